/*
 * Shows a banner about scheduled SMS messages for one session, either as a summary of all the
 * session's scheduled messages or as the details of one scheduled message. bindSchedule is the
 * entry point: it stores the session and schedule ids, then takes the list path when no schedule
 * id is given and the single-message path otherwise. Both paths hide the banner when there is
 * nothing to show. The banner button reads the stored ids at click time to pick the callback.
 * Every visibility change, including these hides, is passed on to the optional visibility
 * listener.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

class SmsScheduledMessageBannerView : ConstraintLayout {

    companion object {
        private const val TAG = "SmsScheduledMessageBannerView"
    }

    interface BannerListener {
        fun onSessionSelected(sessionId: String?)
        fun onEditClick(scheduleId: String?)
    }

    interface VisibilityChangedListener {
        fun onVisibilityChanged(visibility: Int, v: View)
    }

    /**
     * Receives button clicks; while it is null, clicks do nothing.
     */
    private var listener: BannerListener? = null
    /**
     * Both ids are written by bindSchedule before any lookup, so click routing follows the last
     * bind even when the banner ends up hidden.
     */
    private var currentSessionId: String? = null
    private var currentScheduleId: String? = null
    private var hasAutoHide: Boolean = false
    private var visibilityListener: VisibilityChangedListener? = null

    private var isNavigatingForEdit: Boolean = false
    private var draftId: String = ""

    private var contentTextView: TextView? = null
    private var closeImageView: ImageView? = null
    private var viewScheduleButton: Button? = null

    /**
     * Each constructor inflates the same layout into this view and then wires the button. If an id
     * is missing from the layout, its field stays null and every later update to it is skipped
     * through ?.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.sms_scheduled_message_banner_view, this)
        findViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.sms_scheduled_message_banner_view, this)
        findViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.sms_scheduled_message_banner_view, this)
        findViews()
    }

    private fun findViews() {
        contentTextView = findViewById(R.id.content_textview)
        closeImageView = findViewById(R.id.close_imageview)
        viewScheduleButton = findViewById(R.id.btn_view_schedule_msg)

        // The choice is made on each click, so a later bindSchedule changes which callback fires
        // without re-registering the listener.
        viewScheduleButton?.setOnClickListener {
            if (StringUtils.isEmptyOrNull(currentScheduleId)) {
                listener?.onSessionSelected(currentSessionId)
            } else {
                listener?.onEditClick(currentScheduleId)
            }
        }
    }

    /**
     * Summarises the session's scheduled list: two or more messages give a count text, exactly one
     * gives its two formatted times. An empty session id or an empty or null list hides the
     * banner.
     */
    private fun loadScheduledMessages(sessionId: String?) {
        if (sessionId.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        this.currentSessionId = sessionId

        val scheduledMessageList: PhoneProtos.PBXSmsScheduleMessageList? =
            CmmSIPMessageManager.getInstance().getScheduledMessageList(sessionId, "", -1)
        val messages = scheduledMessageList?.messagesList

        if (messages.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // With no context, the method returns without changing text or visibility.
        val ctx = context ?: return

        val messagesCount = messages.size

        val bannerText: String
        // forward levels 2 and 3 use the team wording
        val isForwardLevelGteSharedMember = CmmSIPMessageManager.getInstance()
            .getSessionById(sessionId)?.forward?.level?.let { forwardLevel ->
                listOf(2, 3).contains(forwardLevel)
            } ?: false
        val viewScheduleText: String?

        if (messagesCount >= 2) {
            bannerText = if (isForwardLevelGteSharedMember) {
                ctx.getString(R.string.zm_sip_sms_team_schedule_msg_view_more_885542, messagesCount)
            } else {
                ctx.getString(R.string.zm_sip_sms_schedule_msg_view_more_647297, messagesCount)
            }
        } else if (messagesCount == 1) {
            val scheduleTime = messages[0]
            val scheduledTime = scheduleTime.scheduleTimeString
            val timezone = scheduleTime.scheduleTimezone
            val utcTime = scheduleTime.scheduleUTCTime
            // contactTime first converts the UTC time into the message's own timezone through
            // toZoneTime and then formats it. userMyselfTime formats the raw UTC time, with the
            // second flag set differently.
            val contactTime = PhoneSmsUtils.formatDateAndTime(
                ctx, PhoneSmsUtils.toZoneTime(timezone, utcTime), false, false, true
            )
            val userMyselfTime = PhoneSmsUtils.formatDateAndTime(
                ctx, utcTime, false, true, true
            )
            LogHelper.e(TAG, "contactTime: %s, userMyselfTime: %s", contactTime, userMyselfTime)

            bannerText = if (isForwardLevelGteSharedMember) {
                ctx.getString(
                    R.string.zm_sip_sms_team_schedule_msg_view_one_885542,
                    contactTime, userMyselfTime
                )
            } else {
                ctx.getString(
                    R.string.zm_sip_sms_schedule_msg_view_one_647297,
                    contactTime, userMyselfTime
                )
            }
        } else {
            visibility = View.GONE
            return
        }
        // The button label is the same whatever the message count is.
        viewScheduleText =
            ctx.getString(R.string.zm_sip_sms_schedule_msg_view_scheduled_msg_647297)

        contentTextView?.text = bannerText
        contentTextView?.contentDescription = bannerText
        viewScheduleButton?.text = viewScheduleText
        // Goes through the setVisibility override, so the visibility listener hears about it.
        visibility = View.VISIBLE
    }

    fun bindSchedule(sessionId: String?, scheduleId: String?) {
        this.currentSessionId = sessionId
        this.currentScheduleId = scheduleId
        if (scheduleId.isNullOrEmpty()) {
            loadScheduledMessages(sessionId)
        } else {
            showScheduledMessage(scheduleId)
        }
    }

    /**
     * Looks up one scheduled message by id. It hides the banner when the lookup returns nothing or
     * the result carries no scheduleId. The text always uses the non-team wording, whatever the
     * forward level, and the button is relabelled for editing the scheduled time.
     */
    private fun showScheduledMessage(scheduleMessageId: String?) {
        if (scheduleMessageId.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        this.currentScheduleId = scheduleMessageId
        val schedule = CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleMessageId)
        val scheduleId = schedule?.scheduleId

        if (schedule == null || scheduleId.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        val timezone = schedule.scheduleTimezone
        val utcTime = schedule.scheduleUTCTime
        val contactTime = PhoneSmsUtils.formatDateAndTime(
            context, PhoneSmsUtils.toZoneTime(timezone, utcTime), false, false, true
        )
        val userMyselfTime = PhoneSmsUtils.formatDateAndTime(
            context, utcTime, false, true, true
        )
        LogHelper.e(TAG, "contactTime: %s, userMyselfTime: %s", contactTime, userMyselfTime)
        val bannerText = context.getString(
            R.string.zm_sip_sms_schedule_msg_view_one_647297, contactTime, userMyselfTime
        )

        contentTextView?.text = bannerText
        contentTextView?.contentDescription = bannerText
        viewScheduleButton?.text =
            context.getString(R.string.zm_scheduled_message_menu_edit_scheduled_time_479453)
        visibility = View.VISIBLE

    }

    /**
     * draftId holds a value only while isNavigatingForEdit is true; turning editing off resets it
     * to empty.
     */
    private fun setEditMode(isEditing: Boolean, draftId: String) {
        isNavigatingForEdit = isEditing
        this.draftId = if (isEditing) draftId else ""
    }

    fun setListener(listener: BannerListener) {
        this.listener = listener
    }

    fun setOnVisibilityListener(visibilityListener: VisibilityChangedListener) {
        this.visibilityListener = visibilityListener
    }

    /**
     * The listener is told after the change is applied. It is told on every call, even when the
     * value is unchanged.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityListener?.onVisibilityChanged(visibility, this)
    }
}
