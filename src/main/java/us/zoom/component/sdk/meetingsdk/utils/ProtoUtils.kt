/*
 * Converts ConfInstInfo, UserInfo, lists of UserInfo and BuddyInfo to and from protobuf byte
 * arrays. Encoders go through private builder helpers. The user and buddy builders each nest a
 * conf inst builder made from the info's own ConfInstInfo, so every record carries confInstType
 * and roomID. Decoders parse the matching proto and rebuild a ConfInstInfoImpl from those two
 * fields. They then wrap it in ZmUserInfo or BuddyInfoImpl. Each decoder returns null on null
 * input or on any parse exception and logs under TAG. Encoders do no such checks.
 */
package us.zoom.component.sdk.meetingsdk.utils

import com.belrozo.videobox.confapp.ConfAppProtos.ZmBuddyInfoProto
import com.belrozo.videobox.confapp.ConfAppProtos.ZmConfInstInfoProto
import com.belrozo.videobox.confapp.ConfAppProtos.ZmUserInfoListProto
import com.belrozo.videobox.confapp.ConfAppProtos.ZmUserInfoProto
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.scene.buddy.BuddyInfoImpl
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl
import us.zoom.component.sdk.meetingsdk.scene.user.ZmUserInfo
import us.zoom.core.helper.LogHelper

object ProtoUtils {
    private const val TAG = "ZmProtoUtils"

    /**
     * The object itself, as a static field for Java callers.
     */
    @JvmField
    val instance: ProtoUtils = this

    /**
     * Every encoder uses this helper, so a conf inst record is written the same way whether it
     * stands alone or is nested. It returns the builder rather than a built message, so callers
     * can nest it.
     */
    private fun buildConfInstInfoBuilder(info: ConfInstInfo): ZmConfInstInfoProto.Builder {
        return ZmConfInstInfoProto.newBuilder().apply {
            setConfInstType(info.confInstType)
            setRoomID(info.roomID)
        }
    }

    /**
     * This round-trips with decodeConfInstInfo. For example, type 2 and room 5 decode back to
     * ConfInstInfoImpl(2, 5).
     */
    fun encodeConfInstInfo(info: ConfInstInfo): ByteArray {
        return buildConfInstInfoBuilder(info).build().toByteArray()
    }

    private fun buildUserInfoBuilder(info: UserInfo): ZmUserInfoProto.Builder {
        val confInstInfoBuilder = buildConfInstInfoBuilder(info.confInstInfo)
        return ZmUserInfoProto.newBuilder().apply {
            // The builder overload of the setter is used here, so the nested message needs no
            // separate build() call.
            setConfInstInfo(confInstInfoBuilder)
            setUserID(info.userID)
            setNativeHandle(info.nativeHandle)
        }
    }

    fun encodeUserInfo(info: UserInfo): ByteArray {
        return buildUserInfoBuilder(info).build().toByteArray()
    }

    /**
     * An empty list encodes to a message with no entries. decodeUserInfoList turns that back into
     * an empty list, not null.
     */
    fun encodeUserInfoList(infos: List<UserInfo>): ByteArray {
        return buildUserInfoListBuilder(infos).build().toByteArray()
    }

    private fun buildUserInfoListBuilder(infos: List<UserInfo>): ZmUserInfoListProto.Builder {
        return ZmUserInfoListProto.newBuilder().apply {
            // Entries are appended in list order, so decoding returns the users in the same order.
            infos.forEach {
                addUserInfos(buildUserInfoBuilder(it))
            }
        }
    }

    private fun buildBuddyInfoBuilder(info: BuddyInfo): ZmBuddyInfoProto.Builder {
        val confInstInfoBuilder = buildConfInstInfoBuilder(info.confInstInfo)
        return ZmBuddyInfoProto.newBuilder().apply {
            setConfInstInfo(confInstInfoBuilder)
            setJID(info.jid)
            setNativeHandle(info.nativeHandle)
        }
    }

    fun encodeBuddyInfo(info: BuddyInfo): ByteArray {
        return buildBuddyInfoBuilder(info).build().toByteArray()
    }

    /**
     * This returns null both for null data and for bytes that fail to parse. Only the logged
     * message tells the two cases apart.
     */
    fun decodeBuddyInfo(data: ByteArray?): BuddyInfo? {
        if (data == null) {
            LogHelper.error(TAG, "decodeZmBuddyInfo, data == null")
            return null
        }
        try {
            val proto = ZmBuddyInfoProto.parseFrom(data)
            // The nested conf inst fields are read directly. If the record lacks them, the
            // protobuf getters return default values instead of null.
            val confInstInfo = ConfInstInfoImpl(
                proto.confInstInfo.confInstType, proto.confInstInfo.roomID
            )
            return BuddyInfoImpl(confInstInfo, proto.jid, proto.nativeHandle)
        } catch (e: Exception) {
            LogHelper.error(TAG, "parseZmBuddyInfoProto, parse ZmBuddyInfo failed")
        }
        return null
    }

    fun decodeConfInstInfo(data: ByteArray?): ConfInstInfo? {
        if (data == null) {
            LogHelper.error(TAG, "parseZmConfInstInfoProto, data == null")
            return null
        }
        try {
            val proto = ZmConfInstInfoProto.parseFrom(data)
            // The result is always a new ConfInstInfoImpl. The fields are copied, so the result is
            // not tied to the parsed proto.
            return ConfInstInfoImpl(proto.confInstType, proto.roomID)
        } catch (e: Exception) {
            LogHelper.error(TAG, "parseZmConfInstInfoProto, parse ZmConfInstInfo failed")
        }
        return null
    }

    fun decodeUserInfo(data: ByteArray?): UserInfo? {
        if (data == null) {
            LogHelper.error(TAG, "decodeZmUserInfo, data == null")
            return null
        }
        try {
            val proto = ZmUserInfoProto.parseFrom(data)
            val confInstInfo = ConfInstInfoImpl(
                proto.confInstInfo.confInstType, proto.confInstInfo.roomID
            )
            // userID and nativeHandle are passed through as parsed. Apart from parsing, no check
            // is made on their values.
            return ZmUserInfo(confInstInfo, proto.userID, proto.nativeHandle)
        } catch (e: Exception) {
            LogHelper.error(TAG, "parseZmUserInfoProto, parse ZmUserInfo failed")
        }
        return null
    }

    fun decodeUserInfoList(data: ByteArray?): List<UserInfo>? {
        if (data == null) {
            LogHelper.error(TAG, "decodeZmUserInfos, data == null")
            return null
        }
        try {
            val proto = ZmUserInfoListProto.parseFrom(data)
            // Each entry becomes a new ZmUserInfo holding its own ConfInstInfoImpl; entries do
            // not share instances.
            return proto.userInfosList.map {
                val confInstInfo = ConfInstInfoImpl(
                    it.confInstInfo.confInstType, it.confInstInfo.roomID
                )
                ZmUserInfo(confInstInfo, it.userID, it.nativeHandle)
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "parseZmUserInfoProto, parse ZmUserInfo failed")
        }
        return null
    }
}
