/*
 * Callback contract through which the conference's new view mode is delivered.
 */
package us.zoom.aicplus.conf.interfaces

import com.belrozo.videobox.conference.model.data.ZmConfViewMode

interface AicViewModeListener {
    fun onViewModeChanged(mode: ZmConfViewMode)
}
