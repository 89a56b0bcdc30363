// Stand-in for the dictionary download server: a plain HTTP server on this machine for the files of a folder.
// GET <anything>.php?file=zip_<lang>.zip answers the mirror list the download pages read first: one link to
// that archive here, encoded as StringDecrypter.decryptLink reads links (404 when the folder lacks it);
// GET /zip_<lang>.zip sends the archive. The remote setting cloud_download_link points the app at it.
package dictserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class DictionaryServer {
    private final HttpServer server;

    public DictionaryServer(int port, final File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), query = exchange.getRequestURI().getQuery();
            boolean list = path.endsWith(".php") && query != null && query.startsWith("file=");
            File file = new File(folder, list ? query.substring(5) : path);
            boolean found = file.isFile() && file.getParentFile().getCanonicalPath().equals(folder.getCanonicalPath());
            byte[] body = found && list ? (SampleDictionaryBuilder.encode("http://localhost:" + server.getAddress().getPort() + "/" + file.getName(), true) + "\n").getBytes(StandardCharsets.UTF_8) : null;
            exchange.sendResponseHeaders(found ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, !found ? -1 : list ? body.length : file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
                else if (found) Files.copy(file.toPath(), out);
            }
        });
    }

    public DictionaryServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves folder (default target/dictserver, which the tests fill) on port (default 8766). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8766;
        File folder = new File(args.length > 1 ? args[1] : "target/dictserver");
        new DictionaryServer(port, folder).start();
        System.out.println("dictionary server on http://localhost:" + port + "/download_v7.php serving " + folder);
    }
}
