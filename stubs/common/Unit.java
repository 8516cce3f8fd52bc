// Stand-in for kotlin.Unit under the cut-down package common; INSTANCE is kotlin.Unit.INSTANCE.
package common;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
