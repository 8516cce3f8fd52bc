// Stand-in for kotlin.jvm.functions.Function4 under the obfuscated package q20. Its invoke also
// goes by the obfuscated name c: a lambda written with either one answers to both.
package q20;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return c(p1, p2, p3, p4);
    }

    default R c(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
