// Stand-in for the app's remote settings server: a plain HTTP file server for the config files under app-conf/.
// Run it with `java stubs/configserver/ConfigServer.java [port] [folder]` (default 8765 and stubs/configserver);
// R.string.config_link points the app at it on this machine.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ConfigServer {
    private final HttpServer server;

    /** Serves each GET path as the file of that name under folder (the query is ignored); 404 when there is none. */
    public ConfigServer(int port, final File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public ConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File folder = new File(args.length > 1 ? args[1] : "stubs/configserver");
        new ConfigServer(port, folder).start();
        System.out.println("config server on http://localhost:" + port + "/ serving " + folder);
    }
}
