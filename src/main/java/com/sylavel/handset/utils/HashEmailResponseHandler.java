/*
 * A bound function reference that hands a hashed-email string to its Id5Manager receiver through
 * forwardHashEmail, since the callback itself is private.
 */
package com.sylavel.handset.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HashEmailResponseHandler extends FunctionReferenceImpl
        implements Function1 {
    HashEmailResponseHandler(Object pInstance) {
        super(1, pInstance, Id5Manager.class,"onHashEmailResponse", "onHashEmailResponse(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object string) {
        // The argument is cast to String, so a value of any other type fails with
        // ClassCastException.
        handleHashEmail((String) string);
        return Unit.INSTANCE;
    }

    public final void handleHashEmail(String string) {
        Id5Manager.forwardHashEmail((Id5Manager) this.receiver, string);
    }
}
