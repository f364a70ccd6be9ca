/*
 * Turns the video alpha mask on or off for the current conference instance. At each call the
 * instance type is read from ConfInstMgr and used to find that instance's VideoSessionMgr. The
 * request is dropped with a warning when the device lacks virtual background support. When no
 * session manager exists, an error is logged instead.
 */
package com.belrozo.videobox.confinst.datasource

import com.belrozo.videobox.confapp.VideoSessionMgr
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.component.blbase.blcore.utils.DeviceCapabilityUtils
import us.zoom.core.helper.LogHelper

class InfoDataSource() {

    companion object {
        private const val TAG = "I420InfoDataSource"
    }

    /*
     *  [enabled] alpha executor
     */
    fun updateVideoAlphaMaskStatus(enbale: Boolean) {
        if (!isAlphaMaskSupported()) {
            LogHelper.warn(TAG, "[updateVideoAlphaMaskStatus] Not support vb, can not enable alpha mask.")
            return
        }
        LogHelper.info(TAG, "[updateVideoAlphaMaskStatus] enable:$enbale, instance:${getInstanceId()}")
        getVideoSessionMgr()?.let {videoSessionMgr ->
            videoSessionMgr.enableVideoAlphaMask(enbale)
        } ?: LogHelper.error(TAG, "[updateVideoAlphaMaskStatus] videoMgr is null")
    }

    /*
     * alpha which instance
     */
    private fun getInstanceId(): Int = getConfinstType()

    private fun getVideoSessionMgr(): VideoSessionMgr? = getConfinstType().let {
          ZmVideoMultiInstHelper.getVideoSessionMgr(it)
    }


    private fun isAlphaMaskSupported() = DeviceCapabilityUtils.isSupportVB()
}

/**
 * Both the instance-id lookup and the session-manager lookup call this, so each of them resolves
 * the same current conference instance.
 */
private fun getConfinstType() = ConfInstMgr.getInstance().currentConfInst.confInstType
