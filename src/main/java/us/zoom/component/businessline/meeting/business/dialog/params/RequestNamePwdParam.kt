/*
 * Tells a name and password prompt which fields to show, whether the last password was wrong and
 * what name to prefill; equality stays the generated one.
 */
package us.zoom.component.businessline.meeting.business.dialog.params

data class RequestNamePwdParam(
    val isPrevPwdWrong: Boolean = false,
    val isShowName: Boolean = false,
    val isShowPwd: Boolean = false,
    val name: String = ""
) {
    override fun toString(): String {
        return "RequestNamePwdParam(" +
               "isPrevPwdWrong=$isPrevPwdWrong, " +
               "isShowName=$isShowName, " +
               "isShowPwd=$isShowPwd, " +
               "name=$name)"
    }
}
