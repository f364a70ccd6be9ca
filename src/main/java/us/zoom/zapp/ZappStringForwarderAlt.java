/*
 * Does the same as ZappStringForwarder: it wraps a ZappStringListener as a Kotlin Function1 that
 * casts its argument to String, forwards it, and returns Unit.
 */
package us.zoom.zapp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.module.api.zapp.ZappStringListener;

public final class ZappStringForwarderAlt implements Function1 {
    public final ZappStringListener listener;

    public ZappStringForwarderAlt(ZappStringListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object result) {
        this.listener.onResult((String) result);
        return Unit.INSTANCE;
    }
}
