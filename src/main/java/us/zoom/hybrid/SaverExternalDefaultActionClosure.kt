/*
 * Runs as a suspend closure that saves an external's bytes to storage. It first checks storage
 * permission, then picks the Q-and-above or legacy write path by OS level. It then reports success
 * or failure through the external's callback, passing its mime type.
 */
package us.zoom.hybrid

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils

/**
 * Saves the external's data, using the Q and above path or the legacy file path,
 * and reports the result to the external's callback.
 */
internal class SaverExternalDefaultActionClosure(
    private val activity: FragmentActivity,
    private val external: SaverExternal,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without permission it returns quietly, so no save is attempted and the callback is never
        // invoked.
        if (!ZmPermissionUIUtils.checkStoragePermission(activity)) {
            LogHelper.info("SaverFactory", "saveFileByCustom no permission,return startToSave fileName=${external.info.realFileName}")
            return
        }
        LogHelper.debug("SaverFactory", "saveFileByCustom start saveFileByCustom ${external.info}")
        try {
            if (ZmOsUtils.isAtLeastQ()) {
                external.saveToExternalAboveQ(activity, external.info)
            } else {
                external.saveToExternalBelowQ(external.info)
            }
            LogHelper.info("SaverFactory", "saveFileByCustom name=${external.info.realFileName}, saved file successfully")
            // The first argument is false because this path is not a create-document action.
            external.callback(false, external.info.mimeType, true)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine propagates instead of being reported as a
            // failed save.
            throw e
        } catch (e: Exception) {
            LogHelper.error("SaverFactory", e, "saveFileByCustom name=${external.info.realFileName}, saved file fail")
            external.callback(false, external.info.mimeType, false)
        }
    }
}
