/*
 * Supplies ArticleOrderer with a fixed default sequence of article component types, running from
 * title and byline through body sections to comments, next article and advertisement.
 */
package com.sylavel.api.article.component;

public class DefaultRowSet extends ArticleOrderer {

    private ArticleRow.ComponentType[] rowTypes = {
            ArticleRow.ComponentType.TITLE,
            ArticleRow.ComponentType.LOGO_BYLINE_TIME_POSTED,
            ArticleRow.ComponentType.BEYONDWORDS,
            ArticleRow.ComponentType.HERO,
            ArticleRow.ComponentType.SEPARATOR,
            ArticleRow.ComponentType.BULLET_LIST,
            ArticleRow.ComponentType.STANDFIRST,
            ArticleRow.ComponentType.DESCRIPTION,
            ArticleRow.ComponentType.MORE_COVERAGE,
            ArticleRow.ComponentType.COMMENTS_BUTTON,
            ArticleRow.ComponentType.NEXT_ARTICLE,
            ArticleRow.ComponentType.EMPTY,
            ArticleRow.ComponentType.ADVERTISEMENT,
    };

    @Override
    public ArticleRow.ComponentType[] getRowTypes() {
        // Returns the field itself rather than a copy, so a caller that writes into the array
        // changes the order seen by later calls.
        return rowTypes;
    }
}
