/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileComposableSingletons.renderProfileNote and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableSeven implements Function2 {
    public ContentComposableSeven() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileComposableSingletons.renderProfileNote((Composer) composer, (Integer) num);
    }

    public ContentComposableSeven(int i) {
    }
}
