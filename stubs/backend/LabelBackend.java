/*
 * Stand-in for the music label's backend (AppConstants.baseUrl), which can't be had here: a
 * small HTTP server on 127.0.0.1 that serves the files of a folder (song list, version
 * document, songs) and records the registration posts that ProductRegistrar sends. Runs point
 * AppConstants.baseUrl at baseUrl().
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class LabelBackend {
    private final HttpServer server;
    private final File folder;
    private final List<String> posts = new ArrayList<String>();
    private volatile boolean accepting = true;

    public LabelBackend(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Each recorded post as "path body", in the order they came. */
    public List<String> posts() {
        synchronized (posts) {
            return new ArrayList<String>(posts);
        }
    }

    /** A backend that does not accept answers every post with 503. */
    public void setAccepting(boolean accepting) {
        this.accepting = accepting;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (posts) {
                posts.add(path + " " + body);
            }
            respond(exchange, accepting ? 200 : 503, (accepting ? "OK" : "REFUSED").getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = new File(folder, path.substring(1));
        if (path.contains("..") || !file.isFile()) {
            respond(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 200, Files.readAllBytes(file.toPath()));
        }
    }

    private static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
