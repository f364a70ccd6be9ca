/*
 * Exposes AppUtils.invokeStyledTestButton as a Kotlin Function2 taking a Composer and a boxed
 * Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterTwelve implements Function2 {
    public ComposerIntAdapterTwelve() {}

    // The argument is not used.
    public ComposerIntAdapterTwelve(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts and unboxes; a null second argument throws NullPointerException.
        return AppUtils.invokeStyledTestButton((Composer) obj, ((Integer) obj2).intValue());
    }
}
