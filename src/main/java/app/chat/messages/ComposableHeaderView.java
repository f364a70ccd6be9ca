/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * BrandOps.relayComposer17$lambda$92, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableHeaderView implements Function2 {
    public ComposableHeaderView() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return BrandOps.relayComposer17$lambda$92(composer, (Integer) p1);
    }

    public ComposableHeaderView(int i) {}
}
