// Stand-in for androidx.compose.ui.text.AnnotatedString under its obfuscated name n2.d_2, with its
// Builder (b_2: f append, n pushStyle, l pop to an index, o toAnnotatedString; q is plus). It
// wraps the stand-in's AnnotatedString; toString() is the plain text.
package n2;

import androidx.compose.ui.text.AnnotatedString;

public final class d_2 implements CharSequence {
    private final AnnotatedString text;

    public d_2(AnnotatedString text) {
        this.text = text;
    }

    public AnnotatedString annotatedString() {
        return text;
    }

    public d_2 q(d_2 other) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        builder.append(text);
        builder.append(other.text);
        return new d_2(builder.toAnnotatedString());
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }

    public static final class b_2 {
        private final AnnotatedString.Builder builder;

        /** (capacity, defaults mask, marker) as the decompiled files call it. */
        public b_2(int capacity, int mask, Object marker) {
            builder = new AnnotatedString.Builder((mask & 1) != 0 ? 16 : capacity);
        }

        public void f(String text) {
            builder.append(text);
        }

        public int n(c0_2 style) {
            return builder.pushStyle(style.spanStyle());
        }

        public void l(int index) {
            builder.pop(index);
        }

        public d_2 o() {
            return new d_2(builder.toAnnotatedString());
        }
    }
}
