/*
 * Sets a Text's string on a TextView and then, when the text has a style, applies that style. The
 * style sets the size in sp, scaled by the reader's factor, and a colour looked up by id in the
 * colour map.
 */
package com.news.screens.util.styles;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;

import java.util.Map;

import javax.inject.Inject;

/** Draws texts and text styles of the app JSON on text views, scaled by the reader's text scale. */
public class TextStyleHelper {

    @Inject
    public TextStyleHelper() {
    }

    public void applyToTextView(TextView textView, Text text, float textScale, Map<String, ColorStyle> colorMap) {
        textView.setText(text.getText());
        if (text.getTextStyle() != null) {
            applyToTextView(textView, text.getTextStyle(), textScale, colorMap);
        }
    }

    public void applyToTextView(TextView textView, TextStyle textStyle, float textScale, Map<String, ColorStyle> colorMap) {
        if (textStyle.getFontSize() != null) {
            // The size is multiplied by the scale; for example, 16 at scale 1.25 gives 20 sp. A
            // style with no size leaves the view's current size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.getFontSize() * textScale);
        }
        // The style names a colour by id; a null map, a null or unknown id, or a style without a
        // colour leaves the current colour.
        ColorStyle color = colorMap == null || textStyle.getTextColor() == null ? null : colorMap.get(textStyle.getTextColor());
        if (color != null && color.getColor() != null) {
            textView.setTextColor(Color.parseColor(color.getColor()));
        }
    }
}
