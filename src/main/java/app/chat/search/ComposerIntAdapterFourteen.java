/*
 * Exposes ShareContactComposables2.renderEmptyListPreview as a Kotlin Function2 that takes a
 * Composer and a boxed Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterFourteen implements Function2 {
    public ComposerIntAdapterFourteen() {}

    // The argument is not used.
    public ComposerIntAdapterFourteen(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed, so passing null there throws NullPointerException.
        return ShareContactComposables2.renderEmptyListPreview((Composer) obj, ((Integer) obj2).intValue());
    }
}
