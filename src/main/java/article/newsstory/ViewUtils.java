package article.newsstory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;
import com.sylavel.handset.utils.SubscriptionUtils;

import java.util.List;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The ad-targeting value of the reader's state: "subscriber" or "non-subscriber". */
    public static String getSubscriberState(Context context) {
        return SubscriptionUtils.isSubscribed(context) ? "subscriber" : "non-subscriber";
    }

    /** Shows the drawable after the text (at its end), at the drawable's own size. */
    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    /** The story's slide when it has exactly one, which then plays as video; else null. */
    public static SlideImage getSlideImage(NewsStory story) {
        List<SlideImage> slides = story.getSlideImages();
        return slides != null && slides.size() == 1 ? slides.get(0) : null;
    }
}
