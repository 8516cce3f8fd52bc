// Stand-in for org.joda.time.format.DateTimeFormat under its obfuscated name a_2; b is forPattern, and
// the formatter it gives has d (parseDateTime), which gives an n40.b_2 (DateTime).
package r40;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class a_2 {
    private a_2() {
    }

    public static Formatter b(String pattern) {
        return new Formatter(DateTimeFormat.forPattern(pattern));
    }

    public static final class Formatter {
        private final DateTimeFormatter formatter;

        Formatter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        public n40.b_2 d(String text) {
            return new n40.b_2(formatter.parseDateTime(text));
        }
    }
}
