/*
 * Adapts AvatarPreviews.previewPlaceholderAvatar to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewPlaceholderAvatarLambda implements Function2 {
    public PreviewPlaceholderAvatarLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AvatarPreviews.previewPlaceholderAvatar((Composer) obj, ((Number) obj2).intValue());
    }

    public PreviewPlaceholderAvatarLambda(int i) {}
}
