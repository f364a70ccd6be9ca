/*
 * Shows Workspaces notifications and performs a desk check-in over HTTPS.
 * showWorkspaceNotification posts an alert under notificationId + 1000000, and can add a check-in
 * action whose intent carries the code, URL, token, desk ID and event ID. checkIn cancels that
 * same alert ID and starts a CheckInTask, which POSTs the desk and event IDs with a bearer token
 * on a background thread. onPostExecute turns the parsed reply into a message for
 * showMessageNotification, which posts under the fixed ID 4000000 so the result never replaces the
 * alert. Every notification opens IntegrationActivity with the check-in code when tapped.
 */
package com.belrozo.videobox.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.conference.model.intent.IntegrationActions
import com.belrozo.videobox.util.NotificationMgr
import us.zoom.libtools.utils.ActivityUtils
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.json.JSONObject
import us.zoom.business.utils.BusinessNotifyUtils
import us.zoom.business.utils.NotificationUtils
import us.zoom.core.helper.LogHelper
import us.zoom.core.model.ZMAsyncTask
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.LocaleUtils
import us.zoom.libtools.utils.RomUtils
import us.zoom.videomeetings.R

/**
 * [WorkspacePushMgr] handles pushes from the Workspaces platform.
 *
 * It takes care of displaying the workspace notifications and performing the check-in
 */
class WorkspacePushMgr {
    /**
     * The API response data
     */
    class CheckInData(
        /*
         * The businessError field is set when the message field has the error meant
         * to be displayed to the user
         */
        @SerializedName("businessError")
        val businessError: Boolean?
    )

    /**
     * The API response
     */
    class CheckInResponse(
        @SerializedName("code")
        val code: Int?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("data")
        val data: CheckInData?,

        @SerializedName("success")
        val success: Boolean?
    )

    /**
     * The async task to perform workspace check-in
     */
    class CheckInTask(
        val context: Context,
        /* The checkin code to jump to checkin page on Workspaces web page */
        val jumpCheckIn: String,
        /* The API to get call to check in */
        val url: String,
        /* The API token needed for an Authorization header */
        val checkInToken: String,
        /* The Workspace location ID to be checked into */
        val deskId: String,
        /* The Workspace event ID to be checked into */
        val eventId: String
    ) : ZMAsyncTask<Void, Void, CheckInResponse?>() {

        /*
         *  Number of retries set to 1 by default and will be incremented on
         *  every retry to prevent infinite retries
         */
        var retryCount : Int = 1

        /**
         * Creating an SSL context
         */
        fun createSslContext() : SSLContext {
            // AndroidCAStore is the platform store of system and user-installed CA certificates,
            // and load(null, null) must run before the store can be read.
            val keyStore: KeyStore = KeyStore.getInstance("AndroidCAStore")
            keyStore.load(null, null)
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The trust manager accepts only server chains that lead to a certificate in that
            // store.
            trustManagerFactory.init(keyStore)
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is sent, and a null random source uses
            // the default.
            sslContext.init(null, trustManagerFactory.trustManagers, null)
            return sslContext
        }

        /**
         * Perform workspace checkin via API call on background thread
         */
        override fun doInBackground(vararg params: Void?): CheckInResponse? {
            // Declared outside the try so finally can disconnect even when a later step throws.
            var openedConnection: HttpsURLConnection? = null
            try {
                val sslContext = createSslContext()
                // A URL that is not https fails this cast, which is caught below and yields null.
                val connection = URL(url).openConnection() as HttpsURLConnection
                openedConnection = connection

                //Enabling SSL certificate handling
                connection.sslSocketFactory = sslContext.socketFactory
                // The body becomes e.g. {"deskId":"d1","eventId":"e1"}.
                val data = JSONObject()
                data.put("deskId", deskId)
                data.put("eventId", eventId)

                //Set the request headers, including content-type, authorization and accept language
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Authorization", "Bearer $checkInToken")
                connection.setRequestProperty("useAcceptLanguage", "true")
                connection.setRequestProperty("Accept-Language", LocaleUtils.getLocaleTag())
                // The body has to be written before the input stream is read, because reading
                // sends the request.
                val wr = DataOutputStream(connection.outputStream)
                wr.writeBytes(data.toString())
                wr.flush()
                wr.close()
                connection.connect()
                // For an HTTP status of 400 or more, inputStream throws an IOException, so error
                // replies end in the catch and return null rather than a parsed response.
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                //Reading the response data to CheckInResponse
                val response = reader.readText()
                reader.close()
                LogHelper.i(tag, "response is  %s", response)
                // Gson leaves absent fields null, throws on malformed JSON (caught below), and
                // returns null for an empty body, which onPostExecute treats as a failure.
                return Gson().fromJson(response, CheckInResponse::class.java)
            } catch (e: Exception) {
                // Every failure is swallowed here, and only the null result reaches onPostExecute.
                LogHelper.i(tag, "Request to check in failed with exception: %s", e.toString())
            } finally {
                // Runs on success and failure alike to release the connection.
                openedConnection?.disconnect()
            }
            return null
        }

        /**
         * If the checkin was successful, a success notification is shown.
         * Otherwise a failed notification, with a predefined message
         * or a custom message from the API is displayed. Only when no result
         * is returned a retry is performed
         */
        override fun onPostExecute(result: CheckInResponse?) {
            // Null covers transport errors, HTTP error statuses and unparseable or empty bodies,
            // and no notification is shown for any of them.
            if (result == null) {
                LogHelper.e(tag, "Workspace Check In Returns null")
                // retryCount starts at 1, so this passes once (1 < 2, then 2), and the second null
                // fails 2 < 2, which caps it at one retry.
                if (retryCount < 2) {
                    retryCount ++
                    execute()
                }
                return
            }
            // Only code 0 counts as success, and the success field is never consulted.
            if ((result.code != null) && (result.code == 0)) {
                LogHelper.e(tag, "Workspace Checked In success")
                val message = context.getString(R.string.zm_workspaces_check_in_successfully_706040)
                showMessageNotification(context, message, jumpCheckIn)
            } else if ((result.code != null) && (result.data != null)) {
                val message = context.getString(R.string.zm_workspaces_check_in_failed_706040)
                // With businessError true and message "Desk taken", the user sees "Desk taken". If
                // businessError is false or null, or the message is null, the generic failure
                // string is used.
                val displayMessage = if ((result.data.businessError != null) &&
                    (result.data.businessError) &&
                    (result.message != null)
                ) {
                    result.message
                } else {
                    message
                }
                showMessageNotification(context, displayMessage, jumpCheckIn)
            }
        }
    }
    companion object {
        /**
         * Shared by the companion functions and CheckInTask's logging.
         */
        var tag = "ZmWorkspacePushMgr"

        /**
         * Checks into a workspace using the given check-in API and token
         */
        @JvmStatic
        fun checkIn(
            context: Context,
            jumpCheckIn: String,
            url: String,
            checkInToken: String,
            deskId: String,
            eventId: String
        ) {
            // The ID used to uniquely identify the notification
            val notificationId = NotificationUtils.getNotificationId(1L.hashCode().toLong())
            // Cancelling notificationId + 1000000 removes the alert that showWorkspaceNotification
            // posted under that ID, so the alert disappears once the user checks in.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //Close the workspace alert notification
            notificationManager.cancel(notificationId + 1000000)
            LogHelper.e(tag, "robin* check in workspace")
            try {
                // A new task is built for each call, so no state carries over between check-ins.
                val task: ZMAsyncTask<Void, Void, CheckInResponse?> = CheckInTask(
                    context,
                    jumpCheckIn,
                    url,
                    checkInToken,
                    deskId,
                    eventId
                )
                if (task.status.equals(ZMAsyncTask.Status.RUNNING)) {
                    return
                }
                // This returns at once, and the result arrives later on the main thread in
                // onPostExecute.
                task.execute()
            } catch (e: Exception) {
                // Launch failures are only logged, and the caller gets no signal.
                LogHelper.e(tag, "robin* check in workspace failed")
            }

        }

        /**
         * Jumps to the Workspace page with a deeplink created using
         * the checkin code
         */
        @JvmStatic
        fun openWorkspaceDeeplink(
            context: Context,
            jumpCheckIn: String
        ) {
            // jumpCheckIn goes into the query as-is, e.g. "abc" gives ...&jump_check_in=abc.
            val deeplinkUrl = "appscheme://app.example/router?page=workspaces&jump_check_in=$jumpCheckIn"
            LogHelper.i(tag, "Jumping to Workspace using deeplink %s", deeplinkUrl)
            val intent = Intent(
                context,
                IMActivity::class.java
            )
            // REORDER_TO_FRONT brings a running IMActivity forward instead of stacking a second
            // copy.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.action = IMActivity.ACTION_OPEN_DEEPLINK_PAGE
            intent.putExtra("pushNotificationDeeplinkUrl", deeplinkUrl)
            ActivityUtils.safeStartActivityFromContext(
                context,
                intent)
        }

        /**
         * Shows notification using [NotificationMgr] to display the string message
         */
        @JvmStatic
        fun showMessageNotification(context: Context, message: String,  jumpCheckIn: String) {
            // Tapping the result opens IntegrationActivity the same way the alert body does, with
            // the check-in code attached.
            val intent = Intent(context, IntegrationActivity::class.java)
            intent.action = IntegrationActions.workspaceLaunch
            intent.putExtra("args_workspace_jump_check_in", jumpCheckIn)

            // The ID used to uniquely identify the notification
            val notificationId = NotificationUtils.getNotificationId(1L.hashCode().toLong())
            // This request code and the workspaceLaunch action match the alert's content intent.
            // FLAG_CANCEL_CURRENT therefore replaces any such pending intent, and its extras carry
            // the latest code.
            val contentIntent = FileShareUtils.getActivityPendingIntent(
                context,
                (notificationId + 1000000),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
            val builder: NotificationCompat.Builder = NotificationMgr
                .getNotificationCompatBuilder(context)
                .setSmallIcon(
                    if (RomUtils.isGoogle())
                        R.drawable.ic_zoom_notification_small_icon
                    else
                        R.drawable.zm_unread_message_5_0
                )
                .setContentTitle(context.getString(R.string.zm_workspaces_419448))
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setTicker(
                    context.getString(R.string.zm_workspaces_419448) +
                        "\n" +
                        message
                )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            val notification = builder.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed ID 4000000 keeps results apart from the alert ID, and each new result
            // replaces the previous one.
            notificationManager.notify(
                4000000,
                notification
            )
        }

        /**
         * Show a notification for workspace alerts. If showCheckIn is set,
         * a check in action is added to the notification.
         */
        @JvmStatic
        fun showWorkspaceNotification(
            context: Context?,
            notificationItem: BusinessNotifyUtils.NotifyContent?,
            showCheckIn: Boolean,
            extraData: Map<String, String>?
        ) {
            LogHelper.i(tag, "robin* log at show workspace notification")
            // If any of the three is null, nothing is shown, and only which ones were null gets
            // logged.
            if (( context == null ) || (notificationItem == null) || (extraData == null)
            ) {
                LogHelper.i(tag, "robin* context %s, notificationItem %s, extradata %s",
                    context == null,
                    notificationItem == null,
                    extraData == null
                )
                return
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val intent = Intent(context, IntegrationActivity::class.java)
            intent.action = IntegrationActions.workspaceLaunch
            // A key missing from extraData puts a null extra into the intent rather than failing.
            intent.putExtra(
                "args_workspace_jump_check_in",
                extraData["jump_checkin_code"]
            )
            // This intent carries the same values that checkIn takes as parameters, under
            // args_workspace_* keys.
            val checkInIntent = Intent(context, IntegrationActivity::class.java)
            checkInIntent.action = IntegrationActions.workspaceCheckIn
            checkInIntent.putExtra(
                "args_workspace_jump_check_in",
                extraData["jump_checkin_code"]
            )
            checkInIntent.putExtra(
                "args_workspace_check_in_url",
                extraData["check_in_url"]
            )
            checkInIntent.putExtra(
                "args_workspace_check_in_token",
                extraData["check_in_token"]
            )
            checkInIntent.putExtra(
                "args_workspace_desk_id",
                extraData["desk_id"]
            )
            checkInIntent.putExtra(
                "args_workspace_event_id",
                extraData["event_id"]
            )

            // The ID used to uniquely identify the notification
            val notificationId = NotificationUtils.getNotificationId(1L.hashCode().toLong())
            // Both pending intents share one request code but have different actions, so they stay
            // distinct rather than replacing each other.
            val checkInPendingIntent = FileShareUtils.getActivityPendingIntent(
                context,
                (notificationId + 1000000),
                checkInIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
            val contentIntent = FileShareUtils.getActivityPendingIntent(
                context,
                (notificationId + 1000000),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
            val builder: NotificationCompat.Builder = NotificationMgr
                .getNotificationCompatBuilder(context)
                .setSmallIcon(
                    if (RomUtils.isGoogle()) R.drawable.ic_zoom_notification_small_icon else R.drawable.zm_unread_message_5_0
                )
                .setContentTitle(notificationItem.title)
                .setContentText(notificationItem.content)
                .setContentIntent(contentIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setTicker(notificationItem.title + "\n" + notificationItem.content)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            // The check-in button appears only when showCheckIn is set, and tapping the body still
            // opens the workspace launch.
            if (showCheckIn) {
                builder.addAction(
                    NotificationCompat.Action(
                        0,
                        context.getString(R.string.zm_checkin_bt_title_289199),
                        checkInPendingIntent
                    )
                )
            }

            val notification = builder.build()
            // Posting under notificationId + 1000000 means a new alert replaces the previous one
            // and checkIn can cancel it by the same ID.
            notificationManager.notify(
                (notificationId + 1000000),
                notification
            )
        }
    }
}
