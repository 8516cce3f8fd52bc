// Stand-in for an R8 synthetic under the obfuscated name v_2 (no library counterpart): a throws a
// ClassCastException when its value is not null, for a cast to a type that has no instances.
package androidx.appcompat.app;

public final class v_2 {
    private v_2() {
    }

    public static void a(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
