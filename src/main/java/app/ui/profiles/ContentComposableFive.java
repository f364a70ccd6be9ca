/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileEditPageSingletons.invokeEditPageSection and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableFive implements Function2 {
    public ContentComposableFive() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileEditPageSingletons.invokeEditPageSection((Composer) composer, (Integer) num);
    }

    public ContentComposableFive(int i) {
    }
}
