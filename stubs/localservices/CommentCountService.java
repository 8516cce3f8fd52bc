// Stand-in for the comment-count service (R.string.comment_count_url) that the live coverage
// view model asks for a story's count; counts the comments service's own comments.
package localservices;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * {@code /commentcount/?id=ID&url=LINK}: {"id", "count"}, the comments (replies included) on the
 * story with that id; 400 without an id.
 */
final class CommentCountService implements HttpHandler {
    private final CommentsService comments;

    CommentCountService(CommentsService comments) {
        this.comments = comments;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String id = LocalServices.query(exchange.getRequestURI().getRawQuery()).get("id");
        int status = 400;
        JsonObject answer = new JsonObject();
        if (id != null) {
            status = 200;
            answer.addProperty("id", id);
            answer.addProperty("count", comments.count(id));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
