/*
 * Returns the current scene count, read from the state on every call, so the count follows list
 * updates.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.runtime.State

internal class ZmMeetingScenePageMainPagePagerStateClosure1x1(
    private val updatedScenes: State<List<String>>,
) : () -> Int {

    override fun invoke(): Int {
        return updatedScenes.value.size
    }
}
