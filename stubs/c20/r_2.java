// Stand-in for kotlin.Pair under its obfuscated name c20.r_2 (a is component1, b component2). The
// values it carries come from other stand-ins (kotlin.Pair itself is final).
package c20;

public final class r_2<A, B> {
    private final A first;
    private final B second;

    public r_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A a() {
        return first;
    }

    public B b() {
        return second;
    }
}
