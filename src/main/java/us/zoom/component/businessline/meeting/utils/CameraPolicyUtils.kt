/*
 * Reads the boolean policies numbered 181 and 434 from the ZMPolicyDataHelper singleton. A failed
 * query counts as not allowed, so both methods then return false.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.util.ZMPolicyDataHelper

object CameraPolicyUtils {
    private const val TAG = "ZmCameraUtils"

    fun isCameraPolicyAllowed(): Boolean {
        val policy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(181)
        return if (policy.isSuccess) policy.result else false
    }

    fun isCameraSharingPolicyAllowed(): Boolean {
        val policy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(434)
        return if (policy.isSuccess) policy.result else false
    }
}
