/*
 * Reads and writes a cached InstanceState, with separate values for PiP and non-PiP.
 */
package us.zoom.share.base.utils

import us.zoom.share.base.data.InstanceState

interface LocalShareStatusUtil {

    fun getLocalShareStatus(isInPip: Boolean): InstanceState

    fun setLocalShareStatus(newStatus: InstanceState, isInPip: Boolean)

}
