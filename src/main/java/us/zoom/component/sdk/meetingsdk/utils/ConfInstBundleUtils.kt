/*
 * Saves a ConfInstInfo into a Bundle as two Int entries named from one key, and rebuilds it
 * through ConfInstProvider. @JvmName lets Java call these extensions as static methods of
 * ConfInstBundleUtils.
 */
@file:JvmName("ConfInstBundleUtils")

package us.zoom.component.sdk.meetingsdk.utils

import android.os.Bundle
import com.belrozo.videobox.confapp.ConfInstProvider
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

// Treats this value as a conf inst type and uses the default room id.
fun Int.toConfInstInfo(): ConfInstInfo {
    return MeetingSdkManager.instance.getMeetingContainer().confInst.newConfInstInfo(this)
}

fun Bundle.putConfInstInfo(key: String?, info: ConfInstInfo) {
    // A key "info" gives "info-ConfInstType" and "info-RoomID". A null key gives
    // "null-ConfInstType".
    val confInstTypeKey = "$key-ConfInstType"
    val roomIdKey = "$key-RoomID"
    putInt(confInstTypeKey, info.confInstType)
    putInt(roomIdKey, info.roomID)
}

fun Bundle.getConfInstInfo(key: String?): ConfInstInfo? {
    val confInstTypeKey = "$key-ConfInstType"
    val roomIdKey = "$key-RoomID"

    // Both entries must be present, because getInt returns 0 for a missing key, and 0 can't be
    // told apart from a stored value.
    if (!containsKey(confInstTypeKey)) return null
    if (!containsKey(roomIdKey)) return null

    val confInstType = getInt(confInstTypeKey)
    val roomId = getInt(roomIdKey)
    return ConfInstProvider.createConfInstInfo(
        MeetingSdkManager.instance, confInstType, roomId
    )
}
