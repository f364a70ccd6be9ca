/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileContentPreviews.invokeOfficeListAlt and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableEleven implements Function2 {
    public ContentComposableEleven() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileContentPreviews.invokeOfficeListAlt((Composer) composer, (Integer) num);
    }

    public ContentComposableEleven(int i) {
    }
}
