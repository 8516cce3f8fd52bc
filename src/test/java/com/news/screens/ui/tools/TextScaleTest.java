/*
 * Checks that TextScale multiplies an unstyled text view's own size by the saved text scale
 * preference and rescales it when that preference changes. The test wires TextScale's preference
 * and style helper by hand, subscribes a 20 px view, and then changes the preference after
 * subscription.
 */
package com.news.screens.ui.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.util.styles.TextStyleHelper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A text view without a text style keeps its own size times the reader's saved text scale, and
 * follows the scale when the reader changes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TextScaleTest {

    @Test
    public void unstyledTextFollowsTheSavedScale() {
        Context context = RuntimeEnvironment.getApplication();
        RxSharedPreferences preferences = RxSharedPreferences.create(
                context.getSharedPreferences("screens", Context.MODE_PRIVATE));
        TextScale textScale = new TextScale();
        // The preference defaults to 1 when nothing is saved; it is set to 1.5 before the view
        // subscribes.
        textScale.textScale = preferences.getFloat("textScale", 1f);
        textScale.textStyleHelper = new TextStyleHelper();
        textScale.textScale.set(1.5f);

        TextView view = new TextView(context);
        // The size is set in pixels, so getTextSize compares directly with no density conversion.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);
        textScale.initView(Collections.emptyMap());
        // An empty style means the view's own 20 px size is the base that gets scaled.
        textScale.subscribe(view, Optional.empty(), Collections.emptyMap());
        // 20 px × 1.5 = 30 px.
        assertEquals(30f, view.getTextSize(), 0.01f);

        // Changing the saved scale after subscription rescales the original 20 px rather than the
        // current 30: 20 × 2 = 40, not 60.
        textScale.textScale.set(2f);
        assertEquals(40f, view.getTextSize(), 0.01f);
    }
}
