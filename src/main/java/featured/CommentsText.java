/*
 * Collects one Java entry point for each name the comments screens use for text, so callers built
 * against any of those names reach the same Material 3 Text call. The string forms Text, text,
 * render, plainText and styledText all end in TextKt.Text with their arguments unchanged and in
 * order. That way the composer, the two changed masks and the defaults mask keep the meaning they
 * were given at the call site. The annotated pair go through AnnotatedText, which in turn calls
 * Text. Nothing here holds state, and each method runs within the caller's composition through the
 * composer it is handed.
 */
package featured;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The text composable of the comments screens, under the names they call it by. Each form hands
 * its arguments on to material3 Text: (text, modifier, color, fontSize, fontStyle, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, [inlineContent,] onTextLayout, style, composer, changed, changed1, defaults).
 */
public final class CommentsText {
    /**
     * Private constructor: the class only groups static entry points and is never instantiated.
     */
    private CommentsText() {
    }

    /**
     * Every other method ends here, and it is the only one that calls TextKt.Text directly, so a
     * change to how arguments map onto the Material call is made once, in this method.
     */
    public static void Text(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            Composer composer, int changed, int changed1, int defaults) {
        // changed, changed1 and defaults are passed through untouched; their bits describe
        // arguments by position, so the arguments must stay in exactly the order the masks were
        // computed for.
        TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Lower-case alias of Text; it adds no logic, so its behaviour changes only when Text changes.
     */
    public static void text(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Another alias of Text for callers that use this name; same arguments, same order.
     */
    public static void render(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of Text under the plainText name; it forwards every argument in place.
     */
    public static void plainText(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                                 Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                                 int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                                 Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of Text under the styledText name; styling comes only from the arguments, as in Text.
     */
    public static void styledText(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                                  Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                                  int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                                  Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The annotated-string form, which also takes the inline content map. */
    public static void AnnotatedText(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle,
                                     Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                                     Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                                     int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer,
                                     int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Lower-case alias of AnnotatedText, so both annotated names take identical argument lists.
     */
    public static void annotatedText(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle,
                                     Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                                     Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                                     int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer,
                                     int changed, int changed1, int defaults) {
        // inlineContent is passed along in the same position it arrived in, keeping the two
        // annotated signatures interchangeable.
        AnnotatedText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
