/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns MessageContentEnvelopeSingletons.renderTextThumbnailLinkMessages's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenLAdapter implements Function2 {
    public ScreenLAdapter() {}

    public ScreenLAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return MessageContentEnvelopeSingletons.renderTextThumbnailLinkMessages((Composer) p0, (Integer) p1);
    }
}
