/*
 * Declares per-meeting share-state members keyed only by ConfInstInfo: raw state bytes that may be
 * null, an Int code, a Long timestamp, Boolean flags, and one Int type setter.
 */
package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface ShareStateManager {
    fun getShareStateData(info: ConfInstInfo): ByteArray?
    fun setShareStateType(info: ConfInstInfo, type: Int): Boolean
    fun isShareStateLocked(info: ConfInstInfo): Boolean
    fun isShareStateValid(info: ConfInstInfo): Boolean
    fun getShareStateTimestamp(info: ConfInstInfo): Long
    fun getShareStateCode(info: ConfInstInfo): Int
    fun isShareCancelled(info: ConfInstInfo): Boolean
    fun isSharingForInstance(info: ConfInstInfo): Boolean
}
