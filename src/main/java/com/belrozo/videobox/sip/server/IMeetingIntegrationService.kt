package com.belrozo.videobox.sip.server

import android.text.TextUtils
import us.zoom.libtools.utils.StringUtils

/**
 * Thin wrapper over a native service. A nativeHandle of 0 means there is no service: every call
 * then returns its failure value without entering native code.
 */
class IMeetingIntegrationService(private val nativeHandle: Long) {

    /**
     * Stop the current meeting
     * @return true if success, otherwise return false.
     */
    fun stopCurrentMeet(): Boolean {
        // All native calls below are guarded this way, because passing a zero handle to native
        // code must be avoided.
        if (nativeHandle == 0L) {
            return false
        }

        return stopCurrentMeetImpl(nativeHandle)
    }

    /**
     * Add meeting state listener to monitor meeting state change
     */
    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }

        // The listener is shared, so registering from several services reuses one native callback
        // handle.
        val listener: IMeetingIntegrationServiceListenerUI = IMeetingIntegrationServiceListenerUI.instance
        if (!listener.initialized()) {
            // A zero from init() means native setup failed. Registration is skipped silently, and
            // no event arrives.
            if (listener.init() == 0L) {
                return
            }
        }

        setListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    /**
     * Remove meeting state listener
     */
    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }

        // Removal never initializes the listener; if it was never set up, there is nothing to
        // remove.
        val listener: IMeetingIntegrationServiceListenerUI = IMeetingIntegrationServiceListenerUI.instance
        if (!listener.initialized()) {
            return
        }

        removeListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    /**
     * Get native service handle
     * @return handle
     */
    fun getNativeHandle(): Long {
        return nativeHandle
    }

    /**
     * Check whether meeting is E2E encrypted
     * @return true if meeting is E2E encrypted, otherwise return false.
     */
    fun isMeetingE2EEEnabled(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return isMeetingE2EEEnabledImpl(nativeHandle)
    }

    /**
     * Transfer call to Meeting
     * @param callId the call id to transfer
     * @return error code, 3 for an empty call id or a missing native handle.
     */
    fun transferToMeeting(callId: String?): Int {
        // Both an empty call id and a missing handle return 3, so callers cannot tell the two
        // apart from the code.
        if (TextUtils.isEmpty(callId)) {
            return 3
        }

        if (nativeHandle == 0L) {
            return 3
        }

        // Native code receives a non-null String even when callId is null.
        val safeCallId: String = StringUtils.safeString(callId)

        return transferToMeetingImpl(nativeHandle, safeCallId)
    }

    /**
     * Start a meeting
     * @param callId callId
     * @return true if can start meeting, otherwise return false.
     */
    fun startMeeting(callId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        // There is no empty-callId check here, unlike transferToMeeting. A null or empty id is
        // forwarded to native code as whatever safeString yields.
        val safeCallId: String = StringUtils.safeString(callId)

        return startMeetingImpl(nativeHandle, safeCallId)
    }

    /**
     * Join a meeting by PMI
     * @param callId callId
     * @param pmiLinkName PMI LinkName
     * @param pwd password
     * @return true if success, otherwise return false.
     */
    fun joinMeetingByPMILink(
        callId: String?,
        pmiLinkName: String?,
        pwd: String?
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        // An empty call id is rejected before the optional link name and password are normalized.
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }

        val safeCallId: String = StringUtils.safeString(callId)
        val safePmiLinkName: String = StringUtils.safeString(pmiLinkName)
        val safePwd: String = StringUtils.safeString(pwd)

        return joinMeetingByPMILinkImpl(nativeHandle, safeCallId, safePmiLinkName, safePwd)
    }

    /**
     * Get current meeting state
     * @return current meeting state, 0 without a native handle
     */
    fun getMeetingState(): Int {
        // 0 is returned without a handle, so callers cannot tell it from a real native state 0.
        if (nativeHandle == 0L) {
            return 0
        }

        return getMeetingStateImpl(nativeHandle)
    }

    /**
     * Upgrade the call to Meeting
     * @param callId callId
     * @param meetingNum meetingNum
     * @param pwd password
     * @return true if success, otherwise return false.
     */
    fun upgradeToMeeting(
        callId: String?,
        meetingNum: Long,
        pwd: String?
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        // Only callId is validated. pwd may be null and is normalized, and meetingNum is passed
        // unchecked.
        if (TextUtils.isEmpty(callId)) {
            return false
        }

        val safeCallId: String = StringUtils.safeString(callId)
        val safePwd: String = StringUtils.safeString(pwd)

        return upgradeToMeetingImpl(nativeHandle, safeCallId, meetingNum, safePwd)
    }

    /**
     * Join meeting
     * @param callId callId
     * @param meetingNum meetingNum
     * @param pwd password
     * @param videoOption video option
     * @param meetingType meeting type
     * @return true if success, otherwise return false.
     */
    fun joinMeeting(
        callId: String?,
        meetingNum: Long,
        pwd: String?,
        videoOption: Int,
        meetingType: Int
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        // callId is not checked for emptiness here, so native code decides how an empty id is
        // handled.
        val safeCallId: String = StringUtils.safeString(callId)
        val safePwd: String = StringUtils.safeString(pwd)

        return joinMeetingImpl(
            nativeHandle,
            safeCallId,
            meetingNum,
            safePwd,
            videoOption,
            meetingType
        )
    }

    /**
     * Notify the meeting to turn on/off audio
     * @param isOn true to turn audio on, false to turn it off
     * @return true if success, otherwise return false.
     */
    fun notifyMeetingToTurnOnOffAudio(isOn: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return notifyMeetingToTurnOnOffAudioImpl(nativeHandle, isOn)
    }

    /**
     * check whether In Current Meeting
     * @param meetingNum meeting number(long)
     * @return true if In Current Meeting with meetingNum, otherwise return false.
     */
    fun isInCurrentMeeting(meetingNum: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return isInCurrentMeetingImpl(nativeHandle, meetingNum)
    }

    /**
     * Check if the peer supports pmi link names
     * @param callId call id
     * @return true if support pmi link name, otherwise return false.
     */
    fun isPeerSupportPMILinkName(
        callId: String
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return isPeerSupportPMILinkNameImpl(nativeHandle, callId)
    }

    /**
     * Invite callee to join meeting by meetingid/pwd
     * @param callId call id
     * @param meetingNum meeting number(long)
     * @param pwd password
     * @param type type
     * @return true if success, otherwise return false.
     */
    fun inviteToMeetingByMeetingID(
        callId: String?,
        meetingNum: Long,
        pwd: String?,
        type: Int
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }

        // The non-null assertion relies on isEmptyOrNull having rejected a null callId above.
        val safeCallId: String = callId!!
        val safePwd: String = StringUtils.safeString(pwd)

        return inviteToMeetingByMeetingIDImpl(
            nativeHandle,
            safeCallId,
            meetingNum,
            safePwd,
            type
        )
    }

    /**
     * Invite callee to join meeting by pmiLinkName
     * @param callId call id
     * @param pmiLinkName pmi Link Name
     * @param pwd password
     * @return true if success, otherwise return false.
     */
    fun inviteToMeetingByPMILinkName(
        callId: String?,
        pmiLinkName: String?,
        pwd: String?
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }

        // As above, the check before guarantees a non-null callId for the assertion.
        val safeCallId: String = callId!!
        val safePmiLinkName: String = StringUtils.safeString(pmiLinkName)
        val safePwd: String = StringUtils.safeString(pwd)

        return inviteToMeetingByPMILinkNameImpl(
            nativeHandle,
            safeCallId,
            safePmiLinkName,
            safePwd
        )
    }

    /**
     * Send Cancel Meeting Result
     * @param callId call id
     * @param result result
     * @return true if success, otherwise return false.
     */
    fun sendCancelMeetingResult(
        callId: String?,
        result: Int
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }

        // callId is already known to be non-empty, so safeString only narrows the type here.
        val safeCallId: String = StringUtils.safeString(callId)

        return sendCancelMeetingResultImpl(nativeHandle, safeCallId, result)
    }

    private external fun setListenerImpl(
        nativeHandler: Long,
        callbackHandler: Long
    )

    private external fun removeListenerImpl(
        nativeHandler: Long,
        callbackHandler: Long
    )

    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean
    private external fun transferToMeetingImpl(nativeHandle: Long, callId: String): Int
    private external fun startMeetingImpl(nativeHandle: Long, callId: String): Boolean
    private external fun joinMeetingByPMILinkImpl(
        nativeHandle: Long,
        callId: String,
        pmiLinkName: String,
        pwd: String
    ): Boolean

    private external fun getMeetingStateImpl(nativeHandle: Long): Int
    private external fun upgradeToMeetingImpl(
        nativeHandle: Long,
        calId: String,
        meetingNum: Long,
        pwd: String
    ): Boolean

    private external fun joinMeetingImpl(
        nativeHandle: Long,
        calId: String,
        meetingNum: Long,
        pwd: String,
        videoOption: Int,
        meetingType: Int
    ): Boolean

    private external fun isMeetingE2EEEnabledImpl(nativeHandle: Long): Boolean
    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, isOn: Boolean): Boolean
    private external fun isInCurrentMeetingImpl(nativeHandle: Long, meetingNum: Long): Boolean
    private external fun isPeerSupportPMILinkNameImpl(
        nativeHandle: Long,
        callId: String
    ): Boolean

    private external fun inviteToMeetingByMeetingIDImpl(
        nativeHandle: Long,
        callId: String,
        meetingNum: Long,
        pwd: String,
        type: Int
    ): Boolean

    private external fun inviteToMeetingByPMILinkNameImpl(
        nativeHandle: Long,
        callId: String,
        pmiLinkName: String,
        pwd: String
    ): Boolean

    private external fun sendCancelMeetingResultImpl(
        nativeHandle: Long,
        calId: String,
        result: Int
    ): Boolean
}
