/*
 * Maps a pager index to the scene name at that position in the current list; an out-of-range index
 * throws.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.runtime.State

internal class ZmMeetingScenePageMainPageClosure3x1x1(
    private val updatedScenes: State<List<String>>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return updatedScenes.value[index]
    }
}
