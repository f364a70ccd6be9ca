/*
 * Decides whether the web whiteboard may appear by reading live conference state from PboHelper,
 * ConfHelper, ConfFeatureHelper and GRMgr. Nothing is cached, so every call sees the current
 * state. shouldBlockWebWb joins four conditions and logs which ones hold, while canShowWebWb and
 * isWebWbSpecialCase test narrower mixes of the WBO state and the web whiteboard feature flag.
 */
package com.belrozo.videobox.webwb.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.PboHelper
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
object WbSpecialCaseManager {

    private const val TAG = "MeetWebWbSpecialCaseManger"

    /**
     * 在 PBO 或者 PBO 离开中
     */
    private val isInPboOrLeaving: Boolean
        get() {
            val isInPBO = PboHelper.isInPBO()
            val isLeaving = PboHelper.isLeavingPBO()
            val inPboOrLeaving = isInPBO || isLeaving
            if (inPboOrLeaving) {
                LogHelper.e(TAG, "isInPboOrLeaving is true, isInPBO=$isInPBO isLeaving=$isLeaving")
            }
            return inPboOrLeaving
        }

    /**
     * 在 WBO 或者 WBO 离开中
     */
    private val isInWbOrLeaving: Boolean
        get() = ConfFeatureHelper.isWebWbEnabled() && ConfHelper.isInWBO()

    /**
     * 正在 joining 或者等候室中
     */
    private val isJoiningOrInGreenRoom: Boolean
        get() = GRMgr.getInstance().isJoiningOrInGreenRoom

    private val isSimulive: Boolean
        get() = ConfHelper.isSimulive()


    /**
     * 在某些情况下应该禁止显示 web wb
     *
     * 1. 在 PBO 或者 PBO 离开中
     * 2. joining 或者等候室中
     * 3. WBO 或者离开 WBO 中
     * 4. simulive
     */
    @JvmStatic
    fun shouldBlockWebWb(): Boolean {
        // Each check is read into its own value before combining, so short-circuiting skips none
        // of them and the log below reports all four; being in PBO and in the green room at once
        // shows both as true.
        val inPboOrLeaving = isInPboOrLeaving
        val inJoiningOrInGR = isJoiningOrInGreenRoom
        val isInWBO = isInWbOrLeaving
        val isSimulive = isSimulive
        val shouldBlockWebWb = inPboOrLeaving || inJoiningOrInGR || isInWBO || isSimulive

        if (shouldBlockWebWb) {
            LogHelper.e(TAG, "shouldBlockWebWb is true, inPboOrLeavin=$inPboOrLeaving " +
                    "inJoiningOrInGR=$inJoiningOrInGR isInWBO=$isInWBO isSimulive=$isSimulive")
        }

        return shouldBlockWebWb
    }

    /**
     * 是否应该显示 web wb 的面板
     */
    @JvmStatic
    fun canShowWebWb(): Boolean {
        // Unlike the WBO term in shouldBlockWebWb, this ignores the web whiteboard feature flag.
        return !ConfHelper.isInWBO()
    }

    /**
     * 是否 web wb 特殊情况
     */
    fun isWebWbSpecialCase(): Boolean {
        // With the feature enabled this is exactly the negation of isInWbOrLeaving; with it
        // disabled, both are false.
        return ConfFeatureHelper.isWebWbEnabled() && !ConfHelper.isInWBO()
    }
}
