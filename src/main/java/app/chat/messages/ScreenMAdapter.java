/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns MessageContentEnvelopeSingletons.renderLongLinkMessage's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenMAdapter implements Function2 {
    public ScreenMAdapter() {}

    public ScreenMAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return MessageContentEnvelopeSingletons.renderLongLinkMessage((Composer) p0, (Integer) p1);
    }
}
