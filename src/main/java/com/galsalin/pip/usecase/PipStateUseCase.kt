/*
 * Passes share, video and audio changes to the controller taken from PipManager's container on
 * each call; attach and detach do nothing.
 */
package com.galsalin.pip.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galsalin.pip.PipManager

@StabilityInferred(parameters = 1) class PipStateUseCase {
    fun onAttach() {
    }

    fun onShareStateChanged() {
        PipManager.getDiContainer().getPipController().onShareStateChanged()
    }

    fun onDetach() {
    }

    fun onVideoStateChanged() {
        PipManager.getDiContainer().getPipController().onVideoStateChanged()
    }

    fun onAudioStateChanged() {
        PipManager.getDiContainer().getPipController().onAudioStateChanged()
    }
    /**
     * Screen changes are passed on as the controller's detach call.
     */
    fun onScreenStateChanged() {
        PipManager.getDiContainer().getPipController().onDetach()
    }
}
