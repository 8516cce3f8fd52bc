// Stand-in for the live coverage feed service the live blog reads (R.string.selritia_feed_url):
// a feed's posts by the feed id a story's liveCoverage names, from data/livecoverage.json.
package localservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * {@code /livecoverage/{id}?page=N&pageSize=M}: {"status", "content": [posts]} for the feed with
 * that id, newest first (by entry_time), page N (from 1, default 1) of M posts (default 10); 404
 * when no feed has the id.
 */
final class LiveCoverageService implements HttpHandler {
    private static final String FEED = "/livecoverage/";

    private final Path dataDir;

    LiveCoverageService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(FEED.length()).replaceAll("/+$", "");
        int page = 1;
        int pageSize = 10;
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("page")) page = Math.max(1, Integer.parseInt(kv[1]));
                if (kv.length == 2 && kv[0].equals("pageSize")) pageSize = Math.max(1, Integer.parseInt(kv[1]));
            }
        }
        JsonObject found = null;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("livecoverage.json"))).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("feeds")) {
            JsonObject feed = element.getAsJsonObject();
            if (!id.equals(feed.get("id").getAsString())) continue;
            List<JsonElement> posts = new ArrayList<>();
            feed.getAsJsonArray("content").forEach(posts::add);
            posts.sort((a, b) -> Long.compare(b.getAsJsonObject().get("entry_time").getAsLong(),
                    a.getAsJsonObject().get("entry_time").getAsLong()));
            JsonArray pagePosts = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(posts.size(), page * pageSize); i++) {
                pagePosts.add(posts.get(i));
            }
            found = new JsonObject();
            found.add("status", feed.get("status"));
            found.add("content", pagePosts);
        }
        byte[] bytes = (found != null ? found.toString() : "{\"error\":\"no feed\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
