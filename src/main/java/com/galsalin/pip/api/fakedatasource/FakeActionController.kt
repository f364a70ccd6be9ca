/*
 * Fallback used when no API controller is available: each command only logs its own name at error
 * level and changes no state.
 */
package com.galsalin.pip.api.fakedatasource

import com.galsalin.pip.api.PipActionController

import us.zoom.core.helper.LogHelper

class FakeActionController : PipActionController {
    companion object {
        private const val TAG = "PipFakeActionController"
    }

    override fun muteAudio() {
        LogHelper.e(TAG, "muteAudio() called")
    }

    override fun unMuteAudio() {
        LogHelper.e(TAG, "unMuteAudio() called")
    }

    override fun startVideo() {
        LogHelper.e(TAG, "startVideo() called")
    }

    override fun stopVideo() {
        LogHelper.e(TAG, "stopVideo() called")
    }
}
