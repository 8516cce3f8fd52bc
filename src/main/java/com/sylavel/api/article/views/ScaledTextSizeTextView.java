package com.sylavel.api.article.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.sylavel.handset.utils.TextSizePreferences;

/**
 * An article text view whose text size follows the reader's text size setting: every size set on
 * it is multiplied by TextSizePreferences' multiplier.
 */
public class ScaledTextSizeTextView extends AppCompatTextView {

    public ScaledTextSizeTextView(Context context) {
        this(context, null);
    }

    public ScaledTextSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void setTextSize(int unit, float size) {
        float px = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, px * new TextSizePreferences(getContext()).getTextSizeMultiplier());
    }
}
