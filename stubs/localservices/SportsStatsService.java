// Stand-in for the sports stats service (…/3.0/api/ routes the app's sports client calls), over
// data/sports.json: fixtures, series with their current season, and per match its teams' players,
// ball-by-ball list, innings batsmen/bowlers/summaries and who is batting and bowling now.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes under {@code /sports/3.0/api/{sport}/}: {@code fixtures/{id}.json}; {@code matches/{matchId}/}
 * {@code scoreboard.json} (the fixture), {@code stats.json} (teams with players),
 * {@code ballstats.json} (each ball with its batting team), {@code currentbatsmen.json},
 * {@code currentbowlers.json}, {@code innings/{n}/batsmen|bowlers|summary.json};
 * {@code series/{id}.json}; {@code series/{id}/currentseason.json} (the series with its current season's
 * round and every round its fixtures name); {@code series/{id}/seasons/{season}[/rounds/{round}]/fixturesandresults.json};
 * {@code fixturesandresults.json} (all of the sport's). Unknown ids answer 404.
 */
final class SportsStatsService implements HttpHandler {
    private static final Pattern ROUTE = Pattern.compile("/sports/3\\.0/api/([^/]+)/(.+)\\.json");
    private static final Pattern MATCH = Pattern.compile("matches/([^/]+)/(scoreboard|stats|ballstats|currentbatsmen|currentbowlers|innings/(\\d+)/(batsmen|bowlers|summary))");
    private static final Pattern SEASON = Pattern.compile("series/(\\d+)/seasons/(\\d+)(?:/rounds/(\\d+))?/fixturesandresults");

    private final Path dataDir;

    SportsStatsService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Matcher route = ROUTE.matcher(exchange.getRequestURI().getPath());
        JsonElement body = route.matches() ? answer(route.group(1), route.group(2)) : null;
        byte[] bytes = (body != null ? body.toString() : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String sport, String resource) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("sports.json"))).getAsJsonObject();
        Matcher m;
        if ((m = Pattern.compile("fixtures/(\\d+)").matcher(resource)).matches()) {
            return find(data.getAsJsonArray("fixtures"), sport, "id", m.group(1));
        }
        if ((m = Pattern.compile("series/(\\d+)").matcher(resource)).matches()) {
            return find(data.getAsJsonArray("series"), sport, "id", m.group(1));
        }
        if ((m = Pattern.compile("series/(\\d+)/currentseason").matcher(resource)).matches()) {
            JsonObject series = find(data.getAsJsonArray("series"), sport, "id", m.group(1));
            return series == null ? null : currentSeason(series, data.getAsJsonArray("fixtures"), sport);
        }
        if ((m = SEASON.matcher(resource)).matches() || resource.equals("fixturesandresults")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("fixtures")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("sport").getAsString().equals(sport) && (!m.matches()
                        || (is(f.getAsJsonObject("series"), "id", m.group(1)) && is(f.getAsJsonObject("season"), "id", m.group(2))
                        && (m.group(3) == null || is(f.getAsJsonObject("round"), "number", m.group(3)))))) {
                    out.add(f);
                }
            }
            return out;
        }
        if (!(m = MATCH.matcher(resource)).matches()) {
            return null;
        }
        JsonObject fixture = find(data.getAsJsonArray("fixtures"), sport, "match_id", m.group(1));
        JsonObject match = data.getAsJsonObject("matches").getAsJsonObject(m.group(1));
        if (fixture == null) {
            return null;
        }
        switch (m.group(2)) {
            case "scoreboard":
                return fixture;
            case "stats":
                return match == null ? null : withMatchId(match, m.group(1));
            case "ballstats":
                return match == null ? null : balls(match.getAsJsonArray("balls"), fixture);
            case "currentbatsmen":
                return match == null ? null : wrap("batsmen", match.get("current_batsmen"));
            case "currentbowlers":
                return match == null ? null : wrap("bowlers", match.get("current_bowlers"));
            default:
                JsonObject innings = match == null ? null : match.getAsJsonObject("innings").getAsJsonObject(m.group(3));
                return innings == null ? null : innings.get(m.group(4));
        }
    }

    /**
     * The series (id, code, name) with its current season: its id and year, the round it has reached
     * and the season's rounds in order, as the series' fixtures of that season name them.
     */
    private static JsonObject currentSeason(JsonObject series, JsonArray fixtures, String sport) {
        JsonObject current = series.getAsJsonObject("current_season");
        String seasonId = current.get("id").getAsString();
        java.util.TreeMap<Integer, JsonElement> rounds = new java.util.TreeMap<>();
        for (JsonElement e : fixtures) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("sport").getAsString().equals(sport) && is(f.getAsJsonObject("series"), "id", series.get("id").getAsString())
                    && is(f.getAsJsonObject("season"), "id", seasonId)) {
                rounds.put(f.getAsJsonObject("round").get("number").getAsInt(), f.get("round"));
            }
        }
        JsonObject season = new JsonObject();
        season.add("id", current.get("id"));
        season.add("year", current.get("year"));
        season.add("round", rounds.get(current.get("current_round_number").getAsInt()));
        JsonArray list = new JsonArray();
        rounds.values().forEach(list::add);
        season.add("rounds", list);
        JsonObject out = new JsonObject();
        out.add("id", series.get("id"));
        out.add("code", series.get("code"));
        out.add("name", series.get("name"));
        out.add("current_season", season);
        return out;
    }

    /** Each ball gets its batting team (id, code, name) and that team's innings number. */
    private static JsonArray balls(JsonArray balls, JsonObject fixture) {
        JsonArray out = new JsonArray();
        for (JsonElement e : balls) {
            JsonObject ball = e.getAsJsonObject().deepCopy();
            String teamId = ball.remove("team_id").getAsString();
            JsonObject side = is(fixture.getAsJsonObject("team_a"), "id", teamId) ? fixture.getAsJsonObject("team_a") : fixture.getAsJsonObject("team_b");
            JsonObject team = new JsonObject();
            team.add("id", side.get("id"));
            team.add("code", side.get("code"));
            team.add("name", side.get("name"));
            team.add("innings", ball.get("innings"));
            ball.add("team", team);
            out.add(ball);
        }
        return out;
    }

    private static JsonObject find(JsonArray items, String sport, String key, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("sport").getAsString().equals(sport) && is(item, key, value)) {
                return item;
            }
        }
        return null;
    }

    private static boolean is(JsonObject object, String key, String value) {
        return object != null && object.has(key) && object.get(key).getAsString().equals(value);
    }

    private static JsonObject withMatchId(JsonObject match, String matchId) {
        JsonObject out = new JsonObject();
        out.addProperty("match_id", matchId);
        out.add("team_a", match.get("team_a"));
        out.add("team_b", match.get("team_b"));
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }
}
