/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileComposableSingletons.renderProfileAction and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableSix implements Function2 {
    public ContentComposableSix() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileComposableSingletons.renderProfileAction((Composer) composer, (Integer) num);
    }

    public ContentComposableSix(int i) {
    }
}
