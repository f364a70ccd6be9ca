/*
 * An APM reporter that shows each reported issue as a local notification, with the short
 * describe() text as the content line and the full toString() text in the expanded big-text view.
 * It keeps the application context, so holding the reporter does not hold an activity.
 */
package com.belrozo.videobox.apm

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.belrozo.videobox.util.NotificationMgr
import us.zoom.apm.apis.ApmIssue
import us.zoom.apm.apis.ApmReporter
import us.zoom.videomeetings.R

class NotificationReporter(context: Context) : ApmReporter {

    private val context = context.applicationContext

    override fun report(issue: ApmIssue) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val notification = NotificationMgr.getNotificationCompatBuilder(context)
            .setSmallIcon(R.drawable.zm_conf_notification_5_0)
            .setContentTitle("NotificationReporter")
            .setContentText(issue.describe())
            .setStyle(NotificationCompat.BigTextStyle().bigText(issue.toString()))
            .build()

        // A fixed id is used, so each new issue replaces the previous notification rather than
        // adding another.
        notificationManager.notify(4, notification)
    }

    override val name: String
        get() = "NotificationReporter"

    companion object {
        private const val TAG = "ZMNotificationReporter"
    }

}
