// Stand-in for the location service the index page asks which local sections serve a suburb
// (R.string.location_info_url): the places of data/locations.json whose suburb matches.
package localservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * {@code /locations/?suburb=…}: a JSON array of the places whose suburb equals the query's,
 * ignoring case, each {suburb, postcode, state, sections: [{route, domain}]}; none gives [].
 * {@code /locations/search?q=…}: the places whose suburb (ignoring case) or postcode starts with q.
 */
final class LocationInfoService implements HttpHandler {
    private final Path dataDir;

    LocationInfoService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        java.util.Map<String, String> query = LocalServices.query(exchange.getRequestURI().getRawQuery());
        boolean search = exchange.getRequestURI().getPath().endsWith("/search");
        String suburb = query.get("suburb");
        String prefix = search ? query.getOrDefault("q", "").toLowerCase(java.util.Locale.ROOT) : null;
        JsonArray found = new JsonArray();
        for (JsonElement place : JsonParser.parseString(Files.readString(dataDir.resolve("locations.json"))).getAsJsonArray()) {
            String placeSuburb = place.getAsJsonObject().get("suburb").getAsString();
            if (search ? placeSuburb.toLowerCase(java.util.Locale.ROOT).startsWith(prefix)
                    || place.getAsJsonObject().get("postcode").getAsString().startsWith(prefix)
                    : placeSuburb.equalsIgnoreCase(suburb)) {
                found.add(place);
            }
        }
        byte[] bytes = found.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
