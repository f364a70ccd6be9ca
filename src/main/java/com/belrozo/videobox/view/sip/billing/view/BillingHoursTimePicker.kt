/*
 * Lets the user pick a duration in hours, minutes and seconds with three number pickers, and
 * returns it as a triple or in milliseconds. The init block inflates the layout into this view,
 * then looks up the pickers and labels; requireViewById throws if an id is missing. It then sets
 * ranges and zero values and posts the accessibility setup to run later. A single delegate on the
 * three labels builds each label's spoken text from its picker's value at the moment the node info
 * is requested.
 */
package com.belrozo.videobox.view.sip.billing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.videomeetings.R

public class BillingHoursTimePicker @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hourPicker: NumberPicker
    private val minutePicker: NumberPicker
    private val secondPicker: NumberPicker
    private val hourText: TextView
    private val minuteText: TextView
    private val secondText: TextView

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_billing_hours_time_picker, this, true)
        hourPicker = ViewCompat.requireViewById(this, R.id.np_hour)
        minutePicker = ViewCompat.requireViewById(this, R.id.np_minute)
        secondPicker = ViewCompat.requireViewById(this, R.id.np_second)
        hourText = ViewCompat.requireViewById(this, R.id.tvHour)
        minuteText = ViewCompat.requireViewById(this, R.id.tvMinute)
        secondText = ViewCompat.requireViewById(this, R.id.tvSecond)
        initPickers()

        setupAccessibility()
    }

    private fun initPickers() {
        // 初始化时分秒的范围
        hourPicker.minValue = 0
        // Hours run from 0 to 23, and minutes and seconds from 0 to 59, so the longest duration is
        // 23:59:59.
        hourPicker.maxValue = 23
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        secondPicker.minValue = 0
        secondPicker.maxValue = 59

        // 设置默认值（0时0分0秒）
        hourPicker.value = 0
        minutePicker.value = 0
        secondPicker.value = 0
    }


    /**
     * One delegate serves all three labels and tells them apart by view id. A host with any other
     * id keeps the default node text.
     */
    private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val viewContext = this@BillingHoursTimePicker.context
            when (host.id) {
                R.id.tvHour -> {
                    // For an hour value of 5 the text is "5", the localized hours word and the
                    // localized selected word, joined by single spaces.
                    info.text = StringBuilder().apply {
                        append(hourPicker.value.toString())
                        append(" ")
                        append(viewContext.getString(R.string.zm_sip_accessbility_hours_913572))
                        append(" ")
                        append(viewContext.getString(R.string.zm_msg_selected_292937))
                    }
                }
                R.id.tvMinute -> {
                    info.text = StringBuilder().apply {
                        append(minutePicker.value.toString())
                        append(" ")
                        append(viewContext.getString(R.string.zm_sip_accessbility_minute_67408))
                        append(" ")
                        append(viewContext.getString(R.string.zm_msg_selected_292937))
                    }
                }
                R.id.tvSecond -> {
                    info.text = StringBuilder().apply {
                        append(secondPicker.value.toString())
                        append(" ")
                        append(viewContext.getString(R.string.zm_sip_accessbility_second_67408))
                        append(" ")
                        append(viewContext.getString(R.string.zm_msg_selected_292937))
                    }
                }
            }
        }
    }

    /**
     * 设置时分秒的值
     */
    fun setTimeFromString(strTime: String?) {
        // Null or empty input leaves all three pickers unchanged.
        if (strTime.isNullOrEmpty()) {
            return
        }
        // A part that is not a number becomes 0, so "1:x:30" gives 1 hour, 0 minutes and 30
        // seconds. With two parts the string is read as minutes and seconds and the hour is left
        // as it was. Any other number of parts changes nothing.
        val split = strTime.split(':')
        val timeStr = split.map {
            it.toIntOrNull() ?: 0
        }
        when (timeStr.size) {
            2 -> {
                minutePicker.value = timeStr[0]
                secondPicker.value = timeStr[1]
            }

            3 -> {
                hourPicker.value = timeStr[0]
                minutePicker.value = timeStr[1]
                secondPicker.value = timeStr[2]
            }
        }
    }

    /**
     * 获取当前选择的时间
     * @return Triple<Int, Int, Int> 其中First是hour, Second是minute, Third是second
     */
    fun getSelectedTimeHMS(): Triple<Int, Int, Int> {
        return Triple(hourPicker.value, minutePicker.value, secondPicker.value)
    }

    fun getSelectedTimeMill(): Long {
        // The 60 * 60L factor makes the whole sum a Long. For example, 1:02:03 gives 3600 + 120 +
        // 3 = 3723 seconds, returned as 3,723,000 ms.
        val second = hourPicker.value * 60 * 60L + minutePicker.value * 60 + secondPicker.value
        return second * 1000L
    }


    private fun setupAccessibility() {
        // Posting defers attaching the delegates until the view's message queue runs the task,
        // which is after construction has finished.
        post {
            applyAccessibilityDelegates(this)
        }
    }

    private fun applyAccessibilityDelegates(picker: BillingHoursTimePicker) {
        ViewCompat.setAccessibilityDelegate(hourText, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(minuteText, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(secondText, accessibilityDelegate)
    }
}
