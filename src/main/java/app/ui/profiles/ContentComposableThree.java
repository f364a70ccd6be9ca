/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileComposableSingletons.renderDefaultProfile and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableThree implements Function2 {
    public ContentComposableThree() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileComposableSingletons.renderDefaultProfile((Composer) composer, (Integer) num);
    }

    public ContentComposableThree(int i) {
    }
}
