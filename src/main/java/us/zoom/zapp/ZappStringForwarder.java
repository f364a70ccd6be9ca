/*
 * Adapts a ZappStringListener to a Kotlin one-argument function: invoke casts its argument to
 * String, hands it to the listener, and returns Unit.
 */
package us.zoom.zapp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.module.api.zapp.ZappStringListener;

public final  class ZappStringForwarder implements Function1 {
    public final ZappStringListener listener;

    public ZappStringForwarder(ZappStringListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a String or null. Any other type throws ClassCastException before
        // the listener runs.
        this.listener.onResult((String) p1);
        return Unit.INSTANCE;
    }
}
