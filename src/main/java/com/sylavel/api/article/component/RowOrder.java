package com.sylavel.api.article.component;

/**
 * A simple ordering to assign the order of rows.
 */
public final class RowOrder extends ArticleOrderer {

    private final ArticleRow.ComponentType[] order;

    public RowOrder(final ArticleRow.ComponentType[] order) {
        this.order = order;
    }

    /**
     * @return The ordering.
     */
    @Override
    public ArticleRow.ComponentType[] getRowTypes() {
        // Returns the array passed in, not a copy, so changing that array changes the ordering.
        return order;
    }
}
