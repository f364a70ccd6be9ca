/*
 * Returns the personal meeting link by delegating to PersonalMeetingUtils2.
 */
package us.zoom.component.businessline.meeting.utils


object PersonalMeetingUtils {

    fun getPersonalMeetingLink(): String {
        return PersonalMeetingUtils2.getPersonalLink()
    }
}
