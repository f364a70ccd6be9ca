/*
 * Holds two in-memory InstanceState values, one for PiP and one for the normal view, both starting
 * at None. The isInPip flag picks which one each get or set touches, and every call is logged.
 */
package us.zoom.share.base.utils

import us.zoom.core.helper.LogHelper
import us.zoom.share.base.data.InstanceState

class LocalShareStatusUtilImpl : LocalShareStatusUtil {
    companion object {
        private const val TAG = "LocalShareStatusUtilImpl"
    }
    private var localShareStatus: InstanceState = InstanceState.None
    private var pipShareStatus: InstanceState = InstanceState.None

    override fun getLocalShareStatus(isInPip: Boolean): InstanceState {
        val result =
            if (isInPip) {
                pipShareStatus
            } else {
                localShareStatus
            }
        LogHelper.e(
            TAG,
            "[getCachedLocalShareStatus] value:$result, is in pip:$isInPip"
        )
        return result
    }

    override fun setLocalShareStatus(newStatus: InstanceState, isInPip: Boolean) {
        LogHelper.e(
            TAG,
            "[updateCachedLocalShareStatus] newStatus:$newStatus, is in pip:$isInPip"
        )
        // The early return keeps a PiP write from also changing localShareStatus: set(x, true)
        // leaves the non-PiP value as it was.
        if (isInPip) {
            pipShareStatus = newStatus
            return
        }
        localShareStatus = newStatus
    }

}
