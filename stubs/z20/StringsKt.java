// Stand-in for kotlin.text.StringsKt under the obfuscated package z20; each member hands on to the
// StringsKt function it stands for (the $default forms fill in the defaults their mask leaves out).
package z20;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean f0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String F(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean x(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.equals(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static int c0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex,
                (mask & 4) != 0 ? false : ignoreCase);
    }
}
