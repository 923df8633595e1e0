/*
 * Runs an HTTP server that answers requests for Swagger documents by calling Clojure functions
 * through vars of qu.swagger. main reads the port and calls serve. serve requires qu.swagger
 * before any var is invoked, binds the port and installs one handler for every path. answer builds
 * a Ring-style request map from the Host header and the bound port, picks the resource listing or
 * an API declaration by path, and writes the JSON with status 200, or 404 when the text is "null".
 */
package qu;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Starts the back end: serves the Swagger documents of qu.swagger over HTTP on the port in the
 * PORT environment variable, 3000 when it is unset.
 */
public class main {

    /**
     * The vars are looked up once, when the class loads, but their roots are read on each call.
     * The roots are unbound until the require in serve has run, so answer must not run before
     * serve.
     */
    public static final Var REQUIRE_VAR = (Var) RT.var("clojure.core", "require");
    public static final Var RESOURCE_LISTING_JSON_VAR = (Var) RT.var("qu.swagger", "resource-listing-json");
    public static final Var API_DECLARATION_JSON_VAR = (Var) RT.var("qu.swagger", "api-declaration-json");

    public static void main(String[] args) throws IOException {
        String port = System.getenv("PORT");
        // A PORT that is not a number makes parseInt throw NumberFormatException before any server
        // is created.
        HttpServer server = serve(port == null ? 3000 : Integer.parseInt(port));
        System.out.println("Serving the Swagger documents on port " + server.getAddress().getPort());
    }

    // Loads qu.swagger and answers GET /api-docs and GET /api-docs/<api>; port 0 takes a free one.
    public static HttpServer serve(int port) throws IOException {
        ((IFn) REQUIRE_VAR.getRawRoot()).invoke(Symbol.intern((String) null, "qu.swagger"));
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        // The port is read back after create so that a request for port 0 yields the real bound
        // port, which answer puts into the base path.
        int listening = server.getAddress().getPort();
        server.createContext("/", exchange -> answer(exchange, listening));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, int port) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        // The Ring request: the host that was asked for, less its port, and the port served.
        Object req = RT.map(new Object[] {
                RT.keyword((String) null, "scheme"), RT.keyword((String) null, "http"),
                RT.keyword((String) null, "server-name"), host == null
                        ? exchange.getLocalAddress().getHostString() : host.replaceFirst(":\\d+$", ""),
                RT.keyword((String) null, "server-port"), port });
        boolean get = "GET".equals(exchange.getRequestMethod());
        // The text "null" stands for no document: a method other than GET and any other path keep
        // it, and it selects 404 below.
        Object body = "null";
        if (get && path.equals("/api-docs")) {
            body = ((IFn) RESOURCE_LISTING_JSON_VAR.getRawRoot()).invoke(req);
        } else if (get && path.startsWith("/api-docs/")) {
            // Everything after the prefix is the api name, so /api-docs/daily_weather gives
            // "daily_weather".
            body = ((IFn) API_DECLARATION_JSON_VAR.getRawRoot()).invoke(path.substring("/api-docs/".length()), req);
        }
        // An unknown path, and a dataset that the file does not hold, answer 404 with JSON null.
        byte[] bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length comes from the UTF-8 bytes rather than the string, so multibyte characters
        // still give the right Content-Length.
        exchange.sendResponseHeaders(body.equals("null") ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
