/*
 * Reads conference objects from the ConfInstMgr singleton: the default status and context come
 * straight from it, and the LTT manager comes from a conference instance whose type is picked by
 * feature checks. Nothing is cached, so each call reads afresh, and getLTTMgr simply forwards to
 * getConfLTTMgr2.
 */
package us.zoom.biz_wrraper.utils

import com.belrozo.videobox.confapp.CmmConfLTTMgr
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr

class ConfInstHelper {
    companion object {
        const val STABLE = 0;
    }
    fun getLTTMgr(): CmmConfLTTMgr? {
        return getConfLTTMgr2()
    }
    fun getConfStatus(): IDefaultConfStatus? {
        return ConfInstMgr.getInstance().getDefaultConfStatus()
    }
    fun getConfContext(): IDefaultConfContext? {
        return ConfInstMgr.getInstance().getDefaultConfContext()
    }
    fun getConfLTTMgr2(): CmmConfLTTMgr? {
        // Pick the conference instance type, then fetch its LTT manager.
        return (when {
            // The checks run in order, so when both ConfFeatureHelper.isFlagSet() and
            // PboHelper.isActive() are true, 5 is chosen rather than 8.
            ConfFeatureHelper.isFlagSet() -> { 5 }
            PboHelper.isActive() -> 8
            else -> { 1 }
        }).let {
            ConfInstMgr.getInstance().getConfInst(it).getConfLTTMgr()
        }
    }
}
