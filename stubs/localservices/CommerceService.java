// Stand-in for the commerce API (R.string.commerce_api_url, CommerceDataSource) and the receipt API
// (R.string.receipt_api_base_url, MosaicDataSource) the receipt service calls: accounts by email,
// a subscription tied to an account, and the receipts stored for an order, over data/commerce.json
// and what has been stored since start. It takes no payment: billing (a stand-in) sells nothing.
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
import java.util.Base64;

/**
 * Under {@code /commerce/}:
 * <ul>
 * <li>{@code GET v1/users/{base64 email}}: the account using that email, {"username", "userId",
 * "thinkId"}, or {} when none does;</li>
 * <li>{@code POST v1/users/{thinkId}/subscriptions} with {"item": {"orderId", …}, "passes"}: ties
 * the order to that account; 404 {"code": "16046"} for no such account, 409 {"code": "16045"}
 * when it is tied to it already, 409 {"code": "16044"} when another account holds it.</li>
 * </ul>
 * Under {@code /receipt/}: {@code GET receipts?orderId=}: {"attributes": {"payload": {"receipts":
 * [{"id"}…]}}} of that order; {@code POST receipts} with {"attributes": {"payload": {"receipt": the
 * purchase's JSON}}}: stores it under the purchase's orderId, answering its status "stored".
 */
final class CommerceService implements HttpHandler {
    private final Path dataDir;
    /** Orders tied to accounts ({"orderId", "thinkId"}) and receipts ({"orderId", "id"}) since start. */
    private final JsonArray subscriptions = new JsonArray();
    private final JsonArray receipts = new JsonArray();

    CommerceService(Path dataDir) {
        this.dataDir = dataDir;
    }

    private static JsonArray with(JsonArray data, JsonArray added) {
        JsonArray all = new JsonArray();
        all.addAll(data);
        synchronized (added) {
            all.addAll(added);
        }
        return all;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("commerce.json"))).getAsJsonObject();
        String path = exchange.getRequestURI().getPath();
        boolean post = exchange.getRequestMethod().equals("POST");
        JsonObject body = post ? JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject() : null;
        JsonArray accounts = data.getAsJsonArray("accounts");
        int status = 200;
        JsonObject answer = new JsonObject();
        if (path.startsWith("/commerce/v1/users/") && !post) {
            String email = new String(Base64.getDecoder().decode(path.substring("/commerce/v1/users/".length())),
                    StandardCharsets.UTF_8);
            JsonObject account = find(accounts, "email", email);
            if (account != null) {
                answer.add("username", account.get("username"));
                answer.add("userId", account.get("userId"));
                answer.add("thinkId", account.get("thinkId"));
            }
        } else if (path.startsWith("/commerce/v1/users/") && path.endsWith("/subscriptions") && post) {
            String thinkId = path.substring("/commerce/v1/users/".length(), path.length() - "/subscriptions".length());
            String orderId = body.getAsJsonObject("item").get("orderId").getAsString();
            JsonObject held = find(with(data.getAsJsonArray("subscriptions"), subscriptions), "orderId", orderId);
            if (find(accounts, "thinkId", thinkId) == null) {
                status = 404;
                answer.addProperty("code", "16046");
            } else if (held != null) {
                status = 409;
                answer.addProperty("code", held.get("thinkId").getAsString().equals(thinkId) ? "16045" : "16044");
            } else {
                JsonObject subscription = new JsonObject();
                subscription.addProperty("orderId", orderId);
                subscription.addProperty("thinkId", thinkId);
                synchronized (subscriptions) {
                    subscriptions.add(subscription);
                }
            }
        } else if (path.equals("/receipt/receipts")) {
            JsonObject payload = new JsonObject();
            String orderId;
            if (post) {
                String receipt = body.getAsJsonObject("attributes").getAsJsonObject("payload").get("receipt").getAsString();
                orderId = JsonParser.parseString(receipt).getAsJsonObject().get("orderId").getAsString();
                JsonObject stored = new JsonObject();
                stored.addProperty("orderId", orderId);
                stored.addProperty("id", "r-" + orderId + "-" + (receipts.size() + 1));
                synchronized (receipts) {
                    receipts.add(stored);
                }
                payload.addProperty("status", "stored");
            } else {
                orderId = LocalServices.query(exchange.getRequestURI().getRawQuery()).getOrDefault("orderId", "");
                JsonArray found = new JsonArray();
                for (JsonElement element : with(data.getAsJsonArray("receipts"), receipts)) {
                    if (element.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                        JsonObject receipt = new JsonObject();
                        receipt.add("id", element.getAsJsonObject().get("id"));
                        found.add(receipt);
                    }
                }
                payload.add("receipts", found);
            }
            JsonObject attributes = new JsonObject();
            attributes.add("payload", payload);
            answer.add("attributes", attributes);
            answer.addProperty("id", orderId);
            answer.addProperty("type", "receipt");
        } else {
            status = 404;
            answer.addProperty("code", "no such route");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
