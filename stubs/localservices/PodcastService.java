// Stand-in for the podcast feed the podcast hub reads (R.string.podcast_api_url): the directories'
// channels and episodes of data/podcasts.json, and the episodes' audio.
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
 * {@code /podcasts/{directory}/channels[?category=slug]}: the directory's channels (of that
 * category when given), without their episodes. {@code /podcasts/{directory}/channels/{showId}}:
 * one channel with its episodes, each carrying the channel's showId and title.
 * {@code /podcasts/audio/{mediaId}.wav}: the episode's audio. Unknown ones give 404.
 */
final class PodcastService implements HttpHandler {
    private final Path dataDir;

    PodcastService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonObject directories = JsonParser.parseString(Files.readString(dataDir.resolve("podcasts.json"))).getAsJsonObject();
        // "", "podcasts", "audio", "{mediaId}.wav"
        if (parts.length == 4 && "audio".equals(parts[2])) {
            sendAudio(exchange, directories, parts[3].replaceFirst("\\.wav$", ""));
            return;
        }
        // "", "podcasts", directory, "channels"[, showId]
        JsonElement directory = parts.length >= 4 && "channels".equals(parts[3]) ? directories.get(parts[2]) : null;
        JsonElement answer = null;
        if (directory != null && parts.length == 4) {
            String category = LocalServices.query(exchange.getRequestURI().getRawQuery()).get("category");
            JsonArray channels = new JsonArray();
            for (JsonElement channel : directory.getAsJsonArray()) {
                if (category == null || category.equals(channel.getAsJsonObject().get("category").getAsString())) {
                    JsonObject summary = channel.getAsJsonObject().deepCopy();
                    summary.remove("episodes");
                    channels.add(summary);
                }
            }
            answer = channels;
        } else if (directory != null && parts.length == 5) {
            for (JsonElement channel : directory.getAsJsonArray()) {
                JsonObject found = channel.getAsJsonObject();
                if (parts[4].equals(found.get("showId").getAsString())) {
                    found = found.deepCopy();
                    for (JsonElement episode : found.getAsJsonArray("episodes")) {
                        episode.getAsJsonObject().add("showId", found.get("showId"));
                        episode.getAsJsonObject().add("channelTitle", found.get("title"));
                    }
                    answer = found;
                }
            }
        }
        byte[] bytes = (answer != null ? answer.toString() : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An episode's audio: the one short recording in the data (episode.wav) stands for each episode's. */
    private void sendAudio(HttpExchange exchange, JsonObject directories, String mediaId) throws IOException {
        boolean known = false;
        for (String directory : directories.keySet()) {
            for (JsonElement channel : directories.getAsJsonArray(directory)) {
                for (JsonElement episode : channel.getAsJsonObject().getAsJsonArray("episodes")) {
                    known |= mediaId.equals(episode.getAsJsonObject().get("mediaId").getAsString());
                }
            }
        }
        byte[] bytes = known ? Files.readAllBytes(dataDir.resolve("episode.wav")) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(known ? 200 : 404, known ? bytes.length : -1);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
