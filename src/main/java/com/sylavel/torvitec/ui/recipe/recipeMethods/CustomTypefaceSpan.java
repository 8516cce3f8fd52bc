/*
 * Text span that swaps in one fixed Typeface for both drawing and measuring, so measured width
 * matches what is drawn. It synthesises bold or italic when the replaced typeface carried a style
 * that the new one lacks.
 */
package com.sylavel.torvitec.ui.recipe.recipeMethods;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface newType) {
        super(family);
        this.newType = newType;
    }

    // Fakes bold/italic styles that the previous typeface had but the new one lacks.
    private final void applyCustomTypeFace(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
        Integer newStyle;
        if (typeface != null) {
            newStyle = typeface.getStyle();
        } else {
            newStyle = Typeface.NORMAL;
        }
        // Keeps the style bits the old typeface had and the new one lacks: old BOLD_ITALIC (3)
        // with new BOLD (1) gives 3 & ~1 = 2, so only italic is faked, through the -0.25 skew.
        int fake = oldStyle & ~newStyle.intValue();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }
}
