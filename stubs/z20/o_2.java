// Stand-in for kotlin.text.StringsKt under its obfuscated name o_2; each member hands on to the
// StringsKt function it stands for (the $default forms fill in the defaults their mask leaves out).
package z20;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Each member returns the StringsKt result directly; a set mask bit replaces its argument, so T0
 * with mask 2 returns the text itself when the delimiter is absent.
 */
public final class o_2 {
    private o_2() {
    }

    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean L(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static List<String> E0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence b1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean w(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String T0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static int W(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String F(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }
}
