/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns MessageContentEnvelopeSingletons.renderSingleTextMessageAlt's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenKAdapter implements Function2 {
    public ScreenKAdapter() {}

    public ScreenKAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return MessageContentEnvelopeSingletons.renderSingleTextMessageAlt((Composer) p0, (Integer) p1);
    }
}
