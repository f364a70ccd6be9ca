/*
 * Shows a full-screen page that SimpleActivity hosts; the companion's show opens it and passes the
 * ScheduleMessageInfo as a serialized argument. onCreate sets the zone and the working Calendar,
 * and prefers a time saved across recreation over the schedule's own time. Each picker edits that
 * Calendar, and updateTimeViews redraws the labels after each change. The send button writes the
 * Calendar's instant, the zone and a formatted string into the info. It then asks
 * CmmSIPMessageManager to create or update the schedule, and closes only when a request id comes
 * back.
 */
package com.belrozo.videobox.view.sip.sms

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.view.sip.ZmPhoneToastMsgDialog
import com.belrozo.videobox.view.sip.sms.SmsScheduleMessageItem.ScheduleMessageInfo
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PbxSmsScheduleMsgDateTimePickerFragmentBinding
import java.util.Calendar
import java.util.TimeZone

/**
 * Picks the date and time a phone SMS is sent at, in the schedule's time zone, and sends the schedule: a new
 * one for a message without a schedule id, else an update of that schedule.
 */
class SmsScheduleMessageFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; picker callbacks that arrive with no view
     * find null and skip the UI.
     */
    private var binding: PbxSmsScheduleMsgDateTimePickerFragmentBinding? = null
    /**
     * Null when no argument was given; sendSchedule then ignores the send tap.
     */
    private var info: ScheduleMessageInfo? = null
    private var zoneId: String = TimeZone.getDefault().id
    /**
     * Rebuilt in onCreate in zoneId, so the date and hour fields that the pickers read and write
     * belong to the schedule's zone and not the device's.
     */
    private var calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scheduleInfo = arguments?.getSerializable(ARG_SCHEDULE_INFO) as? ScheduleMessageInfo
        info = scheduleInfo
        // A null or empty zone falls back to the device zone; sendSchedule later stores this id
        // into the schedule.
        zoneId = scheduleInfo?.scheduleTimeZone?.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id
        calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneId))
        // 0 means there is no saved state. A saved time wins over the schedule's, so recreating
        // the page keeps picks the user has not yet sent.
        val savedTime = savedInstanceState?.getLong(STATE_TIME, 0L) ?: 0L
        if (savedTime > 0) {
            calendar.timeInMillis = savedTime
        } else if (scheduleInfo != null && scheduleInfo.scheduleUTCTime > 0) {
            calendar.timeInMillis = scheduleInfo.scheduleUTCTime
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the instant is saved; the zone and info are rebuilt from the arguments in onCreate.
        outState.putLong(STATE_TIME, calendar.timeInMillis)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PbxSmsScheduleMsgDateTimePickerFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.txtTitle.setText(R.string.zm_scheduled_message_title_479453)
        binding.btnBack.setOnClickListener { finishFragment(true) }
        binding.dateLayout.setOnClickListener { pickDate() }
        binding.timeLayout.setOnClickListener { pickTime() }
        binding.viewRight.setOnClickListener { sendSchedule() }
        // The progress indicator stays hidden until sendSchedule has a request id.
        binding.progressIndicator.visibility = View.GONE
        // Fills the labels before the first display, from the calendar prepared in onCreate.
        updateTimeViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun pickDate() {
        val context = context ?: return
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                updateTimeViews()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Days before today are disabled; pickTime sets no lower limit on the time.
            datePicker.minDate = System.currentTimeMillis()
        }.show()
    }

    private fun pickTime() {
        val context = context ?: return
        TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                // Zeroing seconds and milliseconds makes the instant the exact minute picked, e.g.
                // 09:05:00.000.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                updateTimeViews()
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(context)
        ).show()
    }

    /** Shows the chosen date, time and zone; "your time" shows only when the device is in another zone. */
    private fun updateTimeViews() {
        // Picker callbacks can arrive after the view or context is gone; in that case nothing is
        // drawn.
        val binding = binding ?: return
        val context = context ?: return
        val zone = TimeZone.getTimeZone(zoneId)
        val dateFormat = DateFormat.getMediumDateFormat(context).apply { timeZone = zone }
        val timeFormat = DateFormat.getTimeFormat(context).apply { timeZone = zone }
        binding.dateTextview.text = dateFormat.format(calendar.time)
        binding.timeTextview.text = timeFormat.format(calendar.time)
        // The daylight flag is taken at the chosen instant, so a winter date shows the
        // standard-time name even when the current date is in summer.
        binding.timezoneTextview.text = zone.getDisplayName(zone.inDaylightTime(calendar.time), TimeZone.LONG)
        val localZone = TimeZone.getDefault()
        // Offsets are compared at the chosen instant, not by zone id. Two different zones that are
        // both UTC+1 then hide the "your time" line.
        if (localZone.getOffset(calendar.timeInMillis) != zone.getOffset(calendar.timeInMillis)) {
            binding.yourTimeLayout.visibility = View.VISIBLE
            binding.yourTimeTextview.text = PhoneSmsUtils.formatDateTime(localZone.id, calendar.timeInMillis)
        } else {
            binding.yourTimeLayout.visibility = View.GONE
        }
    }

    private fun sendSchedule() {
        // With no schedule info there is nothing to send, and the tap does nothing.
        val scheduleInfo = info ?: return
        val utcTime = calendar.timeInMillis
        scheduleInfo.scheduleUTCTime = utcTime
        scheduleInfo.scheduleTimeZone = zoneId
        scheduleInfo.scheduleTimeString = PhoneSmsUtils.formatDateTime(zoneId, utcTime)
        // A null and an empty schedule id both count as a new schedule.
        val isUpdate = !scheduleInfo.scheduleId.isNullOrEmpty()
        val requestId = if (isUpdate) {
            CmmSIPMessageManager.getInstance().requestUpdateScheduleMessage(scheduleInfo)
        } else {
            CmmSIPMessageManager.getInstance().requestCreateScheduleMessage(scheduleInfo)
        }
        // A null or empty request id means the request was not accepted. A message matching create
        // or update is shown, and the page stays open with the picked time.
        if (requestId.isNullOrEmpty()) {
            val failText = if (isUpdate) R.string.zm_sip_sms_schedule_msg_update_fail_647297
            else R.string.zm_sip_sms_schedule_msg_send_fail_647297
            ZmPhoneToastMsgDialog.newInstance(getString(failText))
                .show(parentFragmentManager, ZmPhoneToastMsgDialog::class.java.name)
            return
        }
        binding?.progressIndicator?.visibility = View.VISIBLE
        finishFragment(Activity.RESULT_OK)
    }

    companion object {
        /**
         * Both keys are private: only show writes the argument, and only this fragment's onCreate
         * and onSaveInstanceState use them.
         */
        private const val ARG_SCHEDULE_INFO = "scheduleMessageInfo"
        private const val STATE_TIME = "scheduleTime"

        @JvmStatic
        fun show(activity: Activity?, info: ScheduleMessageInfo?) {
            // Nothing opens without both an activity and a schedule, so when the page is opened
            // through show, onCreate has info.
            if (activity == null || info == null) {
                return
            }
            val args = Bundle()
            args.putSerializable(ARG_SCHEDULE_INFO, info)
            // The fragment is given by class name so that SimpleActivity can create it together
            // with the args.
            SimpleActivity.show(activity, SmsScheduleMessageFragment::class.java.name, args, 0)
        }
    }
}
