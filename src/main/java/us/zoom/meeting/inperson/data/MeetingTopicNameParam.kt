/*
 * Holds three password and name display flags plus a name, each defaulted so callers set only the
 * fields they need.
 */
package us.zoom.meeting.inperson.data

data class MeetingTopicNameParam(
    val isPrevPwdWrong: Boolean = false,
    val isShowName: Boolean = false,
    val isShowPwd: Boolean = false,

    val name: String = ""
) {

    // String form reports the ZmMeetingTopicNameParam name.
    override fun toString(): String {
        val sb = StringBuilder("ZmMeetingTopicNameParam(isPrevPwdWrong=").append(isPrevPwdWrong)
            .append(", isShowName=").append(isShowName).append(", isShowPwd=").append(isShowPwd)
            .append(", name=")
        // The name is appended raw, without quotes or escaping.
        sb.append(name)
        sb.append(")")
        return sb.toString()
    }
}
