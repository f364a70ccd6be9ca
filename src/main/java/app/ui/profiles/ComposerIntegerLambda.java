/*
 * Adapts a two-argument Kotlin function so a caller holding a Composer and an Integer can run
 * ProfileContentPreviews.invokeBrandListPreview and get its result back.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda forwarding to {@link ProfileContentPreviews#invokeBrandListPreview}.
 */
public final class ComposerIntegerLambda implements Function2 {
    public ComposerIntegerLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ProfileContentPreviews.invokeBrandListPreview((Composer) composer, (Integer) changed);
    }

    public ComposerIntegerLambda(int i) {
    }
}
