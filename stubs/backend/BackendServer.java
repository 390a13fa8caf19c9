package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend servers (not the real service): a small HTTP server on 127.0.0.1
 * that answers each request with the reply file under its data folder for the request's path plus
 * ".json" ({@code POST /ngcustomer/Login/login} gets {@code ngcustomer/Login/login.json}), served
 * as JSON whatever the method, and 404 when there is no such file. It records every request it got.
 * The app is pointed at it with the system property {@code qdmetro.backend=http://127.0.0.1:PORT}.
 * Run alone: {@code java -cp target/classes backend.BackendServer PORT DATA_FOLDER}.
 */
public class BackendServer {

    /** One request as received. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The raw query string, or null when there was none. */
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final int port;
    private final File dataFolder;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Port 0 takes a free port. */
    public BackendServer(int port, File dataFolder) {
        this.port = port;
        this.dataFolder = dataFolder;
    }

    /** Starts serving and returns the base URL, {@code http://127.0.0.1:PORT}. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        File reply = new File(dataFolder, path + ".json");
        boolean found = reply.isFile();
        byte[] bytes = found ? Files.readAllBytes(reply.toPath()) : ("not found: " + path).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (found ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("backend stand-in at " + server.start() + ", replies from " + args[1]);
    }
}
