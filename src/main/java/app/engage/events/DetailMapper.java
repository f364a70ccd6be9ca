/*
 * Kotlin Function1 adapter that casts its argument to UiEffect and returns whatever
 * MessageScreenKt.discardFrameworkResult yields. An argument of any other type throws
 * ClassCastException.
 */
package app.engage.events;

import app.chat4.UiEffect;

import kotlin.jvm.functions.Function1;

public final class DetailMapper implements Function1 {
    public DetailMapper() {
    }

    @Override
    public final Object invoke(Object result) {
        return MessageScreenKt.discardFrameworkResult((UiEffect) result);
    }

    public DetailMapper(int ignored) {
    }
}
