/*
 * Status queries for the current conference: whether gallery-plus-wallpaper is enabled (false when
 * there is no context) and whether the local video is sending.
 */
package com.belrozo.videobox.confinst.datasource

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.core.helper.LogHelper

class StatusDataSource() {

    companion object {
        private const val TAG = "I420StatusDataSource"
    }

    /*
     *  [get] is user gallery plus wallpaper and sending video
     */
    fun isGalleryPlusWallpaperEnabled() = ConfInstMgr.getInstance().confContext2?.isGalleryPlusWallpaperEnabled ?: false

    fun isSendingVideo(): Boolean {
        // Each query logs its result before returning it.
        ZmVideoMultiInstHelper.isMyVideoStarted().let {
            LogHelper.info(TAG, "[isSendingVideo] isSending:$it")
            return it
        }
    }
}
