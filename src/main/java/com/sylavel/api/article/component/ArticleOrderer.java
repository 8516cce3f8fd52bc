package com.sylavel.api.article.component;

import java.io.Serializable;

/**
 * Which rows an article shows and in what order. It travels in the article fragment's arguments,
 * so it is Serializable.
 */
public abstract class ArticleOrderer implements Serializable {

    public abstract ArticleRow.ComponentType[] getRowTypes();
}
