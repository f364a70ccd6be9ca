/*
 * Adapts ChatListKt.doNothingWithChat to Kotlin's one-argument function type. It casts the untyped
 * argument to Channel2 before the call.
 */
package app.chat;

import com.velmeria.engage.framework.core.data.model.Channel2;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@link ChatListKt#doNothingWithChat}.
 */
public final class ModelMapperM implements Function1 {
    public ModelMapperM() {
    }

    @Override
    public final Object invoke(Object channel) {
        return ChatListKt.doNothingWithChat((Channel2) channel);
    }

    public ModelMapperM(int i) {
    }
}
