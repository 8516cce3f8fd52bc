/*
 * UI helpers for the recipe screens: two composables (a play icon and a "new" tag label),
 * composable getters that pick paddings and card sizes from the window width class and a wide
 * flag, builders for prep/cook time and header title text, and plain string, number, bitmap-cache
 * and status-bar helpers. Both composables follow one pattern: they open a group, merge the
 * caller's changed bits with per-parameter checks into a dirty mask, run or skip the body, then
 * register a lambda that calls the same function again. The padding and block-size getters share
 * one rule: the d() width class gets the small value, g() or f() may get a larger one, and any
 * other class keeps the starting value. The carousel getters instead treat every class other than
 * d() alike. The class keeps no fields; every method is static.
 */
package torvitec.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.core.view.WindowCompat;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import j0.s2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import l1.q1_2;

import n2.c0_2;
import n2.r0_2;

import q.y_2;

import r2.a0_2;

import theme.RecipeColors;
import theme.RecipeLocalsKt;
import theme.RecipeTheme;
import theme.RecipeTypography;

import y2.j_2;

public abstract class CommonUtilsKt {
    /**
     * Draws the play drawable with no content description. Modifier is the only parameter, so its
     * change state sits in the low slot of changed (mask 14), and bit 1 of defaults marks it as
     * omitted.
     */
    public static final void playVideoIcon(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer composerStartRestartGroup = composer.j(1895099373);
        int defaultModifier = defaults & 1;
        // When the modifier is omitted, 6 is OR-ed into its slot and Modifier.a_5 is used below.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // The modifier is checked here only when the caller left its slot at 0, and the check
            // sets 4 or 2 in the slot.
            if ((changed & 14) == 0) {
                dirty |= composerStartRestartGroup.W(modifier) ? 4 : 2;
            }
        }
        // The body is skipped only when dirty & 11 equals 2 (the slot holds 2 and bit 0 is clear)
        // and k() also returns true. In every other case the icon is emitted.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.k()) {
            if (defaultModifier != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(1895099373, dirty, -1, "com.examplecorp.torvitec.utils.PlayVideoICon (CommonUtils.kt:305)");
            }
            // (dirty << 6) & 896 moves the modifier slot to the third argument's slot, so dirty 4
            // becomes 256; 56 is then OR-ed in for the first two arguments.
            y_2.a(i2.d_2.c(R.drawable.ic_media_play, composerStartRestartGroup, 0), null, modifier, null, null, 0.0f, null, composerStartRestartGroup, ((dirty << 6) & 896) | 56, 120);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composerStartRestartGroup.N();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.m();
        if (scopeUpdateEndRestartGroup != null) {
            // The resolved modifier is captured, so a restart gets Modifier.a_5 rather than a null
            // argument. The original changed value, not dirty, is passed on.
            Modifier finalModifier = modifier;
            // Restarts this composable when its scope is recomposed
            scopeUpdateEndRestartGroup.a((composerArg, changedArg) -> {
                playVideoIcon(finalModifier, (Composer) composerArg, RecomposeScopeImplKt.a(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders the localized "new" tag text over a background of backgroundColor. backgroundColor
     * uses the slot with mask 14 (bit 1 of defaults), and modifier uses the slot with mask 112
     * (bit 2 of defaults).
     */
    public static final void recipeNewTagText(long backgroundColor, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer composerStartRestartGroup = composer.j(-1247528635);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= composerStartRestartGroup.e(backgroundColor) ? 4 : 2;
            }
        }
        // An omitted modifier sets 48 in its slot. Otherwise the modifier is checked only when its
        // slot in changed is 0, giving 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.W(modifier) ? 32 : 16;
        }
        // The mask 91 covers bit 0 and the low two bits of both slots. The body is skipped only
        // when that gives 18, meaning both slots hold 2, and k() also returns true.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.k()) {
            Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.a_5 : modifier;
            if (ComposerKt.H()) {
                ComposerKt.P(-1247528635, dirty, -1, "com.examplecorp.torvitec.utils.RecipeNewTagText (CommonUtils.kt:228)");
            }
            float f = 4;
            // The background is chained before the padding, so the colour also fills the 4-unit
            // horizontal padding. The text colour is the primary colour, the size comes from the
            // typography local and the family from the theme local.
            s2_2.b(i2.h_2.a(R.string.recipe_tag_new, composerStartRestartGroup, 0), PaddingKt.m(BackgroundKt.c(resolvedModifier, backgroundColor, c0.g_2.c(a3.h_2.h(2))), a3.h_2.h(f), 0.0f, a3.h_2.h(f), 0.0f, 10, null), RecipeColors.getPrimary(), ((RecipeTypography) composerStartRestartGroup.o(RecipeLocalsKt.getLocalRecipeTypography())).getTagFontSize(), null, a0_2.e.e(), ((RecipeTheme) composerStartRestartGroup.o(RecipeLocalsKt.getLocalRecipeTheme())).getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 196992, 0, 130960);
            // Stored back so the restart lambda below captures the resolved modifier.
            modifier = resolvedModifier;
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composerStartRestartGroup.N();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.m();
        if (scopeUpdateEndRestartGroup != null) {
            Modifier finalModifier = modifier;
            // Restarts this composable when its scope is recomposed
            scopeUpdateEndRestartGroup.a((composerArg, changedArg) -> {
                recipeNewTagText(backgroundColor, finalModifier, (Composer) composerArg, RecomposeScopeImplKt.a(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a one-line time summary as plain text. For example, prep 90 and cook 45 give "1h 30m
     * " + preparation + " " + small dot + " " + "45m " + cook. A null or non-positive prepTime
     * drops the whole prep part, and the same holds for cookTime.
     */
    public static final String buildAnnotatedPrepTime(Integer prepTime, Integer cookTime, Composer composer, int changed) {
        // Each composer.X call in this method is closed by a composer.R on every path, nested like
        // brackets. Keep them paired when adding or removing a branch.
        composer.X(2032603599);
        if (ComposerKt.H()) {
            ComposerKt.P(2032603599, changed, -1, "com.examplecorp.torvitec.utils.BuildAnnotatedPrepTime (CommonUtils.kt:117)");
        }
        composer.X(-1176364031);
        n2.d_2.b_2 builder = new n2.d_2.b_2(0, 1, null);
        composer.X(-1176362728);
        if (prepTime != null) {
            int iIntValue = prepTime.intValue();
            composer.X(971950266);
            if (iIntValue > 0) {
                builder.f(formatDuration(iIntValue));
                builder.f(i2.h_2.a(R.string.preparation, composer, 0));
                // When cookTime is 0 or negative, the separator space is still added but no dot,
                // so prep 30 with cook 0 ends in the preparation text plus two spaces.
                if (cookTime != null) {
                    int iIntValue2 = cookTime.intValue();
                    builder.f(" ");
                    composer.X(-1194529697);
                    if (iIntValue2 > 0) {
                        builder.f(i2.h_2.a(R.string.small_circle_point, composer, 0));
                    }
                    composer.R();
                }
                // This trailing space is added even when cookTime is null.
                builder.f(" ");
            }
            composer.R();
        }
        composer.R();
        composer.X(-1176348568);
        if (cookTime != null) {
            int iIntValue3 = cookTime.intValue();
            composer.X(971964426);
            if (iIntValue3 > 0) {
                builder.f(formatDuration(iIntValue3));
                builder.f(i2.h_2.a(R.string.cook, composer, 0));
            }
            composer.R();
        }
        composer.R();
        n2.d_2 annotatedString = builder.o();
        composer.R();
        String string = annotatedString.toString();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return string;
    }

    /**
     * Returns styled text: the localized "recipe" word in the theme's title family with weight
     * fontWeights.a(), a space, then the "by" word in the same family with weight fontWeights.d(),
     * and a trailing space.
     */
    public static final n2.d_2 buildAnnotatedHeaderTitle(Composer composer, int changed) {
        composer.X(-1249963144);
        if (ComposerKt.H()) {
            ComposerKt.P(-1249963144, changed, -1, "com.examplecorp.torvitec.utils.buildAnnotatedHeaderTitle (CommonUtils.kt:142)");
        }
        n2.d_2.b_2 builder = new n2.d_2.b_2(0, 1, null);
        composer.X(2017314149);
        a0_2.a_2 fontWeights = a0_2.e;
        // The index returned by builder.n is passed to builder.l in a finally block, so that call
        // runs even if the string lookup throws.
        int iPushStyle = builder.n(new c0_2(0L, 0L, fontWeights.a(), null, null, ((RecipeTheme) composer.o(RecipeLocalsKt.getLocalRecipeTheme())).getTitleFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65499, null));
        try {
            builder.f(i2.h_2.a(R.string.recipe, composer, 0));
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.l(iPushStyle);
        }
        composer.R();
        builder.f(" ");
        composer.X(2017322242);
        int iPushStyle2 = builder.n(new c0_2(0L, 0L, fontWeights.d(), null, null, ((RecipeTheme) composer.o(RecipeLocalsKt.getLocalRecipeTheme())).getTitleFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65499, null));
        try {
            builder.f(i2.h_2.a(R.string.by, composer, 0));
        } finally {
            builder.l(iPushStyle2);
        }
        composer.R();
        builder.f(" ");
        n2.d_2 annotatedText = builder.o();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return annotatedText;
    }

    /**
     * Formats whole minutes with a trailing space. 90 gives "1h 30m ", 120 gives "2h ", 45 gives
     * "45m ", and 0 or any negative value gives an empty string.
     */
    public static final String formatDuration(int minutes) {
        StringBuilder sb = new StringBuilder();
        if (minutes > 0) {
            // Integer division and remainder split the total, so 135 gives 2 hours and 15 minutes.
            int hours = minutes / 60;
            int remainingMinutes = minutes % 60;
            if (hours > 0) {
                sb.append(hours);
                sb.append("h");
                if (remainingMinutes > 0) {
                    sb.append(" ");
                    sb.append(remainingMinutes);
                    sb.append("m");
                    sb.append(" ");
                } else {
                    sb.append(" ");
                }
            } else {
                sb.append(minutes);
                sb.append("m");
                sb.append(" ");
            }
        }
        String string = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Uses the default locale's number format, so grouping follows the device locale; for example,
     * 1234567 becomes "1,234,567" under US English.
     */
    public static final String formatNumber(int number) {
        try {
            NumberFormat numberFormatInstance = NumberFormat.getInstance();
            String strFormat = numberFormatInstance.format(Integer.valueOf(number));
            kotlin.jvm.internal.Intrinsics.checkNotNull(strFormat);
            return strFormat;
        } catch (Exception e) {
            e.printStackTrace();
            n50.a_2.a.a("Number format exception", Unit.INSTANCE);
            return "";
        }
    }

    /**
     * Each non-null entry of list that passes the L check against prefix adds its T0 result with
     * "/" plus a comma. A null list, or a list with no matching entry, gives an empty string.
     */
    public static final String joinPathsWithPrefix(List<String> list, String prefix) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefix, "prefix");
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String str : list) {
                if (str != null && z20.o_2.L(str, prefix, false, 2, null)) {
                    sb.append(z20.o_2.T0(str, "/", null, 2, null));
                    sb.append(",");
                }
            }
        }
        // When at least one entry matched, one character at the index from W(sb) is deleted before
        // returning; the builder ended in a comma at this point.
        if (sb.length() > 0) {
            String string = sb.deleteCharAt(z20.o_2.W(sb)).toString();
            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNull(string2);
        return string2;
    }

    /**
     * Writes bitmap as a PNG to images/image.png under the app cache directory. Each call replaces
     * the file from the previous call, so only the latest bitmap is kept.
     */
    public static final void saveBitmapToCache(Context context, Bitmap bitmap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            File file = new File(context.getCacheDir(), "images");
            // The result of mkdirs is not checked. If the directory is missing, opening the stream
            // throws an IOException that is caught below.
            file.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(file + "/image.png");
            // Quality 100 is passed, but PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at 32 and returns 64 only when the width class matches g() or f() and isWide is true.
     * The d() class and any other class give 32.
     */
    public static final float getIndexScreenHorizontalPaddingTablet(r0.c_2 windowSizeClass, boolean isWide, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(-436319376);
        if (ComposerKt.H()) {
            ComposerKt.P(-436319376, changed, -1, "com.examplecorp.torvitec.utils.getIndexScreenHorizontalPaddingTablet (CommonUtils.kt:265)");
        }
        float horizontalPadding = a3.h_2.h(32);
        int widthSizeClass = windowSizeClass.b();
        r0.d_2.a_2 sizeClasses = r0.d_2.e;
        if (r0.d_2.n(widthSizeClass, sizeClasses.d())) {
            horizontalPadding = a3.h_2.h(32);
        } else if (r0.d_2.n(widthSizeClass, sizeClasses.g()) || r0.d_2.n(widthSizeClass, sizeClasses.f())) {
            horizontalPadding = isWide ? a3.h_2.h(64) : a3.h_2.h(32);
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return horizontalPadding;
    }

    /**
     * Joins the items with commas and lower-cases the result with Locale.ROOT, so it does not vary
     * with the device language (for example, a Turkish locale's dotted i). A null or empty list
     * gives an empty string.
     */
    public static final String joinToLowerCaseString(List<String> list) {
        Collection<String> items = list;
        if (items == null || items.isEmpty()) {
            return "";
        }
        String lowerCase = d20.s_2.s0(list, ",", null, null, 0, null, null, 62, null).toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Tablets get 20 when isWide is true and 15 otherwise. Every other device gets 12, whatever
     * isWide is.
     */
    public static final float getLozengesHorizontalPadding(boolean isWide, Composer composer, int changed) {
        composer.X(-264394648);
        if (ComposerKt.H()) {
            ComposerKt.P(-264394648, changed, -1, "com.examplecorp.torvitec.utils.getLozengesHorizontalPadding (CommonUtils.kt:287)");
        }
        float horizontalPadding = ExtensionsKt2.isTablet(composer, 0) ? a3.h_2.h(isWide ? 20 : 15) : a3.h_2.h(12);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return horizontalPadding;
    }

    /**
     * Only the d() width class ignores isWide, getting 295. Every other class gets 323 when wide
     * and 327 otherwise.
     */
    public static final float getRecipeCarouselCardHeight(r0.c_2 windowSizeClass, boolean isWide, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(35545888);
        if (ComposerKt.H()) {
            ComposerKt.P(35545888, changed, -1, "com.examplecorp.torvitec.utils.getRecipeCarouselCardHeight (CommonUtils.kt:196)");
        }
        float height = r0.d_2.n(windowSizeClass.b(), r0.d_2.e.d()) ? a3.h_2.h(295) : isWide ? a3.h_2.h(323) : a3.h_2.h(327);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return height;
    }

    /**
     * Uses the same split as the card height: 165 for the d() class, otherwise 218 when wide and
     * 192 when not.
     */
    public static final float getRecipeCarouselCardWidth(r0.c_2 windowSizeClass, boolean isWide, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(-587128909);
        if (ComposerKt.H()) {
            ComposerKt.P(-587128909, changed, -1, "com.examplecorp.torvitec.utils.getRecipeCarouselCardWidth (CommonUtils.kt:179)");
        }
        float width = r0.d_2.n(windowSizeClass.b(), r0.d_2.e.d()) ? a3.h_2.h(165) : isWide ? a3.h_2.h(218) : a3.h_2.h(192);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return width;
    }

    /**
     * Uses the same split again: 123 for d(), otherwise 163 when wide and 144 when not.
     */
    public static final float getRecipeCarouselImageHeight(r0.c_2 windowSizeClass, boolean isWide, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(-2062736897);
        if (ComposerKt.H()) {
            ComposerKt.P(-2062736897, changed, -1, "com.examplecorp.torvitec.utils.getRecipeCarouselImageHeight (CommonUtils.kt:212)");
        }
        float height = r0.d_2.n(windowSizeClass.b(), r0.d_2.e.d()) ? a3.h_2.h(123) : isWide ? a3.h_2.h(163) : a3.h_2.h(144);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return height;
    }

    /**
     * Returns the vertical player name only when provider equals the vertical key exactly (the
     * match is case-sensitive). Any other provider gets the default name.
     */
    public static final String getBrightcovePlayerName(String provider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
        return kotlin.jvm.internal.Intrinsics.areEqual(provider, "brightcove_vertical") ? "examplecorp brightcove video player - vertical" : "examplecorp brightcove video player";
    }

    /**
     * Passes 128 and 96 to a3.i_2.b for d() and for any unlisted class, and 228 and 171 for g() or
     * f(). Both pairs keep a 4:3 ratio (each divides to 1.333...).
     */
    public static final long recipeBlockImageSize(r0.c_2 windowSizeClass, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(-1573147775);
        if (ComposerKt.H()) {
            ComposerKt.P(-1573147775, changed, -1, "com.examplecorp.torvitec.utils.recipeBlockImageSize (CommonUtils.kt:361)");
        }
        long imageSize = a3.i_2.b(a3.h_2.h(128), a3.h_2.h(96));
        int widthSizeClass = windowSizeClass.b();
        r0.d_2.a_2 sizeClasses = r0.d_2.e;
        if (r0.d_2.n(widthSizeClass, sizeClasses.d())) {
            imageSize = a3.i_2.b(a3.h_2.h(128), a3.h_2.h(96));
        } else if (r0.d_2.n(widthSizeClass, sizeClasses.g()) || r0.d_2.n(widthSizeClass, sizeClasses.f())) {
            imageSize = a3.i_2.b(a3.h_2.h(228), a3.h_2.h(171));
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return imageSize;
    }

    /**
     * Returns 16 unless the width class matches g() or f() and isWide is true, which gives 32.
     */
    public static final float screenDeliciousPadding(r0.c_2 windowSizeClass, boolean isWide, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(1732237941);
        if (ComposerKt.H()) {
            ComposerKt.P(1732237941, changed, -1, "com.examplecorp.torvitec.utils.screenDeliciousPadding (CommonUtils.kt:339)");
        }
        float horizontalPadding = a3.h_2.h(16);
        int widthSizeClass = windowSizeClass.b();
        r0.d_2.a_2 sizeClasses = r0.d_2.e;
        if (r0.d_2.n(widthSizeClass, sizeClasses.d())) {
            horizontalPadding = a3.h_2.h(16);
        } else if (r0.d_2.n(widthSizeClass, sizeClasses.g()) || r0.d_2.n(widthSizeClass, sizeClasses.f())) {
            horizontalPadding = isWide ? a3.h_2.h(32) : a3.h_2.h(16);
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return horizontalPadding;
    }

    /**
     * Returns 16 for d() and any unlisted class. g() or f() give 212 when wide and 32 when not,
     * far more than the wide value of 32 in screenDeliciousPadding.
     */
    public static final float screenHorizontalPadding(r0.c_2 windowSizeClass, boolean isWide, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.X(926169190);
        if (ComposerKt.H()) {
            ComposerKt.P(926169190, changed, -1, "com.examplecorp.torvitec.utils.screenHorizontalPadding (CommonUtils.kt:317)");
        }
        float f = 16;
        float horizontalPadding = a3.h_2.h(f);
        int widthSizeClass = windowSizeClass.b();
        r0.d_2.a_2 sizeClasses = r0.d_2.e;
        if (r0.d_2.n(widthSizeClass, sizeClasses.d())) {
            horizontalPadding = a3.h_2.h(f);
        } else if (r0.d_2.n(widthSizeClass, sizeClasses.g()) || r0.d_2.n(widthSizeClass, sizeClasses.f())) {
            horizontalPadding = isWide ? a3.h_2.h(212) : a3.h_2.h(32);
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return horizontalPadding;
    }

    /**
     * Combines the theme's text colour and title family, the given fontSize and lineHeight, weight
     * a0_2.e.a() (the same weight as the "recipe" word in buildAnnotatedHeaderTitle) and
     * j_2.b.f(). Each call reads the theme local twice.
     */
    public static final r0_2 styleTextTitle(long fontSize, long lineHeight, Composer composer, int changed) {
        composer.X(1903415110);
        if (ComposerKt.H()) {
            ComposerKt.P(1903415110, changed, -1, "com.examplecorp.torvitec.utils.styleTextTitle (CommonUtils.kt:295)");
        }
        r0_2 textStyle = new r0_2(((RecipeTheme) composer.o(RecipeLocalsKt.getLocalRecipeTheme())).getTextColor(composer, 0), fontSize, a0_2.e.a(), null, null, ((RecipeTheme) composer.o(RecipeLocalsKt.getLocalRecipeTheme())).getTitleFontFamily(), null, 0L, null, null, null, 0L, null, null, null, j_2.b.f(), 0, lineHeight, null, null, null, 0, 0, null, 16613336, null);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return textStyle;
    }

    /**
     * With edgeToEdge, content draws under the bars, the bar colour is 0 (fully transparent) and
     * the light-bar appearance is off, so the status icons are light. Otherwise content fits
     * inside the bars, the bar takes the primary colour and the icons are dark.
     */
    public static final void setStatusBarStyle(Activity activity, boolean edgeToEdge) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        if (edgeToEdge) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(512);
            activity.getWindow().setStatusBarColor(q1_2.k(RecipeColors.getPrimary()));
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        }
    }
}
