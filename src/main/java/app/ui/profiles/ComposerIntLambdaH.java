/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ProfileComposableSingletons.renderProfileBadge yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambdaH implements Function2 {
    public ComposerIntLambdaH() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileComposableSingletons.renderProfileBadge((Composer) p1, (Integer) p2);
    }

    public ComposerIntLambdaH(int i) {}
}
