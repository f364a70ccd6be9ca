/*
 * Visibility flags for the main, hint, action and invite layers; a new instance shows none of
 * them.
 */
package com.galsalin.pip.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PipGlobalLayerUiState(
    val showMainLayer: Boolean = false,
    val showHintLayer: Boolean = false,
    val showActionLayer: Boolean = false,
    val showInviteLayer: Boolean = false, /* 邀请层 */
)
