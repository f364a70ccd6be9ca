/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileContactBarSingletons.invokeSecondaryContactBar and returns that call's result unchanged.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableEight implements Function2 {
    public ContentComposableEight() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileContactBarSingletons.invokeSecondaryContactBar((Composer) composer, (Integer) num);
    }

    public ContentComposableEight(int i) {
    }
}
