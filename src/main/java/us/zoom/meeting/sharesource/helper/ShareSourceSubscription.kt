/*
 * Contract for holding a meeting's share-source list and the source the caller has chosen. It
 * extends listener registration so that changes to the list and the selection can be announced.
 */
package us.zoom.meeting.sharesource.helper

import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSourceState

interface ShareSourceSubscription: ShareSourceListenerRegistry {

    fun reset()

    /**
     * 会议内刷新共享源列表
     */
    fun refreshShareSourceList(reason: ShareSourceState)

    fun onEventReceived(info: ShareSourceSelection)

    fun isShareSessionCompleted(instanceType: Int): Boolean

    fun getCurrentSelectedShareSource(): ShareSourceSelection?

    fun onRefreshed(trigger: ShareSourceSelection?)

    /**
     * 找到共享源
     *
     * @param instanceType 共享源所在会中
     * @param shareSourceId 共享源ID
     */
    fun findShareSource(instanceType: Int, shareSourceId: Long): ShareSourceSelection?

    /**
     * 请求所有的共享源重新选择
     */
    fun onStateRefreshed(newInfo: ShareSourceSelection?)

    /**
     * Reports whether the given selection is in the current list. The handler in this package
     * returns false when there is no list.
     */
    fun onShareStateReset(info: ShareSourceSelection): Boolean
}
