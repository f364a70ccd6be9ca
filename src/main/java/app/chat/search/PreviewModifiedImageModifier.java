/*
 * Adapts AvatarPreviews.previewModifiedImage to a three-argument function. The arguments are cast
 * to Modifier and Composer, and the third Number is unboxed to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class PreviewModifiedImageModifier implements Function3 {
    public PreviewModifiedImageModifier() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return AvatarPreviews.previewModifiedImage((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public PreviewModifiedImageModifier(int i) {}
}
