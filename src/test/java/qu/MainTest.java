/*
 * Tests main.serve end to end over real HTTP. It starts a server on a free port and checks the
 * listing's status, content type and base path. It then checks the status codes for the /data
 * declaration, a known dataset, an unknown dataset and a path outside /api-docs.
 */
package qu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void servesTheDocumentsAndAnswers404ForTheRest() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from the server.
        HttpServer server = main.serve(0);
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            HttpClient client = HttpClient.newHttpClient();
            HttpResponse<String> listing = client.send(HttpRequest.newBuilder(URI.create(base + "/api-docs")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, listing.statusCode());
            assertEquals("application/json; charset=utf-8", listing.headers().firstValue("Content-Type").orElse(""));
            // The host is localhost because the client sends it in the Host header and answer
            // strips its port. The slashes are escaped, as write-str emits them.
            assertTrue(listing.body().contains("\"basePath\":\"http:\\/\\/localhost:" + server.getAddress().getPort() + "\""));
            for (String[] pathAndStatus : new String[][] {
                    { "/api-docs/data", "200" }, { "/api-docs/county_population", "200" },
                    { "/api-docs/no_such_dataset", "404" }, { "/elsewhere", "404" } }) {
                HttpResponse<String> answer = client.send(HttpRequest.newBuilder(URI.create(base + pathAndStatus[0])).build(),
                        HttpResponse.BodyHandlers.ofString());
                assertEquals(Integer.parseInt(pathAndStatus[1]), answer.statusCode(), pathAndStatus[0]);
            }
        } finally {
            // stop runs in finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
