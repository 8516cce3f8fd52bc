package com.news.screens.ui.misc;

import javax.inject.Inject;

/** Steps the reader's text scale through its sizes (offered by no menu of this app). */
public class TextScaleCycler {

    @Inject
    public TextScaleCycler() {
    }
}
