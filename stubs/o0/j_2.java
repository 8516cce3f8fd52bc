// Stand-in for androidx.compose.material3.ButtonColors under its obfuscated name o0.j_2: a
// button's container and content colours, enabled and disabled (ARGB longs).
package o0;

public final class j_2 {
    public final long containerColor, contentColor, disabledContainerColor, disabledContentColor;

    j_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
