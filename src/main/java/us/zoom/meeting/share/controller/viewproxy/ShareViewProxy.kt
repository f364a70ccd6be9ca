/*
 * Declares a ViewProxy that loads content by path, toggles pip mode and stores the active video
 * info.
 */
package us.zoom.meeting.share.controller.viewproxy

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo

interface ShareViewProxy : ViewProxy {
    fun loadPath(path: String)
    fun release()
    fun setPip(inPip: Boolean)
    fun getUserInstTypeInfo(): ActiveVideoInfo?
    fun setUserInstTypeInfo(userInstTypeInfo: ActiveVideoInfo)
}
