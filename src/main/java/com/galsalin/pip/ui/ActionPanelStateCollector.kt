/*
 * Applies each action-panel UI state it receives to a PipWindow, showing or removing the audio and
 * video buttons, then refreshing their icons and the two-line hint from the same on/off flags.
 */
package com.galsalin.pip.ui

import android.view.View
import com.galsalin.pip.ui.uistate.PipActionPanelUiState
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.core.helper.LogHelper

/**
 * Writes straight into the window's internal button fields, so emissions before
 * PipWindow.initialize has set them skip visibility changes for those buttons.
 */
internal class ActionPanelStateCollector(private val window: PipWindow) :
    FlowCollector<PipActionPanelUiState> {

    override suspend fun emit(uiState: PipActionPanelUiState) {
        LogHelper.logFormat("PipWindow", "actionPanelUiState=$uiState")
        window.audioButton?.visibility = if (uiState.showAudioBtn) View.VISIBLE else View.GONE
        window.videoButton?.visibility = if (uiState.showVideoBtn) View.VISIBLE else View.GONE
        window.refreshAudioUI(uiState.isAudioOn)
        window.refreshVideoUI(uiState.isVideoOn)
        window.refreshHintUI2(uiState.isAudioOn, uiState.isVideoOn)
    }
}
