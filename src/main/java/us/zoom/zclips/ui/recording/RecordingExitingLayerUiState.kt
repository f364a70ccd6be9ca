/*
 * Wraps one flag, false by default, for showing the exiting layer; toString prints a
 * ZClips-prefixed name.
 */
package us.zoom.zclips.ui.recording

internal data class RecordingExitingLayerUiState(
    // 是否显示 Exiting Layer UI
    val showExitingLayer: Boolean = false,
) {
    override fun toString(): String =
        "ZClipsRecordingExitingLayerUIState(showExitingLayer=$showExitingLayer)"
}
