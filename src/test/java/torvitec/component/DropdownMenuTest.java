/*
 * Checks that a dropdown composed in a fresh activity shows only its title while collapsed, and
 * that it shows an empty title when the title argument is marked as defaulted. Each case builds
 * its own ComposeView, sets content that calls Dropdown directly with the view's composer, and
 * then reads back the texts the view shows.
 */
package torvitec.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.DropdownOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownMenuTest {

    @Test
    public void closedDropdownShowsItsTitleAndNoneOfItsOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            // The two trailing zeros go in as the changed flags and the defaults mask, so none of
            // the passed arguments is treated as defaulted.
            DropdownMenuKt.Dropdown(Arrays.asList(new DropdownOption("Newest", "date"), new DropdownOption("A-Z", "title")),
                    (q20.p_2<Object, Object, Unit>) (option, index) -> Unit.INSTANCE, 1, "Sort by", (k_2) composer, 0, 0);
            return Unit.INSTANCE;
        });
        // The expanded state starts false, so the menu and its options are not composed.
        assertEquals(Collections.singletonList("Sort by"), view.getShownTexts());

        // With the title left out (defaults bit 8) it falls back to an empty string.
        ComposeView untitled = new ComposeView(activity);
        untitled.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            // Null is passed in the title's place with an empty option list. The final argument 8
            // sets the title's defaults bit, which is what makes null acceptable here.
            DropdownMenuKt.Dropdown(Collections.emptyList(), (q20.p_2<Object, Object, Unit>) (option, index) -> Unit.INSTANCE, 0,
                    null, (k_2) composer, 0, 8);
            return Unit.INSTANCE;
        });
        // A single empty string shows that the title slot is still composed without text, and that
        // an empty option list adds nothing while collapsed.
        assertEquals(Collections.singletonList(""), untitled.getShownTexts());
    }
}
