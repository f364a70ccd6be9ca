/*
 * Exposes AppUtils.invokePlainTestButton as a Kotlin Function2 taking a Composer and a boxed
 * Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterTen implements Function2 {
    public ComposerIntAdapterTen() {}

    // The argument is not used.
    public ComposerIntAdapterTen(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts and unboxes; a null second argument throws NullPointerException.
        return AppUtils.invokePlainTestButton((Composer) obj, ((Integer) obj2).intValue());
    }
}
