/*
 * A bound function reference that passes an ID5 ResultWrapper to its Id5Manager receiver through
 * forwardId5Response, since onId5Response is private.
 */
package com.sylavel.handset.utils;

import com.sylavel.api.content.service.common.ResultWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class Id5ResponseHandler extends FunctionReferenceImpl
        implements Function1 {

    Id5ResponseHandler(Object pInstance) {
        super(1, pInstance, Id5Manager.class, "onId5Response", "onId5Response(Lcom/sylavel/api/content/service/common/ResultWrapper;)V", 0);
    }

    @Override
    public Object invoke(Object Result) {
        // The cast requires a ResultWrapper. The call then returns Unit, as Function1 expects.
        handleId5Response((ResultWrapper) Result);
        return Unit.INSTANCE;
    }

    public final void handleId5Response(ResultWrapper result) {
        Id5Manager.forwardId5Response((Id5Manager) this.receiver, result);
    }
}
