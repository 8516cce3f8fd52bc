package model;

/**
 * An article's comment count as the comments row reads it: the comments of the first page and
 * whether more follow. A negative count means the service gave no usable answer.
 */
public final class CommentsResult {
    private final int count;
    private final boolean hasMore;

    public CommentsResult(int count, boolean hasMore) {
        this.count = count;
        this.hasMore = hasMore;
    }

    public int getCount() {
        return count;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
