// Stand-in for the trending topics service the home feed reads (R.string.trending_topics_url):
// the topics the content service's stories carry most, from data/stories.json and videos.json.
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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@code /trending/[?size=n]}: {"items": [{"title"}…]}: the topics of the stories, each story's
 * section caption and keywords (comma-separated, tags in brackets left out), the topics most
 * stories carry first (ties in the order they first appear), at most size of them (10 when not
 * given).
 */
final class TrendingService implements HttpHandler {
    private final Path dataDir;

    TrendingService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String file : new String[] {"stories.json", "videos.json"}) {
            for (JsonElement element : JsonParser.parseString(Files.readString(dataDir.resolve(file))).getAsJsonArray()) {
                JsonObject story = element.getAsJsonObject();
                JsonObject section = story.getAsJsonObject("primarySection");
                if (section != null && section.has("caption")) {
                    counts.merge(section.get("caption").getAsString(), 1, Integer::sum);
                }
                if (story.has("keywords") && !story.get("keywords").isJsonNull()) {
                    for (String keyword : story.get("keywords").getAsString().split(",")) {
                        // A bracketed keyword ("[matchid=…]") is a tag for the app, not a topic.
                        if (!keyword.isBlank() && !keyword.trim().startsWith("[")) {
                            counts.merge(keyword.trim(), 1, Integer::sum);
                        }
                    }
                }
            }
        }
        String query = exchange.getRequestURI().getQuery();
        int size = query != null && query.startsWith("size=") ? Integer.parseInt(query.substring(5)) : 10;
        JsonArray items = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(size).forEach(topic -> {
            JsonObject item = new JsonObject();
            item.addProperty("title", topic.getKey());
            items.add(item);
        });
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
