/*
 * Kotlin Function1 that casts the incoming value to UiEffect and passes it to
 * MessageScreenKt.discardFrameworkEvent, returning that call's result. Any other argument type
 * fails the cast.
 */
package app.engage.events;

import app.chat4.UiEffect;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements Function1 {
    public ResponseMapper() {
    }

    @Override
    public final Object invoke(Object event) {
        return MessageScreenKt.discardFrameworkEvent((UiEffect) event);
    }

    public ResponseMapper(int ignored) {
    }
}
