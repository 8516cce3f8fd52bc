/*
 * A frame that shows a body of styled text in a TextView and lets the text wrap around an
 * exclusion rectangle. setExclusion stores the rectangle and raises newExclusion when it changes,
 * and needsBinding reports that flag. On the next bind, ViewHolder.bind moves the rectangle's
 * bottom up by the top margin and text inset, sets it on a new TextStyle built from the body's
 * base style and on each inline style, then clears the flag. Factory builds frames for the "body"
 * type key, and ViewHolderFactory inflates the layout for the one view type.
 */
package com.news.screens.frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.R;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import java.util.List;

/**
 * {@link BodyFrame} that renders multiline text.  Text strings are assembled of {@link TextStyle}
 * spans.
 */
public class BodyFrame extends Frame<BodyFrameParams> implements Wrappable {

    /**
     * Shared by getViewType and ViewHolderFactory.getViewTypes, so frames and holders are matched
     * through this one string.
     */
    private static final String VIEW_TYPE_BODY = "BodyFrame.VIEW_TYPE_BODY";

    private Rect exclusion;
    /**
     * Set by setExclusion and cleared by ViewHolder.bind once the exclusion has been applied, so
     * the margin and inset shift runs once per change.
     */
    private boolean newExclusion = false;

    public BodyFrame(Context context, BodyFrameParams params) {
        super(context, params);
    }

    @Override
    public void setExclusion(Rect exclusion) {
        // if we have an exclusion and it is different than the one passed in, we have a new exclusion
        if (this.exclusion != null) {
            // Passing null while one is stored also counts as new. When both are null, the flag
            // keeps its earlier value.
            newExclusion = !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            newExclusion = true;
        }

        // assign exclusion if passed in or clear from text style
        if (exclusion == null) {
            this.exclusion = null;
            TextStyle textStyle = getParams().getBody().getTextStyle();
            if (textStyle != null) {
                textStyle.setExclusion(null);
            }
        } else {
            // The first non-null rectangle is copied whole. Later calls replace only bottom and
            // right, so top and left keep the first rectangle's values.
            if (this.exclusion == null) {
                this.exclusion = new Rect(exclusion);
            }
            // Restoring bottom from the argument undoes the shift bind applied to this same Rect
            // object.
            this.exclusion.bottom = exclusion.bottom;
            this.exclusion.right = exclusion.right;
        }
    }

    @Override
    public boolean needsBinding() {
        return newExclusion;
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getBody(), getTextStyles());
    }

    @Override public String getViewType() {
        return VIEW_TYPE_BODY;
    }

    /** {@link FrameFactory} for {@link BodyFrame}. */
    public static class Factory implements FrameFactory<BodyFrameParams> {

        @Override
        public Frame make(Context context, BodyFrameParams params) {
            return new BodyFrame(context, params);
        }

        @Override
        public Class<BodyFrameParams> paramClass() {
            return BodyFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "body";
        }

    }

    /** {@link ViewHolder} for {@link BodyFrame}. */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BodyFrame> {

        private final TextView titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.body_frame_text_view);
        }

        @Override
        public void bind(BodyFrame frame) {

            super.bind(frame);

            final Context ctx = itemView.getContext();
            final Rect exclusion = frame.exclusion;
            final BodyFrameParams params = frame.getParams();
            final Text text = params.getBody();
            final TextStyle baseTextStyle = text.getTextStyle();
            final Margin margin = params.getMargin();
            final Padding padding = text.getTextInset();
            final List<InlineTextStyle> inlineTextStyles = text.getInlineTextStyles();

            // Without the flag, a style installed by an earlier bind is left in place.
            if (exclusion != null && baseTextStyle != null && frame.newExclusion) {

                // adjust exclusion for margin and inset top
                int marginTop = Util.dpToPx(ctx,
                        Optional.ofNullable(margin).map(Margin::getTop).orElse(0));
                int textInsetTop = Util.dpToPx(ctx,
                        Optional.ofNullable(padding).map(Padding::getTop).orElse(0));
                // height() is bottom minus top, so this gives the bottom relative to the frame's
                // text. For example, top 20, bottom 120, margin top 10 px and inset top 6 px give
                // 100 - 10 - 6 = 84. This changes frame.exclusion itself.
                exclusion.bottom = exclusion.height() - marginTop - textInsetTop;

                // set exclusion to text style
                TextStyle textStyle = new TextStyle(baseTextStyle);
                // The exclusion is set on a new style, which then replaces the body's style,
                // rather than on the base style.
                textStyle.setExclusion(exclusion);
                text.setTextStyle(textStyle);

                // set newExclusion to false so that we don't adjust margins and insets more than
                // once
                frame.newExclusion = false;

                // apply exclusions to inline text styles
                Stream.ofNullable(inlineTextStyles)
                        .map(InlineTextStyle::getTextStyle)
                        .withoutNulls()
                        .forEach(style -> style.setExclusion(exclusion));
            } else if (exclusion == null && baseTextStyle != null) {
                // Clears only the base style. Inline styles keep whatever exclusion they were
                // given.
                baseTextStyle.setExclusion(null);
            }

            // Runs on every path, whether the exclusion was applied, cleared or left as it was.
            bindTextView(titleTextView, text);
        }
    }

    /** {@link FrameViewHolderFactory} for {@link BodyFrame}. */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater,
                                         ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.body_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[] { VIEW_TYPE_BODY };
        }

    }

}
