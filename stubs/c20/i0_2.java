// Stand-in for kotlin.Unit under its obfuscated name i0_2. kotlin.Unit is final and callers declare
// i0_2 as a return type that returns i0_2.a, so the value is a singleton of this type.
package c20;

public final class i0_2 {
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
