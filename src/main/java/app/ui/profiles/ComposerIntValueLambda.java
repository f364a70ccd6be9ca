/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer, in that
 * order, and returns what ProfileComposableSingletons.renderNotConnectedProfile yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntValueLambda implements Function2 {
    public ComposerIntValueLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileComposableSingletons.renderNotConnectedProfile((Composer) p1, (Integer) p2);
    }

    public ComposerIntValueLambda(int i) {}
}
