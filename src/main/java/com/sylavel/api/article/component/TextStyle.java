/*
 * Holds optional text attributes and applies them to a TextView. applyStyle treats 0, non-positive
 * or null values as unset and keeps the view's own attribute for each of those, so a style can
 * override only some properties. The context is transient and is not used by applyStyle, which
 * takes its context from the view.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.Serializable;

import article.newsstory.FontProvider;

public class TextStyle implements Serializable {

    /**
     * Not serialized, so it is null after deserialization.
     */
    private transient Context context;
    private String fontFamily;
    private int textSize;
    private int defaultTextSize;
    private int textColor;
    private int backgroundColor;
    private Drawable startDrawable;
    private Drawable endDrawable;
    private float lineSpacing;
    private int linkColor;

    /**
     * Leaves linkColor and lineSpacing at 0, so applyStyle skips both.
     */
    public TextStyle(Context context, int textSize, String fontFamily, int defaultTextSize,
                     int textColor, int backgroundColor, Drawable startDrawable,
                     Drawable endDrawable) {
        this.context = context;
        this.fontFamily = fontFamily;
        this.defaultTextSize = defaultTextSize;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
    }

    public TextStyle(Context context, int textSize, String fontFamily, int defaultTextSize,
                     int textColor, int linkColor, int backgroundColor, Drawable startDrawable,
                     Drawable endDrawable, float lineSpacing) {
        this.context = context;
        this.fontFamily = fontFamily;
        this.defaultTextSize = defaultTextSize;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
        this.linkColor = linkColor;
        this.lineSpacing = lineSpacing;
    }

    /**
     * Takes fontFamily before textSize, unlike the first constructor, and adds lineSpacing;
     * linkColor stays 0.
     */
    public TextStyle(Context context, String fontFamily, int textSize, int defaultTextSize,
                     int textColor, int backgroundColor, Drawable startDrawable,
                     Drawable endDrawable, float lineSpacing) {
        this.context = context;
        this.fontFamily = fontFamily;
        this.defaultTextSize = defaultTextSize;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
        this.lineSpacing = lineSpacing;
    }

    public void applyStyle(TextView textView, int styleIndex) {
        if (textView == null) return;
        int textSizeToUse = 0;
        // A positive textSize is offset by styleIndex, e.g. 40 with index 2 gives 42 px. Otherwise
        // defaultTextSize is used unchanged, and if both are 0 the size is not touched.
        if (textSize > 0) {
            textSizeToUse = textSize + styleIndex;
        } else {
            textSizeToUse = defaultTextSize;
        }
        if (textSizeToUse > 0)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeToUse);
        if (fontFamily != null) {
            textView.setTypeface(FontProvider.getTypeface(textView.getContext(), fontFamily));
        }
        // 0 means unset, so a fully transparent colour cannot be applied through this class.
        if (textColor != 0)
            textView.setTextColor(textColor);
        if (backgroundColor != 0)
            textView.setBackgroundColor(backgroundColor);
        if (lineSpacing > 0)
            textView.setLineSpacing(0, lineSpacing);
        if (linkColor != 0)
            textView.setLinkTextColor(linkColor);
    }

}
