/*
 * Shared zero-argument initializer that returns a holder built from Boolean.FALSE. RecipeIntroText
 * uses it for the expanded flag, so the intro text starts limited to four lines.
 */
package app.recipes.introtext;

import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;

import q20.a_2;

import kotlin.jvm.internal.Lambda;

final class ReadMoreStateFactory extends Lambda implements a_2 {
    public static final ReadMoreStateFactory instance = new ReadMoreStateFactory();

    ReadMoreStateFactory() {
        super(0);
    }

    @Override
    public final p1_2 invoke() {
        return p3_2.i(Boolean.FALSE, null, 2, null);
    }
}
