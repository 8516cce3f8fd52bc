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
 */
final class LocationInfoService implements HttpHandler {
    private final Path dataDir;

    LocationInfoService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String suburb = LocalServices.query(exchange.getRequestURI().getRawQuery()).get("suburb");
        JsonArray found = new JsonArray();
        for (JsonElement place : JsonParser.parseString(Files.readString(dataDir.resolve("locations.json"))).getAsJsonArray()) {
            if (place.getAsJsonObject().get("suburb").getAsString().equalsIgnoreCase(suburb)) {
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
