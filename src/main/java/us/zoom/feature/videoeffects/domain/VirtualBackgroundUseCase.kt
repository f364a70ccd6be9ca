/*
 * Connects virtual background choices to the repository. selectVirtualBackground, selectItem,
 * selectBlur, selectNone, reset and addItem store a (path, type) selection, and the applyOnRender
 * variants turn the stored selection into an enable or disable call on a render. Two mutable flags
 * are shared state. interceptVB makes both selection-reading apply paths return false without
 * touching the render, and launchCleanupDone lets cleanupOnLaunch act once per instance. addItem
 * copies the chosen image to a temporary file, hands it to the repository, deletes the temporary
 * file and saves the new item as the selection.
 */
package us.zoom.feature.videoeffects.domain

import android.content.Context
import android.widget.Toast
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem
import us.zoom.feature.videoeffects.data.avatar.AvatarRepository
import us.zoom.feature.videoeffects.data.virtualbackground.VirtualBackgroundRepository
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class VirtualBackgroundUseCase(
    val appCtx: Context,
    val utils: VideoEffectsUtils,
    val veSource: VideoEffectsDataSource,
    val vbRepo: VirtualBackgroundRepository,
    val avatarRepo: AvatarRepository,
) {
    companion object {
        private const val TAG = "ZmVirtualBackgroundUseCase"
        /**
         * 2 * 1024 * 1024 = 2,097,152, passed as the third argument to copyImageToTempFile in
         * addItem.
         */
        private const val MAX_IMAGE_BYTES = 1024 * 1024 * 2
        private const val TEMP_FILE_PREFIX = "zmvb"
    }
    /**
     * When true, applyOnRender and applyOnRenderWithAvatar return false before reading the
     * selection. applyOnRenderWithDefault and applyPlainOnRender do not check it.
     */
    var interceptVB = false
    /**
     * Set by the first cleanupOnLaunch call. While it is true, later calls return at once.
     */
    var launchCleanupDone = false

    /**
     * Applies the saved virtual background selection to the render.
     * Selection types: 0 = none, 1 = image, 2 = blur.
     */
    fun applyOnRender(renderInfo: Long): Boolean {
        LogHelper.debug(
            TAG,
            "applyVBOnRender() renderInfo=$renderInfo"
        )
        if (interceptVB) {
            LogHelper.debug(
                TAG,
                "applyVBOnRender() returned false, isInterceptVB"
            )
            return false
        }
        // For type 1, the second value of the pair is passed on as the image path rather than used
        // as a number.
        val (type, idx) = vbRepo.getPrevSelectedVB()

        return when (type) {
            0 -> {
                // Without a saved selection, a forced VB falls back to the selected item or blur
                if (!veSource.isForceEnableVB()) {
                    return vbRepo.disableVBOnRender(renderInfo)
                }
                val vbe = vbRepo.getSelectedItem()
                if (vbe != null) {
                    return vbRepo.enableImageVBOnRender(
                        renderInfo,
                        vbe.path
                    )
                } else {
                    return vbRepo.enableBlurVBOnRender(renderInfo)
                }
            }
            1 -> vbRepo.enableImageVBOnRender(
                renderInfo,
                idx
            )
            2 -> vbRepo.enableBlurVBOnRender(
                renderInfo
            )
            else -> false
        }
    }

    /**
     * Follows applyOnRender, except that cases which would disable or blur show avatarBG as an
     * image instead. Type 0 without force shows avatarBG, type 0 with force shows the selected
     * item or else avatarBG, type 2 shows avatarBG, type 1 keeps the saved image, and unknown
     * types return false.
     */
    fun applyOnRenderWithAvatar(renderInfo: Long, avatarBG: String): Boolean {
        LogHelper.debug(
            TAG,
            "applyVBOnRenderWithAvatarOn() renderInfo=$renderInfo, avatarBG=$avatarBG"
        )
        if (interceptVB) {
            LogHelper.debug(
                TAG,
                "applyVBOnRenderWithAvatarOn() returned false, isInterceptVB"
            )
            return false
        }
        val (type, idx) = vbRepo.getPrevSelectedVB()
        return when (type) {
            0 -> {
                if (!veSource.isForceEnableVB()) {
                    return vbRepo.enableImageVBOnRender(
                        renderInfo,
                        avatarBG
                    )
                }
                val vbe = vbRepo.getSelectedItem()
                vbRepo.enableImageVBOnRender(renderInfo, vbe?.path ?: avatarBG)
            }
            1 -> vbRepo.enableImageVBOnRender(renderInfo, idx)
            2 -> vbRepo.enableImageVBOnRender(
                renderInfo,
                avatarBG
            )
            else -> false
        }
    }

    /**
     * Reads neither interceptVB nor the saved selection, and saves nothing. It enables bgPath as
     * an image on every call.
     */
    fun applyOnRenderWithDefault(renderInfo: Long, bgPath: String): Boolean {
        LogHelper.debug(
            TAG,
            "applyVBOnRenderWithDefault() renderInfo=$renderInfo, bgPath=$bgPath"
        )
        return vbRepo.enableImageVBOnRender(
            renderInfo,
            bgPath
        )
    }

    /**
     * Disables the background on the render but leaves the saved selection as it is.
     */
    fun applyPlainOnRender(renderInfo: Long): Boolean =
        vbRepo.disableVBOnRender(renderInfo)

    /**
     * Only saves the item's path as type 1. Nothing reaches the render until one of the apply
     * methods runs.
     */
    fun selectVirtualBackground(guid: String): Boolean {
        val vbe = vbRepo.getVirtualBackgroundItemByGuid(guid)
        return vbRepo.saveSelectedVB(
            vbe.path,
            1
        )
    }

    // Clears the saved selection once, if the source asks for it on launch
    fun cleanupOnLaunch() {
        if (launchCleanupDone) {
            return
        }
        if (veSource.shouldCleanVBOnLaunch()) {
            vbRepo.saveSelectedVB("", 0)
        }
        // Set even when the source declines cleanup, so shouldCleanVBOnLaunch is asked only once.
        launchCleanupDone = true
    }

    /** Saves "none" (empty path, type 0) as the selected virtual background. */
    fun reset() {
        vbRepo.saveSelectedVB("", 0)
    }

    /** Saves the item's image (type 1) as the selected virtual background. */
    fun selectItem(item: VirtualBackgroundItem): Boolean = vbRepo.saveSelectedVB(item.path, 1)

    /** Saves blur (empty path, type 2) as the selected virtual background. */
    fun selectBlur(): Boolean = vbRepo.saveSelectedVB("", 2)

    /**
     * Stores the same selection as reset, but returns the repository's result.
     */
    fun selectNone(): Boolean = vbRepo.saveSelectedVB("", 0)

    fun canRemoveItem(item: VirtualBackgroundItem): Boolean = vbRepo.canRemoveItem(item)

    fun removeItem(item: VirtualBackgroundItem): Boolean = vbRepo.removeItem(item)

    fun addItem(images: List<String>): Boolean {
        // Only the first path is used. An empty list returns false with no side effects.
        if (images.isNotEmpty()) {
            LogHelper.info(TAG, "onAddItem, before copy")
            val validPaths = utils.copyImageToTempFile(
                images[0],
                TEMP_FILE_PREFIX,
                MAX_IMAGE_BYTES,
                1280 * 960
            )
            // An empty result means the copy produced no usable file. The user sees an
            // unsupported-format toast, and nothing is added or saved.
            if (validPaths.isEmpty()) {
                LogHelper.error(TAG, "onAddItem failed, unsupported file, file=${images[0]}")
                ToastUtils.show(appCtx.getString(R.string.zm_alert_unsupported_format_723367),
                    Toast.LENGTH_LONG)
                return false
            }
            LogHelper.info(TAG, "onAddItem, java copy finished")
            val itemImpl = vbRepo.addCustomImage(validPaths)
            LogHelper.info(TAG, "onAddItem, cpp copy finished")
            // The temporary copy is deleted only after addCustomImage has been given its path.
            utils.deleteTempFile(validPaths)
            LogHelper.info(TAG, "onAddItem, temp file deleted")
            // The new item's path becomes the saved image selection. The method returns true
            // whatever this save returns.
            vbRepo.saveSelectedVB(
                itemImpl.path,
                1
            )
            return true
        }
        return false
    }
}
