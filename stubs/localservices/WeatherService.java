// Stand-in for the weather service the app's weather module reads (R.string.weather_api_url):
// one location's conditions and forecasts by location code, from data/weather.json.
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

/**
 * {@code /weather/locations/{code}}: {"countries": [{"code", "locations": [the location]}]} for
 * the location with that code, 404 when no country holds it.
 */
final class WeatherService implements HttpHandler {
    private static final String LOCATIONS = "/weather/locations/";

    private final Path dataDir;

    WeatherService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject found = null;
        if (path.startsWith(LOCATIONS)) {
            String code = path.substring(LOCATIONS.length()).replaceAll("/+$", "");
            JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("weather.json"))).getAsJsonObject();
            for (JsonElement country : data.getAsJsonArray("countries")) {
                for (JsonElement location : country.getAsJsonObject().getAsJsonArray("locations")) {
                    if (code.equals(location.getAsJsonObject().get("code").getAsString())) {
                        JsonArray locations = new JsonArray();
                        locations.add(location);
                        JsonObject one = new JsonObject();
                        one.add("code", country.getAsJsonObject().get("code"));
                        one.add("locations", locations);
                        JsonArray countries = new JsonArray();
                        countries.add(one);
                        found = new JsonObject();
                        found.add("countries", countries);
                    }
                }
            }
        }
        byte[] bytes = (found != null ? found.toString() : "{\"error\":\"no location\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
