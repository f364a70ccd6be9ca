package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

/**
 * Numeric settings pair a Long with a String copy of its text input, and both defaults agree (30
 * and "30", 60 and "60", 20 and "20"). Nothing here keeps each pair in sync, so whoever changes
 * one must update the other. The mode fields are plain Ints whose meanings are not defined in this
 * class. Attendees are included by default and closing countdown is on, while every other flag
 * starts off.
 */
data class ZmCreateBOConfigs(
    var containAttendee: Boolean = true,
    // the mode for panelist
    var panelistMode: Int = 1,
    // the mode for attendee
    var attendeeMode: Int = 1,
    // allow panelist choose what room he join.
    var allowPanelistChooseRoom: Boolean = false,
    // allow attendee choose what room he join.
    var allowAttendeeChooseRoom: Boolean = false,
    // allow returning to the main session at any time.
    var allowReturnMainSessionAtAnyTime: Boolean = false,
    // automatically move assigned panelist into breakout room
    var autoMoveAssignedPanelistIntoBO: Boolean = false,
    // automatically move joined users into the main session
    var autoMoveJoinedIntoMainSession: Boolean = false,
    // enable the timer for breakout room
    var enableTimer: Boolean = false,
    // the minutes for timer
    var minutesForTimer: Long = 30,
    // input text for the minutes
    var inputMinutesForTimer: String = "30",
    // notify me when the time is up for breakout room
    var notifyMeWhenTimeUp: Boolean = false,
    // enable countdown after closing rooms.
    var countdownAfterClosing: Boolean = true,
    // the seconds for the countdown
    var secondsForCountdown: Long = 60,
    // the input text for the seconds
    var inputSecondsForCountdown: String = "60",
    // force the number of people assigned to each breakout room
    var enableUserConfigMaxRoomUserLimits: Boolean = false,
    // the number of people assigned to each breakout room
    var userConfigMaxRoomUserLimits: Long = 20,
    // the input text for the number of people assigned to each breakout room
    var inputUserConfigMaxRoomUserLimits: String = "20",
)
