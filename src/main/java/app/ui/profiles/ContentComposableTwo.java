/*
 * Adapts a Compose content lambda that takes a Composer and an Integer to
 * ProfileContentPreviews.invokePeopleListWithBrands and returns whatever that call returns.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableTwo implements Function2 {
    public ContentComposableTwo() {
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ProfileContentPreviews.invokePeopleListWithBrands((Composer) composer, (Integer) num);
    }

    public ContentComposableTwo(int i) {
    }
}
