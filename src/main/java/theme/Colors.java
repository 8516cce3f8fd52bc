package theme;

import androidx.compose.ui.text.TextStyle;

/**
 * Text styles of the subscription feature screen, which recolours them: the heavier and the
 * lighter body text, and the style of an action such as skip.
 */
public final class Colors {
    private Colors() {
    }

    public static TextStyle getTextDark() {
        return AppTypography.buttonTextStyle();
    }

    public static TextStyle getTextLight() {
        return AppTypography.bodyStyle();
    }

    public static TextStyle getActionText() {
        return AppTypography.actionStyle();
    }
}
