/*
 * Builds the styling for one article card from long runs of per-part text, size and color
 * arguments, turning each part into a TextStyle and wiring some of them into composite rows. The
 * container row takes a new top row plus the same subtitle and title objects held in their own
 * fields. The overlay takes the caption object plus a new second row, and the action style takes
 * two new button styles. Getters hand out these objects, so shared instances stay linked after
 * construction.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ArticleComponents implements Serializable {
    private TextStyle title;
    private TextStyle subtitle;
    private TextStyle caption;
    private TextStyle headline;
    private TextStyle image;
    private TextStyle thumbnail;
    private TextStyle byline;
    private TextStyle label;
    /**
     * Three-row composite; its middle and bottom rows are the subtitle and title instances, not
     * copies.
     */
    private TripleLinkRow container;
    /**
     * Two-row composite whose first row is the caption instance.
     */
    private DoubleLinkRow overlay;
    private ActionStyle actions;

    /**
     * All styles are built in this constructor. The row objects must exist before their setters
     * run, and subtitle, title and caption must be built before they are attached; the statement
     * order below keeps both rules.
     */
    public ArticleComponents(Context context,
                             String titleText,
                             String subtitleText,
                             String headlineText,
                             String captionText,
                             String imageText,
                             String noteText,
                             String footerText,
                             int resId,
                             int titleSize,
                             int subtitleSize,
                             int headlineSize,
                             int captionSize,
                             int imageSize,
                             int noteSize,
                             int footerSize,
                             int titleColor,
                             int subtitleColor,
                             int headlineColor,
                             int captionColor,
                             int imageColor,
                             int noteColor,
                             int footerColor,
                             int subtitleLineSpacing,
                             int extraSpacing,
                             Drawable imageOverlayDrawable,
                             float scaleFactor,
                             int topRowSize,
                             String topRowText,
                             int topRowColor,
                             int bylineSize,
                             String bylineText,
                             int bylineColor,
                             int labelSize,
                             String labelText,
                             int labelColor,
                             int overlaySize,
                             String overlayText,
                             int overlayColor,
                             int leftActionSize,
                             String leftActionText,
                             int rightActionSize,
                             String rightActionText,
                             int lineSpacing) {

        // Uses the eight-argument TextStyle order seen in ActionStyle: context, resId, text, size,
        // color, maxLines, start drawable, end drawable. So imageOverlayDrawable becomes the start
        // drawable here.
        image = new TextStyle(context,
                resId,
                imageText,
                imageSize,
                imageColor,
                0,
                imageOverlayDrawable,
                null
        );

        // Built empty, with zero resId, size, color and maxLines and null text and drawables; what
        // it shows comes from the rows set below.
        container = new TripleLinkRow(context,
                0,
                null,
                0,
                0,
                0,
                null,
                null
        );

        title = new TextStyle(context,
                resId,
                titleText,
                titleSize,
                titleColor,
                0,
                null,
                null
        );

        subtitle = new TextStyle(context,
                resId,
                subtitleText,
                subtitleSize,
                subtitleColor,
                subtitleLineSpacing,
                null,
                null
        );

        caption = new TextStyle(context,
                resId,
                captionText,
                captionSize,
                captionColor,
                0,
                null,
                null
        );

        // The top row has no field of its own and is reachable only through the container.
        container.setTopRow(new TextStyle(context,
                resId,
                topRowText,
                topRowSize,
                topRowColor,
                0,
                null,
                null
        ));
        // Attaching the subtitle and title objects themselves means a change made through
        // getTitle() also changes the container's bottom row.
        container.setMiddleRow(subtitle);
        container.setBottomRow(title);

        // Uses the ten-argument overload that also takes lineSpacing and scaleFactor; byline does
        // the same.
        headline = new TextStyle(context,
                resId,
                headlineText,
                headlineSize,
                headlineColor,
                lineSpacing,
                0,
                null,
                null,
                scaleFactor
        );

        // Same arguments as image but a separate object, so the two can be changed independently.
        thumbnail = new TextStyle(context,
                resId,
                imageText,
                imageSize,
                imageColor,
                0,
                imageOverlayDrawable,
                null
        );

        byline = new TextStyle(context,
                resId,
                bylineText,
                bylineSize,
                bylineColor,
                lineSpacing,
                0,
                null,
                null,
                scaleFactor
        );

        // This nine-argument overload takes the text before resId and adds scaleFactor.
        label = new TextStyle(context,
                labelText,
                resId,
                labelSize,
                labelColor,
                0,
                null,
                null,
                scaleFactor
        );


        TextStyle overlaySecondRow = new TextStyle(context,
                resId,
                overlayText,
                overlaySize,
                overlayColor,
                0,
                null,
                null
        );

        // Empty container like the triple row; its content comes from its two rows.
        overlay = new DoubleLinkRow(context,
                0,
                null,
                0,
                0,
                0,
                null,
                null
        );

        // The overlay reuses the caption style for its first row
        overlay.setFirstRow(caption);
        overlay.setSecondRow(overlaySecondRow);

        // The action row itself is empty; only its left and right actions carry text.
        actions = new ActionStyle(context,
                0,
                null,
                0,
                0,
                0,
                null,
                null
        );

        // Both action styles pass color 0 rather than a color argument.
        TextStyle readMore = new TextStyle (context,
                resId,
                leftActionText,
                leftActionSize,
                0,
                0,
                null,
                null
        );

        TextStyle button = new TextStyle (context,
                resId,
                rightActionText,
                rightActionSize,
                0,
                0,
                null,
                null
        );


        actions.setLeftAction(readMore);
        actions.setRightAction(button);
    }
    public TextStyle getHeadline() {
        return headline;
    }

    public TextStyle getImage() {
        return image;
    }

    public ActionStyle getActions() {
        return actions;
    }

    /**
     * Returns the triple-row container under its TextStyle supertype, so callers must cast to
     * reach TripleLinkRow members.
     */
    public TextStyle getContainer() {
        return container;
    }

    public TextStyle getThumbnail() {
        return thumbnail;
    }

    public TextStyle getCaption() {
        return caption;
    }

    public TextStyle getByline() {
        return byline;
    }

    public TextStyle getTitle() {
        return title;
    }

    public DoubleLinkRow getOverlay() {
        return overlay;
    }

    /**
     * TextStyle that also holds a left and a right action style. Only setters are declared, and
     * ArticleComponents fills both once in its constructor.
     */
    public static class ActionStyle extends TextStyle {
        private TextStyle rightAction;
        private TextStyle leftAction;

        public ActionStyle(Context context, int resId, String text, int textSizeSp, int textColor, int maxLines, Drawable startDrawable, Drawable endDrawable) {
            super(context, resId, text, textSizeSp, textColor, maxLines, startDrawable, endDrawable);
        }

        public void setRightAction(TextStyle rightAction) {
            this.rightAction = rightAction;
        }

        public void setLeftAction(TextStyle leftAction) {
            this.leftAction = leftAction;
        }
    }

}
