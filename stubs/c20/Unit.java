// Stand-in for kotlin.Unit under the obfuscated package c20 (a and INSTANCE). kotlin.Unit is final and
// callers declare variables of this type holding Unit.a, so the value is a singleton of this type.
package c20;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
