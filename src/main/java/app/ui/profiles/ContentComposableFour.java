/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileComposableSingletons.renderProfileFooter and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableFour implements Function2 {
    public ContentComposableFour() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileComposableSingletons.renderProfileFooter((Composer) composer, (Integer) num);
    }

    public ContentComposableFour(int i) {
    }
}
