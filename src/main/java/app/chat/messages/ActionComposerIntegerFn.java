/*
 * Adapts MessageBubbleSingletons.renderTributeTextAlt to the raw Function3 interface: invoke casts
 * its arguments to Function0, Composer and Integer, in that order, and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionComposerIntegerFn implements Function3 {
    public ActionComposerIntegerFn() {
    }

    @Override
    public final Object invoke(Object link, Object linkPayload, Object effect) {
        return MessageBubbleSingletons.renderTributeTextAlt((Function0) link, (Composer) linkPayload, (Integer) effect);
    }

    public ActionComposerIntegerFn(int i) {
    }
}
