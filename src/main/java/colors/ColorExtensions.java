package colors;

import l1.o1_2;

/**
 * Colour helpers on Color's companion (Color.Companion.fromHex in the Kotlin source).
 */
public final class ColorExtensions {

    private ColorExtensions() {
    }

    /**
     * The colour a config hex string names ("#RRGGBB" or "#AARRGGBB", as android.graphics.Color
     * parses it), as the long a Color is in Java.
     */
    public static long fromHex(o1_2.a_2 companion, String hex) {
        return android.graphics.Color.parseColor(hex) & 0xffffffffL;
    }
}
