/*
 * Turns the integer device type of a line call into the icon and label shown in the switch call
 * list by matching the integer against the ordinals of SwitchCallDevice. Because the match is by
 * ordinal, the order of the enum constants is the contract: reordering the constants or inserting
 * a new one changes which device every existing number means. Both lookups first log the type at
 * debug level.
 */
package com.belrozo.videobox.view.sip.switchcall

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

object SwitchCallUtils {
    private const val TAG = "SwitchCallUtils"

    /**
     * 切换通话设备枚举
     */
    enum class SwitchCallDevice { DEVICE_UNKNOWN, DEVICE_ZPA, DEVICE_WINDOWS, DEVICE_MAC, DEVICE_LINUX, DEVICE_WEB, DEVICE_ANDROID, DEVICE_IOS, DEVICE_ANDROID_PAD, DEVICE_IOS_PAD, DEVICE_IPAD, DEVICE_WINDOWS_ZR,
        DEVICE_MAC_ZR, DEVICE_IPAD_ZR, DEVICE_ANDROID_PAD_ZR, DEVICE_POLYCOM, DEVICE_YEALINK }

    /**
     * A null context returns null for every type. Otherwise several device types share one icon.
     * For example, 13 is DEVICE_IPAD_ZR and gets the room icon, and 4 is DEVICE_LINUX and gets the
     * laptop icon. Any number outside 0 to 16, such as 17 or -1, falls to the mobile icon, the
     * same one used for the unknown type.
     */
    fun getDeviceIcon(type: Int, context: Context?): Drawable? {
        LogHelper.d(TAG, "getDeviceIcon : type ->>>> $type")
        context?.let {
            return when (type) {
                //手机（Mobile）
                SwitchCallDevice.DEVICE_UNKNOWN.ordinal, SwitchCallDevice.DEVICE_ANDROID.ordinal, SwitchCallDevice.DEVICE_IOS.ordinal, SwitchCallDevice.DEVICE_ANDROID_PAD.ordinal,
                    SwitchCallDevice.DEVICE_IOS_PAD.ordinal, SwitchCallDevice.DEVICE_IPAD.ordinal -> {
                    AppCompatResources.getDrawable(context, R.drawable.zm_pbx_switch_call_mobile)
                }
                //ZPA 及 IP 电话
                SwitchCallDevice.DEVICE_ZPA.ordinal, SwitchCallDevice.DEVICE_POLYCOM.ordinal, SwitchCallDevice.DEVICE_YEALINK.ordinal -> {
                    AppCompatResources.getDrawable(context, R.drawable.zm_pbx_switch_call_zpa)
                }
                //电脑（Laptop）
                SwitchCallDevice.DEVICE_LINUX.ordinal, SwitchCallDevice.DEVICE_WINDOWS.ordinal, SwitchCallDevice.DEVICE_MAC.ordinal -> {
                    AppCompatResources.getDrawable(context, R.drawable.zm_pbx_switch_call_laptop)
                }
                //浏览器（Web）
                SwitchCallDevice.DEVICE_WEB.ordinal -> {
                    AppCompatResources.getDrawable(context, R.drawable.zm_pbx_switch_call_web)
                }
                //会议室（Meeting Room）
                SwitchCallDevice.DEVICE_WINDOWS_ZR.ordinal, SwitchCallDevice.DEVICE_MAC_ZR.ordinal, SwitchCallDevice.DEVICE_IPAD_ZR.ordinal, SwitchCallDevice.DEVICE_ANDROID_PAD_ZR.ordinal -> {
                    AppCompatResources.getDrawable(context, R.drawable.zm_pbx_switch_call_room)
                }
                else -> {
                    AppCompatResources.getDrawable(context, R.drawable.zm_pbx_switch_call_mobile)
                }
            }
        }
        // This line is reached only when the context is null, since every branch of the when above
        // returns.
        return null
    }

    /**
     * Only type 0 reads a localized string, and it gives null when the context is null. Every
     * other type returns a fixed English label whatever the context. For example, 8 and 9 both
     * give "On Pad", 10 gives "On iPad", and a number outside 0 to 16 gives "On an unknown
     * device".
     */
    fun getDeviceText(type: Int, context: Context?): String? {
        LogHelper.d(TAG, "getDeviceText : type ->>>> $type")
        return when (type) {
            SwitchCallDevice.DEVICE_UNKNOWN.ordinal -> context?.getString(R.string.zm_single_switch_call_switch_type_unknown_247529)
            SwitchCallDevice.DEVICE_ZPA.ordinal -> "On ZPA"
            SwitchCallDevice.DEVICE_WINDOWS.ordinal -> "On Windows"
            SwitchCallDevice.DEVICE_MAC.ordinal -> "On Mac"
            SwitchCallDevice.DEVICE_LINUX.ordinal -> "On Linux"
            SwitchCallDevice.DEVICE_WEB.ordinal -> "On Web App"
            SwitchCallDevice.DEVICE_ANDROID.ordinal -> "On Android"
            SwitchCallDevice.DEVICE_IOS.ordinal -> "On iPhone"
            SwitchCallDevice.DEVICE_ANDROID_PAD.ordinal, SwitchCallDevice.DEVICE_IOS_PAD.ordinal -> "On Pad"
            SwitchCallDevice.DEVICE_IPAD.ordinal -> "On iPad"
            SwitchCallDevice.DEVICE_WINDOWS_ZR.ordinal, SwitchCallDevice.DEVICE_MAC_ZR.ordinal, SwitchCallDevice.DEVICE_IPAD_ZR.ordinal, SwitchCallDevice.DEVICE_ANDROID_PAD_ZR.ordinal -> "On Zoom Rooms"
            SwitchCallDevice.DEVICE_POLYCOM.ordinal, SwitchCallDevice.DEVICE_YEALINK.ordinal -> "On IP Phone"
            else -> "On an unknown device"
        }
    }
}
