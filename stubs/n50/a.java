// Stand-in for timber.log.Timber under the obfuscated name a (as a_2; a is Timber.Forest).
package n50;

public final class a {
    public static final a_2.Forest a = a_2.a;

    private a() {
    }
}
