/*
 * Exposes LinkifyTextSingletons.renderUrlHint as a Kotlin Function2 taking a Composer and a boxed
 * Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterEight implements Function2 {
    public ComposerIntAdapterEight() {}

    // The argument is not used.
    public ComposerIntAdapterEight(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts and unboxes; a null second argument throws NullPointerException.
        return LinkifyTextSingletons.renderUrlHint((Composer) obj, ((Integer) obj2).intValue());
    }
}
