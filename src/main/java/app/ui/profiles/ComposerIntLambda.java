/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ProfileContactBarSingletons.invokeTertiaryContactBar yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambda implements Function2 {
    public ComposerIntLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileContactBarSingletons.invokeTertiaryContactBar((Composer) p1, (Integer) p2);
    }

    public ComposerIntLambda(int i) {}
}
