/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * BrandRegulatoryTextSingletons.renderRegularPrescribing$lambda$23, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSpacer implements Function2 {
    public ComposableSpacer() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return BrandRegulatoryTextSingletons.renderRegularPrescribing$lambda$23(composer, (Integer) p1);
    }

    public ComposableSpacer(int i) {}
}
