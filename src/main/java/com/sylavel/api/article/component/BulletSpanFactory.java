/*
 * Builds a platform BulletSpan, passing the gap width, color and bullet radius through unchanged.
 */
package com.sylavel.api.article.component;

import android.text.style.BulletSpan;

public abstract class BulletSpanFactory {

    public static BulletSpan create(int gapWidth, int color, int bulletRadius) {
        return new BulletSpan(gapWidth, color, bulletRadius);
    }

}
