/*
 * Tracks voicemail IDs whose transcript task is outstanding and re-requests the task on a
 * main-looper timer until the ID is removed or the retry limit is reached. scheduleVoicemailTask
 * sends a request, records the ID in the shared pending set and posts a delayed retry message. The
 * handler re-enters scheduleVoicemailTask only while the ID is still pending. submitTranscriptTask
 * marks an ID pending without any retries. showReminderDialog puts a confirmation in front of
 * starting a task, and the user's opt-out is stored in preferences.
 */
package com.belrozo.videobox.view.sip.voicemail.task

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailManager
import com.belrozo.videobox.util.ZMTextLinkHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.HtmlLinkUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

/**
 * 语音留言 Task 管理器
 *
 * 维护待处理的 Task 集合，并定时重试请求
 */
object VoicemailTaskManager {

    /** 正在处理 Task 的留言 ID 集合 */
    private val pendingVoicemailIds = mutableSetOf<String>()

    /** 重试间隔（毫秒） */
    private var retryDelayMs: Long = 7_000L

    /** Handler 用于重试 */
    private val retryHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_RETRY) {
                val voicemailId = msg.obj as String
                val attempt = msg.arg1
                // A retry fires only if the ID is still pending; removing the ID leaves the queued
                // message in place but turns it into a no-op. Each fire passes the attempt number
                // from arg1 plus one.
                if (pendingVoicemailIds.contains(voicemailId)) {
                    scheduleVoicemailTask(voicemailId, attempt + 1)
                }
            }
        }
    }

    private const val MSG_RETRY = 1


    /**
     * 刷新重试间隔
     */
    fun refreshRetryDelay() {
        // Converts the configured seconds to milliseconds, e.g. 7 gives 7000, the same as the
        // default; only retries posted after this call use the new value.
        retryDelayMs = (BillingDispatcher.getVoicemailTaskRetrySeconds() * 1000).toLong()
    }

    /**
     * 以首次尝试调度 Task
     * @param voicemailId
     */
    fun startVoicemailTask(voicemailId: String?) {
        scheduleVoicemailTask(voicemailId)
    }

    /**
     * 将留言移出待处理集合
     */
    fun removePendingTask(voicemailId: String?) {
        // Does not cancel a queued retry message; the handler drops it when it finds the ID gone.
        pendingVoicemailIds.remove(voicemailId)
    }

    /**
     * 清除所有等待中的任务
     */
    fun clearPendingTasks() {
        pendingVoicemailIds.clear()
        // Passing null removes every message and callback of this handler, so all queued retries
        // are cancelled at once.
        retryHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 调度 Task（首次或重试）
     *
     * @param voicemailId 留言 ID
     * @param retryCount 当前尝试次数，不超过 3 次时安排下一次重试
     */
    fun scheduleVoicemailTask(
        voicemailId: String?,
        retryCount: Int = 1){
        // A null ID does nothing: no request, no pending entry, no retry.
        if (voicemailId != null) {
            CmmSIPVoiceMailManager.getInstance().requestTranscriptTask(voicemailId, false, 0, false)
            // Being a set, a repeated ID is stored once, but each call still sends a request and
            // starts its own retry chain beside any existing one.
            pendingVoicemailIds.add(voicemailId)

            // 通过 Handler 延时重试
            if (retryCount <= 3) {
                // Retries are posted for counts 1 to 3, so a still-pending ID is requested four
                // times in all: attempt 1 at once, then attempts 2, 3 and 4, each retryDelayMs
                // after the previous one. Attempt 4 posts nothing further.
                val msg = retryHandler.obtainMessage(MSG_RETRY, voicemailId)
                msg.arg1 = retryCount
                retryHandler.sendMessageDelayed(msg, retryDelayMs)
            }
        }
    }

    /**
     * 提交转写任务并加入待处理集合
     */
    fun submitTranscriptTask(voicemailId: String?, taskInfo: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        if (voicemailId != null && taskInfo != null) {
            // Unlike scheduleVoicemailTask, this marks the ID pending without posting retries; if
            // either argument is null nothing happens.
            CmmSIPVoiceMailManager.getInstance().submitTranscriptTask(voicemailId, taskInfo, 0, false)
            pendingVoicemailIds.add(voicemailId)
        }
    }

    /**
     * 判断留言是否有待处理的 Task
     */
    fun isPending(voicemailId: String?): Boolean {
        return pendingVoicemailIds.contains(voicemailId)
    }


    /**
     * 展示 Task 提醒说明弹框。
     * @return true 表示已展示提醒；false 表示用户已勾选不再提醒或弹框无法展示。
     */
    fun showReminderDialog(
        activity: ZMActivity,
        onStartTaskAction: Runnable?,
    ): Boolean {
        // Returns false without showing anything once the user has confirmed with the opt-out box
        // ticked.
        if (PreferenceUtil.readBooleanValue(
                PREF_NO_MORE_REMINDER,
                false,
            )
        ) {
            return false
        }

        val customView = View.inflate(
            activity,
            R.layout.zm_pbx_ai_companion_dialog_view,
            null,
        )
        val tvContent = customView.findViewById<TextView>(R.id.tvContent)
        val tvSubContent = customView.findViewById<TextView>(R.id.tvSubContent)
        val chkNoMoreShow = customView.findViewById<CheckBox>(R.id.chkNoMoreShow)

        val linkUrl = BillingDispatcher.getVoicemailTaskReminderUrl()
        // Without a configured URL the text is built by HtmlLinkUtils in the secondary text color;
        // otherwise the content links to the URL in the link color.
        if (linkUrl.isNullOrEmpty()) {
            tvContent?.text = HtmlLinkUtils.buildLinkedText(
                activity,
                activity.getString(R.string.zm_pbx_voicemail_task_dialog_reminder_content_548782),
                VoicemailTaskCallback(0),
                R.color.zm_v2_txt_secondary,
                false,
            )
        } else {
            ZMTextLinkHelper.setLinkTextWithColor(
                activity,
                tvContent,
                R.string.zm_pbx_voicemail_task_dialog_reminder_content_548782,
                "",
                linkUrl,
                R.color.zm_v2_txt_link,
            )
        }
        tvSubContent?.visibility = View.VISIBLE
        chkNoMoreShow?.visibility = View.VISIBLE

        val builder = ZMAlertDialog.Builder(activity)
            .setCustomViewHidingGap(customView)
            .setPositiveButton(
                R.string.zm_btn_confirm_19898,
            ) { _, _ ->
                PreferenceUtil.saveBooleanValue(
                    PREF_NO_MORE_REMINDER,
                    chkNoMoreShow?.isChecked ?: false,
                )
                // The opt-out choice is saved only on confirm, before the action runs; cancel runs
                // nothing and leaves the stored choice unchanged.
                onStartTaskAction?.run()
            }.setNegativeButton(R.string.zm_btn_cancel_160917, null)
            .setInteractable(false)

        val dialog = builder.create()
        // BadTokenException means the window can no longer host a dialog, e.g. the activity is
        // gone; it is reported as not shown instead of propagating.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            return false
        }
        return true
    }

    private const val PREF_NO_MORE_REMINDER = "pbx_voicemail_task_reminder_no_more_show"

    @JvmStatic
    fun bindView(
        btnSignOut: View,
        ivPowered: String,
        ivMainBottom: String,
    ) {

    }
}
