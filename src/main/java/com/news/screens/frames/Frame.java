package com.news.screens.frames;

import android.content.Context;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.tools.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * One block of a screen, built by its {@link FrameFactory} from the params the app JSON gives
 * it, and shown by the view holder registered for its view type.
 */
public abstract class Frame<P extends FrameParams> {

    private final P params;
    private final ImageLoader imageLoader = new ImageLoader();
    private Map<String, FrameTextStyle> textStyles = new HashMap<>();

    public Frame(Context context, P params) {
        this.params = params;
    }

    public P getParams() {
        return params;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public Map<String, FrameTextStyle> getTextStyles() {
        return textStyles;
    }

    /** Sets the app's named text styles and lets the frame give its texts the ones they name. */
    public void setTextStyles(Map<String, FrameTextStyle> textStyles) {
        this.textStyles = textStyles;
        setFrameTextStyle();
    }

    /** Gives this frame's texts the text styles they name. */
    public abstract void setFrameTextStyle();

    /** The view type of the view holder that shows this frame. */
    public abstract String getViewType();

    /** Whether the frame changed since it was bound and must be bound again. */
    public boolean needsBinding() {
        return false;
    }

    /** A text naming a style of {@code styles} is given a copy of it. */
    protected void applyTextStylesToText(Text text, Map<String, FrameTextStyle> styles) {
        if (text == null || text.getStyle() == null || styles == null) {
            return;
        }
        FrameTextStyle style = styles.get(text.getStyle());
        if (style != null) {
            text.setTextStyle(new TextStyle(style));
        }
    }
}
