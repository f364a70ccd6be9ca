/*
 * Shows the upcoming meetings of one chat session as a dialog-style list. onCreateView reads the
 * session id, adjusts the title bar on tablets, subscribes to the shared reminder repository's
 * state and registers two listeners. onResume then asks the repository to load reminders. On
 * success the adapter is filled, and each recurring occurrence triggers a detail request whose id
 * carries the meeting number. The meeting manager listener turns those results into list items,
 * while the schedule listener adds or removes meetings as their status changes. Both listeners are
 * removed in onDestroyView.
 */
package com.belrozo.videobox.channelmeeting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.utils.meeting.MeetingUtils

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ChannelMeetingDetailsBinding
import com.belrozo.videobox.ptapp.ScheduleChannelMeetingUICallback
import us.zoom.zmsg.util.buildErrorMessage
import us.zoom.zmsg.viewmodel.observeState

@StabilityInferred(parameters = 0)
open class IMChannelMeetingDetailsFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: ChannelMeetingDetailsBinding

    private var sessionId: String? = null
    /**
     * This is a shared object rather than a per-screen instance, so its state outlives this
     * fragment and is cleared in initViewModel.
     */
    private val viewModel = ChannelMeetingReminderRepository
    /**
     * The adapter captures sessionId when first built; since onViewCreated and onResume run after
     * onCreateView, the id has already been read by then.
     */
    private val adapterLazy: Lazy<IMChannelMeetingDetailsAdapter> = lazy {
        IMChannelMeetingDetailsAdapter(context, this, sessionId)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Other views passed in are ignored.
            binding.backButton, binding.closeButton -> finishFragment(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChannelMeetingDetailsBinding.inflate(inflater, container, false)

        // The key matches the one written by show; a missing argument leaves sessionId null.
        sessionId = arguments?.getString("sessionID")

        binding.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener(this@IMChannelMeetingDetailsFragment)
        }

        // On tablets the title bar turns white and the close button replaces the back button, both
        // closing the screen through onClick.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            binding.titleBar.setBackgroundColor(
                resources.getColor(
                    R.color.zm_white,
                    null
                )
            )
            binding.titleText.setTextColor(
                resources.getColor(
                    R.color.zm_v2_txt_primary,
                    null
                )
            )
            binding.backButton.visibility = View.GONE
            binding.closeButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(this@IMChannelMeetingDetailsFragment)
            }
        }

        // This runs before the listeners are registered, so loaded data and status events both
        // find the observer in place.
        initViewModel()

        // register listeners
        ScheduleChannelMeetingUICallback.getInstance().addListener(scheduleListener)
        // These registrations are paired with the removals in onDestroyView, so callbacks reach
        // this screen only while its view exists.
        PTUI.getInstance().addMeetingMgrListener(meetingMgrListener)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unregister listeners
        ScheduleChannelMeetingUICallback.getInstance().removeListener(scheduleListener)
        PTUI.getInstance().removeMeetingMgrListener(meetingMgrListener)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while the screen was hidden; results
        // arrive through the reminderState observer.
        viewModel.loadUpcomingReminders(sessionId)
        adapterLazy.value.movePlaceholderToEnd()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.value
        }
    }

    private val adapter: IMChannelMeetingDetailsAdapter
        get() = adapterLazy.value

    private val scheduleListener = object : ScheduleChannelMeetingUICallback.SimpleScheduleChannelMeetingUIListener() {
        override fun OnMeetingStatusChanged(status: IMProtos.ChannelMeetingStatus) {
            // Events are handled only for this screen's session and only when the meeting's active
            // state changed. A meeting that became active is loaded through the repository, and an
            // inactive one is removed by its number.
            if (StringUtils.isSameString(status.sessionId, sessionId) && status.isActivityChange) {
                if (status.isActive) {
                    viewModel.loadMeetingItem(status.meetingNumber)
                } else {
                    adapter.removeMeeting(status.meetingNumber)
                }
            }
        }
    }
    private val meetingMgrListener = object : PTUI.SimpleMeetingMgrListener() {
        override fun onGetMeetingDetailResult(requestId: String?, result: Int) {
            // Only results for requests made by this screen are handled. Their ids look like
            // "request_meeting_details_123456", where the text after the last underscore is the
            // meeting number. A failed request (result other than 0) leaves the list as it is.
            if (requestId.isNullOrEmpty() || !requestId.startsWith(REQUEST_MEETING_DETAILS)) return
            if (result == 0 && TextUtils.isDigitsOnly(requestId.split("_").last())) {
                val meetingNo = requestId.split("_").last()
                adapter.addOrUpdateMeeting(
                    MeetingUtils.getMeetingItem(meetingNo.toLong())
                )
            }
        }
    }

    /**
     * Clearing the shared repository first keeps state from an earlier use from reaching this
     * observer.
     */
    private fun initViewModel() {
        viewModel.clear()
        viewModel.reminderState.observeState(viewLifecycleOwner) {
            // The reminder items replace the list. For a recurring occurrence with real meeting
            // number 98765, the request id becomes "request_meeting_details_98765", which
            // meetingMgrListener splits back into 98765. No requests are made when meetingHelper
            // is null.
            it.onSuccess = { data ->
                // notify data loaded
                adapter.setMeetings(data.reminderItems)
                val zoomMessengerUI = ZmPTApp.getInstance().confApp.meetingHelper
                data.recurringItems.forEach { occurrence ->
                    val realMeetingNO = occurrence.getmRealMeetingNo().toString()
                    zoomMessengerUI?.getMeetingDetailForScheduler(
                        realMeetingNO, occurrence.getmOccurenceTime(),
                        occurrence.getMeetingMasterEventId(), "${REQUEST_MEETING_DETAILS}_$realMeetingNO"
                    )
                }
            }
            // A failure is only logged and the list keeps its current items.
            it.onFailed = { errorCode, message, throwable ->
                LogHelper.error(
                    "IMChannelMeetingDetailsFragment",
                    "request meeting details data list failed${
                        buildErrorMessage(
                            errorCode,
                            message,
                            throwable
                        )
                    }"
                )
            }
            // An empty result resets the adapter's items.
            it.onEmpty = {
                LogHelper.info("IMChannelMeetingDetailsFragment", "request meeting details data list empty")
                adapter.resetItems()
            }
        }
    }

    companion object {
        private const val TAG = "IMChannelMeetingDetailsFragment"

        @JvmStatic
        fun show(fragment: Fragment?, sessionId: String?) {
            // A null host fragment makes this a no-op; otherwise the screen opens in
            // SimpleActivity with the session id under "sessionID".
            fragment ?: return
            SimpleActivity.show(
                fragment, IMChannelMeetingDetailsFragment::class.java.name,
                BundleFactory.create("sessionID", sessionId),
                0, false
            )
        }

        /**
         * The same prefix is used when building request ids and when filtering results, so the two
         * must stay equal.
         */
        private const val REQUEST_MEETING_DETAILS = "request_meeting_details"
    }
}
