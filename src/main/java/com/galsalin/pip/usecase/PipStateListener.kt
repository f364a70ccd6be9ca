/*
 * Callbacks for attach, detach, and audio, video or share state changes.
 */
package com.galsalin.pip.usecase

interface PipStateListener {
    fun onAttach()
    fun onAudioStateChanged()
    fun onDetach()
    fun onVideoStateChanged()
    fun onShareStateChanged()
}
