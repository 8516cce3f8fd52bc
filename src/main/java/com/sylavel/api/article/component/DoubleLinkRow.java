package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Styled row with 2 separate links - each can be styled differently. This extends {@link
 * TextStyle} to be consistent with other rows i.e since {@link ArticleRow} receives a {@link
 * TextStyle} in it's constructor.
 */
public class DoubleLinkRow extends TextStyle {

  /**
   * One style per link. Both stay null until set. The constructor's style goes to the TextStyle
   * base.
   */
  private TextStyle firstRow;
  private TextStyle secondRow;

  /**
   * Arguments pass unchanged to TextStyle. The link styles are set afterwards through the setters.
   */
  public DoubleLinkRow(Context context, int fontFamily, String contentText, int textSize, int textColor, int bgColor, Drawable contentDrawable, Drawable backgroundDrawable) {
    super(context,fontFamily,contentText, textSize, textColor, bgColor, contentDrawable, backgroundDrawable);
  }

  public TextStyle getFirstRow() {
    return firstRow;
  }

  public TextStyle getSecondRow() {
    return secondRow;
  }

  public void setFirstRow(TextStyle firstRow) {
    this.firstRow = firstRow;
  }

  public void setSecondRow(TextStyle secondRow) {
    this.secondRow = secondRow;
  }
}
