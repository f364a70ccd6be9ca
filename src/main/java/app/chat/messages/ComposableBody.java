/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSimplePreviews.linkInTextFromYouPreview$lambda$48, returning its result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableBody implements Function2 {
    public ComposableBody() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSimplePreviews.linkInTextFromYouPreview$lambda$48(composer, (Integer) p1);
    }

    public ComposableBody(int i) {}
}
