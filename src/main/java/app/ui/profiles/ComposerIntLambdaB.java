/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ProfileComposableSingletons.renderProfileHeader yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambdaB implements Function2 {
    public ComposerIntLambdaB() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileComposableSingletons.renderProfileHeader((Composer) p1, (Integer) p2);
    }

    public ComposerIntLambdaB(int i) {}
}
