/*
 * Three-argument callback that casts its inputs to a no-argument Function0, a Composer and an
 * Integer, in that order, and forwards them to
 * MessageBubbleSingletons.renderTributeText$lambda$67, returning its result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function3 {
    public ComposableWrapper() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Function0 onClick = (Function0) p0;
        Composer composer = (Composer) p1;
        return MessageBubbleSingletons.renderTributeText$lambda$67(onClick, composer, (Integer) p2);
    }

    public ComposableWrapper(int i) {}
}
