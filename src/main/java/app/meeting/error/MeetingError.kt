/*
 * Translates integer meeting error codes into display messages. Each constant pairs a code with
 * its text, and the companion lookup scans the constants for a matching code. Any code with no
 * match falls back to the unknown-error message. Codes are distinct, so lookup never depends on
 * declaration order.
 */
package app.meeting.error

import kotlin.jvm.JvmStatic

/**
 * Maps numeric meeting error codes to human-readable messages.
 */
enum class MeetingError(private val errorCode: Int, private val errorMessage: String) {

    /**
     * Declared first though its code is 12; lookup matches by code, not position, so reordering
     * constants changes nothing while codes stay distinct.
     */
    MEETING_ERROR_LOCKED(12, "Meeting is locked"),
    MEETING_ERROR_INCORRECT_MEETING_NUMBER(1, "Incorrect meeting number"),
    MEETING_ERROR_TIMEOUT(2, "Start meeting request timeout"),
    MEETING_ERROR_NETWORK_UNAVAILABLE(3, "Network unavailable"),
    MEETING_ERROR_CLIENT_INCOMPATIBLE(4, "Zoom SDK version too low"),
    MEETING_ERROR_NETWORK_ERROR(5, "Network error"),
    MEETING_ERROR_MMR_ERROR(6, "MMR server error"),
    MEETING_ERROR_SESSION_ERROR(7, "Session error"),
    MEETING_ERROR_MEETING_OVER(8, "Requested meeting already ended"),
    MEETING_ERROR_MEETING_NOT_EXIST(9, "Meeting does not exist"),
    MEETING_ERROR_USER_FULL(10, "Number of participants exceeds meeting limit"),
    MEETING_ERROR_NO_MMR(11, "No MMR server available for current meeting"),
    MEETING_ERROR_RESTRICTED(13, "Meeting is restricted"),
    MEETING_ERROR_RESTRICTED_JBH(14, "Joining the meeting before host is not allowed"),
    MEETING_ERROR_WEB_SERVICE_FAILED(15, "Failed to request web service"),
    MEETING_ERROR_REGISTER_WEBINAR_FULL(16, "Number of registers exceeds the upper limit of this webinar"),
    MEETING_ERROR_DISALLOW_HOST_RESGISTER_WEBINAR(17, "Registering for the webinar with the host's email is not allowed"),
    MEETING_ERROR_DISALLOW_PANELIST_REGISTER_WEBINAR(18, "Registering for the webinar with the panelist's email is not allowed"),
    MEETING_ERROR_HOST_DENY_EMAIL_REGISTER_WEBINAR(19, "Registration of the webinar was rejected by host"),
    MEETING_ERROR_WEBINAR_ENFORCE_LOGIN(20, "User needs to log in to join the webinar"),
    MEETING_ERROR_EXIT_WHEN_WAITING_HOST_START(21, "User leaves meeting when waiting for host to start"),
    MEETING_ERROR_REMOVED_BY_HOST(22, "User removed by host"),

    /**
     * Codes 23 through 98 have no entry, so a value such as 50 yields the unknown-error message.
     */
    MEETING_ERROR_INVALID_ARGUMENTS(99, "Meeting failed due to invalid arguments"),
    MEETING_ERROR_UNKNOWN(100, "Unknown error"),
    MEETING_ERROR_INVALID_STATUS(101, "Meeting API is down");

    /**
     * Lookup helper for converting an error code into a readable message.
     */
    companion object {

        /**
         * Returns the readable message for the given error code, or the
         * [MEETING_ERROR_UNKNOWN] message if the code does not match any known value.
         */
        @JvmStatic
        fun getByErrorCode(errorCode: Int): String {
            // Linear scan over every constant; since codes are distinct, at most one can match.
            for (error in MeetingError.entries) {
                if (error.errorCode == errorCode) {
                    return error.errorMessage
                }
            }
            // Reached for any unmatched code, including 0 or negatives; the text equals what code
            // 100 returns, so callers cannot tell the two cases apart from the message alone.
            return MEETING_ERROR_UNKNOWN.errorMessage
        }
    }
}
