/*
 * Edits a schedule through one Calendar that two platform pickers share. show seeds the Calendar
 * from the schedule; the date callback sets the day and then opens the time picker; the time
 * callback sets the minute and passes the final instant to requestUpdate. requestUpdate writes the
 * time back into the ScheduleMessageInfo it was given, so the caller's object changes even when
 * the request then fails. A toast dialog is shown when the manager returns no request id.
 */
package com.belrozo.videobox.view.sip.sms

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.view.sip.ZmPhoneToastMsgDialog
import com.belrozo.videobox.view.sip.sms.SmsScheduleMessageItem.ScheduleMessageInfo
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import us.zoom.videomeetings.R
import java.util.Calendar
import java.util.TimeZone

/**
 * Edits the time of a scheduled SMS: a date picker, then a time picker, in the schedule's time zone; the new
 * time is sent as an update of the schedule (text and files unchanged).
 */
object ScheduleEditDialog {

    @JvmStatic
    fun show(activity: FragmentActivity, info: ScheduleMessageInfo) {
        // A null or empty zone falls back to the device zone, and requestUpdate stores this same
        // id back into the schedule.
        val zoneId = info.scheduleTimeZone?.takeIf { it.isNotEmpty() } ?: TimeZone.getDefault().id
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneId))
        // A time of 0 or less counts as unset, so the calendar stays at the current moment.
        if (info.scheduleUTCTime > 0) {
            calendar.timeInMillis = info.scheduleUTCTime
        }
        DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                TimePickerDialog(
                    activity,
                    { _, hourOfDay, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)
                        // Seconds and milliseconds are zeroed so the schedule falls on the exact
                        // minute picked, e.g. 10:30:00.000, instead of carrying over the seconds
                        // from when the calendar was created.
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        requestUpdate(activity, info, zoneId, calendar.timeInMillis)
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(activity)
                ).show()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Days before today are disabled. Only the date is bounded; the time picker has no
            // lower limit.
            datePicker.minDate = System.currentTimeMillis()
        }.show()
    }

    private fun requestUpdate(activity: FragmentActivity, info: ScheduleMessageInfo, zoneId: String, utcTime: Long) {
        info.scheduleUTCTime = utcTime
        info.scheduleTimeZone = zoneId
        info.scheduleTimeString = PhoneSmsUtils.formatDateTime(zoneId, utcTime)
        info.isIgnoreFileUpdate = true
        val requestId = CmmSIPMessageManager.getInstance().requestUpdateScheduleMessage(info)
        // A null or empty id both count as failure. No dialog is added to an activity that is
        // already finishing.
        if (requestId.isNullOrEmpty() && !activity.isFinishing) {
            ZmPhoneToastMsgDialog.newInstance(activity.getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297))
                .show(activity.supportFragmentManager, ZmPhoneToastMsgDialog::class.java.name)
        }
    }
}
