package app.recipe.notes;

import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the mutable state used to track whether the read-more section is expanded. */
final class ReadMoreStateInit extends Lambda implements Function0 {
    public static final ReadMoreStateInit INSTANCE = new ReadMoreStateInit();

    ReadMoreStateInit() {
        super(0);
    }

    @Override
    public final p1_2 invoke() {
        // Starts false, so notes first render collapsed to four lines until the toggle flips it.
        return p3_2.i(Boolean.valueOf(false), null, 2, null);
    }
}
