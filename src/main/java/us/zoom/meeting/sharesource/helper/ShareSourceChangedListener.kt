/*
 * Defines the callbacks for share-source events. Each method has an empty default body, so an
 * implementer overrides only the events it needs. Any argument may be null, for example when the
 * list has been cleared.
 */
package us.zoom.meeting.sharesource.helper

import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSubscriptionList

interface ShareSourceChangedListener {

    /**
     * 共享源列表发送变更后的事件
     */
    fun onShareSourceListChanged(newList: ShareSubscriptionList?) {

    }

    /**
     * 最高优先级共享源发生变更
     */
    fun onHighestPrioritySourceChanged(newInfo: ShareSourceSelection?) {

    }

    /**
     * 需要选择最高优先级共享源
     */
    fun onHighestPrioritySourceSelected(highestPriorityShareSource: ShareSourceSelection?) {

    }

    /**
     * 需要更换选择共享源
     */
    fun onShareSourceRequiredAutoChanged(newInfo: ShareSourceSelection?) {

    }
}
