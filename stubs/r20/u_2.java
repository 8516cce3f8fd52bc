// Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name u_2.
package r20;

public abstract class u_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public u_2(int arity) {
        super(arity);
    }
}
