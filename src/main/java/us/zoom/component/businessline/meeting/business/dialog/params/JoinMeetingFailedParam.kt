/*
 * Reports a failed meeting join by error code, network error code and meeting ID, which default to
 * zero, zero and empty; equals, hashCode and toString each cover exactly these three fields.
 */
package us.zoom.component.businessline.meeting.business.dialog.params

data class JoinMeetingFailedParam(
    val errorCode: Long = 0,
    val networkErrorCode: Int = 0,
    val meetingID: String = ""
) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is JoinMeetingFailedParam -> return false
        }
        if (errorCode != other.errorCode) return false
        if (networkErrorCode != other.networkErrorCode) return false
        if (meetingID != other.meetingID) return false
        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode XORs the upper and lower 32 bits, and then the other two fields are folded
        // in with 31.
        var result = errorCode.hashCode()
        result = 31 * result + networkErrorCode.hashCode()
        result = 31 * result + meetingID.hashCode()
        return result
    }

    override fun toString(): String {
        return "JoinMeetingFailedParam(" +
               "errorCode=$errorCode, networkErrorCode=$networkErrorCode, meetingID=$meetingID)"
    }
}
