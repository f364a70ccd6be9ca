/*
 * A media projection callback that logs changes to the captured content's size and visibility.
 * When the projection stops, it resumes camera share through the helper's command repository.
 */
package us.zoom.feature.shareout.helper

import android.media.projection.MediaProjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper.info as logi

class ShareScreenHelperMediaProjectionCallbackClosure2x1(
    private val helper: ShareScreenHelper,
) : MediaProjection.Callback() {

    override fun onCapturedContentResize(
        width: Int,
        height: Int,
    ) {
        logi("ShareScreenHelper", "[onCapturedContentResize] size:($width,$height)")
    }

    override fun onCapturedContentVisibilityChanged(
        isVisible: Boolean
    ) {
        logi("ShareScreenHelper", "[onCapturedContentVisibilityChanged] isVisible:$isVisible")
    }

    override fun onStop() {
        logi("ShareScreenHelper", "[onStop#MediaProjection.Callback]")
        // The resume is launched on a new Main-dispatcher coroutine scope instead of running
        // directly in the callback.
        CoroutineScope(Dispatchers.Main).launch {
            helper.commandRepository.resumeCameraShare()
        }
    }
}
