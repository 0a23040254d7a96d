/*
 * Stand-in for the app's own backend (which can't be had): a small in-memory HTTP server that
 * answers each path the app calls, doing the work for real. Runs alone (main, taking a port) or
 * in-process for tests and the start command. Routes are keyed by the last segment of the path
 * (for example "domains.php"), whatever host or folder the app puts before it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** Answers one request: its form and query parameters in, the response body out. */
    public interface Route {
        String answer(Map<String, String> params) throws Exception;
    }

    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final Data data = new Data();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        AccountRoutes.register(this);
        MarketRoutes.register(this);
        InfoRoutes.register(this);
        BetRoutes.register(this);
        WalletRoutes.register(this);
        MainRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** The address to put in the "matka.server" system property. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(uri.getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Route route = routes.get(name);
        int status = 200;
        String body;
        try {
            if (route == null) {
                status = 404;
                body = "{\"status\":\"failed\",\"message\":\"Unknown path " + name + "\"}";
            } else {
                body = route.answer(params);
            }
        } catch (Exception e) {
            status = 500;
            body = "{\"status\":\"failed\",\"message\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on " + server.url());
    }

    /** The server's in-memory state, shared by every route. */
    public static final class Data {
        /** Users by mobile number; each user is a map of its fields. */
        public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();

        /** The user whose mobile and session match, or null. */
        public Map<String, String> user(Map<String, String> params) {
            Map<String, String> user = users.get(String.valueOf(params.get("mobile")));
            if (user == null || params.containsKey("session") && !String.valueOf(user.get("session")).equals(params.get("session"))) {
                return null;
            }
            return user;
        }

        public Map<String, String> newUser(String mobile, String name) {
            Map<String, String> user = new HashMap<>();
            user.put("mobile", mobile);
            user.put("name", name);
            user.put("username", name);
            user.put("wallet", "0");
            user.put("code", "R" + mobile.substring(Math.max(0, mobile.length() - 4)) + (users.size() + 1));
            users.put(mobile, user);
            return user;
        }
    }
}
