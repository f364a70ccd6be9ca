/*
 * Carries one recording's tab, four on/off switches and clip id into buildEvent.
 */
package us.zoom.zclips.eventtrack

import us.zoom.zclips.ui.recording.RecordingTab

data class ZClipsRecordingEventAttrs(
    val tab: RecordingTab,
    val audioOn: Boolean,
    val videoOn: Boolean,
    val vbOn: Boolean,
    val mirrorOn: Boolean,
    val clipsId: String
)
