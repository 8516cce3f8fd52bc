// Stand-in for the remote config service and the content service (TcogAPI's routes), served on
// this machine from the data files in stubs/localservices/data.
package localservices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Config and content over HTTP on 127.0.0.1. The paths may carry any prefix (the app puts the
 * environment, "prod/", in front of the content routes):
 * <ul>
 * <li>{@code …/config[/version]}: data/config.json, the app config with the site map "menu";</li>
 * <li>{@code …/wp-json/content/v1/newscorpau_get_content_by_route/?route=/news}: the stories of a
 * section and its subsections, newest first, as {"results": [...], "layout": [{…, "items_count": all,
 * "items": [ids on this page]}]}; with {@code q}
 * only the stories holding every word of it (route "/" or none searches all); {@code page} (from
 * 1) and {@code pageSize} page the list; route "/home" (top stories) lists every section's; route
 * "/video" lists the video section's stories, and route "/dttv" the video hub's own, from
 * data/videos.json;</li>
 * <li>{@code …/wp-json/content/v1/article/page/{id}}: one story or picture gallery;</li>
 * <li>{@code …/wp-json/content/v1/newscorpau_get_authors_info/{id}}: an author's stories;</li>
 * <li>{@code …/tally/{event}}: an event's medal tally from data/tally.json, ranked by gold, then
 * silver, then bronze, with its event schedule.</li>
 * </ul>
 */
public final class LocalServices {
    public static final int PORT = 8090;
    public static final String DATA_DIR = "stubs/localservices/data";

    private static final String ROUTE_PATH = "/wp-json/content/v1/newscorpau_get_content_by_route";
    private static final String ARTICLE_PATH = "/wp-json/content/v1/article/page/";
    /** The home page's route (top stories): every section's stories. */
    private static final String HOME_ROUTE = "/home";
    private static final String VIDEO_ROUTE = "/video";
    /** The video hub's latest videos, which stand in data/videos.json beside the video section's. */
    private static final String HUB_ROUTE = "/dttv";
    private static final String AUTHOR_PATH = "/wp-json/content/v1/newscorpau_get_authors_info/";
    private static final String TALLY_PATH = "/tally/";

    private final Gson gson = new Gson();
    private final Path dataDir;
    private HttpServer server;

    public LocalServices(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on PORT over the data files under DATA_DIR (relative to the project folder). */
    public static LocalServices start() throws IOException {
        LocalServices services = new LocalServices(Paths.get(DATA_DIR));
        services.start(PORT);
        return services;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/weather/", new WeatherService(dataDir));
        server.createContext("/sports/", new SportsStatsService(dataDir));
        CommentsService comments = new CommentsService(dataDir);
        server.createContext("/comments/", comments);
        server.createContext("/commentcount/", new CommentCountService(comments));
        server.createContext("/gifting/", new GiftingService(dataDir));
        CommerceService commerce = new CommerceService(dataDir);
        server.createContext("/commerce/", commerce);
        server.createContext("/receipt/", commerce);
        server.createContext("/recipes/", new RecipeService(dataDir));
        server.createContext("/livecoverage/", new LiveCoverageService(dataDir));
        server.createContext("/locations/", new LocationInfoService(dataDir));
        server.createContext("/podcasts/", new PodcastService(dataDir));
        server.createContext("/screens/", new ScreensService(dataDir));
        server.createContext("/trending/", new TrendingService(dataDir));
        server.createContext("/editions/", new EditionService(dataDir));
        AnalyticsIdService.register(server);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("config and content on http://127.0.0.1:" + PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            int at;
            if ((at = path.indexOf(ROUTE_PATH)) >= 0) {
                send(exchange, 200, section(query));
            } else if ((at = path.indexOf(ARTICLE_PATH)) >= 0) {
                JsonObject story = story(trimSlashes(path.substring(at + ARTICLE_PATH.length())));
                send(exchange, story != null ? 200 : 404, story != null ? story : error("no story"));
            } else if ((at = path.indexOf(AUTHOR_PATH)) >= 0) {
                send(exchange, 200, author(trimSlashes(path.substring(at + AUTHOR_PATH.length())), query));
            } else if ((at = path.indexOf(TALLY_PATH)) >= 0) {
                JsonObject tally = tally(trimSlashes(path.substring(at + TALLY_PATH.length())));
                send(exchange, tally != null ? 200 : 404, tally != null ? tally : error("no tally"));
            } else if (path.equals("/config") || path.startsWith("/config/") || path.endsWith("/config")) {
                send(exchange, 200, read("config.json"));
            } else {
                send(exchange, 404, error("unknown path " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e)));
        }
    }

    private JsonObject section(Map<String, String> query) throws IOException {
        String route = normalRoute(query.get("route"));
        String words = query.get("q");
        JsonArray results = new JsonArray();
        for (JsonElement element : route.equals(VIDEO_ROUTE) || route.equals(HUB_ROUTE) ? stories("videos.json") : stories()) {
            JsonObject story = element.getAsJsonObject();
            if (inRoute(story, route) && (words == null || matches(story, words))) {
                results.add(story);
            }
        }
        JsonArray paged = page(results, query);
        JsonArray items = new JsonArray();
        for (JsonElement story : paged) {
            items.add(story.getAsJsonObject().get("id"));
        }
        JsonObject layout = new JsonObject();
        layout.addProperty("title", sectionTitle(route));
        layout.addProperty("route", route);
        layout.addProperty("items_count", results.size());
        layout.add("items", items);
        return response(paged, layout);
    }

    private JsonObject author(String authorId, Map<String, String> query) throws IOException {
        JsonArray results = new JsonArray();
        for (JsonElement element : stories()) {
            JsonObject story = element.getAsJsonObject();
            if (story.has("authorsProfiles")) {
                for (JsonElement profile : story.getAsJsonArray("authorsProfiles")) {
                    if (authorId.equals(profile.getAsJsonObject().get("id").getAsString())) {
                        results.add(story);
                        break;
                    }
                }
            }
        }
        return response(page(results, query), null);
    }

    /** A story or, from galleries.json (listed in no section), a picture gallery. */
    private JsonObject story(String id) throws IOException {
        JsonArray all = stories();
        all.addAll(read("galleries.json").getAsJsonArray());
        for (JsonElement element : all) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The event's tally, the country with the most gold first (silver, then bronze, breaking ties). */
    private JsonObject tally(String event) throws IOException {
        JsonElement found = read("tally.json").getAsJsonObject().get(event);
        if (found == null) {
            return null;
        }
        JsonObject tally = found.getAsJsonObject().deepCopy();
        List<JsonElement> countries = new ArrayList<>();
        tally.getAsJsonArray("tally").forEach(countries::add);
        countries.sort((a, b) -> {
            for (String medal : new String[] {"gold", "silver", "bronze"}) {
                int order = Integer.compare(b.getAsJsonObject().get(medal).getAsInt(), a.getAsJsonObject().get(medal).getAsInt());
                if (order != 0) {
                    return order;
                }
            }
            return 0;
        });
        JsonArray ranked = new JsonArray();
        countries.forEach(ranked::add);
        tally.add("tally", ranked);
        return tally;
    }

    /** The stories, newest first. */
    private JsonArray stories() throws IOException {
        return stories("stories.json");
    }

    /** The video section's stories (videos.json) stand apart from the rest and from the home list. */
    private JsonArray stories(String file) throws IOException {
        JsonArray stories = read(file).getAsJsonArray();
        JsonArray sorted = new JsonArray();
        List<JsonElement> list = new ArrayList<>();
        stories.forEach(list::add);
        list.sort((a, b) -> dateLive(b).compareTo(dateLive(a)));
        list.forEach(sorted::add);
        return sorted;
    }

    private static String dateLive(JsonElement story) {
        JsonElement date = story.getAsJsonObject().get("dateLive");
        return date == null ? "" : date.getAsString();
    }

    private static boolean inRoute(JsonObject story, String route) {
        if (route.equals("/") || route.equals(HOME_ROUTE)) {
            return true;
        }
        JsonObject section = story.getAsJsonObject("primarySection");
        String storyRoute = section == null || !section.has("route") ? "" : normalRoute(section.get("route").getAsString());
        return storyRoute.equals(route) || storyRoute.startsWith(route + "/");
    }

    private static boolean matches(JsonObject story, String words) {
        StringBuilder text = new StringBuilder();
        for (String field : new String[] {"title", "standfirst", "plainBody", "byline"}) {
            if (story.has(field)) {
                text.append(story.get(field).getAsString()).append(' ');
            }
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : words.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private String sectionTitle(String route) throws IOException {
        String title = findTitle(read("config.json").getAsJsonObject().getAsJsonArray("menu"), route);
        return title != null ? title : route;
    }

    private static String findTitle(JsonArray sections, String route) {
        if (sections == null) {
            return null;
        }
        for (JsonElement element : sections) {
            JsonObject section = element.getAsJsonObject();
            if (section.has("path") && normalRoute(section.get("path").getAsString()).equals(route)) {
                return section.get("title").getAsString();
            }
            String title = findTitle(section.getAsJsonArray("subSections"), route);
            if (title != null) {
                return title;
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        if (!query.containsKey("pageSize")) {
            return all;
        }
        int size = Integer.parseInt(query.get("pageSize"));
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject response(JsonArray results, JsonObject layout) {
        JsonObject response = new JsonObject();
        response.add("results", results);
        JsonArray layouts = new JsonArray();
        if (layout != null) {
            layouts.add(layout);
        }
        response.add("layout", layouts);
        return response;
    }

    private static String normalRoute(String route) {
        return "/" + trimSlashes(route == null ? "" : route).toLowerCase(Locale.ROOT);
    }

    private static String trimSlashes(String s) {
        return s.replaceAll("^/+|/+$", "");
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
