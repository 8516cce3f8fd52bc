package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Styled row with 3 separate links - each can be styled differently. This extends {@link
 * TextStyle} to be consistent with other rows i.e since {@link ArticleRow} receives a {@link
 * TextStyle} in it's constructor.
 */
public class TripleLinkRow extends TextStyle {

    /**
     * One style per link, from top to bottom. All three are null until their setter is called. The
     * constructor's style is kept by the TextStyle base.
     */
    private TextStyle topRow;
    private TextStyle middleRow;
    private TextStyle bottomRow;

    /**
     * Arguments pass unchanged to TextStyle. The link styles are set afterwards through the
     * setters.
     */
    public TripleLinkRow(Context context, int fontFamily, String contentText, int textSize, int textColor, int bgColor, Drawable contentDrawable, Drawable backgroundDrawable) {
        super(context,fontFamily,contentText, textSize, textColor, bgColor, contentDrawable, backgroundDrawable);
    }

    public TextStyle getTopRow() {
        return topRow;
    }

    public void setTopRow(TextStyle topRow) {
        this.topRow = topRow;
    }

    public void setMiddleRow(TextStyle middleRow) {
        this.middleRow = middleRow;
    }

    public void setBottomRow(TextStyle bottomRow) {
        this.bottomRow = bottomRow;
    }
}
