/*
 * A closed set of three recording tabs, each a singleton pairing a fixed numeric id with the
 * string resource for its title.
 */
package us.zoom.zclips.ui.recording

import us.zoom.videomeetings.R

sealed class RecordingTab {
    /**
     * Ids 1 to 3 are fixed per object and are separate from a tab's position in any list.
     */
    abstract val tabId: Int
    abstract val titleResId: Int

    object ScreenAndVideoTab : RecordingTab() {
        override val tabId: Int = 1
        override val titleResId: Int = R.string.zm_clips_recording_tab_screen_and_video_560245
    }

    object VideoOnlyTab : RecordingTab(){
        override val tabId: Int = 2
        override val titleResId: Int = R.string.zm_clips_recording_tab_video_only_560245
    }

    object ScreenOnlyTab : RecordingTab(){
        override val tabId: Int = 3
        override val titleResId: Int = R.string.zm_clips_recording_tab_screen_only_560245
    }
}
