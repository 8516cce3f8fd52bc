/*
 * Checks that text and accent colours read through a composer switch between two fixed palettes
 * with the system night qualifier. A shared helper reads all three colours in one composition, and
 * each test compares the resulting array with one palette.
 */
package theme;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.StandInComposer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The colours read with a composer follow the system dark theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDarkModeTest {

    /**
     * All three lookups run in a single compose call on one composer, so they read the same
     * configuration that Robolectric set up for the running test. Slots 0 and 1 come from two
     * separate colour sources and must agree.
     */
    private static long[] colours() {
        StandInComposer composer = new StandInComposer(RuntimeEnvironment.getApplication(), null);
        return composer.compose(() -> new long[]{
                AppColors.getTextColor(composer, 0),
                new RecipeTheme().getTextColor(composer, 0),
                new CommentsThemeColors().accentColor(composer, 0)});
    }

    @Test
    public void dayGivesTheLightPalette() {
        long[] c = colours();
        assertEquals(0xFF1A1A1AL, c[0]);
        assertEquals(0xFF1A1A1AL, c[1]);
        assertEquals(0xFF0A5CA8L, c[2]);
    }

    @Test
    @Config(qualifiers = "night")
    public void nightGivesTheDarkPalette() {
        // The night qualifier in the Config annotation makes Robolectric start with the dark
        // configuration, so the same helper returns the other palette.
        long[] c = colours();
        assertEquals(0xFFEDEDEDL, c[0]);
        assertEquals(0xFFEDEDEDL, c[1]);
        assertEquals(0xFF5A9BD8L, c[2]);
    }
}
