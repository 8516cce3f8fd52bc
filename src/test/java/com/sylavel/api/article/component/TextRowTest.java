/*
 * Checks, under Robolectric, that a text row built from HTML shows plain text with one trailing
 * break, and that the span's words carry the news_blue colour resource. The row has to be created,
 * given a holder by inflateHolder on a throwaway FrameLayout parent, and then bound, in that
 * order, before the TextView's text can be read.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextRowTest {

    @Test
    public void paragraphsBecomeBreaksAndSpansTakeTheLinkColour() {
        Context context = RuntimeEnvironment.getApplication();
        TextRow row = new TextRow(context, "<p>Rain <span>today</span></p>", null, ArticleRow.ComponentType.DESCRIPTION);
        RecyclerView.ViewHolder holder = row.inflateHolder(new FrameLayout(context));
        row.bindViewHolder(holder);

        Spanned text = (Spanned) ((TextRow.TextViewHolder) holder).textView.getText();
        // The paragraph becomes a single trailing break: the 10 characters of "Rain today" plus
        // one newline.
        assertEquals("Rain today\n", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly one colour span, so the plain words "Rain " get no colour span of their own.
        assertEquals(1, spans.length);
        assertEquals("today", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals(context.getResources().getColor(R.color.news_blue), spans[0].getForegroundColor());
    }
}
