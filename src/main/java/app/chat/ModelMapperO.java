/*
 * Adapts ChatListKt.getChatKey to Kotlin's one-argument function type. It casts the untyped
 * argument to Channel2 before the call.
 */
package app.chat;

import com.velmeria.engage.framework.core.data.model.Channel2;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@link ChatListKt#getChatKey}.
 */
public final class ModelMapperO implements Function1 {
    public ModelMapperO() {
    }

    @Override
    public final Object invoke(Object channel) {
        return ChatListKt.getChatKey((Channel2) channel);
    }

    public ModelMapperO(int i) {
    }
}
