// Stand-in for the comments service (the Coral GraphQL endpoint, …/api/v1/graph/ql), served by
// LocalServices under /comments/ over data/comments.json. Changes are kept in memory.
package localservices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * POST {query, operationName, variables}; the operation name picks the work:
 * <ul>
 * <li>Comments {assetId, limit, cursor, sortOrder}: an asset's top-level comments (newest first
 * unless ASC), {@code cursor} being the offset given back as endCursor; each with its first
 * {@value #REPLY_LIMIT} replies, oldest first;</li>
 * <li>Replies {parentId, limit, offset}: a comment's replies after the first {@code offset};</li>
 * <li>MyComments {limit, cursor}: the token's user ({@code me}: id, username) and their comments and
 * replies, newest first, each with its story (id, title from stories.json) and the comment it
 * answers; "NOT_AUTHORIZED" without a known token;</li>
 * <li>PostComment {assetId, parentId, body}, EditComment {id, body} (own comment, within
 * {@value #EDIT_WINDOW_MS} ms), Like {id}, RemoveLike {id}, Flag {id, itemType, reason, message},
 * Disagree {id, message}: need "Authorization: Bearer &lt;token&gt;" of a user in the data file.</li>
 * </ul>
 * Errors come back as {"errors": [{"translation_key": …}]} inside the mutation's result, or with
 * "NOT_AUTHORIZED" for a missing or unknown token.
 */
final class CommentsService implements HttpHandler {
    static final int REPLY_LIMIT = 3;
    static final long EDIT_WINDOW_MS = 5 * 60 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Path file;
    private final Path stories;
    private JsonObject store;
    private int nextId = 1;

    CommentsService(Path dataDir) {
        this.file = dataDir.resolve("comments.json");
        this.stories = dataDir.resolve("stories.json");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject request = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject vars = request.has("variables") && request.get("variables").isJsonObject()
                    ? request.getAsJsonObject("variables") : new JsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String op = request.has("operationName") ? request.get("operationName").getAsString() : "";
            synchronized (this) {
                answer = run(op, vars, user(auth));
            }
        } catch (RuntimeException e) {
            answer = new JsonObject();
            answer.add("errors", errors(String.valueOf(e.getMessage())));
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject run(String op, JsonObject vars, JsonObject user) throws IOException {
        JsonObject data = new JsonObject();
        switch (op) {
            case "Comments": {
                JsonObject asset = new JsonObject();
                asset.addProperty("id", str(vars, "assetId"));
                asset.add("comments", page(children(str(vars, "assetId"), null, !"ASC".equals(str(vars, "sortOrder"))),
                        parseInt(str(vars, "cursor")), intOr(vars, "limit", 10), user));
                data.add("asset", asset);
                break;
            }
            case "Replies":
                data.add("replies", page(children(null, str(vars, "parentId"), "DESC".equals(str(vars, "sortOrder"))),
                        intOr(vars, "offset", 0), intOr(vars, "limit", 10), user));
                break;
            case "MyComments":
                if (user == null) {
                    break;
                }
                data.add("me", mine(user, parseInt(str(vars, "cursor")), intOr(vars, "limit", 10)));
                break;
            default:
                if (user == null) {
                    JsonObject out = new JsonObject();
                    out.add("errors", errors("NOT_AUTHORIZED"));
                    return out;
                }
                data.add(op, mutate(op, vars, user));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        if (user == null && op.equals("MyComments")) {
            out.add("errors", errors("NOT_AUTHORIZED"));
        }
        return out;
    }

    private JsonObject mine(JsonObject user, int offset, int limit) throws IOException {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("comments")) {
            if (user.get("id").getAsString().equals(str(element.getAsJsonObject(), "user_id"))) {
                own.add(element.getAsJsonObject());
            }
        }
        own.sort(Comparator.comparing((JsonObject c) -> str(c, "created_at")).reversed());
        JsonObject page = page(own, offset, limit, user);
        for (int i = 0; i < page.getAsJsonArray("nodes").size(); i++) {
            JsonObject comment = own.get(offset + i);
            JsonObject shown = withAsset(page.getAsJsonArray("nodes").get(i).getAsJsonObject(), comment);
            JsonObject parent = find(str(comment, "parent_id"));
            if (parent != null) {
                shown.add("parent", withAsset(view(parent, user), parent));
            }
        }
        JsonObject me = author(user);
        me.add("comments", page);
        return me;
    }

    /** The comment (and its replies shown with it) with its story. */
    private JsonObject withAsset(JsonObject shown, JsonObject comment) throws IOException {
        String assetId = str(comment, "asset_id");
        JsonObject asset = new JsonObject();
        asset.addProperty("id", assetId);
        for (JsonElement story : JsonParser.parseString(new String(Files.readAllBytes(stories), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (assetId.equals(str(story.getAsJsonObject(), "id"))) {
                asset.addProperty("title", str(story.getAsJsonObject(), "title"));
            }
        }
        shown.add("asset", asset);
        if (shown.has("replies")) {
            for (JsonElement reply : shown.getAsJsonObject("replies").getAsJsonArray("nodes")) {
                reply.getAsJsonObject().add("asset", asset);
            }
        }
        return shown;
    }

    private JsonObject mutate(String op, JsonObject vars, JsonObject user) throws IOException {
        JsonObject result = new JsonObject();
        String userId = user.get("id").getAsString();
        JsonObject target = find(str(vars, "id"));
        switch (op) {
            case "PostComment": {
                JsonObject comment = new JsonObject();
                comment.addProperty("id", "n" + nextId++);
                comment.addProperty("asset_id", str(vars, "assetId"));
                if (str(vars, "parentId") != null) {
                    comment.addProperty("parent_id", str(vars, "parentId"));
                }
                comment.addProperty("body", str(vars, "body"));
                comment.addProperty("created_at", TIME.format(Instant.now()));
                comment.addProperty("user_id", userId);
                data().getAsJsonArray("comments").add(comment);
                result.add("comment", view(comment, user));
                return result;
            }
            case "EditComment":
                if (target == null || !userId.equals(str(target, "user_id"))) {
                    return failed(result, "NOT_AUTHORIZED");
                }
                if (Instant.now().toEpochMilli() - Instant.parse(str(target, "created_at")).toEpochMilli() > EDIT_WINDOW_MS) {
                    return failed(result, "EDIT_WINDOW_ENDED");
                }
                target.addProperty("body", str(vars, "body"));
                target.addProperty("edited_at", Instant.now().toString());
                result.add("comment", view(target, user));
                return result;
            case "Like":
            case "Flag":
            case "Disagree": {
                String kind = op.equals("Like") ? "likes" : op.equals("Flag") ? "flags" : "disagreements";
                JsonObject item = op.equals("Flag") && "USERS".equals(str(vars, "itemType"))
                        ? userById(str(vars, "id")) : target;
                if (item == null) {
                    return failed(result, "NOT_FOUND");
                }
                if (!item.has(kind)) {
                    item.add(kind, new JsonArray());
                }
                for (JsonElement action : item.getAsJsonArray(kind)) {
                    if (userId.equals(str(action.getAsJsonObject(), "user_id"))) {
                        return failed(result, "ALREADY_EXISTS");
                    }
                }
                JsonObject action = new JsonObject();
                action.addProperty("id", "a" + nextId++);
                action.addProperty("user_id", userId);
                action.addProperty("reason", str(vars, "reason"));
                action.addProperty("message", str(vars, "message"));
                item.getAsJsonArray(kind).add(action);
                JsonObject shown = new JsonObject();
                shown.addProperty("id", action.get("id").getAsString());
                shown.add("user", author(user));
                result.add(op.equals("Like") ? "like" : op.equals("Flag") ? "flag" : "disagreement", shown);
                return result;
            }
            case "RemoveLike":
                for (JsonElement element : data().getAsJsonArray("comments")) {
                    JsonArray likes = element.getAsJsonObject().getAsJsonArray("likes");
                    for (int i = 0; likes != null && i < likes.size(); i++) {
                        JsonObject like = likes.get(i).getAsJsonObject();
                        if (like.get("id").getAsString().equals(str(vars, "id")) && userId.equals(str(like, "user_id"))) {
                            likes.remove(i);
                            return result;
                        }
                    }
                }
                return failed(result, "NOT_FOUND");
            default:
                return failed(result, "UNKNOWN_OPERATION");
        }
    }

    /** Top-level comments of an asset (parentId null) or the replies of a comment, by date. */
    private List<JsonObject> children(String assetId, String parentId, boolean newestFirst) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            boolean match = parentId != null ? parentId.equals(str(comment, "parent_id"))
                    : assetId != null && assetId.equals(str(comment, "asset_id")) && str(comment, "parent_id") == null;
            if (match) {
                list.add(comment);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(c -> str(c, "created_at"));
        list.sort(newestFirst ? byDate.reversed() : byDate);
        return list;
    }

    private JsonObject page(List<JsonObject> all, int offset, int limit, JsonObject user) throws IOException {
        JsonArray nodes = new JsonArray();
        int end = Math.min(all.size(), offset + limit);
        for (int i = Math.max(0, offset); i < end; i++) {
            nodes.add(view(all.get(i), user));
        }
        JsonObject page = new JsonObject();
        page.add("nodes", nodes);
        page.addProperty("hasNextPage", end < all.size());
        page.addProperty("endCursor", String.valueOf(end));
        return page;
    }

    /** A comment as the API shows it, with the caller's own like in current_user. */
    private JsonObject view(JsonObject comment, JsonObject user) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(comment, "id"));
        out.addProperty("body", str(comment, "body"));
        out.addProperty("created_at", str(comment, "created_at"));
        out.add("user", author(userById(str(comment, "user_id"))));
        out.addProperty("status", str(comment, "status") == null ? "ACCEPTED" : str(comment, "status"));
        JsonObject editing = new JsonObject();
        editing.addProperty("edited", comment.has("edited_at"));
        editing.addProperty("editableUntil", TIME.format(Instant.parse(str(comment, "created_at")).plusMillis(EDIT_WINDOW_MS)));
        out.add("editing", editing);
        JsonArray summaries = new JsonArray();
        summaries.add(summary("LikeActionSummary", comment.getAsJsonArray("likes"), user));
        summaries.add(summary("FlagActionSummary", comment.getAsJsonArray("flags"), user));
        out.add("action_summaries", summaries);
        if (str(comment, "parent_id") == null) {
            List<JsonObject> replies = children(null, str(comment, "id"), false);
            out.addProperty("replyCount", replies.size());
            out.add("replies", page(replies, 0, REPLY_LIMIT, user));
        }
        return out;
    }

    private static JsonObject summary(String type, JsonArray actions, JsonObject user) {
        JsonObject summary = new JsonObject();
        summary.addProperty("__typename", type);
        summary.addProperty("count", actions == null ? 0 : actions.size());
        JsonElement mine = JsonNull.INSTANCE;
        for (int i = 0; actions != null && user != null && i < actions.size(); i++) {
            JsonObject action = actions.get(i).getAsJsonObject();
            if (user.get("id").getAsString().equals(str(action, "user_id"))) {
                JsonObject own = new JsonObject();
                own.addProperty("id", str(action, "id"));
                mine = own;
            }
        }
        summary.add("current_user", mine);
        return summary;
    }

    private static JsonObject author(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user == null ? "" : str(user, "id"));
        out.addProperty("username", user == null ? "" : str(user, "username"));
        return out;
    }

    private JsonObject user(String authorization) throws IOException {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length());
        for (JsonElement element : data().getAsJsonArray("users")) {
            if (token.equals(str(element.getAsJsonObject(), "token"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(String id) throws IOException {
        for (JsonElement element : data().getAsJsonArray("users")) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject find(String id) throws IOException {
        for (JsonElement element : data().getAsJsonArray("comments")) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many comments the asset has, replies included (for CommentCountService). */
    synchronized int count(String assetId) throws IOException {
        int count = 0;
        for (JsonElement comment : data().getAsJsonArray("comments")) {
            if (assetId.equals(str(comment.getAsJsonObject(), "asset_id"))) count++;
        }
        return count;
    }

    private JsonObject data() throws IOException {
        if (store == null) {
            store = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return store;
    }

    private static JsonObject failed(JsonObject result, String key) {
        result.add("errors", errors(key));
        return result;
    }

    private static JsonArray errors(String key) {
        JsonObject error = new JsonObject();
        error.addProperty("translation_key", key);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return errors;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intOr(JsonObject object, String name, int fallback) {
        String value = str(object, name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static int parseInt(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
