/*
 * Contract for binding a ToolbarControllerViewModel from a FragmentActivity and reading it back,
 * which stays nullable until bound.
 */
package us.zoom.meeting.toolbar.controller.communicator

import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.toolbar.controller.ToolbarControllerViewModel

interface ToolbarControllerBinder {
    fun getViewModel(): ToolbarControllerViewModel?
    fun bindViewModel(fragmentActivity: FragmentActivity)
}
