/*
 * Lets a caller bind to an activity's share source view model and read it back.
 */
package us.zoom.meeting.sharesource.communicator

import androidx.fragment.app.FragmentActivity

import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel

interface ShareSourceBinder {
    fun bind(fragmentActivity: FragmentActivity)
    fun getViewModel(): ShareSourceViewModel?
}
