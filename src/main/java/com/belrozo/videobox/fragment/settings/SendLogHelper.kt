/*
 * Implements the send-log settings entry: a tap opens SendLogDialogFragment, whose actions either
 * collect logs right away or open a settings dialog for a result. sendLog shows a progress dialog,
 * prepares the log file on a background task and posts a message to a main-thread handler. The
 * message's arg1 picks the follow-up: 111 passes the file to UpdateTracker.handleLogFile, and 113
 * leads to a troubleshooting-log request to the app core. An IntentMessageHandler sets 113 and
 * copies the intent's fields into the message. The progress dialog is shared state, dismissed by
 * the handler or on fragment ON_DESTROY.
 */
package com.belrozo.videobox.fragment.settings

import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.belrozo.videobox.fragment.SendLogDialogFragment
import com.belrozo.videobox.fragment.SettingsDialogHost
import com.belrozo.videobox.fragment.settings.ZmSettingEnums.MenuName
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.AppFileUtil
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.core.TaskExecutor
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class SendLogHelper(
    private val zmFragment: ZMFragment,
    private val refreshManager: SettingMenuManager
) : ZmSettingMenuHandler {

    /**
     * Holds the dialog from the latest sendLog call so the handler and ON_DESTROY can dismiss it;
     * null when none is open.
     */
    private var progressDialog: ProgressDialog? = null

    init {
        zmFragment.lifecycle.addObserver(
             LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        progressDialog?.dismiss()
                        progressDialog = null
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Bound to the main looper, so dialog and toast work runs on the UI thread even though sendLog
     * posts from a background task.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Dismissed before the activity check, so the spinner is closed even when the result
            // is dropped.
            progressDialog?.dismiss()
            val activity = zmFragment.activity
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                return
            }
            // A null or empty path from log preparation ends with a toast and nothing is sent.
            val filePath = msg.obj as String?
            if (filePath.isNullOrEmpty()) {
                ToastUtils.showToastText(activity.getString(R.string.zm_mm_send_log_file_empty_65868), Toast.LENGTH_LONG)
                return
            }

            // 111 is sendLog's default and 113 is set only by IntentMessageHandler; any other arg1
            // is dropped without feedback.
            if (msg.arg1 == 111) {
                UpdateTracker.handleLogFile(activity, filePath)
                return
            }

            if (msg.arg1 == 113) {
                sendTroubleshootingRequest(msg, filePath)
                return
            }
        }
    }

    override fun onMenuItemClicked(menuName: MenuName): Boolean {
        when (menuName) {
            MenuName.SETTING_ABOUT_SEND_LOG -> {
                val activity = zmFragment.activity ?: return false
                // A null dialog makes the click count as unhandled.
                val dialog = SendLogDialogFragment.showDialog(activity.supportFragmentManager) ?: return false
                // 设置回调
                dialog.setmListener(object : SendLogDialogFragment.ApprovedContentEntity {
                    override fun onAction(action: Int) {
                        when (action) {
                            111 -> {
                                // 本地处理：收集日志并发送
                                sendLog(null)
                            }
                            // Unlike 111, this branch collects no logs itself; it opens
                            // SettingsDialogHost for a result with request code 148.
                            113 -> {
                                SettingsDialogHost.showForResult(zmFragment, 148)
                            }
                        }
                    }
                })
                return true
            }
            else -> return false
        }
    }

    private fun sendTroubleshootingRequest(msg: Message, filePath: String) {
        // Reads the fields IntentMessageHandler stored in msg.data, defaulting to empty strings
        // and time 0. It formats the time as date plus time and packs them with fixed recipient
        // strings into the proto, whose serialized bytes go to the app core.
        val context = ZmBaseApplication.getAppContext() ?: return
        val email = msg.data.getString("State_Email", "")
        val ticketId = msg.data.getString("State_Ticket_Id", "")
        val time = msg.data.getLong("State_Time", 0L)
        val brief = msg.data.getString("State_Brief", "")

        val dateText = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or
                DateUtils.FORMAT_NO_NOON or DateUtils.FORMAT_NO_MIDNIGHT)

        val title = context.getString(R.string.zm_send_log_server_send_email_subject, dateText)
        val builder = PTAppProtos.SendTSLogParamsProto.newBuilder().apply {
            contactEmail = email
            description = brief
            caseId = ticketId
            sendEmailTo = context.getString(R.string.zm_send_log_server_send_email_to)
            sendEmailToName = context.getString(R.string.zm_send_log_server_send_email_to_name)
            sendEmailSubject = title
            sendLogPath = filePath
        }

        ZmPTApp.getInstance().commonApp.requestSendTroubleshootingLog(builder.build().toByteArray())
    }

    fun sendLogFromIntent(data: Intent) {
        sendLog(IntentMessageHandler(data))
    }

    /**
     * Must run on the main thread because it creates and shows a dialog. The messageHandler runs
     * on the background task after arg1 111 and the path are set, so it can override arg1 and add
     * data before sending.
     */
    fun sendLog(messageHandler: MessageHandler?) {
        val context = ZmBaseApplication.getAppContext() ?: return
        val dialog = ProgressDialog(zmFragment.context).apply {
            setMessage(context.getString(R.string.zm_mm_send_log_dialog_msg_65868))
            show()
        }
        TaskExecutor.runInBackground {
            val filePath = AppFileUtil.prepareLogs(context)
            val msg = handler.obtainMessage().apply {
                arg1 = 111
                obj = filePath
            }
            messageHandler?.handle(msg)
            msg.sendToTarget()
        }
        progressDialog = dialog
    }

    interface MessageHandler {
        fun handle(msg: Message)
    }

    /**
     * Extras pass through StringUtils.safeString, and a missing time becomes 0; setting arg1 to
     * 113 routes the message to sendTroubleshootingRequest.
     */
    class IntentMessageHandler(val intent: Intent) : MessageHandler {
        override fun handle(msg: Message) {
            val email = StringUtils.safeString(intent.getStringExtra("State_Email"))
            val ticketId = StringUtils.safeString(intent.getStringExtra("State_Ticket_Id"))
            val time = intent.getLongExtra("State_Time", 0)
            val brief = StringUtils.safeString(intent.getStringExtra("State_Brief"))
            msg.data.putString("State_Email", email)
            msg.data.putString("State_Ticket_Id", ticketId)
            msg.data.putLong("State_Time", time)
            msg.data.putString("State_Brief", brief)
            msg.arg1 = 113
        }
    }

}
