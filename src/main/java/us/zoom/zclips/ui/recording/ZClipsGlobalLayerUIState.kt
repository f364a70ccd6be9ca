/*
 * Three layer-visibility flags, all defaulting to false, so nothing shows at first.
 */
package us.zoom.zclips.ui.recording

data class ZClipsGlobalLayerUIState(
    val showMainLayer: Boolean = false,
    val showDialogLayer: Boolean = false,
    val showExitingLayer: Boolean = false,
)
