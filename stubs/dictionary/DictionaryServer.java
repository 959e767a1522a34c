// Stand-in for the dictionary service that the app's ApiInterface.getMeanings calls
// (stubs/dictionary, see README): looks a word up in words.tsv for the requested language pair.
//
// Run from the project root:  java stubs/dictionary/DictionaryServer.java [port] [wordsFile]
// Request:  GET /lookup?lang=en-ru&text=house&key=anything

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DictionaryServer {

    /** One line of words.tsv: pair, word, part of speech, translations. */
    record Entry(String pair, String word, String pos, List<String> translations) {}

    private static final List<Entry> ENTRIES = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path wordsFile = Path.of(args.length > 1 ? args[1] : "stubs/dictionary/words.tsv");

        // The word list is read once; '#' lines are comments.
        for (String line : Files.readAllLines(wordsFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cols = line.split("\t");
            if (cols.length < 4) continue;
            ENTRIES.add(new Entry(cols[0].trim(), cols[1].trim(), cols[2].trim(),
                    List.of(cols[3].trim().split("\\|"))));
        }

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", DictionaryServer::handle);
        server.start();
        System.out.println("Dictionary stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestURI().getPath().equals("/lookup")) {
                send(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            // (a malformed %-escape is already rejected with 400 by HttpServer itself)
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String lang = params.get("lang");
            String text = params.get("text");
            if (lang == null || text == null) {
                send(exchange, 400, "{\"error\":\"missing lang or text parameter\"}");
                return;
            }
            send(exchange, 200, lookup(lang.trim(), text.trim().toLowerCase(Locale.ROOT)));
        }
    }

    /** Builds {"head":{},"def":[...]} with one def per matching line (the "key" parameter is ignored). */
    private static String lookup(String pair, String word) {
        StringBuilder json = new StringBuilder("{\"head\":{},\"def\":[");
        boolean firstDef = true;
        for (Entry e : ENTRIES) {
            if (!e.pair().equals(pair) || !e.word().toLowerCase(Locale.ROOT).equals(word)) continue;
            if (!firstDef) json.append(',');
            firstDef = false;
            json.append("{\"text\":").append(quote(e.word()))
                .append(",\"pos\":").append(quote(e.pos())).append(",\"tr\":[");
            for (int i = 0; i < e.translations().size(); i++) {
                if (i > 0) json.append(',');
                json.append("{\"text\":").append(quote(e.translations().get(i)))
                    .append(",\"pos\":").append(quote(e.pos())).append('}');
            }
            json.append("]}");
        }
        return json.append("]}").toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String part : rawQuery.split("&")) {
            if (part.isEmpty()) continue;
            String[] kv = part.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /** JSON string literal with quotes, backslashes and control characters escaped. */
    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                default -> sb.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
