/*
 * Adapts AvatarPreviews.previewSmallAvatar to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewSmallAvatarLambda implements Function2 {
    public PreviewSmallAvatarLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AvatarPreviews.previewSmallAvatar((Composer) obj, ((Number) obj2).intValue());
    }

    public PreviewSmallAvatarLambda(int i) {}
}
