// Stand-in for the digital edition reader's catalogue service (R.string.reader_catalog_url): the
// publications of data/editions.json with their editions.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * {@code /editions/}: each publication {pubGuid, pubName, editions: [{editionGuid, editionName,
 * date}]}, its editions newest first.
 */
final class EditionService implements HttpHandler {
    private final Path dataDir;

    EditionService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonArray publications = JsonParser.parseString(Files.readString(dataDir.resolve("editions.json"))).getAsJsonArray();
        for (JsonElement publication : publications) {
            List<JsonElement> editions = new ArrayList<>();
            publication.getAsJsonObject().getAsJsonArray("editions").forEach(editions::add);
            editions.sort(Comparator.comparing((JsonElement edition) -> edition.getAsJsonObject().get("date").getAsString()).reversed());
            JsonArray sorted = new JsonArray();
            editions.forEach(sorted::add);
            publication.getAsJsonObject().add("editions", sorted);
        }
        byte[] bytes = publications.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
