/*
 * A bound function reference that passes a Snowplow ResultWrapper to its Id5Manager receiver
 * through forwardSnowplowResponse, since the callback is private.
 */
package com.sylavel.handset.utils;

import com.sylavel.api.content.service.common.ResultWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SnowplowResponseHandler extends FunctionReferenceImpl
        implements Function1 {

    SnowplowResponseHandler(Object pInstance) {
        super(1, pInstance, Id5Manager.class, "onSnowplowResponse", "onSnowplowResponse(Lcom/sylavel/api/content/service/common/ResultWrapper;)V", 0);
    }

    @Override
    public Object invoke(Object Result) {
        // The argument must be a ResultWrapper or the cast throws. Unit is returned once the
        // receiver has handled it.
        handleSnowplowResponse((ResultWrapper) Result);
        return Unit.INSTANCE;
    }

    public final void handleSnowplowResponse(ResultWrapper result) {
        Id5Manager.forwardSnowplowResponse((Id5Manager) this.receiver, result);
    }
}
