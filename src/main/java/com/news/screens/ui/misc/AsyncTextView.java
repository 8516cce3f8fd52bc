package com.news.screens.ui.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.styles.TextStyleHelper;

import java.util.Map;
import java.util.concurrent.Executor;

/** A text view whose styled text is prepared on an executor and then shown on the main thread. */
public class AsyncTextView extends AppCompatTextView {

    public AsyncTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextAsync(Text text, TextStyleHelper textStyleHelper, float textScale, Executor executor, Map<String, ColorStyle> colorMap) {
        executor.execute(() -> post(() -> textStyleHelper.applyToTextView(this, text, textScale, colorMap)));
    }
}
