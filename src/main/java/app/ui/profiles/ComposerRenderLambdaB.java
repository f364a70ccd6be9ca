/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ShareDbcModalSingletons.invokeShareDbcModal yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerRenderLambdaB implements Function2 {
    public ComposerRenderLambdaB() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ShareDbcModalSingletons.invokeShareDbcModal((Composer) p1, (Integer) p2);
    }

    public ComposerRenderLambdaB(int i) {}
}
