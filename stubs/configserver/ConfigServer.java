/*
 * Stand-in for the app's config server, which is the maker's and cannot be had. It serves
 * stubs/configserver/config.json on loopback the way the app decodes it: two leading characters,
 * then the Base64 of the JSON. "{host}" in the file becomes this server's own address, so the
 * addresses in the config point back at loopback.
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
import java.util.Base64;

public class ConfigServer {

    public static final String CONFIG_FILE = "stubs/configserver/config.json";

    private final HttpServer server;
    private final String host;

    private ConfigServer(final File config) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body;
                int status;
                if (exchange.getRequestURI().getPath().endsWith("_e.json")) {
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
        server.start();
    }

    /**
     * Serves the given config file and points the app's config setting (the system property
     * wherecollect.config) at this server.
     */
    public static ConfigServer start(File config) throws IOException {
        ConfigServer configServer = new ConfigServer(config);
        System.setProperty("wherecollect.config", configServer.host + "/json/data");
        return configServer;
    }

    public String getHost() {
        return host;
    }

    public void stop() {
        System.clearProperty("wherecollect.config");
        server.stop(0);
    }
}
