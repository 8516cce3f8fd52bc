package app.recipe.notes;

import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the mutable state used to determine whether to show the read-more affordance. */
final class ShowMoreStateInit extends Lambda implements Function0 {
    public static final ShowMoreStateInit INSTANCE = new ShowMoreStateInit();

    ShowMoreStateInit() {
        super(0);
    }

    @Override
    public final p1_2 invoke() {
        // Starts false; the posted line-count check sets it once the text exceeds four lines.
        return p3_2.i(Boolean.valueOf(false), null, 2, null);
    }
}
