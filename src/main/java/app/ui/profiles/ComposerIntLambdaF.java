/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ProfileComposableSingletons.renderConnectedProfile yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambdaF implements Function2 {
    public ComposerIntLambdaF() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileComposableSingletons.renderConnectedProfile((Composer) p1, (Integer) p2);
    }

    public ComposerIntLambdaF(int i) {}
}
