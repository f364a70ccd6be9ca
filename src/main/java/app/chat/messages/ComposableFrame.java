/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * BrandRegulatoryTextSingletons.renderSafetyInfoList$lambda$9, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableFrame implements Function2 {
    public ComposableFrame() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return BrandRegulatoryTextSingletons.renderSafetyInfoList$lambda$9(composer, (Integer) p1);
    }

    public ComposableFrame(int i) {}
}
