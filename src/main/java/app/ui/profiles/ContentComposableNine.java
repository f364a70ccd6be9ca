/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileComposableSingletons.renderProfileStatus and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableNine implements Function2 {
    public ContentComposableNine() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileComposableSingletons.renderProfileStatus((Composer) composer, (Integer) num);
    }

    public ContentComposableNine(int i) {
    }
}
