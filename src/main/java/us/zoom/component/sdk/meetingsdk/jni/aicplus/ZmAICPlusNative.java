/*
 * Bridges AicPlusApi to native methods. Each public override first checks
 * MeetingSdkManager.instance.isInitialized(); if that is false, it returns null, an empty string,
 * 0 or false, or does nothing. Otherwise it encodes the given ConfInstInfo into bytes through
 * getMeetingBytes and hands them to one native method. sendAicRequest is the only public method
 * that takes no meeting, and it passes its values straight through. The two protobuf getters parse
 * the native bytes into ConfAppProtos messages and report parse failures to ErrorReporter instead
 * of throwing.
 */
package us.zoom.component.sdk.meetingsdk.jni.aicplus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusApi;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;
import us.zoom.libtools.utils.ErrorReporter;

public class ZmAICPlusNative implements AicPlusApi {


    /**
     * Every native except onRecordMMRMonitorLogImpl takes the encoded meeting from getMeetingBytes
     * as its first argument, and none is called unless the SDK guard has passed.
     */
    private native boolean askToAccessQuestionsImpl(byte[] confInstBytes);

    private native void changeMeetingQueryStatusImpl(byte[] confInstBytes, int status);

    private native int getAIEnableStrategyImpl(byte[] confInstBytes);

    @NonNull
    private native String getEnableAICompanionSettingUrlImpl(byte[] confInstBytes);

    private native int getQueryEnableStrategyImpl(byte[] confInstBytes);

    @NonNull
    private native String getQuerySettingUrlImpl(byte[] confInstBytes);

    @Nullable
    private native byte[] getReqToStartAICConfirmDialogInfoImpl(byte[] confInstBytes);

    private native byte[] getSummaryFreeTrialInfoImpl(byte[] confInstBytes);

    private native String getSummarySettingUrlImpl(byte[] confInstBytes);

    private native boolean isMeetingQueryPrivilegeSettingLockedImpl(byte[] confInstBytes);

    private native void onRecordMMRMonitorLogImpl(int operation, boolean isUserInitiated, long userId, long targetId,
            long timestamp, long ssiValue, @NonNull String clientTraceId);

    private native void recordReqChangeSummarySettingUserImpl(byte[] confInstBytes, long userId);

    private native void respondToChangeQueryPrivilegeSettingImpl(byte[] confInstBytes, @NonNull String requestId, long userId, boolean agree);

    private native void respondToStartQueryRequestImpl(byte[] confInstBytes, @NonNull String requestId, long userId, boolean agree);

    private native void sendTrackReqChangeQuerySettingUserRequestImpl(byte[] confInstBytes, long userId);

    private native void setAllowAttendeeRequestAICompanionImpl(byte[] confInstBytes, boolean allow);

    private native void trackReqEnableAICompanionUserImpl(byte[] confInstBytes, long userId, long otherUserId);

    private native void turnOffAICompanionByAttendeeImpl(byte[] confInstBytes, long userId, boolean enabled);

    private native void turnOffAICompanionByHostCohostImpl(byte[] confInstBytes, long userId, boolean enabled);

    @Override
    @Nullable
    public ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo getConfirmDialogInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        byte[] reqToStartAICCfmDialogInfo = getReqToStartAICConfirmDialogInfoImpl(getMeetingBytes(confInst));
        if (reqToStartAICCfmDialogInfo != null) {
            try {
                return ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo.parseFrom(reqToStartAICCfmDialogInfo);
            } catch (InvalidProtocolBufferException e) {
                ErrorReporter.logThrowable(e);
            }
        }
        return null;
    }

    @Override
    @Nullable
    public ConfAppProtos.AIFreeTrialInfo getFreeTrialInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        byte[] summaryFreeTrialInfo = getSummaryFreeTrialInfoImpl(getMeetingBytes(confInst));
        if (summaryFreeTrialInfo != null) {
            try {
                return ConfAppProtos.AIFreeTrialInfo.parseFrom(summaryFreeTrialInfo);
            } catch (InvalidProtocolBufferException e) {
                ErrorReporter.logThrowable(e);
            }
        }
        return null;
    }

    @Override
    public void setGatewayStatus(@NonNull ConfInstInfo confInst, int status) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        changeMeetingQueryStatusImpl(getMeetingBytes(confInst), status);
    }

    @Override
    public void agreeRequest(@NonNull ConfInstInfo confInst, @NonNull String requestId, long userId, boolean agree) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        respondToStartQueryRequestImpl(getMeetingBytes(confInst), requestId, userId, agree);
    }

    @Override
    @NonNull
    public String getAicStatusText(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getQuerySettingUrlImpl(getMeetingBytes(confInst));
    }

    @Override
    public void allowAic(@NonNull ConfInstInfo confInst, boolean allow) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setAllowAttendeeRequestAICompanionImpl(getMeetingBytes(confInst), allow);
    }

    @Override
    public void clearAicOption(@NonNull ConfInstInfo confInst, long userId, boolean enabled) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        turnOffAICompanionByHostCohostImpl(getMeetingBytes(confInst), userId, enabled);
    }

    @Override
    public void cancelMessage(@NonNull ConfInstInfo confInst, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        sendTrackReqChangeQuerySettingUserRequestImpl(getMeetingBytes(confInst), userId);
    }

    @Override
    public void declineRequest(@NonNull ConfInstInfo confInst, @NonNull String requestId, long userId, boolean agree) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        respondToChangeQueryPrivilegeSettingImpl(getMeetingBytes(confInst), requestId, userId, agree);
    }

    @Override
    @NonNull
    public String getAicUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getSummarySettingUrlImpl(getMeetingBytes(confInst));
    }

    @Override
    @NonNull
    public String getRequestId(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getEnableAICompanionSettingUrlImpl(getMeetingBytes(confInst));
    }

    @Override
    public void deleteAicOption(@NonNull ConfInstInfo confInst, long userId, boolean enabled) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        turnOffAICompanionByAttendeeImpl(getMeetingBytes(confInst), userId, enabled);
    }

    @Override
    public void setAicOption(@NonNull ConfInstInfo confInst, long userId, long otherUserId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        trackReqEnableAICompanionUserImpl(getMeetingBytes(confInst), userId, otherUserId);
    }

    @Override
    public void sendMessage(@NonNull ConfInstInfo confInst, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        recordReqChangeSummarySettingUserImpl(getMeetingBytes(confInst), userId);
    }

    @Override
    public void sendAicRequest(int operationType, boolean isUserInitiated, long userId, long targetId,
            long timestamp, long ssiValue, @NonNull String clientTraceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        onRecordMMRMonitorLogImpl(operationType, isUserInitiated, userId, targetId, timestamp, ssiValue, clientTraceId);
    }

    @NonNull
    private byte[] getMeetingBytes(@NonNull ConfInstInfo confInstInfo) {
        return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
    }

    @Override
    public int getAicErrorCode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getAIEnableStrategyImpl(getMeetingBytes(confInst));
    }

    @Override
    public boolean isAicEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingQueryPrivilegeSettingLockedImpl(getMeetingBytes(confInst));
    }

    @Override
    public boolean isAicAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return askToAccessQuestionsImpl(getMeetingBytes(confInst));
    }

    @Override
    public int getAicMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getQueryEnableStrategyImpl(getMeetingBytes(confInst));
    }

    @Override
    public int getSummaryEnableStatus(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSummaryEnableStatusImpl(getMeetingBytes(confInst));
    }

    @Override
    public int getQueryEnableStatus(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getQueryEnableStatusImpl(getMeetingBytes(confInst));
    }

    /**
     * Declared after their callers, which Java permits; like the natives above, they take the
     * encoded meeting.
     */
    private native int getSummaryEnableStatusImpl(byte[] confInst);

    private native int getQueryEnableStatusImpl(byte[] confInst);
}
