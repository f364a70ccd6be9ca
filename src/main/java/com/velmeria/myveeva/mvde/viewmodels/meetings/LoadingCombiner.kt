package com.velmeria.myveeva.mvde.viewmodels.meetings

/** True while either the meeting or its details are loading. */
object LoadingCombiner : (Boolean, Boolean) -> Boolean {
    /**
     * Both flags must be false for the combined state to read as not loading.
     */
    override fun invoke(isLoadingMeeting: Boolean, isLoadingMeetingDetails: Boolean): Boolean {
        return isLoadingMeeting || isLoadingMeetingDetails
    }
}
