/*
 * Commands that switch local audio and video on or off.
 */
package com.galsalin.pip.api

interface PipActionController {
    fun muteAudio()

    fun unMuteAudio()

    fun startVideo()

    fun stopVideo()
}
