// Stand-in for the project's online translation and speech service, on this machine. It knows the words of
// the sample dictionary (stubs/dictserver/english.sql): GET /translate?q=WORD&source=..&target=.. answers the
// word's definitions, one per line (404 for a word it lacks); GET /tts?q=TEXT&tl=..&rate=R answers a WAV
// with one short tone per letter (pitch by letter, length divided by the rate). R.string.translate_link
// (or the setting translate_link) points the app at it. Run: java stubs/translateserver/TranslateServer.java [port] [sql]
package translateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslateServer {
    private final HttpServer server;
    /** Headword to its definitions, one per line. */
    final Map<String, String> definitions = new HashMap<>();

    public TranslateServer(int port, File sql) throws IOException {
        String text = new String(Files.readAllBytes(sql.toPath()), StandardCharsets.UTF_8);
        Map<String, String> index = rows(text, "indexWordList", 0, 1), ref = rows(text, "ref_indexWordList", 1, 2),
                posOfWord = rows(text, "posList", 0, 1);
        Map<String, String> wordOfList = new HashMap<>();
        for (Map.Entry<String, String> e : ref.entrySet()) wordOfList.put(e.getValue(), index.get(e.getKey()));
        Matcher m = Pattern.compile("\\((\\d+), '([^']*)'\\)").matcher(statement(text, "basicDefinition"));
        while (m.find()) {
            String word = wordOfList.get(posOfWord.get(m.group(1)));
            if (word != null) definitions.merge(word, m.group(2), (a, b) -> a + "\n" + b);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String q = query.getOrDefault("q", "").trim().toLowerCase();
            byte[] body = null;
            if (exchange.getRequestURI().getPath().equals("/translate") && definitions.containsKey(q)) {
                body = definitions.get(q).getBytes(StandardCharsets.UTF_8);
            } else if (exchange.getRequestURI().getPath().equals("/tts") && !q.isEmpty()) {
                body = speech(q, Float.parseFloat(query.getOrDefault("rate", "1")));
            }
            exchange.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
    }

    // The VALUES of "INSERT INTO table".
    static String statement(String sql, String table) {
        int start = sql.indexOf("INSERT INTO " + table + " VALUES");
        return start < 0 ? "" : sql.substring(start, sql.indexOf(";\n", start));
    }

    // Column key to column value of each all-number row of table.
    static Map<String, String> rows(String sql, String table, int key, int value) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = Pattern.compile("\\(([^()]*)\\)").matcher(statement(sql, table));
        while (m.find()) {
            String[] cols = m.group(1).split(",\\s*");
            if (cols.length > Math.max(key, value)) map.put(cols[key], cols[value].replace("'", ""));
        }
        return map;
    }

    // 16-bit mono 8 kHz WAV: a tone of 120 ms / rate for each letter, 40 ms of silence for anything else.
    static byte[] speech(String text, float rate) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int sampleRate = 8000;
        for (char ch : text.toCharArray()) {
            boolean letter = Character.isLetter(ch);
            int samples = (int) (sampleRate * (letter ? 0.12 : 0.04) / Math.max(rate, 0.1f));
            double frequency = 300 + 20 * (Character.toLowerCase(ch) % 32);
            for (int i = 0; i < samples; i++) {
                short s = letter ? (short) (8000 * Math.sin(2 * Math.PI * frequency * i / sampleRate)) : 0;
                pcm.write(s & 0xff);
                pcm.write((s >> 8) & 0xff);
            }
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 36 + data.length);
        wav.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 16);
        writeInt(wav, 1 | (1 << 16));
        writeInt(wav, sampleRate);
        writeInt(wav, sampleRate * 2);
        writeInt(wav, 2 | (16 << 16));
        wav.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, data.length);
        wav.writeBytes(data);
        return wav.toByteArray();
    }

    static void writeInt(ByteArrayOutputStream out, int v) {
        for (int i = 0; i < 4; i++) out.write((v >> (8 * i)) & 0xff);
    }

    public TranslateServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8767;
        new TranslateServer(port, new File(args.length > 1 ? args[1] : "stubs/dictserver/english.sql")).start();
        System.out.println("translation service on http://localhost:" + port + "/");
    }
}
