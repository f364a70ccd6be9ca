/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns MessageContentEnvelopeSingletons.renderTextAndLinkMessages's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenNAdapter2 implements Function2 {
    public ScreenNAdapter2() {}

    public ScreenNAdapter2(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return MessageContentEnvelopeSingletons.renderTextAndLinkMessages((Composer) p0, (Integer) p1);
    }
}
