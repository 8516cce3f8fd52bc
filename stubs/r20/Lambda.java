// Stand-in for kotlin.jvm.internal.Lambda under the obfuscated package r20.
package r20;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
