/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns MessageContentEnvelopeSingletons.renderTextThumbnailIconLinkMessages's result
 * unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenJAdapter implements Function2 {
    public ScreenJAdapter() {}

    public ScreenJAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return MessageContentEnvelopeSingletons.renderTextThumbnailIconLinkMessages(
                (Composer) p0,
                (Integer) p1);
    }
}
