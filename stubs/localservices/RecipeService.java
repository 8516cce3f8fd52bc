// Stand-in for the recipe service the recipe screens read (R.string.recipe_api_url), over
// data/recipes.json: the recipe site map, trending ids, recipes by id, gallery queries and search.
package localservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Under {@code /recipes/}:
 * <ul>
 * <li>{@code sitemap}: the recipe pages, the trending page first;</li>
 * <li>{@code trending/{tab}}: {"ids": [{"id"}…]}, most popular first (404 for an unknown tab);</li>
 * <li>{@code recipes?ids=a,b}: the recipes of those ids, in that order;</li>
 * <li>{@code gallery?q=&size=&offset=[&filter=]}: the recipes tagged q (and filter, when given);</li>
 * <li>{@code search?q=&size=&offset=[&sort=title]}: {"total", "results"}: how many recipes' titles
 * hold q, and a page of them (in the data's order, or by title);</li>
 * <li>{@code search-terms}: the suggested search words.</li>
 * </ul>
 * Lists page by offset and size.
 */
final class RecipeService implements HttpHandler {
    private static final String BASE = "/recipes/";

    private final Path dataDir;

    RecipeService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("recipes.json"))).getAsJsonObject();
        String route = exchange.getRequestURI().getPath().substring(BASE.length()).replaceAll("/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonArray recipes = data.getAsJsonArray("recipes");
        JsonElement answer = null;
        if (route.equals("sitemap")) {
            answer = data.get("sitemap");
        } else if (route.startsWith("trending/")) {
            JsonElement ids = data.getAsJsonObject("trending").get(route.substring("trending/".length()));
            if (ids != null) {
                JsonArray items = new JsonArray();
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject item = new JsonObject();
                    item.add("id", id);
                    items.add(item);
                }
                JsonObject response = new JsonObject();
                response.add("ids", items);
                answer = response;
            }
        } else if (route.equals("recipes")) {
            JsonArray found = new JsonArray();
            for (String id : query.getOrDefault("ids", "").split(",")) {
                for (JsonElement recipe : recipes) {
                    if (recipe.getAsJsonObject().get("id").getAsString().equals(id)) {
                        found.add(recipe);
                    }
                }
            }
            answer = found;
        } else if (route.equals("gallery") || route.equals("search")) {
            String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            String filter = query.get("filter");
            JsonArray found = new JsonArray();
            for (JsonElement recipe : recipes) {
                JsonObject r = recipe.getAsJsonObject();
                boolean match = route.equals("gallery")
                        ? tagged(r, q) && (filter == null || tagged(r, filter))
                        : r.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q);
                if (match) {
                    found.add(r);
                }
            }
            if (route.equals("gallery")) {
                answer = page(found, query);
            } else {
                answer = searchResults(found, query);
            }
        } else if (route.equals("search-terms")) {
            answer = data.get("searchTerms");
        }
        byte[] bytes = (answer != null ? answer.toString() : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean tagged(JsonObject recipe, String tag) {
        return recipe.has("tags") && recipe.getAsJsonArray("tags").contains(new JsonPrimitive(tag));
    }

    private static JsonObject searchResults(JsonArray found, Map<String, String> query) {
        List<JsonElement> ordered = new ArrayList<>(found.asList());
        if ("title".equals(query.get("sort"))) {
            ordered.sort(Comparator.comparing(r -> r.getAsJsonObject().get("title").getAsString()));
        }
        JsonArray sorted = new JsonArray();
        ordered.forEach(sorted::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.add("results", page(sorted, query));
        return answer;
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int size = Integer.parseInt(query.getOrDefault("size", "100"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
