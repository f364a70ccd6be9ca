/*
 * Turns requested audio and video states into commands, sending a command only when the data
 * source reports the opposite state, so repeated requests do nothing. For example, checkMuteAudio
 * while audio is already off only logs, and checkStartVideo while video is on sends nothing.
 */
package com.galsalin.pip.domain

import com.galsalin.pip.api.PipActionController
import com.galsalin.pip.api.PipDataSource

import us.zoom.core.helper.LogHelper

class PipUseCase(
    private val actionController: PipActionController,
    private val pipDataSource: PipDataSource
) {
    companion object {
        private const val TAG = "ZmPipUseCase"
    }

    fun checkMuteAudio() {
        LogHelper.e(TAG, "checkMuteAudio() called")
        if (pipDataSource.isAudioOn()) {
            actionController.muteAudio()
        }
    }

    fun checkUnmuteAudio() {
        LogHelper.e(TAG, "checkUnmuteAudio() called")
        if (pipDataSource.isAudioOn().not()) {
            actionController.unMuteAudio()
        }
    }

    fun checkStartVideo() {
        LogHelper.e(TAG, "checkStartVideo() called")
        if (pipDataSource.isVideoOn().not()) {
            actionController.startVideo()
        }
    }

    fun checkStopVideo() {
        LogHelper.e(TAG, "checkStopVideo() called")
        if (pipDataSource.isVideoOn()) {
            actionController.stopVideo()
        }
    }
}
