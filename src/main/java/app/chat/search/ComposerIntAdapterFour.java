/*
 * Exposes AvatarPreviews.previewGroupAvatar as a Kotlin Function2 taking a Composer and a boxed
 * Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterFour implements Function2 {
    public ComposerIntAdapterFour() {}

    // The argument is not used.
    public ComposerIntAdapterFour(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail with ClassCastException before the call.
        return AvatarPreviews.previewGroupAvatar((Composer) obj, ((Integer) obj2).intValue());
    }
}
