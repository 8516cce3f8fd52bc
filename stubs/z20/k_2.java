// Stand-in for kotlin.text.Regex under its obfuscated name k_2 (kotlin.text.Regex is final, so this
// holds one); d (findAll$default) hands on to Regex.findAll.
package z20;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class k_2 {
    private final Regex regex;

    public k_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static Sequence<MatchResult> d(k_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        return regex.regex.findAll(input, (mask & 2) != 0 ? 0 : startIndex);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
