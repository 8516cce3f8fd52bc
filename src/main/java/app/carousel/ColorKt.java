/*
 * Holds fixed colour values as long constants, plus two composer-aware getters that each pick one
 * of two shared colours. The static block fills every field once when the class loads, each from
 * q1_2.d with a long argument or from q1_2.b with an int argument. The plain getters just return
 * those stored values. The two composer-aware getters read q.o_2.a(composer, 0) and choose between
 * o1_2.b.a() and o1_2.b.i() in opposite orders, so for the same result they always return opposite
 * members of that pair.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import l1.o1_2;
import l1.q1_2;

public abstract class ColorKt {
    private static final long deepBlue;
    private static final long lightGrey;
    private static final long lightGreyAlt;
    private static final long mediumGrey;
    private static final long mediumGreyAlt;
    private static final long overlayAlpha;
    private static final long overlayAlphaAlt;
    private static final long paleGrey;
    private static final long paleGreyAlt;
    private static final long slateGrey;
    private static final long softGrey;
    private static final long softGreyAlt;
    private static final long steelBlue;
    private static final long steelBlueAlt;
    private static final long steelBlueSecond;
    private static final long white;
    private static final long whiteAlt;
    private static final long whiteOverlay;

    static {
        // Several fields receive the same argument: lightGrey, paleGrey, paleGreyAlt and
        // lightGreyAlt share one; so do the two mediumGrey fields, the two overlayAlpha fields,
        // the three steelBlue fields, the two softGrey fields, and white, whiteAlt and
        // whiteOverlay. Changing one colour means editing each field that shares its argument.
        lightGrey = q1_2.d(4292927970L);
        mediumGrey = q1_2.d(4286679180L);
        overlayAlpha = q1_2.b(803267042);
        slateGrey = q1_2.d(4284507753L);
        steelBlue = q1_2.d(4288784041L);
        deepBlue = q1_2.d(4280295971L);
        paleGrey = q1_2.d(4292927970L);
        softGrey = q1_2.d(4283654511L);
        steelBlueAlt = q1_2.d(4288784041L);
        white = q1_2.d(4294967295L);
        paleGreyAlt = q1_2.d(4292927970L);
        mediumGreyAlt = q1_2.d(4286679180L);
        overlayAlphaAlt = q1_2.b(803267042);
        whiteAlt = q1_2.d(4294967295L);
        whiteOverlay = q1_2.d(4294967295L);
        lightGreyAlt = q1_2.d(4292927970L);
        softGreyAlt = q1_2.d(4283654511L);
        steelBlueSecond = q1_2.d(4288784041L);
    }

    /**
     * The key given to composer.D is the same one given to ComposerKt.P. P and O run as a pair,
     * and only when ComposerKt.H() is true.
     */
    public static final long getBlackWhenDarkElseWhite(Composer composer, int changed) {
        composer.D(-1132494454);
        if (ComposerKt.H()) {
            ComposerKt.P(-1132494454, changed, -1, "com.example.commonui.composables.<get-blackWhenDarkElseWhite> (Color.kt:40)");
        }
        long color = q.o_2.a(composer, 0) ? o1_2.b.a() : o1_2.b.i();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.V();
        return color;
    }

    /**
     * When q.o_2.a(composer, 0) is true this returns o1_2.b.i(), and otherwise o1_2.b.a().
     */
    public static final long getColorPrimary(Composer composer, int changed) {
        composer.D(1314640906);
        if (ComposerKt.H()) {
            ComposerKt.P(1314640906, changed, -1, "com.example.commonui.composables.<get-colorPrimary> (Color.kt:36)");
        }
        long color = q.o_2.a(composer, 0) ? o1_2.b.i() : o1_2.b.a();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.V();
        return color;
    }

    public static final long getMediumGrey() {
        return mediumGrey;
    }

    public static final long getOverlayAlpha() {
        return overlayAlpha;
    }

    public static final long getSteelBlueAlt() {
        return steelBlueAlt;
    }

    public static final long getSlateGrey() {
        return slateGrey;
    }

    public static final long getWhiteAlt() {
        return whiteAlt;
    }

    public static final long getDeepBlue() {
        return deepBlue;
    }

    public static final long getWhiteOverlay() {
        return whiteOverlay;
    }

    public static final long getPaleGrey() {
        return paleGrey;
    }
}
