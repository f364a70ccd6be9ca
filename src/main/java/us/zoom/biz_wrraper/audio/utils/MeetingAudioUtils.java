/*
 * Answers audio questions about the current conference by reading ConfInstMgr state and stored
 * preferences, and starts an automatic call-out to the user's phone. shouldAutoCallMyPhone decides
 * whether auto dialing is allowed, getCallMePhoneNumber rebuilds the saved number, and
 * autoCallMyPhone asks the conference status to dial it before notifying the AudioDependentApi.
 * The shared auto-called flag in ConfMultiInstStorageManagerForJava is set before the dial attempt
 * and cleared again if the conference refuses it.
 */
package us.zoom.biz_wrraper.audio.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.CountryCodeItem;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.biz_wrraper.audio.dependentapi.AudioDependentApi;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.PhoneNumberFormatter;
import us.zoom.libtools.utils.StringUtils;

public class MeetingAudioUtils {
    private static final String TAG = "ZmMeetingUtils";

    /**
     * 自动呼出我的电话号码
     */
    public static void autoCallMyPhone(@NonNull String phone, AudioDependentApi audioApi) {
        // Without a default conference status nothing is dialed and the shared flag is left
        // untouched.
        IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (defaultConfStatus == null) {
            return;
        }
        // The flag is raised before startCallOut so it is already set while the call-out begins;
        // it stays true only when the conference accepts the number.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setAutoCalledOrCanceledCall(true);
        if (defaultConfStatus.startCallOut(phone)) {
            // A null audioApi only skips the callback; the call-out already started in the
            // conference is not undone.
            if (audioApi != null) {
                audioApi.callOut(phone);
            }
        } else {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setAutoCalledOrCanceledCall(false); // 停止自动呼入，取消拨出
        }
    }

    /**
     * True only when the default conference is connected, a current user exists and that user has
     * an audio status object; the error-level log is written on every call.
     */
    public static boolean isAudioButtonClickable() {

        LogHelper.e(TAG, "onClickBtnAudio");
        if (!ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected()) {
            return false;
        }
        CmmUser user = ConfUserHelper.getCurrentUser();
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        return true;
    }


    /**
     * Reads the local user's audio status in the conference instance at the given index; null when
     * conferences are not initialized, the instance has no own user, or that user has no audio
     * status.
     */
    @Nullable
    public static ConfAppProtos.CmmAudioStatus getAudioStatus(int index) {
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(index);
        if (!ConfAppHelper.isConfInitialized()) {
            return null;

        }

        CmmUser userById = confInst.getMyself();
        if (userById == null) {
            return null;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = userById.getAudioStatusObj();
        if (audioStatus == null) {
            return null;
        }
        return audioStatus;
    }

    /**
     * Each failed check returns false, most of them after logging why. Example: a logged-in user
     * whose meeting item has telephony on, a nonzero call-out type and at least one call-out
     * country code gets true, unless the meeting is view-only or the context is in silent mode.
     */
    public static boolean shouldAutoCallMyPhone() {
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        if (confInst.isJoinWithOutAudio()) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone isJoinWithOutAudio=%b", confInst.isJoinWithOutAudio());
            return false;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        // A second conference context must also exist, even though only the default one is read
        // below.
        if (ConfInstMgr.getInstance().getConfContext2() == null)  {
            return false;
        }
        if (!confContext.isPTLogin()) {
            // 目前不支持没有登录的拨出
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone no login");
            return false;
        }
        // Launch reason 1 together with a call that is not share-only blocks auto dial-out.
        if (confContext.getLaunchReason() == 1
                && confContext.isCall()
                && !confContext.isShareOnlyMeeting()) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone launchReason=%d isCall=%b isShareOnlyMeeting=%b",
                    confContext.getLaunchReason(),
                    confContext.isCall(),
                    confContext.isShareOnlyMeeting());
            return false;
        }
        // App context params can turn dial-out off through the no_dial_out_to_phone flag; a
        // missing flag counts as allowed.
        if (confContext.getAppContextParams().getBoolean("no_dial_out_to_phone", false)) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone CONF_PARAM_NO_DIAL_OUT is true");
            return false;
        }
        MeetingInfoProtos.MeetingInfoProto meetingInfoProto = ZmAudioMultiInstHelper.getInstance().getDefault().getMeetingItem();
        if (meetingInfoProto == null) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone meetingItem is null");
            return false;
        }
        // The meeting item must have telephony on, a nonzero call-out type and at least one
        // call-out country code.
        if (meetingInfoProto.getTelephonyOff()) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone meetingItem Telephony is Off");
            return false;
        }
        if (meetingInfoProto.getSupportCallOutType() == 0) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone not support call out");
            return false;
        }
        if (meetingInfoProto.getCalloutCountryCodesCount() == 0) {
            LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone call out country number is 0");
            return false;
        }

        LogHelper.e(TAG, "checkIfNeedAutoCallMyPhone isViewOnlyMeeting=%b inSilentMode=%b",
                ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting(),
                confContext.inSilentMode());

        return !ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting() && !confContext.inSilentMode();
    }

    /**
     * Returns the saved call-me number formatted for its saved country; null when either the
     * number or the country code is missing or empty.
     */
    @Nullable
    public static String getCallMePhoneNumber() {

        String phoneNumber = PreferenceUtil.readStringValue("callme.phone_number", null);
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return null;
        }
        CountryCodeItem countryCodeItem = CountryCodeItem.readFromPreference("callme.select_country");
        if (countryCodeItem == null || StringUtils.isEmptyOrNull(countryCodeItem.countryCode)) {
            return null;
        }
        return PhoneNumberFormatter.formatPhoneNumber(phoneNumber, countryCodeItem.countryCode);
    }

    /**
     * Gives the meeting item's PSTN-join-with-client-only flag, or false when there is no default
     * context or no meeting item.
     */
    public static boolean isPstnJoinWithClientOnly(){

        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if(context!=null){
            MeetingInfoProtos.MeetingInfoProto meetingItem = context.getMeetingItem();
            if(meetingItem != null){
                LogHelper.e("ZmMeetingUtilsAudio", "isPSTNJoinWithZoomClientOnly()==" + meetingItem.getPSTNJoinWithZoomClientOnly());
                return meetingItem.getPSTNJoinWithZoomClientOnly();
            }
        }
        return false;
    }

    /**
     * Instance method, unlike the others; true when the default conference is connected.
     */
    public boolean isMeetingStateReady() {
        return ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected();
    }
}
