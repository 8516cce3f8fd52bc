package com.news.screens.frames;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.news.screens.R;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.FrameTextStyle;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A body frame of the app JSON shows its text in the text style it names. */
@RunWith(RobolectricTestRunner.class)
public class BodyFrameTest {

    @Test
    public void bodyFrameShowsItsTextInTheNamedStyle() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        BodyFrameParams params = gson.fromJson(
                "{\"type\":\"body\",\"body\":{\"text\":\"Markets rally\",\"style\":\"lead\"}}",
                BodyFrameParams.class);
        Map<String, FrameTextStyle> styles = gson.fromJson("{\"lead\":{\"fontSize\":20}}",
                new TypeToken<Map<String, FrameTextStyle>>() {}.getType());

        BodyFrame.Factory factory = new BodyFrame.Factory();
        assertEquals(factory.typeKey(), params.getType());
        BodyFrame frame = (BodyFrame) factory.make(context, params);
        frame.setTextStyles(styles);

        BodyFrame.ViewHolderFactory holders = new BodyFrame.ViewHolderFactory();
        BodyFrame.ViewHolder holder = holders.makeViewHolder(LayoutInflater.from(context),
                new FrameLayout(context), frame.getViewType());
        holder.bind(frame);

        TextView text = holder.itemView.findViewById(R.id.body_frame_text_view);
        assertEquals("Markets rally", text.getText().toString());
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01f);
    }
}
