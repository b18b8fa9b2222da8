/*
 * Stand-in for the app's config server, which is the maker's and cannot be had. It serves
 * stubs/configserver/config.json on loopback the way the app decodes it: two leading characters,
 * then the Base64 of the JSON. "{host}" in the file becomes this server's own address, so the
 * addresses in the config point back at loopback. It also stands in for the feedback address:
 * it keeps each feedback form that is posted to /feedback, and answers the config's search
 * source, /api/search (SearchApiHandler).
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

public class ConfigServer {

    public static final String CONFIG_FILE = "stubs/configserver/config.json";

    private final HttpServer server;
    private final String host;
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<String>());

    private ConfigServer(final File config) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body;
                int status;
                if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().equals("/feedback")) {
                    feedback.add(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                    body = "ok".getBytes(StandardCharsets.US_ASCII);
                    status = 200;
                } else if (exchange.getRequestURI().getPath().endsWith("_e.json")) {
                    String json = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                            .replace("{host}", host);
                    body = ("v1" + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)))
                            .getBytes(StandardCharsets.US_ASCII);
                    status = 200;
                } else {
                    body = "not found".getBytes(StandardCharsets.US_ASCII);
                    status = 404;
                }
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(status, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.createContext("/api/search", new SearchApiHandler(host));
        server.start();
    }

    /**
     * Serves the given config file and points the app's config and feedback settings (the system
     * properties wherecollect.config and wherecollect.feedback) at this server.
     */
    public static ConfigServer start(File config) throws IOException {
        ConfigServer configServer = new ConfigServer(config);
        System.setProperty("wherecollect.config", configServer.host + "/json/data");
        System.setProperty("wherecollect.feedback", configServer.host + "/feedback");
        return configServer;
    }

    /** The feedback forms received so far, as the JSON bodies that were posted. */
    public List<String> getFeedback() {
        return new ArrayList<>(feedback);
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String getHost() {
        return host;
    }

    public void stop() {
        System.clearProperty("wherecollect.config");
        System.clearProperty("wherecollect.feedback");
        server.stop(0);
    }
}
