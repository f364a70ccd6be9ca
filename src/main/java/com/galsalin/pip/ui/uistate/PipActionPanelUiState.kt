/*
 * Flags for whether the audio and video buttons are shown and whether each is on; all default to
 * false.
 */
package com.galsalin.pip.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PipActionPanelUiState(
    val showAudioBtn: Boolean = false,
    val showVideoBtn: Boolean = false,
    val isAudioOn: Boolean = false,
    val isVideoOn: Boolean = false
)
