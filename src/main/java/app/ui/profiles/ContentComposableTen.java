/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileContactBarSingletons.invokePrimaryContactBar and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableTen implements Function2 {
    public ContentComposableTen() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileContactBarSingletons.invokePrimaryContactBar((Composer) composer, (Integer) num);
    }

    public ContentComposableTen(int i) {
    }
}
