/*
 * A suspend function object that, when invoked with a coroutine scope, asks the controller's
 * cusAvatarRepo to generate avatars from the picture at the given output width and height, and
 * stores the result in a shared AtomicReference.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.videoeffects.api.data.AvatarResult

internal class ZmCreateAvatarPageControllerOnClickUseImageClosure1x1(
    private val avatars: AtomicReference<List<AvatarResult>?>,
    private val controller: ZmCreateAvatarPageController,
    private val outWidth: Int,
    private val outHeight: Int,
    private val picture: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each run overwrites whatever the reference held, so only the latest result is kept.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds the avatars from the picture and hands them back through the shared reference
        avatars.set(
            controller.cusAvatarRepo.generateAvatarWithPicture(
                outWidth,
                outHeight,
                picture,
            )
        )
    }
}
