/*
 * Adapts ChatListKt.ignoreChatSelection to Kotlin's one-argument function type. It casts the
 * untyped argument to Channel2 before the call.
 */
package app.chat;

import com.velmeria.engage.framework.core.data.model.Channel2;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@link ChatListKt#ignoreChatSelection}.
 */
public final class ModelMapperV implements Function1 {
    public ModelMapperV() {
    }

    @Override
    public final Object invoke(Object channel) {
        return ChatListKt.ignoreChatSelection((Channel2) channel);
    }

    public ModelMapperV(int i) {
    }
}
