/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ShareDbcModalSingletons.invokeProfileLinkModal yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerRenderLambda implements Function2 {
    public ComposerRenderLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ShareDbcModalSingletons.invokeProfileLinkModal((Composer) p1, (Integer) p2);
    }

    public ComposerRenderLambda(int i) {}
}
