/*
 * Renders scheduled SMS messages as RecyclerView rows. The shown list lives in an AsyncListDiffer:
 * submitItems hands it a copy, ScheduleMsgDiffCallback decides which rows changed, and
 * onBindViewHolder and getItemCount both read the differ's current list. Each
 * ScheduleMsgViewHolder fills its views from one item, looks up the session's forward data from
 * the message manager, and routes taps and long presses to the OnItemActionListener. The listener
 * is handed to a holder when the holder is created, so setListener must run before the first
 * holders are built. Holders made earlier keep the old value.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import java.util.Calendar
import java.util.TimeZone
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class SmsScheduleMsgListAdapter(private val context: Context?): RecyclerView.Adapter<SmsScheduleMsgListAdapter.ScheduleMsgViewHolder>() {

    enum class Mode {
        Normal,
        Edit
    }

    private var mode: Mode = Mode.Normal

    private var items: List<SmsScheduleMessageItem> = mutableListOf()

    private val diffCallback = ScheduleMsgDiffCallback()

    /**
     * Diffs each submitted list against the current one with diffCallback off the main thread,
     * then dispatches the row changes to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    private var listener: OnItemActionListener? = null

    /**
     * Passes the listener that is current at creation time, so later setListener calls do not
     * reach this holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleMsgViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.zm_pbx_sms_schedule_msg_list_item,
            parent, false
        )
        return ScheduleMsgViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ScheduleMsgViewHolder, position: Int) {
        // getOrNull turns a position outside the current list into a no-op bind instead of an
        // exception.
        val item = differ.currentList.getOrNull(position) ?: return
        holder.bind(item)
    }

    fun submitItems(data: List<SmsScheduleMessageItem>?) {
        // toList snapshots the caller's list so later changes to it cannot alter what the differ
        // compares. A null argument clears the list.
        differ.submitList(data?.toList())
    }

    private fun bindHolder(holder: ScheduleMsgViewHolder, item: SmsScheduleMessageItem) {

    }

    override fun getItemCount(): Int {
        // The count comes from the differ, so it always matches the list that onBindViewHolder
        // reads.
        return differ.currentList.size
    }

    internal enum class SmsDraftScheduleAdapterType {
        Draft,
        Schedule
    }

    class ScheduleMsgViewHolder(
        view: View,
        val listener: OnItemActionListener?
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Every view is nullable and each use is null-safe, so a layout without one of these ids
         * just leaves that part of the row blank.
         */
        val rootLayout: ConstraintLayout? = view.findViewById(R.id.layout)
        val avatarView: AvatarView? = view.findViewById(R.id.avatarView)
        val titleView: TextView? = view.findViewById(R.id.tv_title)
        val briefView: TextView? = view.findViewById(R.id.tv_brief)
        val yourTimeView: TextView? = view.findViewById(R.id.tv_your_time)
        val extraInfoView: TextView? = view.findViewById(R.id.tv_extra_info)
        val ownerView: TextView? = view.findViewById(R.id.tv_owner)
        val teamLabelView: TextView? = view.findViewById(R.id.tv_team_label)
        val imageLayout: LinearLayout? = view.findViewById(R.id.layout_image)
        val imageView: TextView? = view.findViewById(R.id.tv_image)
        val errorInfoView: TextView? = view.findViewById(R.id.tv_error_info)
        val moreButton: ImageButton? = view.findViewById(R.id.showDialog)

        /**
         * For the brief, local-time, summary and error views the text is set first, and visibility
         * then follows from whether the text came out empty, so a recycled row is both refilled
         * and re-shown or re-hidden.
         */
        fun bind(item: SmsScheduleMessageItem?) {

            if (null == item) {
                return
            }

            // Avatar
            PhoneSmsUtils.updateAvatarAndPresence(avatarView, null, item)

            // 收件人名称
            titleView?.text = item.contactNames

            val ctx = this.itemView.context
            // 消息接收者时间: 计划时间
            briefView?.let {
                // The receiver-side time converts scheduleUTCTime2 into scheduleTimezone with
                // toZoneTime before formatting it into the receiver-time template. With no context
                // the text is empty and the view is hidden just below.
                val briefTime: String = if (null == ctx) {
                    ""
                } else {
                    val cwsTimeStr: String = PhoneSmsUtils.formatDateAndTime(
                        ctx,
                        PhoneSmsUtils.toZoneTime(item.scheduleTimezone!!, item.scheduleUTCTime2),
                        false,
                        false,
                        true
                    )
                    ctx.getString(R.string.zm_sip_sms_schedule_msg_list_item_receiver_time_858379, cwsTimeStr) ?: ""
                }
                it.text = briefTime
            }

            briefView?.let {
                val text = it.text
                it.visibility = if (text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // 您的时间: 本地时间
            yourTimeView?.let {
                // The local time passes scheduleUTCTime2 straight to the formatter, with different
                // flags than the receiver time, and wraps the result in the your-time template.
                val localTime: String = if (null == ctx) {
                    ""
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = TimeZone.getDefault()
                    calendar.timeInMillis = item.scheduleUTCTime2

                    val localTimeStr: String = PhoneSmsUtils.formatDateAndTime(
                        ctx,
                        item.scheduleUTCTime2,
                        false,
                        true,
                        true
                    )
                    ctx.getString(R.string.zm_sip_sms_schedule_msg_list_item_your_time_858379, localTimeStr) ?: ""
                }
                it.text = localTime
            }

            yourTimeView?.let {
                val text = it.text
                it.visibility = if (text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // 摘要
            extraInfoView?.let {
                it.text = item.text2?.let { text -> StringUtils.toDisplayText(text) } ?: ""
            }

            // With no images the summary may take two lines and the image row is hidden. With
            // images it is limited to one line. For example, three files give the plural string
            // for quantity 3, and a single file gives the one-image string.
            if (item.imageFiles.size == 0) {
                extraInfoView?.maxLines = 2
                imageLayout?.visibility = View.GONE
            } else {
                extraInfoView?.maxLines = 1
                imageLayout?.visibility = View.VISIBLE
                val imageCount: Int = item.imageFiles.size
                if (item.imageFiles.size > 1) {
                    imageView?.let {
                        val text = ctx?.resources?.getQuantityString(
                            R.plurals.zm_draft_tab_image_426252,
                            imageCount,
                            imageCount
                        ) ?: ""
                        it.text = text
                    }
                } else {
                    imageView?.let {
                        val text = ctx?.resources?.getString(R.string.zm_sip_sms_schedule_msg_list_item_image_647297)
                        it.text = text
                    }
                }
            }

            // 转发转达信息
            var tag = ""
            // The session's forward extension wins over the item's own. The item's value is used
            // only when no session is found or the session has no forward data.
            val session: PhoneProtos.PBXMessageSession? = CmmSIPMessageManager.getInstance().getSessionById(item.sessionId2)
            val forward: PhoneProtos.PBXExtension? = session?.forward ?: item.forwardExtension
            val level: Int? = forward?.level
            if (null != level) {
                // Only levels 2 and 3 produce a tag. Any other level, or a missing forward
                // extension, leaves the tag empty.
                when (level) {
                    2 -> {
                        tag = ctx.getString(R.string.zm_sip_sms_choose_to_reply_cq_261011)
                    }
                    3 -> {
                        tag = ctx.getString(R.string.zm_sip_sms_schedule_msg_list_item_AR_tag_858379)
                    }
                    else -> {
                        tag = ""
                    }
                }
            }

            // The owner line is shown only when the item has an owner display name; otherwise it
            // is hidden.
            if (!StringUtils.isEmptyOrNull(item.ownerDisplayName)) {
                // For levels 2 and 3 the line reads owner, a middle dot, then the forward name, as
                // in "<owner> · <name>", inside the schedule-by template. An empty or missing
                // forward name leaves only the owner.
                if (null != level && (level == 2 || level == 3)) {
                    // The name falls back field by field, so a session forward with no name uses
                    // the item's forward name even when the level came from the session.
                    val contactName = session?.forward?.name ?: item.forwardExtension?.name
                    val showName = StringBuilder()

                    var userName = item.ownerDisplayName
                    // When the owner's jid equals the current user's jid, the name is first
                    // wrapped in the my-notes template.
                    if (StringUtils.isSameString(item.ownerContact?.jid, PhoneSmsUtils.getMyJid())) {
                        userName = ctx.getString(R.string.zm_mm_msg_my_notes_65147, userName)
                    }

                    showName.append(userName)
                    if (null != contactName) {

                        val contactDisplayName = if (StringUtils.isEmptyOrNull(contactName)) {
                            null
                        } else {
                            contactName
                        }

                        if (null != contactDisplayName) {
                            showName.append(" \u00b7 ")
                            showName.append(contactDisplayName)
                        }
                    }

                    ownerView?.let {
                        it.text = ctx.getString(R.string.zm_sip_sms_schedule_msg_list_item_schedule_by_858379,
                            showName.toString())
                    }

                    // The team label is shown only in this branch; the level-other branch hides
                    // it.
                    teamLabelView?.let {
                        it.text = tag
                        it.visibility = View.VISIBLE
                    }
                } else {
                    var userName = item.ownerDisplayName
                    if (StringUtils.isSameString(item.ownerContact?.jid, PhoneSmsUtils.getMyJid())) {
                        userName = ctx.getString(R.string.zm_mm_msg_my_notes_65147, userName)
                    }

                    ownerView?.text = ctx.getString(
                        R.string.zm_sip_sms_schedule_msg_list_item_schedule_by_858379,
                        userName
                    )
                    teamLabelView?.visibility = View.GONE
                }
                ownerView?.visibility = View.VISIBLE
            } else {
                ownerView?.visibility = View.GONE
            }

            extraInfoView?.let {
                if (StringUtils.isEmptyText(it.text)) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
            }

            // 错误原因
            val errorString: String? = if (item.scheduleCode == 7613) {
                ctx?.getString(R.string.zm_sip_sms_schedule_msg_error_due_to_restrict_647297)
            } else if (item.scheduleCode != 0) {
                ctx?.getString(R.string.zm_sip_sms_schedule_msg_error_647297, item.scheduleCode)
            } else {
                ""
            }

            errorInfoView?.let {
                it.text = errorString
                it.visibility = if (errorString.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // The more button is shown on every row, whatever the item's state.
            moreButton?.visibility = View.VISIBLE

            bindClickListeners(item)
        }

        /**
         * Called from every bind so the listeners capture the item that is bound now, not the one
         * a recycled holder showed before.
         */
        private fun bindClickListeners(item: SmsScheduleMessageItem) {
            rootLayout?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // The long press is consumed only when a listener exists; otherwise false lets
                    // the view handle it.
                    if (null != listener) {
                        listener.onItemLongClick(item)
                        return true
                    }
                    return false
                }
            })
            rootLayout?.setOnClickListener {
                // 所有逻辑下沉给由外部实现, 控件不处理
                listener?.onItemClick(item)
            }
            // The more button is routed to onItemLongClick, so it opens the same menu that a long
            // press does.
            moreButton?.setOnClickListener {
                // 所有逻辑下沉给由外部实现, 控件不处理
                listener?.onItemLongClick(item)
            }
        }
    }

    /**
     * DiffUtil 差异比较回调
     */
    class ScheduleMsgDiffCallback : DiffUtil.ItemCallback<SmsScheduleMessageItem>() {

        /**
         * Rows are matched by scheduleId2 alone, so an edited schedule keeps its row and is
         * animated as a change rather than as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: SmsScheduleMessageItem,
            newItem: SmsScheduleMessageItem
        ): Boolean {
            return StringUtils.isSameString(oldItem.scheduleId2, newItem.scheduleId2)
        }

        /**
         * Only text, image count, schedule code, UTC time, timezone and contact names are
         * compared. A change limited to other fields, such as the owner or the forward extension,
         * does not rebind the row. For example, identical text and times but a new schedule code
         * make this return false, and the error line is redrawn.
         */
        override fun areContentsTheSame(
            oldItem: SmsScheduleMessageItem,
            newItem: SmsScheduleMessageItem
        ): Boolean {

            if (!StringUtils.isSameText(oldItem.text2, newItem.text2)
                || oldItem.imageFiles.size != newItem.imageFiles.size
                || oldItem.scheduleCode != newItem.scheduleCode
                || oldItem.scheduleUTCTime2 != newItem.scheduleUTCTime2
                || oldItem.scheduleTimezone != newItem.scheduleTimezone
                || !StringUtils.isSameText(oldItem.contactNames, newItem.contactNames)
            ) {
                return false
            }

            return true
        }

    }

    /**
     * The fragment implements this. The holder ignores the Boolean that onItemLongClick returns.
     */
    interface OnItemActionListener {
        fun onProgress(count: Int, total: Int)
        fun onItemClick(data: SmsScheduleMessageItem?)
        fun onItemLongClick(data: SmsScheduleMessageItem?): Boolean
    }

    /**
     * Takes effect only for holders created after this call; see onCreateViewHolder.
     */
    fun setListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

}
