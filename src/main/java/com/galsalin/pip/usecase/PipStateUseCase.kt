package com.galsalin.pip.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galsalin.pip.PipManager

/**
 * Forwards state changes to the listener from the DI container; attach and detach do nothing here.
 */
@StabilityInferred(parameters = 1) class PipStateUseCase {
    fun onAttach() {
    }

    fun onShareStateChanged() {
        PipManager.diContainer.stateListener().onShareStateChanged()
    }

    fun onDetach() {
    }

    fun onVideoStateChanged() {
        PipManager.diContainer.stateListener().onVideoStateChanged()
    }

    fun onAudioStateChanged() {
        PipManager.diContainer.stateListener().onAudioStateChanged()
    }
    /**
     * A screen state change is reported to the listener as a detach.
     */
    fun onScreenStateChanged() {
        PipManager.diContainer.stateListener().onDetach()
    }
}
