// Stand-in for org.joda.time.DateTime under its obfuscated name b_2, holding the real one (final): r is
// now, g is getMillis.
package n40;

import org.joda.time.DateTime;

public final class b_2 {
    private final DateTime dateTime;

    public b_2(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static b_2 r() {
        return new b_2(DateTime.now());
    }

    public long g() {
        return dateTime.getMillis();
    }

    @Override
    public String toString() {
        return dateTime.toString();
    }
}
