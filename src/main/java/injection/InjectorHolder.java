/*
 * Holds one shared instance; the private constructor prevents creating any others.
 */
package injection;

public final class InjectorHolder {
    public static final InjectorHolder instance = new InjectorHolder();

    private InjectorHolder() {
    }
}
