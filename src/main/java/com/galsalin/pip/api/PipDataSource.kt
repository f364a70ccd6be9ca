/*
 * Read-only queries on audio, video, meeting presence and window ratio.
 */
package com.galsalin.pip.api

import com.galsalin.pip.utils.WindowRatioEnum

interface PipDataSource {
    fun isVideoAvailable(): Boolean
    fun isAudioOn(): Boolean
    fun isVideoOn(): Boolean

    fun isInMeeting(): Boolean

    fun getWindowRatio(): WindowRatioEnum
}
