/*
 * Builds a meeting join or start request as a scheme URL and launches it, either through the
 * mainboard or as a VIEW intent to JoinByURLActivity. It also tracks the current meeting status
 * and tells registered listeners about changes. Conf-flow events registered in the constructor are
 * routed through onNewMeetingStatus into notifyMeetingStatus. That method is the only writer of
 * the meetingStatus field, and it posts listener callbacks to the main thread. Most query and
 * control methods read that field and return a default or do nothing while it is IDLE. Join and
 * start both refuse to run unless the status is IDLE. Call-out states from PTUI are passed on to
 * dial-out listeners.
 */
package us.zoom.internal.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.JoinByURLActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.conference.module.AudioStatusMgr;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sdk.ConfFlowCallbackHub;
import com.belrozo.videobox.sdk.MainThreadHandler;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.VideoCallbackHub;
import com.belrozo.videobox.util.NotificationMgr;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.BOController;
import us.zoom.internal.SdkModeHelper;
import us.zoom.internal.event.SDKConfFlowEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.eventtrack.InviteRoomSystemEventTracker;
import us.zoom.internal.eventtrack.PhoneHelperEventTracker;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.MeetingStatusMapper;
import us.zoom.internal.jni.bean.MeetingParameterInternal;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.AudioRawDataSamplingRate;
import us.zoom.sdk.DialOutStatusListener;
import us.zoom.sdk.INotificationServiceHelper;
import us.zoom.sdk.IPresenceHelper;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InviteRoomSystemHelper;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParam4WithoutLogin;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingOptions;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.PhoneHelper;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParams;
import us.zoom.sdk.StartMeetingParams4NormalUser;
import us.zoom.sdk.StartMeetingParamsWithoutLogin;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;
import us.zoom.videomeetings.R;

/**
 * Implementing PTUI.IInviteByCallOutListener lets the constructor register this instance with
 * PTUI, so call-out state changes arrive in onCallOutStatusChanged.
 */
public class MeetingServiceImpl implements MeetingService, PTUI.IInviteByCallOutListener {
    /**
     * FLAG_NO_AUDIO and FLAG_NO_VIDEO are separate bits OR-ed into the zc URL value in
     * appendOptions, so 8, 16 or 24 can result.
     */
    private static final int FLAG_NO_AUDIO = 8;
    private static final int FLAG_NO_VIDEO = 16;
    private static final String TAG = "MeetingService";
    /**
     * A customer_key longer than this is cut to its first 35 characters before it is URL-encoded
     * as participantid.
     */
    private static final int MAX_PARTICIPANT_ID_LENGTH = 35;
    /**
     * Supplies the initialized and logged-in checks and the domain placed after the scheme in
     * every join or start URL.
     */
    @NonNull
    private ZoomSdkManager authProvider;

    /**
     * Starts at IDLE and is changed only by notifyMeetingStatus; getMeetingStatus reports IDLE
     * instead while the provider is not initialized.
     */
    @NonNull
    private MeetingStatus meetingStatus = MeetingStatus.MEETING_STATUS_IDLE;
    /**
     * Holds MeetingServiceListener entries; both dispatch loops cast each FeatureMarker back to
     * that type.
     */
    private ListenerRegistry meetingListeners = new ListenerRegistry();
    /**
     * Entries are cast to DialOutStatusListener by dispatchDialOutStatus.
     */
    private ListenerRegistry dialOutListeners = new ListenerRegistry();
    /**
     * Created on the first getPhoneHelper call and reused after that.
     */
    private PhoneHelper phoneHelper;
    /**
     * Created on the first getInviteRoomSystemHelper call and reused after that.
     */
    private InviteRoomSystemHelper inviteRoomHelper;
    @NonNull
    private SDKConfFlowEventHandler.ISDKConfFlowEventListener confFlowListener = new SDKConfFlowEventHandler.ISDKConfFlowEventListener() {
        @Override
        public void onConfFlowChanged(final int event, final int ret, final int module) {
            LogHelper.info(TAG, " onConfFlowChanged:" + event + "  ret:" + ret);
            final VideoCallbackHub hub = SdkConfManager.getCallbackHub();
            if (hub != null  && hub instanceof ConfFlowCallbackHub) {

                final ConfFlowCallbackHub listener = (ConfFlowCallbackHub) hub;
                // This check comes before the event checks, so a module-2 event never reaches the
                // hub's event methods or the status mapping, whatever its event code.
                if (module == 2) {

                    onConfFlowStatus(event);
                    return;
                }
                if (event == 19 || event == 20) {
                    listener.onConfFlowEvent();
                } else if (event == 21 || event == 22) {
                    listener.onConfFlowModuleEvent(module);
                } else {
                    // This runs on the calling thread before the status update is posted, so the
                    // breakout name is already refreshed when listeners hear about the new status.
                    if (event == 13 || event == 15) {
                        BOController.getInstance().updateJoiningBOName();
                    }

                    // Posting keeps status mapping, the meetingStatus write and listener dispatch
                    // on the main thread, in arrival order.
                    MainThreadHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            int mappedEvent = event;
                            // Example: event 3 while needsStatusRemap() is true is handled as
                            // onNewMeetingStatus(10, ret); otherwise event 3 passes through
                            // unchanged.
                            if (event == 3 && MeetingStateHelper.needsStatusRemap()) {
                                mappedEvent = 10;
                            }
                            onNewMeetingStatus(mappedEvent, ret);
                        }
                    });
                }
            }
        }
    };
    @NonNull
    private SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
        @Override
        public void onConfCmd_MeetingParam_Noitification(MeetingParameterInternal param) {
            final MeetingParameter p = param.convert();
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : getListeners().getAll()) {
                        ((MeetingServiceListener) listener).onMeetingParameterNotification(p);
                    }
                }
            });
        }
    };

    /**
     * Registers with three event sources, and no removal appears here, so the instance keeps
     * receiving events for as long as those sources hold it.
     */
    public MeetingServiceImpl(@NonNull ZoomSdkManager authProvider) {
        this.authProvider = authProvider;
        SDKConfFlowEventHandler.getInstance().addListener(confFlowListener);
        PTUI.getInstance().addInviteByCallOutListener(this);
        SDKCustomEventHandler.getInstance().addListener(customEventListener);
    }

    /**
     * Maps a raw event to a MeetingStatus and ignores UNKNOWN. A FAILED status with ret 23 first
     * calls leaveMeeting(canEndMeeting()), and only then is the status passed to
     * notifyMeetingStatus. Reaching INMEETING then records whether the meeting UI is customized.
     */
    private void onNewMeetingStatus(int event, int ret) {
        LogHelper.info(TAG, "handNewMeetingStatus:" + event + " ret:" + ret);

        MeetingStatus status = MeetingStatusMapper.toMeetingStatus(event);
        if (status != MeetingStatus.MEETING_STATUS_UNKNOWN) {
            if (status == MeetingStatus.MEETING_STATUS_FAILED) {
                if (ret == 23) {
                    ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(MeetingStateHelper.canEndMeeting());
                }
            }
            notifyMeetingStatus(status, ret, 0);

            if (status == MeetingStatus.MEETING_STATUS_INMEETING) {
                ZoomSDK zoomSDK = ZoomSDK.getInstance();
                MeetingSettingsHelper meetingSettingsHelper = zoomSDK.getMeetingSettingsHelper();
                if (meetingSettingsHelper != null) {
                    // The flag is true if either the settings helper or the UI config manager
                    // reports customization; when the settings helper is null, the flag is left
                    // untouched.
                    ConfStatusMgr.getInstance().setCustomizedMeetingUi(meetingSettingsHelper.isCustomizedMeetingUIEnabled() || MeetingUiConfigManager.getInstance().isZoomUiCustomized());
                }
            }
        }
    }

    @Override
    public String getCurrentMeetingUrl() {
        if (!authProvider.isInitialized()) {
            return null;
        }
        MeetingInfoProtos.MeetingInfoProto meeting = ZoomMeetingSDKMeetingHelper.getInstance().getMeetingInfo();

        String meetingUrl = null;
        if (meeting != null) {
            meetingUrl = meeting.getJoinMeetingUrl();
        }

        return meetingUrl;
    }

    @Override
    public String getCurrentRtcMeetingID() {
        if (!authProvider.isInitialized()) {
            return "";
        }
        return ZmPTApp.getInstance().getConfApp().getActiveCallId();
    }

    @Override
    public long getCurrentRtcMeetingNumber() {
        if (!authProvider.isInitialized()) {
            return 0;
        }
        return ZmPTApp.getInstance().getConfApp().getActiveMeetingNo();
    }

    @Override
    public void leaveCurrentMeeting(boolean end) {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return;
        }
        if (MeetingStateHelper.canEndMeeting() && end) {
            ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(false);
        } else {
            ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(true);
        }
    }

    @Override
    public @NonNull
    MeetingStatus getMeetingStatus() {
        // Callers such as join and start compare against this value, so an uninitialized provider
        // always looks idle to them.
        if (!authProvider.isInitialized()) {
            return MeetingStatus.MEETING_STATUS_IDLE;
        }
        return meetingStatus;
    }

    /**
     * Acts only when the status actually changes, so a repeated event notifies listeners once. The
     * field is written synchronously, and side effects for INMEETING, ENDED and DISCONNECTING run
     * before the posted listener callbacks.
     */
    private void notifyMeetingStatus(final @NonNull MeetingStatus status, int ret, int module) {
        if (status != meetingStatus) {
            if (status != null && meetingStatus != null) {
                LogHelper.info(TAG, "notifyMeetingStatus: old status=" + meetingStatus
                    + " new status" + status);
            }
            meetingStatus = status;
            if (status == MeetingStatus.MEETING_STATUS_INMEETING) {
                // Each time INMEETING is entered, the AI companion query helper is told the
                // conference is ready and the smart summary state is refreshed; then the bridge
                // gets onMeetingConnected.
                final InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
                if (inMeetingService != null) {
                    final InMeetingAICompanionController controller = inMeetingService.getInMeetingAICompanionController();
                    final AICompanionQueryHelperImpl queryHelper = (AICompanionQueryHelperImpl) controller.getQueryHelper();
                    queryHelper.onConfReady();

                    final ZoomSDKAICompanionSmartSummaryHelper summaryHelper = controller.getSmartSummaryHelper();
                    if (summaryHelper instanceof SmartSummaryHelperImpl) {
                        ((SmartSummaryHelperImpl) summaryHelper).refreshSummaryState();
                    }
                }

                ZoomMeetingSDKBridgeHelper.getInstance().onMeetingConnected();
            }
            // For FAILED, the raw ret becomes internalErrorCode and errorCode becomes
            // toMeetingError(ret). Example: FAILED with ret 23 reaches listeners as (FAILED,
            // toMeetingError(23), 23). Other statuses pass module through, and every caller in
            // this class passes 0.
            if (status == MeetingStatus.MEETING_STATUS_FAILED) {
                module = ret;
                ret = MeetingStateHelper.toMeetingError(ret);
            }

            // These final copies exist because the anonymous Runnable can only capture effectively
            // final values, and ret and module are reassigned above.
            final int errorCode = ret;
            final int internalErrorCode = module;

            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : getListeners().getAll()) {
                        ((MeetingServiceListener) listener).onMeetingStatusChanged(status, errorCode, internalErrorCode);
                    }
                }
            });

            // Leaving the meeting resets the in-meeting service state before any later status
            // arrives.
            if (status == MeetingStatus.MEETING_STATUS_ENDED) {
                final InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
                if (inMeetingService != null) {
                    ((InMeetingServiceImpl) inMeetingService).resetMeetingState();
                }
            }

            // Both DISCONNECTING and ENDED tell the bridge the meeting is disconnected, so going
            // from one to the other calls onMeetingDisconnected twice.
            if (status == MeetingStatus.MEETING_STATUS_DISCONNECTING
                || status == MeetingStatus.MEETING_STATUS_ENDED
            ) {
                ZoomMeetingSDKBridgeHelper.getInstance().onMeetingDisconnected();
            }
        }
    }

    @Override
    public void notifyVideoConfInstanceDestroyed() {
        notifyMeetingStatus(MeetingStatus.MEETING_STATUS_ENDED, 0, 0);
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                notifyMeetingStatus(MeetingStatus.MEETING_STATUS_IDLE, 0, 0);
            }
        });
    }

    @Override
    public int joinMeetingWithParams(Context context, @NonNull JoinMeetingParams param, @Nullable JoinMeetingOptions opts) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            LogHelper.error(TAG, "joinMeeting: Already has a meeting in progress or is starting.");
            return 101;
        }

        if (context == null || param == null) {
            return 99;
        }

        LogHelper.info(TAG, "joinMeeting " + context + " param:" + param);

        // A non-empty join_token switches off every meeting number and vanity ID check below.
        boolean useJmakMode = !StringUtils.isEmptyOrNull(param.join_token);
        if (!useJmakMode) {
            if (StringUtils.isEmptyOrNull(param.meetingNo) && StringUtils.isEmptyOrNull(param.vanityID)) {
                LogHelper.error(TAG, "joinMeetingWithParams: context, meetingNo, vanityID and displayName cannot be null or empty");
                return 99;
            }
            if (!StringUtils.isEmptyOrNull(param.meetingNo) && !StringUtils.isEmptyOrNull(param.vanityID)) {
                LogHelper.error(TAG, "joinMeetingWithParams: Both meetingNo and vanityID have value,  please just set one of them");
                return 99;
            }
            // The number must parse to a non-zero long. Example: "abc" throws, confno stays 0 and
            // 99 is returned; "0" also returns 99; "85012345678" passes.
            if (!StringUtils.isEmptyOrBlank(param.meetingNo)) {
                long confno = 0;
                try {
                    confno = Long.parseLong(param.meetingNo);
                } catch (NumberFormatException ignored) {
                }
                if (confno == 0) {
                    return 99;
                }
            }
        }

        StringBuilder sUri = new StringBuilder();
        sUri.append(getZoomScheme(context) + "://");
        sUri.append(authProvider.getDomain());
        sUri.append("/join?confno=");

        // With a vanity ID, confno is fixed to 0 and the vanity ID follows as sdkVanityID,
        // appended as given.
        if (!StringUtils.isEmptyOrBlank(param.vanityID)) {
            sUri.append("0&sdkVanityID=");
            sUri.append(param.vanityID);
        } else {
            sUri.append(param.meetingNo);
        }

        if (useJmakMode) {
            sUri.append("&jmak=");
            try {
                sUri.append(URLEncoder.encode(param.join_token, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "joinMeeting: URL encode jmak failed", e);
                return 100;
            }
        }

        if (!TextUtils.isEmpty(param.appPrivilegeToken)) {
            sUri.append("&appjointoken=");
            try {
                sUri.append(URLEncoder.encode(param.appPrivilegeToken, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "joinMeeting: URL encode appjointoken failed", e);
                return 100;
            }
        }
        // mic audio conf
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6038, param.isMyVoiceInMix, true, true);
        // These storage writes happen before later checks, so they stay set even when the method
        // then returns 99 or 100.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6039, param.isAudioRawDataStereo);


        // The uname key is always added; with a null displayName it has an empty value. Newlines
        // are removed before encoding.
        sUri.append("&uname=");
        try {
            if (param.displayName != null) {
                sUri.append(URLEncoder.encode(param.displayName.replaceAll("\n", ""), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            LogHelper.error(TAG, "joinMeeting: URL encode displayName failed", e);
            return 100;
        }

        if (!StringUtils.isEmptyOrNull(param.password)) {
            sUri.append("&pwd=");
            try {
                sUri.append(URLEncoder.encode(param.password, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "joinMeeting: URL encode displayName failed", e);
                return 100;
            }
        }

        if (!StringUtils.isEmptyOrNull(param.webinarToken)) {
            sUri.append("&tk=");
            try {
                sUri.append(URLEncoder.encode(param.webinarToken, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "joinMeeting: URL encode webinarToken failed", e);
                return 100;
            }
        }
        // Giving both tokens is rejected with 99. Otherwise zoomAccessToken wins over
        // onBehalfToken, and either one is appended without encoding.
        if (param instanceof JoinMeetingParam4WithoutLogin) {
            JoinMeetingParam4WithoutLogin param4Api = (JoinMeetingParam4WithoutLogin) param;
            if (!StringUtils.isEmptyOrNull(param4Api.zoomAccessToken) && !StringUtils.isEmptyOrNull(param4Api.onBehalfToken)) {
                return 99;
            }
            if (!StringUtils.isEmptyOrNull(param4Api.zoomAccessToken)) {
                sUri.append("&toke4enfrocelogin=");
                sUri.append(param4Api.zoomAccessToken);
            } else if (!TextUtils.isEmpty(param4Api.onBehalfToken)) {
                sUri.append("&onbehalftoken=" + param4Api.onBehalfToken);
            }
        }
        // The URL always contains "?" from "/join?confno=", so the indexOf in the log line below
        // finds a position.
        appendOptions(opts, sUri);
        // only the part before the query is logged, the query holds tokens and passwords
        LogHelper.info(TAG, "joinMeetingWithParams: sUri=" + sUri.substring(0, sUri.indexOf("?")));
        Uri uri;
        try {
            uri = Uri.parse(sUri.toString());
        } catch (Exception e) {
            LogHelper.error(TAG, "joinMeetingWithParams: Parse URL failed", e);
            return 100;
        }
        // The sampling rate is stored only after the URL parses, just before launch; an earlier
        // failure leaves the previous value.
        saveSamplingRate(opts != null ? opts.audio_rawdata_samplingrate : null);
        openJoinUrl(context, uri);
        return 0;
    }

    /**
     * Falls back to "zoomus" when the string resource is empty.
     */
    private String getZoomScheme(Context context) {
        String zoomScheme = context.getString(R.string.zm_zoom_scheme);
        if (StringUtils.isEmptyOrNull(zoomScheme)) {
            zoomScheme = "zoomus";
        }
        return zoomScheme;
    }

    /**
     * Stores the rate in hertz as a decimal string, for example "48000".
     */
    private void saveSamplingRate(@Nullable AudioRawDataSamplingRate rate) {
        int rateHz = toSamplingRateHz(rate);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setStringValue(6041, Integer.toString(rateHz), false);
    }

    /**
     * null and any value other than 48K map to 32000; only AudioRawdataSamplingRate_48K gives
     * 48000.
     */
    private int toSamplingRateHz(@Nullable AudioRawDataSamplingRate rate) {
        if (rate == null) {
            rate = AudioRawDataSamplingRate.AudioRawdataSamplingRate_32K;
        }
        switch (rate) {
            case AudioRawdataSamplingRate_48K:
                return 48000;
            case AudioRawdataSamplingRate_32K:
            default:
                return 32000;
        }
    }

    @SuppressLint("StartActivity")
    private void openJoinUrl(Context context, @NonNull Uri uri) {
        if (SdkModeHelper.isMainboardMode() && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false)) {
            VideoBoxApplication.getInstance().setConfUIPreloaded(true);
            ZmMainBoardMgr.getMainboard().notifyUrlAction(uri.toString());
        } else {
            Intent intent = new Intent(context, JoinByURLActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    @Override
    public int startInstantMeeting(Context context, MeetingOptions opts) {
        if (!authProvider.isLoggedIn()) {
            return 101;
        }
        return startMeetingWithParams(context, new StartMeetingParams4NormalUser(), opts);
    }

    @Override
    public int startMeetingWithParams(Context context, @NonNull StartMeetingParams param, @Nullable MeetingOptions opts) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            LogHelper.error(TAG, "startMeetingWithParams: Already has a meeting in progress or is starting.");
            return 101;
        }

        if (context == null || param == null) {
            LogHelper.error(TAG, "startMeetingWithParams: context cannot be null or empty");
            return 99;
        }

        //check params
        LogHelper.info(TAG, "startMeetingWithParams " + context + " param:" + param);
        // A caller who is not logged in may only use StartMeetingParamsWithoutLogin; any other
        // type returns 99 here.
        if (!authProvider.isLoggedIn() && !(param instanceof StartMeetingParamsWithoutLogin)) {
            LogHelper.error(TAG, "startMeetingWithParams: no login user  cannot start instant meeting");
            return 99;
        }
        if (!StringUtils.isEmptyOrNull(param.meetingNo) && !StringUtils.isEmptyOrNull(param.vanityID)) {
            LogHelper.error(TAG, "startMeetingWithParams: Both meetingNo and vanityID have value,  please just set one of them");
            return 99;
        }
        StringBuilder sUri = new StringBuilder();
        sUri.append(getZoomScheme(context) + "://");

        boolean loginFree = param instanceof StartMeetingParamsWithoutLogin;

        // For login-free userType 0, a meeting number must parse, and a parsed 0 needs a vanity
        // ID. Example: "0" with no vanity returns 99, "0" with a vanity passes, and "x" returns
        // 99.
        if (loginFree && ((StartMeetingParamsWithoutLogin) param).userType == 0) {
            if (!StringUtils.isEmptyOrNull(param.meetingNo)) {
                try {
                    long confno = Long.parseLong(param.meetingNo);
                    if (confno == 0 && StringUtils.isEmptyOrNull(param.vanityID)) {
                        return 99;
                    }
                } catch (Exception ignored) {
                    return 99;
                }
            } else {
                if (StringUtils.isEmptyOrNull(param.vanityID)) {
                    return 99;
                }
            }

        }

        sUri.append(authProvider.getDomain());
        sUri.append("/start?confno=");
        // A meeting number takes priority over a vanity ID; with neither, confno=0 is sent.
        if (!StringUtils.isEmptyOrNull(param.meetingNo)) {
            sUri.append(param.meetingNo);
        } else if (!StringUtils.isEmptyOrNull(param.vanityID)) {
            appendIfNotEmpty("0&sdkVanityID=", param.vanityID, sUri);
        } else {
            sUri.append("0");
        }

        // A login-free start is refused with 101 while a user is logged in, and it needs a
        // non-empty zoomAccessToken.
        if (loginFree) {
            if (authProvider.isLoggedIn()) {
                return 101;
            }
            StartMeetingParamsWithoutLogin p = (StartMeetingParamsWithoutLogin) param;
            if (StringUtils.isEmptyOrNull(p.zoomAccessToken)) {
                LogHelper.error(TAG, "StartMeetingParams4APIUser:  userId, zoomToken cannot be null or empty");
                return 99;
            }
            // Only userType values -1 through 4 are accepted; anything else returns 99 before any
            // user type is added.
            if (p.userType != 0 &&
                p.userType != 1 &&
                p.userType != 2 &&
                p.userType != 3 &&
                p.userType != 4 &&
                p.userType != -1) {
                LogHelper.error(TAG, "StartMeetingParamsWithoutLogin: invalid userType: " + p.userType);
                return 99;
            }
            // The userType is translated by mapUserType; for example, userType 2 gives "&stype=0"
            // and -1 gives "&stype=102". The zak token follows without encoding.
            appendIfNotEmpty("&stype=", mapUserType(p.userType) + "", sUri);
            appendIfNotEmpty("&zak=", p.zoomAccessToken, sUri);
            try {
                // Unlike join, uname is added only when a display name is given; newlines are
                // removed first.
                if (!StringUtils.isEmptyOrNull(p.displayName)) {
                    appendIfNotEmpty("&uname=", URLEncoder.encode(p.displayName.replaceAll("\n", ""), "UTF-8"), sUri);
                }
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "startMeetingWithParams: URL encode displayName failed", e);
                return 100;
            }
        } else {
            if (!authProvider.isLoggedIn()) {
                return 101;
            }
        }

        // Any invite contact is recorded before launch so the presence helper holds it when the
        // meeting starts.
        applyInviteContact(param);
        // mic audio conf
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6038, param.isMyVoiceInMix, true, true);
        // The same two storage writes as in join, applied before options are appended.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6039, param.isAudioRawDataStereo);

        appendOptions(opts, sUri);

        Uri uri;
        try {
            uri = Uri.parse(sUri.toString());
        } catch (Exception e) {
            LogHelper.error(TAG, "startMeetingWithParams: Parse URL failed", e);
            return 100;
        }
        saveSamplingRate(opts != null ? opts.audio_rawdata_samplingrate : null);
        openJoinUrl(context, uri);
        return 0;
    }

    @NonNull
    @Override
    public PhoneHelper getPhoneHelper() {
        // Created on the first call and kept, so every caller gets the same tracker.
        if (phoneHelper == null) {
            phoneHelper = new PhoneHelperEventTracker();
        }
        return phoneHelper;
    }

    @Override
    public void pauseCurrentMeeting() {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return;
        }
        AudioStatusMgr inst = AudioStatusMgr.getInstance();
        inst.pauseAudio(ConfInstMgr.getInstance().getDefaultConfInst().getConfInstType());
    }

    @Override
    public void resumeCurrentMeeting() {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return;
        }
        AudioStatusMgr inst = AudioStatusMgr.getInstance();
        inst.resumeAudio(ConfInstMgr.getInstance().getDefaultConfInst().getConfInstType());
    }

    @Override
    public boolean tryRetrieveMicrophone() {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return false;
        }
        return AudioStatusMgr.getInstance().retrieveMicrophone(1);
    }


    @SuppressLint("StartActivity")
    @Override
    public void returnToMeeting(Context context) {
        if (AppFlavor.isSDKCustomizeUIMode()) {
            return;
        }
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return;
        }
        if (context == null) {
            context = VideoBoxApplication.getInstance();
        }
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(IntegrationActions.returnToConf);
        // An Activity context can start the activity in its own task; any other context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pi.send();
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.error(TAG, e.toString());
            context.startActivity(intent);
        }
    }

    @Override
    public void removeMeetingNotification(Context context) {
        if (AppFlavor.isSDKCustomizeUIMode()) {
            return;
        }
        NotificationMgr.removeConfNotification(context);
    }

    @Override
    public InviteRoomSystemHelper getInviteRoomSystemHelper() {
        // Created on the first call and kept, so every caller gets the same tracker.
        if (inviteRoomHelper == null) {
            inviteRoomHelper = new InviteRoomSystemEventTracker();
        }
        return inviteRoomHelper;
    }

    /**
     * Sets the pending contact only when presence is enabled and the helper is a
     * ContactsPresenceHelper; otherwise inviteContactId is ignored.
     */
    private void applyInviteContact(@NonNull StartMeetingParams param) {
        INotificationServiceHelper helper = ZoomSDK.getInstance().getNotificationServiceHelper();
        if (helper != null && helper.isPresenceFeatureEnabled()) {
            IPresenceHelper presenceHelper = helper.getPresenceHelper();
            if (presenceHelper != null && presenceHelper instanceof ContactsPresenceHelper) {
                ContactsPresenceHelper cph = (ContactsPresenceHelper) presenceHelper;
                cph.setPendingJid(param.inviteContactId);
            }
        }
    }

    /**
     * Translates SDK user types into stype values: 2→0, 3→2, 0→99, 1→100, 4→101, and anything else
     * (including -1)→102.
     */
    private int mapUserType(int userType) {
        switch (userType) {
            case 2:
                return 0;
            case 3:
                return 2;
            case 0:
                return 99;
            case 1:
                return 100;
            case 4:
                return 101;
            default:
                return 102;
        }
    }

    @Override
    public void configDSCP(int audioDscp, int videoDscp, boolean enableRegionalConfigurationFirst) {
        if (BusinessAppManager.getInstance().isSdkApp()) {
            ZmPTApp.getInstance().getSdkApp().configSdkDSCP(audioDscp, videoDscp, enableRegionalConfigurationFirst);
        }
    }

    @Override
    public void addListener(MeetingServiceListener listener) {
        meetingListeners.add(listener);
    }

    @Override
    public void removeListener(MeetingServiceListener listener) {
        meetingListeners.remove(listener);
    }

    /**
     * Package-private so both listener dispatch loops in this class, and code in the same package,
     * can reach the registry.
     */
    @NonNull
    ListenerRegistry getListeners() {
        return meetingListeners;
    }


    @Override
    public boolean isCurrentMeetingHost() {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return false;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        return user != null && ZoomMeetingSDKParticipantHelper.getInstance().isHost(user.getNodeId());
    }

    @Override
    public boolean isCurrentMeetingLocked() {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return false;
        }

        SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        return status != null && status.isConfLocked();
    }

    @Override
    public boolean isInviteRoomSystemSupported() {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return false;
        }
        CmmConfContext context = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (context == null) {
            return false;
        }

        Object meetingObj = context.getMeetingItem();
        if (meetingObj == null) {
            return false;
        }

        MeetingInfoProtos.MeetingInfoProto meeting = (MeetingInfoProtos.MeetingInfoProto) meetingObj;

        return meeting.getIsH323Enabled();
    }

    /**
     * Runs only for module-2 conf-flow events, and only in SDK customize-UI mode with a
     * ConfFlowCallbackHub. Event 20 means started and 21 means stopped; any other event is
     * ignored.
     */
    private void onConfFlowStatus(int event) {
        if (!AppFlavor.isSDKCustomizeUIMode()) {
            return;
        }
        VideoCallbackHub hub = SdkConfManager.getCallbackHub();
        if (hub == null || !(hub instanceof ConfFlowCallbackHub)) {
            return;
        }
        ConfFlowCallbackHub listener = (ConfFlowCallbackHub) hub;
        if (event == 20) {
            listener.onModuleFlowStarted();
        } else if (event == 21) {
            listener.onModuleFlowStopped();
        }
    }

    @Override
    public void onCallOutStatusChanged(int state) {
        dispatchDialOutStatus(state);
    }

    /**
     * A public way in for callers outside PTUI, sharing the same dispatch.
     */
    public void notifyDialOutStatus(final int state) {
        dispatchDialOutStatus(state);
    }

    /**
     * State 0 is not passed on. Unlike meeting status, dial-out listeners are called synchronously
     * on the caller's thread.
     */
    private void dispatchDialOutStatus(final int state) {
        if (state != 0) {
            FeatureMarker[] listeners = dialOutListeners.getAll();
            for (FeatureMarker listener : listeners) {
                ((DialOutStatusListener) listener).onDialOutStatusChanged(state);
            }
        }
    }

    /**
     * Returns false while IDLE. bFromConf chooses the conference status (false when it is null) or
     * the conf app's own call-out check.
     */
    private boolean queryCallInProgress(boolean bFromConf) {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return false;
        }

        if (bFromConf) {
            SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
            return status != null && status.isCallOutInProgress();
        }

        return ZmPTApp.getInstance().getConfApp().isCallOutInProgress(null);
    }

    /**
     * Returns 0 while IDLE or when the conference status is null; bFromConf chooses which source
     * is read.
     */
    private int queryCallOutStatus(boolean bFromConf) {
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            return 0;
        }

        if (bFromConf) {
            SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
            if (status != null) {
                return status.getCallOutStatus();
            }
            return 0;
        }

        return ZmPTApp.getInstance().getConfApp().getCallOutStatus();
    }

    @Override
    public boolean handZoomWebUrl(String url) {
        return ZmPTApp.getInstance().getSdkApp().handleZoomWebUrl(url);
    }

    /**
     * The watermark flag is added even when opts is null. For non-null opts, each UI setting is
     * written to MeetingUiConfigManager on every call, so false values overwrite earlier ones.
     * Encoding failures here are only logged, which leaves the key with an empty value.
     */
    private void appendOptions(MeetingOptions opts, StringBuilder sUri) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isShowWatermark()) {
            sUri.append("&show_water_mark=1");
        }
        if (opts == null) {
            return;
        }

        if (!StringUtils.isEmptyOrNull(opts.customer_key)) {
            sUri.append("&participantid=");
            // Example: a 40-character key is cut to its first 35 characters before encoding.
            String customerKey = opts.customer_key.length() > MAX_PARTICIPANT_ID_LENGTH
                ? opts.customer_key.substring(0, MAX_PARTICIPANT_ID_LENGTH) : opts.customer_key;
            try {
                sUri.append(URLEncoder.encode(customerKey, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "URL encode participantid failed", e);
            }
        }

        // Stored even when null or empty, which replaces any earlier custom ID; the URL key is
        // added only when it is non-empty.
        MeetingUiConfigManager.getInstance().setCustomMeetingId(opts.custom_meeting_id);
        if (!StringUtils.isEmptyOrNull(opts.custom_meeting_id)) {
            sUri.append("&custom_meeting_id=");
            try {
                sUri.append(URLEncoder.encode(opts.custom_meeting_id, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogHelper.error(TAG, "URL encode custom_meeting_id failed", e);
            }
        }

        if (opts.no_driving_mode) {
            sUri.append("&no_driving_mode=1");
        }

        // The sdk_no_invite preference is written on every call, so it follows the latest options.
        if (opts.no_invite) {
            sUri.append("&no_invite=1");
            PreferenceUtil.saveBooleanValue("sdk_no_invite", true);
        } else {
            PreferenceUtil.saveBooleanValue("sdk_no_invite", false);
        }

        if (opts.no_meeting_end_message) {
            sUri.append("&no_meeting_end_message=1");
        }
        MeetingUiConfigManager.getInstance().setNoMeetingEndMessage(opts.no_meeting_end_message);

        if (opts.no_meeting_error_message) {
            sUri.append("&no_meeting_error_message=1");
        }
        MeetingUiConfigManager.getInstance().setNoMeetingErrorMessage(opts.no_meeting_error_message);

        if (opts.no_titlebar) {
            sUri.append("&no_titlebar=1");
        }

        MeetingUiConfigManager.getInstance().setNoTitlebar(opts.no_titlebar);

        // Both no_bottom_toolbar and no_disconnect_audio add keep_voip=1, so it appears twice when
        // both are set.
        if (opts.no_bottom_toolbar) {
            sUri.append("&no_bottom_toolbar=1");
            sUri.append("&keep_voip=1");
        }

        MeetingUiConfigManager.getInstance().setNoBottomToolbar(opts.no_bottom_toolbar);

        if (opts.no_dial_in_via_phone) {
            sUri.append("&no_dial_in_via_phone=1");
        }
        MeetingUiConfigManager.getInstance().setNoDialInViaPhone(opts.no_dial_in_via_phone);

        // The webinar register dialog, chat toast and unmute confirm settings are only stored and
        // never appear in the URL; so is no_record below.
        MeetingUiConfigManager.getInstance().setNoWebinarRegisterDialog(opts.no_webinar_register_dialog);

        MeetingUiConfigManager.getInstance().setNoChatMsgToast(opts.no_chat_msg_toast);
        MeetingUiConfigManager.getInstance().setNoUnmuteConfirmDialog(opts.no_unmute_confirm_dialog);

        if (opts.no_dial_out_to_phone) {
            sUri.append("&no_dial_out_to_phone=1");
        }

        MeetingUiConfigManager.getInstance().setNoDialOutToPhone(opts.no_dial_out_to_phone);

        if (opts.no_disconnect_audio) {
            sUri.append("&no_disconnect_audio=1");
            sUri.append("&keep_voip=1");
        }
        MeetingUiConfigManager.getInstance().setNoRecord(opts.no_record);

        if (opts.no_share) {
            sUri.append("&no_share=1");
        }

        // The views and invite options are always appended, including when they are 0.
        sUri.append("&meeting_views_options=" + opts.meeting_views_options);

        MeetingUiConfigManager.getInstance().setMeetingViewsOptions(opts.meeting_views_options);

        sUri.append("&invite_options=" + opts.invite_options);

        // Example: no_video set and JoinMeetingOptions.no_audio set gives 16 | 8 = 24; with
        // neither, zc=0 is sent.
        int zc = 0;

        if (opts.no_video) {
            zc |= FLAG_NO_VIDEO;
        }

        // For a join, this tk can follow an earlier tk built from param.webinarToken, so the URL
        // may carry two tk keys.
        if (opts instanceof JoinMeetingOptions) {
            JoinMeetingOptions jopts = (JoinMeetingOptions) opts;
            if (!StringUtils.isEmptyOrNull(jopts.webinar_token)) {
                sUri.append("&tk=");
                try {
                    sUri.append(URLEncoder.encode(jopts.webinar_token, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    LogHelper.error(TAG, "URL encode webinar_token failed", e);
                }
            }

            if (jopts.no_audio) {
                zc |= FLAG_NO_AUDIO;
            }
        } else if (opts instanceof StartMeetingOptions) {
            StartMeetingOptions sopts = (StartMeetingOptions) opts;

            if (sopts.no_audio) {
                zc |= FLAG_NO_AUDIO;
            }
        }

        sUri.append("&zc=" + zc);

    }

    /**
     * Null, empty or whitespace-only values add nothing, header included; for example, "  " is
     * skipped.
     */
    private void appendIfNotEmpty(String header, String value, StringBuilder sUri) {
        if (!StringUtils.isEmptyOrBlank(value)) {
            sUri.append(header);
            sUri.append(value);
        }
    }
}
