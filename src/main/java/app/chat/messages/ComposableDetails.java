/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * BrandOps.relayComposer22$lambda$102, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableDetails implements Function2 {
    public ComposableDetails() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return BrandOps.relayComposer22$lambda$102(composer, (Integer) p1);
    }

    public ComposableDetails(int i) {}
}
