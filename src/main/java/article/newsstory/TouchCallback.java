package article.newsstory;

/**
 * Told true while an embedded web view is being dragged and false when the touch ends.
 */
public interface TouchCallback {

    void apply(Object dragging);
}
