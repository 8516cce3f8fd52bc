// Stand-in for kotlin.jvm.internal.Lambda under the cut-down package jvm.
package jvm;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
