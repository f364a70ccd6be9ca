/*
 * Holds a meeting alert page that stands in for a classic dialog. The compose closure renders the
 * page, and dispose releases the callback and the page.
 */
package com.belrozo.videobox.conference.ui.dialog

import com.belrozo.videobox.conference.ui.ZmConfActivity
import us.zoom.component.businessline.meeting.callback.UserInteractCallback
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingAlertPage

/**
 * 持有会议提示页面，以 Compose 页面兼容旧的 Dialog
 */
class ZmComposeDialogCompat {

    companion object {
        private const val TAG = "ZmComposeDialogCompat"
        private const val DEBUG = false
    }

    /**
     * Internal so that the closure in the same module can render it. When null, nothing is shown.
     */
    internal var alertPage: ZmMeetingAlertPage? = null
    private var callback: UserInteractCallback? = null

    fun bindActivity(activity: ZmConfActivity) {
    }

    /**
     * Both calls are null-safe, so dispose also works when nothing was set.
     */
    fun dispose() {
        callback?.unregisterObserver()
        alertPage?.clear()
    }
}
