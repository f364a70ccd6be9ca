/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * BrandRegulatoryTextSingletons.renderCheckIsi$lambda$30, returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public ComposableRenderer() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return BrandRegulatoryTextSingletons.renderCheckIsi$lambda$30(composer, (Integer) p1);
    }

    public ComposableRenderer(int i) {}
}
