package app.carousel;

import androidx.compose.material3.MaterialKt;
import androidx.compose.runtime.k_2;

import o0.x2_2;

/**
 * A screen header: its title, and an action (the menu's close) as an icon button, both in the tint.
 */
public final class HeaderWithActionKt {
    private HeaderWithActionKt() {
    }

    public static final void HeaderWithAction(String title, q20.a_2 onAction, long tint, k_2 composer, int changed,
            int defaults) {
        x2_2.b(title, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                composer, 0, 0, 0x1fffa);
        if (onAction != null) {
            MaterialKt.IconButton(() -> {
                onAction.invoke();
                return kotlin.Unit.INSTANCE;
            }, androidx.compose.ui.Modifier.Companion, true, () -> kotlin.Unit.INSTANCE);
        }
    }
}
