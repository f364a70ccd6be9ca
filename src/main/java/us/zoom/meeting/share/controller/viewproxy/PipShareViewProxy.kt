/*
 * Declares the view operations a pip share view adds to ViewProxy: pip toggling, horizontal
 * scrolling, point mapping, video info and a render handle.
 */
package us.zoom.meeting.share.controller.viewproxy

import android.graphics.Point

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo

interface PipShareViewProxy : ViewProxy {
    fun getUserInstTypeInfo(): ActiveVideoInfo?
    fun release()
    fun setPip(inPip: Boolean)
    fun setUserInstTypeInfo(info: ActiveVideoInfo)
    fun scrollBy(dx: Float): Boolean
    fun mapPoint(input: Point): Point?
    fun getRenderInfo(): Long
}
