/*
 * Exposes ShareContactComposables2.renderEmptyListAltPreview as a Kotlin Function2 that takes a
 * Composer and a boxed Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterSeventeen implements Function2 {
    public ComposerIntAdapterSeventeen() {}

    // The argument is not used.
    public ComposerIntAdapterSeventeen(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts and unboxes; a null second argument throws NullPointerException.
        return ShareContactComposables2.renderEmptyListAltPreview((Composer) obj, ((Integer) obj2).intValue());
    }
}
