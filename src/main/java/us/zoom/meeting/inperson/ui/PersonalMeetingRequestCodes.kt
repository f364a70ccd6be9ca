/*
 * Exposes a fixed request code of 1 from a single object.
 */
package us.zoom.meeting.inperson.ui

public object PersonalMeetingRequestCodes {
    private const val requestCodeName = "ZmPersonalMeetingRequestCode"

    public val requestCode: Int = 1
}
