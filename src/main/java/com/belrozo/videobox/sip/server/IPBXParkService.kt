/*
 * Exposes the native call-park service to Kotlin through a handle fixed at construction. Each
 * public method checks that handle first, and when it is 0 the method returns null, false or
 * nothing without calling native code. Query methods fetch a serialized protobuf byte array from
 * native code and parse it with the matching PhoneProtos type. They return either the message or
 * its repeated field. A null array, an empty array or a parse failure gives null, and a parse
 * failure is also logged. setPBXParkServiceListener links the service to the
 * IPBXParkServiceListenerUI singleton and initializes it if needed.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper

/**
 * A nativeHandler of 0 marks an unusable service. Because it is a val, a service never gains or
 * loses its handle after construction.
 */
class IPBXParkService(private val nativeHandler: Long) {
    companion object {
        private const val TAG = "IPBXParkService"
    }

    private external fun setPBXParkServiceListenerImpl(nativeHandler : Long, listnerHandler : Long)
    private external fun getPublicAimedCallParkListImpl(nativeHandler: Long) : ByteArray?
    private external fun getAimedCallParkListImpl(nativeHandler: Long) : ByteArray?
    private external fun getPublicCallParkCrossSiteGroupImpl(nativeHandler: Long) : ByteArray?
    private external fun getUserLevelParkGroupListImpl(nativeHandler: Long) : ByteArray?
    private external fun getPrivateAimedCallParkListImpl(nativeHandler: Long, privateParkCode : String) : ByteArray?
    private external fun getAimedParkByLocNumtImpl(nativeHandler: Long, locNum : String) : ByteArray?
    private external fun getAllCallParkGroupImpl(nativeHandler: Long) : ByteArray?
    private external fun getCallParkGroupBySLGExtIdImpl(nativeHandler: Long, parkSLGExtId : String) : ByteArray?
    private external fun getCallParkGroupByGroupIdImpl(nativeHandler: Long, parkGroupId : String) : ByteArray?
    private external fun emitQueryRequestManuallyImpl(nativeHandler: Long)
    private external fun parkCallImpl(nativeHandler: Long, callId : String, is_private : Boolean, locNum : String, privateGroupId : String) : Boolean

    /**
     * Returns false for a 0 handle, and otherwise whatever the native park call reports. The
     * arguments are not checked on the Kotlin side.
     */
    fun parkCall(callId: String, isPrivate: Boolean, locNum: String, privateGroupId: String) : Boolean{
        if (nativeHandler == 0L) {
            return false
        }
        return parkCallImpl(nativeHandler, callId, isPrivate, locNum, privateGroupId)
    }

    fun getNativeHandler() : Long {
        return this.nativeHandler
    }

    /**
     * Returns nothing and reads no result back from the native query.
     */
    fun emitQueryRequest() {
        if (nativeHandler == 0L) {
            return
        }

        emitQueryRequestManuallyImpl(nativeHandler)
    }

    fun getAllCallParkGroup() : List<PhoneProtos.CallParkGroupProto>? {
        if (nativeHandler == 0L) {
            return null
        }

        val msgStream = getAllCallParkGroupImpl(nativeHandler)
        // An empty array is treated like null. Parsing zero bytes would succeed with an empty
        // message, so this check makes missing data come back as null rather than an empty list.
        // For example, a 0-length result gives null, while a result holding one group gives a
        // one-element list.
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                val msg = PhoneProtos.CallParkGroupListProto.parseFrom(msgStream)
                msg?.let {
                    return it.callParkGroupsList
                }
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getAllCallParkGroup] exception")
            }
        }
        return null
    }

    fun getCallParkGroupBySLGExtId(slgId: String?) : PhoneProtos.CallParkGroupProto? {
        // A null id returns null at once, because the native call takes a non-null String.
        if (nativeHandler == 0L || slgId == null) {
            return null
        }

        val msgStream = getCallParkGroupBySLGExtIdImpl(nativeHandler, slgId)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                // Returns a single group message rather than a list, unlike getAllCallParkGroup.
                return PhoneProtos.CallParkGroupProto.parseFrom(msgStream)
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getCallParkGroupBySLGExtId] exception")
            }
        }
        return null
    }

    fun getCallParkGroupByGroupId(groupId: String?) : PhoneProtos.CallParkGroupProto? {
        if (nativeHandler == 0L || groupId == null) {
            return null
        }

        val msgStream = getCallParkGroupByGroupIdImpl(nativeHandler, groupId)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                return PhoneProtos.CallParkGroupProto.parseFrom(msgStream)
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getCallParkGroupByGroupId] exception")
            }
        }
        return null
    }

    fun getPublicCallParkCrossSiteGroup() : PhoneProtos.PublicCallParkCrossSiteGroupProto? {
        if (nativeHandler == 0L) {
            return null
        }

        val msgStream = getPublicCallParkCrossSiteGroupImpl(nativeHandler)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                return PhoneProtos.PublicCallParkCrossSiteGroupProto.parseFrom(msgStream)
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getPublicCallParkCrossSiteGroup] exception")
            }
        }
        return null
    }

    /**
     * Follows the same parse-and-unwrap flow as getAllCallParkGroup, using its own native source.
     */
    fun getUserLevelParkGroupList() : List<PhoneProtos.CallParkGroupProto>? {
        if (nativeHandler == 0L) {
            return null
        }

        val msgStream = getUserLevelParkGroupListImpl(nativeHandler)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                val msg = PhoneProtos.CallParkGroupListProto.parseFrom(msgStream)
                msg?.let {
                    return it.callParkGroupsList
                }
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getUserLevelParkGroupList] exception")
            }
        }
        return null
    }

    /**
     * Order matters here: the listener needs a native handle before it can be registered, so an
     * uninitialized listener gets init() first. If init() returns 0, the method returns without
     * registering any listener.
     */
    fun setPBXParkServiceListener() {
        if (nativeHandler == 0L) {
            return
        }

        val listener = IPBXParkServiceListenerUI.instance
        if (!listener.initialized()) {
            if (listener.init() == 0L)
                return
        }
        // The listener's mNativeHandler is passed to native code, not the listener object itself.
        setPBXParkServiceListenerImpl(nativeHandler, listener.mNativeHandler)
    }

    /**
     * Unwraps CmmAimedParkCodeInfoListProto to its aimedParkCodesList, with the same null rules as
     * the group queries.
     */
    fun getPublicAimedCallParkList() : List<PhoneProtos.CmmAimedParkCodeInfoProto>? {
        if (nativeHandler == 0L) {
            return null
        }

        val msgStream = getPublicAimedCallParkListImpl(nativeHandler)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                val msg = PhoneProtos.CmmAimedParkCodeInfoListProto.parseFrom(msgStream)
                msg?.let {
                    return it.aimedParkCodesList
                }
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getPublicAimedCallParkList] exception")
            }
        }
        return null
    }

    fun getAimedCallParkList() : List<PhoneProtos.CmmAimedParkCodeInfoProto>? {
        if (nativeHandler == 0L) {
            return null
        }

        val msgStream = getAimedCallParkListImpl(nativeHandler)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                val msg = PhoneProtos.CmmAimedParkCodeInfoListProto.parseFrom(msgStream)
                msg?.let {
                    return it.aimedParkCodesList
                }
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getAimedCallParkList] exception")
            }
        }
        return null
    }

    /**
     * privateGroupId goes into the native call's privateParkCode parameter. A null id returns null
     * before any native call is made.
     */
    fun getPrivateAimedCallParkList(privateGroupId: String?) : List<PhoneProtos.CmmAimedParkCodeInfoProto>? {
        if (nativeHandler == 0L || privateGroupId == null) {
            return null
        }

        val msgStream = getPrivateAimedCallParkListImpl(nativeHandler, privateGroupId)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                val msg = PhoneProtos.CmmAimedParkCodeInfoListProto.parseFrom(msgStream)
                msg?.let {
                    return it.aimedParkCodesList
                }
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getPrivateAimedCallParkList] exception")
            }
        }
        return null
    }

    /**
     * Returns the single entry for locNum. A null locNum, a 0 handle, missing data and parse
     * errors all give null.
     */
    fun getAimedParkByLocNum(locNum: String?) : PhoneProtos.CmmAimedParkCodeInfoProto? {
        if (nativeHandler == 0L || locNum == null) {
            return null
        }

        val msgStream = getAimedParkByLocNumtImpl(nativeHandler, locNum)
        if (msgStream != null && !msgStream.isEmpty()) {
            try {
                return  PhoneProtos.CmmAimedParkCodeInfoProto.parseFrom(msgStream)
            } catch (ex: InvalidProtocolBufferException) {
                LogHelper.logException(TAG, ex, "[getAimedParkByLocNum] exception")
            }
        }
        return null
    }
}
