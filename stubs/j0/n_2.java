// Stand-in for androidx.compose.material.ChipColors (Material 2) under its obfuscated name j0.n_2:
// a chip's background, content and leading-icon colours, enabled and disabled (ARGB longs).
package j0;

public final class n_2 {
    final long backgroundColor, contentColor, leadingIconContentColor;
    final long disabledBackgroundColor, disabledContentColor, disabledLeadingIconContentColor;

    n_2(long backgroundColor, long contentColor, long leadingIconContentColor, long disabledBackgroundColor,
        long disabledContentColor, long disabledLeadingIconContentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.leadingIconContentColor = leadingIconContentColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledLeadingIconContentColor = disabledLeadingIconContentColor;
    }
}
