/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ProfileComposableSingletons.renderInviteSentProfile yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambdaC implements Function2 {
    public ComposerIntLambdaC() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileComposableSingletons.renderInviteSentProfile((Composer) p1, (Integer) p2);
    }

    public ComposerIntLambdaC(int i) {}
}
