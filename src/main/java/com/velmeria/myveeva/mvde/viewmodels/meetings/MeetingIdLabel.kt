/*
 * Formats a meeting ID into a localized string resource, with the ID as the format argument.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import app.datetime.ResourceProvider

object MeetingIdLabel : (String) -> String {
    override fun invoke(meetingId: String): String {
        return ResourceProvider.getString(com.velmeria.engage.R.string.prepopulated_meeting_id, meetingId)
    }
}
