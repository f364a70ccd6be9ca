package com.galsalin.pip.api.fakedatasource

import com.galsalin.pip.api.PipDataSource
import com.galsalin.pip.utils.WindowRatioEnum

import us.zoom.core.helper.LogHelper

/**
 * Fallback used when no PipApi or no data source is registered; it only logs and reports no
 * meeting, no audio and no video.
 */
class FakeDataSource : PipDataSource {
    companion object {
        private const val TAG = "PipFakeDataSource"
    }

    override fun isVideoAvailable(): Boolean {
        LogHelper.e(TAG, "isVideoAvailable() called")
        return false
    }

    override fun isAudioOn(): Boolean {
        LogHelper.e(TAG, "isAudioOn() called")
        return false
    }

    override fun isVideoOn(): Boolean {
        LogHelper.e(TAG, "isVideoOn() called")
        return false
    }

    override fun isInMeeting(): Boolean {
        LogHelper.e(TAG, "isInMeeting() called")
        return false
    }

    override fun getWindowRatio(): WindowRatioEnum {
        LogHelper.e(TAG, "getWindowRatio() called")
        return WindowRatioEnum.PORTRAIT
    }
}
