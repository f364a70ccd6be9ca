/*
 * Copies a shared file from a content Uri into the app's share temp path inside a coroutine. It
 * returns the copied path, or null when the scope is no longer active.
 */
package us.zoom.feature.shareout.helper

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belrozo.cmmlib.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import us.zoom.core.helper.LogHelper.warn as logw
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.RomUtils
import us.zoom.libtools.utils.ZmOsUtils

internal class ShareOutJobHelperCopyFileToCacheClosure2(
    private val activity: FragmentActivity,
    private val uri: Uri,
    private val helper: ShareOutJobHelper,
) {

    suspend fun invoke(scope: CoroutineScope): String? {
        // On Android Q or later with an EMUI ROM, the copy starts only after a one-second delay.
        if (ZmOsUtils.isAtLeastQ() && RomUtils.isEmuiRom(activity, true)) {
            delay(1000)
        }
        return if (scope.isActive) {
            try {
                FileUtils.copyFileFromUri(
                    activity,
                    uri,
                    AppUtil.getShareTmpPath()
                )
            } finally {
                // NonCancellable lets stopDirectShare(false) run even when the copy ends through
                // cancellation or an exception. The inactive branch below never calls it.
                withContext(NonCancellable) {
                    helper.commandRepository.stopDirectShare(false)
                }
            }
        } else {
            logw("ShareOutJobHelper", "[copyFileToCache] job canceled")
            null
        }
    }
}
