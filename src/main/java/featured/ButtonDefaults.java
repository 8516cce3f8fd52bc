/*
 * Builds a color set for filled buttons from four packed long colors inside a composer group. Each
 * set bit of the defaults mask replaces the matching argument with a default color, and the
 * resolved colors plus a repacked change mask go to o0.k_2.a.b.
 */
package featured;

import o0.y0_2;

import tokens.ColorTokens;

public final class ButtonDefaults {
    public static final int DefaultIndex;
    public static final ButtonDefaults INSTANCE;

    static {
        DefaultIndex = 0;
        ButtonDefaults buttonDefaults = new ButtonDefaults();
        INSTANCE = buttonDefaults;
    }

    private ButtonDefaults() {
    }

    public final o0.j_2 filledButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        long resolvedContainerColor;
        composer.X(944052597);
        // Bit 1 selects the container default, bit 2 content, bit 4 disabled container and bit 8
        // disabled content; with defaults = 5 only the container and disabled container arguments
        // are ignored.
        if ((defaults & 1) == 0) {
            resolvedContainerColor = containerColor;
        } else {
            resolvedContainerColor = y0_2.a.a(composer, y0_2.b).F();
        }
        long resolvedContentColor = (defaults & 2) != 0 ? y0_2.a.a(composer, y0_2.b).v() : contentColor;
        long resolvedDisabledContainerColor = (defaults & 4) != 0 ? ColorTokens.getDisabledContainerColor() : disabledContainerColor;
        long resolvedDisabledContentColor = (defaults & 8) != 0 ? ColorTokens.getDisabledContentColor() : disabledContentColor;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(944052597, changed, -1, "com.example.designsystem.core.components.ButtonDefaults.filledButtonColors (Buttons.kt:122)");
        }
        // Keeps the four three-bit change groups at bits 1 to 12 and drops bit 0, so changed =
        // 8191 becomes 8190 before o0.k_2.o shifted by 12 is ORed in.
        int $changed$iv = (changed & 14) | (changed & 112) | (changed & 896) | (changed & 7168) | (o0.k_2.o << 12);
        o0.j_2 colors = o0.k_2.a.b(resolvedContainerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor, composer, $changed$iv, 0);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        composer.R();
        return colors;
    }
}
