// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name q_2; e is the
// bound receiver.
package r20;

public class q_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object e;

    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = getBoundReceiver();
    }
}
