// Stand-in for the gift service that checks a gifted article link (R.string.gift_api_url): a gift
// id is valid for the article slug it was made for until it expires, from data/gifts.json.
package localservices;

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
 */
final class GiftingService implements HttpHandler {
    private final Path dataDir;

    GiftingService(Path dataDir) {
        this.dataDir = dataDir;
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
            for (JsonElement element : data.getAsJsonArray("gifts")) {
                JsonObject gift = element.getAsJsonObject();
                if (gift.get("giftId").getAsString().equals(query.get("giftId"))
                        && gift.get("slug").getAsString().equals(query.get("slug"))
                        && Instant.parse(gift.get("expires").getAsString()).isAfter(Instant.now())) {
                    answer.addProperty("valid", true);
                    answer.add("expires", gift.get("expires"));
                }
            }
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
