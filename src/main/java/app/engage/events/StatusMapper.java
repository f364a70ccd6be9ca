/*
 * Kotlin Function1 adapter that casts the payload to UiEffect and returns
 * MessageScreenKt.discardInvitation's result. An argument of any other type fails the cast.
 */
package app.engage.events;

import app.chat4.UiEffect;

import kotlin.jvm.functions.Function1;

public final class StatusMapper implements Function1 {
    public StatusMapper() {
    }

    @Override
    public final Object invoke(Object payload) {
        return MessageScreenKt.discardInvitation((UiEffect) payload);
    }

    public StatusMapper(int ignored) {
    }
}
