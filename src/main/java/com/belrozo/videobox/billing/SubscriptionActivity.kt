/*
 * Opens the purchase web page stored in preferences. The show method starts this activity in a new
 * task, with the meeting flag and the location's event source as extras. onCreate reads the stored
 * URL and passes it to BrowserUtils when it is non-empty, then finishes the activity in every
 * case.
 */
package com.belrozo.videobox.billing

import android.content.Intent
import android.os.Bundle
import com.belrozo.videobox.billing.enums.EventFromLocation
import com.belrozo.videobox.utils.BrowserUtils
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.uicommon.activity.ZMActivity

/**
 * The plans page an upgrade or renew dialog leads to: the purchase web page the billing info set
 * (SubscriptionUtil.setPurchaseWebviewUrl), opened in the browser or a web view page.
 */
class SubscriptionActivity : ZMActivity() {

    companion object {
        private const val ARG_FROM_MEETING = "isFromMeeting"
        /**
         * Public alias with the same value as the private extra key "isFromMeeting".
         */
        const val FROM_MEETING_TAG = ARG_FROM_MEETING
        private const val ARG_FROM_LOCATION = "fromLocation"

        fun show(isFromMeeting: Boolean, fromLocation: EventFromLocation) {
            // Without an application context, nothing is launched.
            val context = ZmBaseApplication.getAppContext() ?: return
            val intent = Intent(context, SubscriptionActivity::class.java)
                .putExtra(ARG_FROM_MEETING, isFromMeeting)
                .putExtra(ARG_FROM_LOCATION, fromLocation.eventSource)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null default, an unset key reads as null and no page is opened.
        val url = PreferenceUtil.readStringValue("IN_APP_SUBSCRIPTION_PURCHASE_WEBVIEW_URL", null)
        if (!url.isNullOrEmpty()) {
            BrowserUtils.openUrlInActivity(this, url, null)
        }
        // Reached on both paths, so the activity closes whether or not a URL was opened.
        finish()
    }
}
