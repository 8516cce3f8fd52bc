package palette;

import theme.ThemeColors;

/** The home blocks' palette: a coloured block lays its stories on the base colour, the blocks' surface. */
public final class Palette {
    private Palette() {
    }

    public static long getBaseColor() {
        return ThemeColors.surfaceColor();
    }
}
