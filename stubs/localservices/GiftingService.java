// Stand-in for the gift service (R.string.gift_api_url): it makes gift links for subscribers, a
// cycle's limit of them each, tells how many they have left, and checks a gifted article link: a
// gift id is valid for the article slug it was made for until it expires. Gifts come from
// data/gifts.json and those made since start.
package localservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * {@code GET /gifting/validate?url=&slug=&giftId=&deviceId=&userId=}: {"valid": true, "expires"}
 * when a gift with that id was made for that slug and has not expired, else {"valid": false}.
 * {@code GET /gifting/details?userId=}: the user's "remainingAllowance" of the cycle's "giftLimit",
 * and "nextCycleExpiry".
 * {@code POST /gifting/generate?articleId=&url=&userId=}: the user's gift link to the article
 * ("pathWithToken", the url with its giftid), the one made before if there is one
 * ("alreadyGenerated"), else a new one while the user's gifts this cycle are under the limit, else
 * none; with "remainingAllowance", "giftLimit" and "nextCycleExpiry".
 */
final class GiftingService implements HttpHandler {
    private final Path dataDir;
    /** Gifts made since the service started. */
    private final JsonArray made = new JsonArray();

    GiftingService(Path dataDir) {
        this.dataDir = dataDir;
    }

    private JsonArray gifts(JsonObject data) {
        JsonArray all = new JsonArray();
        all.addAll(data.getAsJsonArray("gifts"));
        synchronized (made) {
            all.addAll(made);
        }
        return all;
    }

    /** The user's gift for the slug, if any, and how many gifts the user has made. */
    private int used(JsonObject data, String user, String slug, JsonObject[] existing) {
        int used = 0;
        for (JsonElement element : gifts(data)) {
            JsonObject gift = element.getAsJsonObject();
            if (gift.has("userId") && gift.get("userId").getAsString().equals(user)) {
                used++;
                if (gift.get("slug").getAsString().equals(slug)) {
                    existing[0] = gift;
                }
            }
        }
        return used;
    }

    private JsonObject details(JsonObject data, Map<String, String> query) {
        int limit = data.get("limit").getAsInt();
        JsonObject answer = new JsonObject();
        answer.addProperty("alreadyGenerated", false);
        answer.addProperty("remainingAllowance", limit - used(data, query.getOrDefault("userId", ""), null, new JsonObject[1]));
        answer.addProperty("giftLimit", limit);
        answer.add("nextCycleExpiry", data.get("cycleExpiry"));
        return answer;
    }

    private JsonObject generate(JsonObject data, Map<String, String> query) {
        String slug = query.getOrDefault("articleId", "");
        String user = query.getOrDefault("userId", "");
        int limit = data.get("limit").getAsInt();
        JsonObject[] found = new JsonObject[1];
        int used = used(data, user, slug, found);
        JsonObject existing = found[0];
        JsonObject answer = new JsonObject();
        answer.addProperty("alreadyGenerated", existing != null);
        if (existing == null && used < limit) {
            existing = new JsonObject();
            existing.addProperty("giftId", "g-" + slug + "-" + (used + 1));
            existing.addProperty("slug", slug);
            existing.addProperty("userId", user);
            existing.add("expires", data.get("cycleExpiry"));
            synchronized (made) {
                made.add(existing);
            }
            used++;
        }
        if (existing != null) {
            answer.addProperty("pathWithToken", query.getOrDefault("url", "") + "?giftid=" + existing.get("giftId").getAsString());
        }
        answer.addProperty("remainingAllowance", limit - used);
        answer.addProperty("giftLimit", limit);
        answer.add("nextCycleExpiry", data.get("cycleExpiry"));
        return answer;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 404;
        JsonObject answer = new JsonObject();
        if (exchange.getRequestURI().getPath().equals("/gifting/validate")) {
            status = 200;
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("gifts.json"))).getAsJsonObject();
            answer.addProperty("valid", false);
            for (JsonElement element : gifts(data)) {
                JsonObject gift = element.getAsJsonObject();
                if (gift.get("giftId").getAsString().equals(query.get("giftId"))
                        && gift.get("slug").getAsString().equals(query.get("slug"))
                        && Instant.parse(gift.get("expires").getAsString()).isAfter(Instant.now())) {
                    answer.addProperty("valid", true);
                    answer.add("expires", gift.get("expires"));
                }
            }
        } else if (exchange.getRequestURI().getPath().equals("/gifting/details")) {
            status = 200;
            answer = details(JsonParser.parseString(Files.readString(dataDir.resolve("gifts.json"))).getAsJsonObject(),
                    query(exchange.getRequestURI().getRawQuery()));
        } else if (exchange.getRequestURI().getPath().equals("/gifting/generate")
                && exchange.getRequestMethod().equals("POST")) {
            status = 200;
            answer = generate(JsonParser.parseString(Files.readString(dataDir.resolve("gifts.json"))).getAsJsonObject(),
                    query(exchange.getRequestURI().getRawQuery()));
        } else {
            answer.addProperty("error", "no such route");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }
}
