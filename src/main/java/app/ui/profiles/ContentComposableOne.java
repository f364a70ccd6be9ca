/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileContentPreviews.invokeBrandPanelAlt and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableOne implements Function2 {
    public ContentComposableOne() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileContentPreviews.invokeBrandPanelAlt((Composer) composer, (Integer) num);
    }

    public ContentComposableOne(int i) {
    }
}
