/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageBubbleSingletons.renderSwitchRow$lambda$82, returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableDivider implements Function2 {
    public ComposableDivider() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageBubbleSingletons.renderSwitchRow$lambda$82(composer, (Integer) p1);
    }

    public ComposableDivider(int i) {}
}
