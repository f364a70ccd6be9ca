package com.velmeria.myveeva.mvde.viewmodels.meetings

import app.datetime.ResourceProvider as StringResources

object MeetingIdLabel : (String) -> String {
    /**
     * The id is inserted into the formatted resource string as given.
     */
    override fun invoke(meetingId: String): String {
        return StringResources.getString(com.velmeria.engage.R.string.prepopulated_meeting_id, meetingId)
    }
}
