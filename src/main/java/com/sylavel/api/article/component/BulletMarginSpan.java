/*
 * Draws a filled round bullet in the leading margin of the first line of the text it is attached
 * to, and reserves room for the bullet plus a gap on every line. drawLeadingMargin borrows the
 * shared Paint and switches it to fill and the bullet colour. After drawing, it puts the style and
 * colour back so later text drawing is unaffected. On hardware-accelerated canvases the circle is
 * drawn from a Path that is built once and then reused.
 */
package com.sylavel.api.article.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletMarginSpan implements LeadingMarginSpan {
    public static final Companion2 Companion = new Companion2();
    /**
     * Built lazily on the first hardware-accelerated draw and centred on the origin, then
     * translated into place for each bullet.
     */
    private Path path;
    private final int gapWidth;
    private final int color;
    private final int radius;

    public BulletMarginSpan(int gapWidth, int color, int radius) {
        this.gapWidth = gapWidth;
        this.color = color;
        this.radius = radius;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // only draw the bullet on the first line of the span
        if (((Spanned) text).getSpanStart(this) == start) {
            float y;
            Paint.Style lastStyle = paint.getStyle();
            int lastColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            int color = this.color;
            // A colour of 0 keeps the paint's current colour instead of painting a transparent
            // bullet.
            if (color != 0) {
                paint.setColor(color);
            }

            if (layout != null) {
                int line = layout.getLineForOffset(start);
                // Lifts the centre two radii above the baseline, e.g. baseline 100 and radius 4
                // give y = 92.
                y = (float) layout.getLineBaseline(line) - (float) this.radius * 2.0F;
            } else {
                y = (float) (top + bottom) / 2.0F;
            }

            // dir is +1 or -1, so the bullet sits one radius inward from the margin edge in both
            // left-to-right and right-to-left text.
            float center = (float) x + (float) dir * (float) this.radius;
            if (canvas.isHardwareAccelerated()) {
                if (this.path == null) {
                    Path circle = new Path();
                    this.path = circle;
                    circle.addCircle(0.0F, 0.0F, (float) this.radius, Path.Direction.CW);
                }

                canvas.save();
                canvas.translate(center, y);
                canvas.drawPath(this.path, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(center, y, (float) this.radius, paint);
            }

            paint.setStyle(lastStyle);
            paint.setColor(lastColor);
        }

    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Margin width, e.g. radius 4 and gap 8 give 16 pixels, applied to first and later lines
        // alike.
        return this.radius * 2 + this.gapWidth;
    }

    public static final class Companion2 {
        private Companion2() {
        }
    }
}
