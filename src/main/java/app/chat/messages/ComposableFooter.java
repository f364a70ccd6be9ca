/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * BrandRegulatoryTextSingletons.renderParagraphPrescribing$lambda$16, returning that call's
 * result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableFooter implements Function2 {
    public ComposableFooter() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return BrandRegulatoryTextSingletons.renderParagraphPrescribing$lambda$16(composer, (Integer) p1);
    }

    public ComposableFooter(int i) {}
}
