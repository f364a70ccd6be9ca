/*
 * Shows a channel's upcoming meetings as a list, with an optional trailing button row for starting
 * a new meeting. A list differ owns the rows, and every read goes through its current list. The
 * public methods (setMeetings, addOrUpdateMeeting, removeMeeting, resetItems,
 * movePlaceholderToEnd) change that list, and the diff callback decides which rows are rebound.
 * Each row's tab index is its view type, which picks one of three holders in onCreateViewHolder.
 * Clicks go back through companion helpers that take the adapter explicitly: a row click hands the
 * hosting fragment to the item, and the action button joins through the schedule manager.
 */
package com.belrozo.videobox.channelmeeting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.MeetingSettings
import com.belrozo.videobox.utils.meeting.AlterHostUtils
import com.belrozo.videobox.view.ScheduledMeetingItem
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.widget.recyclerview.ZMAsyncListDiffer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ChannelMeetingDetailsListItemBinding
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.chat.ChatUIHelper
import com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr
import us.zoom.zmsg.util.ChatSessionHelper
import java.util.Locale

class IMChannelMeetingDetailsAdapter(
    private val context: Context?,
    private val attachedFragment: Fragment,
    private val mSessionId: String?
) : RecyclerView.Adapter<IMChannelMeetingDetailsAdapter.BaseViewHolder>() {
    companion object {
        private const val TAG = "IMChannelMeetingDetailsAdapter"

        /**
         * Tab index is checked first, so rows of different view types never count as the same
         * item. Upcoming meetings match on meeting number. Any old FooterItem with a matching tab
         * index matches whatever new row it is compared with.
         */
        private class DiffCallback : DiffUtil.ItemCallback<ChannelMeetingHost>() {
            override fun areItemsTheSame(
                oldItem: ChannelMeetingHost,
                newItem: ChannelMeetingHost
            ): Boolean {
                if (oldItem.getTabIndex() != newItem.getTabIndex()) {
                    return false
                }
                if (oldItem is ChannelMeetingListItem.UpcomingMeetingItem && newItem is ChannelMeetingListItem.UpcomingMeetingItem) {
                    val oldMeetingNo = oldItem.item.meetingNo
                    val newMeetingNo = newItem.item.meetingNo
                    return oldMeetingNo == newMeetingNo
                }
                if (oldItem is ChannelMeetingListItem.FooterItem) {
                    return true
                }
                return false
            }

            /**
             * An upcoming meeting is rebound only when one of the shown or click-relevant fields
             * changes. The recurrence rule is compared through its string form, and two null rules
             * count as equal.
             */
            override fun areContentsTheSame(
                oldItem: ChannelMeetingHost,
                newItem: ChannelMeetingHost
            ): Boolean {
                if (oldItem.getTabIndex() != newItem.getTabIndex()) {
                    return false
                }
                if (oldItem is ChannelMeetingListItem.UpcomingMeetingItem && newItem is ChannelMeetingListItem.UpcomingMeetingItem) {
                    return oldItem.item.startTime == newItem.item.startTime &&
                            oldItem.item.duration == newItem.item.duration &&
                            oldItem.item.isRecurring == newItem.item.isRecurring &&
                            oldItem.item.topic == newItem.item.topic &&
                            oldItem.item.hostId == newItem.item.hostId &&
                            oldItem.item.password == newItem.item.password &&
                            oldItem.item.getmNewRecurrenceRule()?.toString() == newItem.item.getmNewRecurrenceRule()?.toString()
                }
                if (oldItem is ChannelMeetingListItem.FooterItem) {
                    return true
                }
                return false
            }
        }

        /**
         * The fragment must still be added before the item gets it. Otherwise a late click on a
         * detached screen would pass it a fragment that has no host. The view argument is not
         * read.
         */
        private fun onItemClick(
            adapter: IMChannelMeetingDetailsAdapter,
            position: Int,
            view: View
        ) {
            if (adapter.attachedFragment.isAdded) {
                adapter.getItems()[position].attachFragment(adapter.attachedFragment)
            }
        }

        /**
         * Nothing is started unless joinMeeting returns true. A null manager makes the comparison
         * false, so the click is dropped. Hosts start the meeting with its numeric number, and
         * others join with its string form.
         */
        private fun onJoinClick(schedule: ScheduleChannelMeetingMgr?, adapter: IMChannelMeetingDetailsAdapter, scheduleMeetingItem: ScheduledMeetingItem, isHost: Boolean, view: View) {
            val joined = schedule?.joinMeeting(adapter.mSessionId, scheduleMeetingItem.meetingNo, scheduleMeetingItem.password) == true
            if (joined) {
                if (isHost) {
                    adapter.meetingCallback?.startMeeting(adapter.attachedFragment, scheduleMeetingItem.meetingNo, "", "")
                } else {
                    adapter.meetingCallback?.joinMeeting(adapter.attachedFragment, scheduleMeetingItem.meetingNo.toString(), "", "")
                }
            }
        }
    }

    /**
     * Nullable result; both call sites use safe calls, so a missing helper turns a successful join
     * into a no-op.
     */
    private val meetingCallback = ChatUIHelper.createMeetingNoMenuItemHelper(false)
    /**
     * Built once per adapter and reused by resetItems and setMeetings, so the same footer instance
     * is what they add, look for and move.
     */
    private val placeholderItem = ChannelMeetingListItem.FooterItem(mSessionId)

    private val differ = ZMAsyncListDiffer(this, DiffCallback())

    /**
     * A null meeting is ignored. The match compares meeting numbers as strings, and the matched
     * index (or -1 when none matches) is passed to the differ together with the replacement row.
     */
    fun addOrUpdateMeeting(meeting: ScheduledMeetingItem?) {
        meeting ?: return

        val items = differ.getCurrentList()
        val index = items.indexOfFirst { item ->
            return@indexOfFirst item is ChannelMeetingListItem.UpcomingMeetingItem &&
                    item.item.meetingNo.toString() == meeting.meetingNo.toString()
        }
        differ.updateItem(index, ChannelMeetingListItem.UpcomingMeetingItem(meeting))
    }

    fun getItems(): List<ChannelMeetingHost> {
        return differ.getCurrentList()
    }

    /**
     * Scans backwards, so the last FooterItem is the one picked. If there is none, null is passed
     * to moveToEnd.
     */
    fun movePlaceholderToEnd() {
        val items = differ.getCurrentList()
        var placeholderItem: ChannelMeetingHost? = null
        val lastIndex = items.lastIndex
        for (i in lastIndex downTo 0) {
            if (items[i] is ChannelMeetingListItem.FooterItem) {
                placeholderItem = items[i]
                break
            }
        }
        differ.moveToEnd(placeholderItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // viewType is the row's tab index from getItemViewType. Here 1 inflates the meeting card,
        // 2 builds the start button in code, and any other value gets an empty holder.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.zm_channel_meeting_details_list_item,
                    parent,
                    false
                )
                MeetingViewHolder(view)
            }
            2 -> {
                // The button is created without a layout file. StartButtonViewHolder casts its
                // root back to Button, so this branch must keep producing a Button.
                val addMeetingButton = Button(parent.context)
                val marginLayoutParam = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.topMargin = UiUtils.dpToPx(parent.context, 16f)
                }
                addMeetingButton.layoutParams = marginLayoutParam
                addMeetingButton.setTextSize(14f)
                addMeetingButton.background = addMeetingButton.resources.getDrawable(
                    R.drawable.zm_mm_channel_meeting_details_shape, null
                )
                addMeetingButton.setTextColor(addMeetingButton.resources.getColor(R.color.zm_schedule_meeting_active_text_color, null))
                addMeetingButton.text = addMeetingButton.resources.getString(R.string.zm_channel_meeting_start_new_meeting_691655)
                StartButtonViewHolder(addMeetingButton)
            }
            else -> {
                // Uses the fragment's context rather than the parent's, and the 0×0 size keeps the
                // row from taking any space.
                val context: Context? = attachedFragment.context
                val emptyView = View(context)
                emptyView.layoutParams = ViewGroup.LayoutParams(0, 0)
                return BaseViewHolder(emptyView)
            }
        }
    }

    /**
     * Leaves the list holding only the shared footer instance.
     */
    fun resetItems() {
        differ.clear()
        differ.addItem(placeholderItem)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * An empty input is logged and leaves the current list untouched. Use resetItems to clear it.
     */
    fun setMeetings(dataList: List<ChannelMeetingListItem.UpcomingMeetingItem>) {
        if (dataList.isEmpty()) {
            LogHelper.e(TAG, "empty data.")
            return
        }

        val currentData =
            differ.getCurrentList()
        // distinctBy keeps the first row for each title. Because current rows come before
        // dataList, an existing row wins over an incoming one with the same title.
        val allData = (currentData + dataList).distinctBy { it.getTitle() }.toMutableList()

        val messenger = ZmMessengerModule.getMessengerInst()
        // The footer is only appended or moved when an instant meeting can be started. When that
        // check fails, a footer already in the list stays where it is.
        if (ChatSessionHelper.canStartChannelInstantMeeting(messenger, mSessionId)) {
            if (!allData.contains(placeholderItem)) {
                allData.add(placeholderItem)
            } else {
                // move the placeholder to end
                allData.remove(placeholderItem)
                allData.add(placeholderItem)
            }
        }

        // sortBy is stable and runs after the footer move, so the final order comes from
        // getMeetingId. The footer stays last only among rows with an equal ID.
        if (allData.size > 1) {
            allData.sortBy {
                it.getMeetingId()
            }
        }
        differ.submitList(allData, null)
    }

    /**
     * A null meetingNum matches nothing, so no row is removed.
     */
    fun removeMeeting(meetingNum: Long?) {
        differ.removeIf {
            it is ChannelMeetingListItem.UpcomingMeetingItem && meetingNum != null && it.item.meetingNo == meetingNum
        }
    }

    override fun getItemCount(): Int {
        return differ.getCurrentList().size
    }

    override fun getItemViewType(position: Int): Int {
        return differ.getCurrentList()[position].getTabIndex()
    }

    /**
     * Used on its own for unknown view types. The subclasses call super.bind so every row gets the
     * click listener.
     */
    open inner class BaseViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        /**
         * The listener reads the holder's current position at click time, so rows that move
         * without being rebound still open the right item.
         */
        open fun bind(position: Int) {
            itemView.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClick(this@IMChannelMeetingDetailsAdapter, currentPosition, it)
                }
            }
        }
    }

    inner class MeetingViewHolder(val rootView: View) : BaseViewHolder(rootView) {
        private val binding: ChannelMeetingDetailsListItemBinding =
            ChannelMeetingDetailsListItemBinding.bind(
                rootView
            )

        override fun bind(position: Int) {
            super.bind(position)

            // The super call above has already set the row click listener, even when this method
            // returns early.
            val item = differ.getCurrentList()[position]
            val context = context
            if (context == null || item !is ChannelMeetingListItem.UpcomingMeetingItem) {
                return
            }

            val scheduleMeetingItem = item.item
            val startAt = scheduleMeetingItem.startTime
            // duration is in minutes. For example, startAt 1,000,000 ms with a duration of 30
            // gives 1,000,000 + 30·60·1000 = 2,800,000 ms.
            val endAt = startAt + scheduleMeetingItem.duration.toLong() * 60 * 1000

            val isRepeat = scheduleMeetingItem.isRecurring
            // The rule end time is multiplied by 1000 before formatting, while startAt is passed
            // as is. A missing rule gives 0, which counts as a series with no end.
            val endRepeatAt = scheduleMeetingItem.getmNewRecurrenceRule()?.getmRecurrenceRuleEndTime() ?: 0L
            val isEndRepeat: Boolean = isRepeat && endRepeatAt > 0

            // There are three date texts: a short date range for a recurring series with an end, a
            // fixed recurring label for an open series, and the full start date for a one-off
            // meeting.
            binding.txtDate.text = if (isRepeat) {
                if (isEndRepeat) {
                    DateTimeFormatter2.formatShortDate(
                        context,
                        startAt
                    ) + " - " + DateTimeFormatter2.formatShortDate(context, endRepeatAt * 1000)
                } else {
                    context.getString(R.string.zm_schedule_meeting_recurring_397534)
                }
            } else {
                DateTimeFormatter2.formatDate(
                    context,
                    startAt
                )
            }
            binding.recurring.visibility = if (scheduleMeetingItem.isRecurring) View.VISIBLE else View.GONE
            binding.recurring.contentDescription = context.getString(
                R.string.zm_accessibility_button_99142,
                context.getString(R.string.zm_schedule_meeting_recurring_397534)
            )
            if (isRepeat && !isEndRepeat) {
                // INVISIBLE rather than GONE keeps the row height fixed; the text is cleared so it
                // does not end up in the content description below.
                binding.txtMeetingTime.visibility = View.INVISIBLE
                binding.txtMeetingTime.text = ""
            } else {
                binding.txtMeetingTime.visibility = View.VISIBLE
                binding.txtMeetingTime.text = context.getString(
                    R.string.zm_time_duration_format_287600,
                    DateTimeFormatter2.formatTime(context, startAt),
                    DateTimeFormatter2.formatTime(context, endAt)
                )
            }
            binding.txtMeetingTitle.text = scheduleMeetingItem.topic

            val btnAction: TextView = binding.btnAction
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
            // An empty domain is used when the messenger is missing, so the host check below still
            // gets a string to test.
            val domain = zoomMessenger?.xmppDomain ?: ""
            val myself =
                zoomMessenger?.myself
            val schedule = ZmMessengerModule.getInstance().getScheduleChannelMeetingMgr()

            // The host id is lowercased with Locale.ROOT and joined with the domain as id@domain
            // before being compared with the current user.
            val isHost =
                ZmMessengerModule.getInstance()
                    .isMyself("${scheduleMeetingItem.hostId?.lowercase(Locale.ROOT)}@$domain")
            // A null schedule manager counts as not joined.
            val hasJoin = schedule?.isUserInMeeting(myself?.jid, scheduleMeetingItem.meetingNo)
                ?: false

            // Once the user is in the meeting the button is disabled, so the text choices below
            // for hasJoin only label a button that cannot be clicked.
            btnAction.isEnabled = !hasJoin

            btnAction.text = if (isHost) {
                if (hasJoin) {
                    context.getString(R.string.zm_lbl_start_a_meeting_403153)
                } else {
                    context.getString(R.string.zm_btn_start)
                }
            } else {
                if (hasJoin) {
                    context.getString(R.string.zm_lbl_join_a_meeting_403153)
                } else {
                    context.getString(R.string.zm_lbl_join_a_meeting_21854)
                }
            }
            btnAction.setOnClickListener {
                onJoinClick(schedule, this@IMChannelMeetingDetailsAdapter, scheduleMeetingItem, isHost, it)
            }
            // Built after the text is set, so the spoken label matches the label chosen above.
            btnAction.contentDescription = context.getString(R.string.zm_accessibility_button_99142, btnAction.text)

            // The position is spoken 1-based. The total passed is the list size minus one, and it
            // reads the text views just filled in, including the cleared meeting time.
            binding.root.contentDescription = context.getString(
                R.string.zm_channel_meeting_card_ax_meeting_details_list_723297,
                StringUtils.safeString(binding.txtDate.text.toString()),
                StringUtils.safeString(binding.txtMeetingTime.text.toString()),
                StringUtils.safeString(binding.txtMeetingTitle.text.toString()),
                position + 1,
                differ.getCurrentList().size - 1
            )
        }
    }

    inner class StartButtonViewHolder(val rootView: View) : BaseViewHolder(rootView) {
        /**
         * Holds because only view type 2 creates this holder, and that branch builds a Button.
         */
        private val button = rootView as Button

        override fun bind(position: Int) {
            super.bind(position)
            // The connection state is read at bind time, so the button only changes when the row
            // is rebound.
            updateState(MeetingSettings.getConnectionState())
        }

        private fun updateState(state: Int) {
            // State 1 shows the start text but disables the button. State 2 enables it and
            // switches to the invite text when inviting is allowed. Any other state makes the
            // button visible and enabled with the start text.
            when (state) {
                1 -> {
                    button.setText(R.string.zm_channel_meeting_start_new_meeting_691655)
                    button.setEnabled(false)
                }

                2 -> {
                    if (AlterHostUtils.canInviteToMeeting()) {
                        button.setText(R.string.zm_btn_invite_to_conf)
                    } else {
                        button.setText(R.string.zm_channel_meeting_start_new_meeting_691655)
                    }
                    button.setEnabled(true)
                }

                else -> {
                    button.visibility = View.VISIBLE
                    button.setText(R.string.zm_channel_meeting_start_new_meeting_691655)
                    button.setEnabled(true)
                }
            }
        }
    }
}
