// Stand-in for the frames framework's screens service (R.string.screens_api_url): the app JSON by
// app id, and a theater with the screens asked for, from data/screens.json.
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
import java.util.Arrays;
import java.util.List;

/**
 * {@code /screens/apps/{id}}: the app (its theaters with all their screens, styles, theme);
 * {@code /screens/theaters/{id}?screens=a,b}: the theater of any app with only those screens
 * ("_" or none: no screens), 404 when nothing has that id.
 */
final class ScreensService implements HttpHandler {
    private static final String APPS = "/screens/apps/";
    private static final String THEATERS = "/screens/theaters/";

    private final Path dataDir;

    ScreensService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject apps = JsonParser.parseString(Files.readString(dataDir.resolve("screens.json"))).getAsJsonObject();
        JsonObject found = null;
        if (path.startsWith(APPS)) {
            JsonElement app = apps.get(path.substring(APPS.length()).replaceAll("/+$", ""));
            found = app == null ? null : app.getAsJsonObject();
        } else if (path.startsWith(THEATERS)) {
            String id = path.substring(THEATERS.length()).replaceAll("/+$", "");
            for (String appId : apps.keySet()) {
                JsonObject theaters = apps.getAsJsonObject(appId).getAsJsonObject("theaters");
                if (theaters != null && theaters.has(id)) {
                    found = theaters.getAsJsonObject(id).deepCopy();
                    JsonObject all = found.getAsJsonObject("screens");
                    JsonObject asked = new JsonObject();
                    for (String screenId : askedScreens(exchange.getRequestURI().getRawQuery())) {
                        if (all != null && all.has(screenId)) {
                            asked.add(screenId, all.get(screenId));
                        }
                    }
                    found.add("screens", asked);
                    break;
                }
            }
        }
        byte[] bytes = (found != null ? found.toString() : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<String> askedScreens(String rawQuery) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("screens=")) {
                    return Arrays.asList(URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8).split(","));
                }
            }
        }
        return List.of();
    }
}
