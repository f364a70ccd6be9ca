/*
 * Adapts DotBounceLoop.configureBounceSpec to Function1: it takes a
 * KeyframesSpec.KeyframesSpecConfig, passes it straight on and returns the call's result
 * unchanged.
 */
package app.chat.messages;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.functions.Function1;

public final class KeyframesConfigFunction1Adapter implements Function1 {
    public KeyframesConfigFunction1Adapter() {}

    public KeyframesConfigFunction1Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ((DotBounceLoop.configureBounceSpec((KeyframesSpec.KeyframesSpecConfig) p0)));
    }
}
