/*
 * Exposes AvatarPreviews.previewPlainAvatar as a Kotlin Function2 taking a Composer and a boxed
 * Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterSix implements Function2 {
    public ComposerIntAdapterSix() {}

    // The argument is not used.
    public ComposerIntAdapterSix(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail with ClassCastException before the call.
        return AvatarPreviews.previewPlainAvatar((Composer) obj, ((Integer) obj2).intValue());
    }
}
