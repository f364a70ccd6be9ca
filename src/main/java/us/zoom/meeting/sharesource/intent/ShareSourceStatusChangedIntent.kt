/*
 * Models sharing-state changes raised by lower-level events or notifications as one branch of the
 * sealed ShareSourceIntent hierarchy. Cases without data are singleton objects, while info,
 * viewing and permission changes carry their new value in a constructor field.
 */
package us.zoom.meeting.sharesource.intent

import us.zoom.meeting.sharesource.data.ShareSourceSelection

/**
 * 底层事件或通知导致的状态变化 Intent
 */
sealed class ShareSourceStatusChangedIntent : ShareSourceIntent {
    /** 共享已开始 */
    object SharingStarted : ShareSourceStatusChangedIntent()

    /** 共享已停止 */
    object SharingStopped : ShareSourceStatusChangedIntent()

    /** 共享信息已更新 */
    class ShareInfoUpdated(val newInfo: ShareSourceSelection?) : ShareSourceStatusChangedIntent()

    /** 共享已结束 */
    object SharingEnded : ShareSourceStatusChangedIntent()

    /** 查看状态变化 */
    class ViewingChanged(val isViewing: Boolean) : ShareSourceStatusChangedIntent()


    /** 控制权状态变化 */
    class ControlEnabledChanged(val enable: Boolean) : ShareSourceStatusChangedIntent()

    /** 查看权限状态变化 */
    class ViewEnabledChanged(val enable: Boolean) : ShareSourceStatusChangedIntent()

    /**
     * Only the subclass name is printed, so payloads such as newInfo, isViewing or enable never
     * appear in this text.
     */
    override fun toString(): String {
        return "[ShareSourceStatusChangedIntent]: ${this::class.java.simpleName}"
    }
}
