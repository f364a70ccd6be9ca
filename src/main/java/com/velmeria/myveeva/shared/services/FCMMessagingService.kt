/*
 * Receives Firebase Cloud Messaging callbacks and holds helpers that set up notification channels
 * and turn a push payload into an Intent for HomeActivity. setUpChannels deletes the chat channel
 * and then creates the notifications channel. resolveTarget reads the payload's type and hands off
 * to buildTarget, which puts one string extra into the intent and derives a request code from that
 * extra. The companion members need no service instance, so any code with a Context can call them.
 */
package com.velmeria.myveeva.shared.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationManagerCompat
import app.auth.LoggingService
import app.datetime.KeepAnnotation
import app.di.factories.HiltMessagingService
import app.json.optStringOrNull
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Service for Google Firebase Cloud Messaging.
 */

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
@KeepAnnotation
class FCMMessagingService: HiltMessagingService() {
    internal enum class Destination {
        CHAT,
        HOME,
        NOTIFICATIONS
    }

    @StabilityInferred(parameters = 0)
    class NavigationIntent(
        val intent: Intent,
        val requestCode: Int
    )

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LoggingService.log("New FCM token: $token")
    }

    companion object {
        const val TYPE_CONTACT = "CONTACT"
        const val TYPE_SCHEDULE_REQUEST = "SCHEDULE_REQUEST"
        const val TYPE_SCHEDULE_RESULT = "SCHEDULE_RESULT"
        const val TYPE_REMOTE_CLM_STARTED = "REMOTE_CLM_STARTED"
        const val TYPE_MESSAGE = "MESSAGE"
        const val TYPE_GO_TO_TAB = "GO_TO_TAB"

        const val CHANNEL_NOTIFICATIONS = "MYVEEVA_NOTIFICATIONS"
        const val CHANNEL_CHAT = "MYVEEVA_CHAT"

        @RequiresApi(Build.VERSION_CODES.O)
        fun createChannel(
            notificationManager: NotificationManagerCompat,
            channelId: String,
            name: String,
            description: String
        ) {
            // Creation is skipped when the id already exists, so repeated calls neither duplicate
            // the channel nor change its name or description.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
                channel.description = description
                notificationManager.createNotificationChannel(channel)
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun createDefaultChannels(context: Context) {
            val notificationManager = NotificationManagerCompat.from(context)
            val title = context.getString(R.string.notifications_channel_name)
            val description = context.getString(R.string.notifications_channel_description)
            createChannel(notificationManager, CHANNEL_NOTIFICATIONS, title, description)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun removeChatChannel(context: Context) {
            val notificationManager = NotificationManagerCompat.from(context)
            if (notificationManager.getNotificationChannel(CHANNEL_CHAT) != null) {
                notificationManager.deleteNotificationChannel(CHANNEL_CHAT)
            }
        }

        /**
         * Deletion runs before creation, and both steps first check whether the channel exists, so
         * calls after the first change nothing.
         */
        fun setUpChannels(context: Context) {
            removeChatChannel(context)
            createDefaultChannels(context = context)
        }

        fun resolveTarget(context: Context, data: JSONObject): NavigationIntent =
            when (val type = data.getString("type")) {
                TYPE_CONTACT -> {
                    buildTarget(context, TYPE_GO_TO_TAB, data.optStringOrNull("tab"))
                }
                TYPE_SCHEDULE_REQUEST -> {
                    buildTarget(context, TYPE_GO_TO_TAB, data.optStringOrNull("tab"))
                }
                // Unlike the two cases above, the tab is fixed: the extra is GO_TO_TAB="HOME" and
                // the request code is "HOME".hashCode() = 2223327.
                TYPE_SCHEDULE_RESULT -> {
                    buildTarget(context, TYPE_GO_TO_TAB, "HOME")
                }
                // This type keeps its own name as the extra key, with the pin as the value.
                TYPE_REMOTE_CLM_STARTED -> {
                    buildTarget(context, TYPE_REMOTE_CLM_STARTED, data.optStringOrNull("pin"))
                }
                else -> {
                    // Any other type, MESSAGE included, becomes the extra key itself, with
                    // channelId as its value.
                    val channelId = data.optStringOrNull("channelId")
                    buildTarget(context, type, channelId)
                }
            }

        private fun buildTarget(context: Context, tag: String, intentExtra: String?): NavigationIntent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(tag, intentExtra)
            // If HomeActivity is already in the task, the activities above it are cleared so the
            // intent reaches that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Intents with equal extras share a request code. For example, two SCHEDULE_REQUEST
            // payloads for the same tab both get that tab string's hash.
            return NavigationIntent(intent, intentExtra?.hashCode() ?: 0)
        }
    }

}
