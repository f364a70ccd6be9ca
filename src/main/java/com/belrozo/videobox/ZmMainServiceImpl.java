/*
 * Serves the main app's state and screens to the other modules through one routed interface. Most
 * methods read a current value from a ZmPTApp sub-app, the audio manager or the messenger module,
 * and fall back to false, null or nothing when that source is missing. Screen methods usually
 * target the front activity, sometimes falling back to the global context, and return quietly when
 * there is none. The instance keeps listener lists, the ZE guest token and its expiry, the
 * conference chat option JSON, and the running downloads by URL. A download is recorded when it
 * starts and is removed and announced to the download listeners when the engine reports it done.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.BaseAudioStateMgr;
import com.belrozo.videobox.emoji.EmojiFormatHelper;
import com.belrozo.videobox.fragment.tablet.chats.AddrBookItemDetailsDialogFragment;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.SystemInfoHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.util.safe.SafeObjectInputStream;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.zoomevents.ZoomEventsHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.interfaces.AuthHandler;
import us.zoom.business.interfaces.AuthorizingListener;
import us.zoom.business.interfaces.BindPhoneListener;
import us.zoom.business.interfaces.InAppSubscriptionListener;
import us.zoom.business.interfaces.LoginStateListener;
import us.zoom.business.interfaces.ModalSheet;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.business.interfaces.SignInEventListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.interfaces.ConnectCallback;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.NavigationRequest;
import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.module.data.model.ZmWelcomeCustomizedModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.model.ActivityValidator;
import us.zoom.uicommon.model.ActivityValidatorRegistry;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.util.ThirdStorageFileHelper;

/**
 * The main (PT) app's service for the other modules: it answers from the PT engine wrappers and
 * opens the main screens.
 */
@ZmRoute(group = "videobox", path = "/videobox/MainService", name = "IMainService")
public class ZmMainServiceImpl implements IMainService {
    private static final String TAG = "ZmMainServiceImpl";
    /** The scan action of the barcode scanner apps; the code read comes back in the extra SCAN_RESULT. */
    private static final String ACTION_SCAN_QR_CODE = "com.google.zxing.client.android.SCAN";

    /**
     * Each list is copy-on-write, so a list can be walked while callers register or leave. The add
     * methods use addIfAbsent, so a listener added twice is kept once.
     */
    private final CopyOnWriteArrayList<InAppSubscriptionListener> inAppSubscriptionListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ModalSheet> sendSMSCodeForBindPhoneListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BindPhoneListener> sendVerifyCodeForBindPhoneListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<SignInEventListener> signInEventListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<SignInEventListener> loginFailListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AuthorizingListener> multiFactorAuthListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LoginStateListener> needBindPhoneListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AuthHandler> authInternationalHandlers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AuthHandler> authSsoHandlers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<DownloadFileByUrlListener> downloadFileByUrlListeners = new CopyOnWriteArrayList<>();
    /** The local path of each download by URL still running, by its request id. */
    private final Map<String, String> downloadsByUrl = new HashMap<>();
    /**
     * Created and registered with the messenger UI listener manager on the first download, then
     * kept for the life of this object. It forwards each completion to onDownloadFileByUrlDone.
     */
    @Nullable
    private com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener downloadByUrlUIListener;

    private boolean mIsInMFA;
    private boolean signedInForMeetingsWidget;
    private boolean needToReturnToMeetingOnResume;
    /**
     * Stashed by sinkZEStashGuestAuthenticationInfo and read by sinkZEGetOtpGuestAccessToken. The
     * expiry is compared with the current time in seconds.
     */
    @Nullable
    private String zeGuestAccessToken;
    private long zeGuestTokenExpiredTime;
    /**
     * Holds the last JSON stored by syncConfChatOption; that synchronized method is its only
     * reader and writer.
     */
    @Nullable
    private String chatOptionJson;

    @Override
    @Nullable
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No module lifecycle is created for this service.
        return null;
    }

    @Override
    @NonNull
    public String getModuleName() {
        return "main";
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
    }

    @Override
    @Nullable
    public Context getGlobalContext() {
        return VideoBoxApplication.getGlobalContext();
    }

    @Override
    public boolean isMainBoardInitialized() {
        return MeetingCommonUtils.isMainBoardInitialized();
    }

    @Override
    public boolean isUserLogin() {
        // Signed in here means web sign-on as reported by the login app.
        return ZmPTApp.getInstance().getLoginApp().isWebSignedOn();
    }

    @Override
    public boolean isNeedForceSignOn() {
        // The chat's sign-on through the proxy domain is forced while the web sign-in holds but
        // the chat is not signed on.
        us.zoom.zimmsg.ptapp.IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
        return isUserLogin() && imHelper != null && !imHelper.isIMSignedOn();
    }

    @Override
    @Nullable
    public String getCid() {
        return ZmPTApp.getInstance().getSdkApp().getClientGUID();
    }

    @Override
    @Nullable
    public String getDid() {
        return SystemInfoHelper.getDeviceId();
    }

    @Override
    @Nullable
    public String getGuid() {
        PTUserProfile profile = ZmPTApp.getInstance().getUserApp().getUserProfile();
        // Null while no user profile is loaded; the same holds for the email below.
        return profile == null ? null : profile.getUserID();
    }

    @Override
    @Nullable
    public String getUserProfileEmail() {
        PTUserProfile profile = ZmPTApp.getInstance().getUserApp().getUserProfile();
        return profile == null ? null : profile.getEmail();
    }

    @Override
    public void setIMLocalStatus(int status) {
        us.zoom.zimmsg.ptapp.IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
        // Without an IMHelper the status is dropped. The sink method below routes through this
        // same path.
        if (imHelper != null) {
            imHelper.setIMLocalStatus(status);
        }
    }

    @Override
    public void sinkIMLocalStatusChanged(int status) {
        setIMLocalStatus(status);
    }

    @Override
    public void setmIsInMFA(boolean inMFA) {
        mIsInMFA = inMFA;
    }

    @Override
    public void setSignedInForMeetingsWidgetHelper(boolean signedIn) {
        signedInForMeetingsWidget = signedIn;
    }

    @Override
    public void sinkCheckVanityUrl(boolean force, int reason) {
        // Only logs the two values; no check is run.
        LogHelper.info(TAG, "sinkCheckVanityUrl force=%b reason=%d", force, reason);
    }

    @Override
    public void runZMNoticeProtocolActionBlockedTask(@Nullable final String errorMsg) {
        // A null or empty message queues nothing.
        if (StringUtils.isEmptyOrNull(errorMsg)) {
            return;
        }
        // Defers the alert until a valid activity is in front. Only one instance of this task may
        // be pending, and the launcher activity never counts as valid.
        ActivityValidatorRegistry.getInstance().runWhenValid(new ActivityValidator(TAG + ".ProtocolActionBlocked") {
            @Override
            public boolean isMultipleInstancesAllowed() {
                return false;
            }

            @Override
            public boolean isValidActivity(@Nullable String activityClazzName) {
                return !isLauncherActivity(activityClazzName);
            }

            @Override
            public void run(@Nullable ZMActivity activity) {
                if (activity != null) {
                    new ZMAlertDialog.Builder(activity).setMessage(errorMsg)
                            .setPositiveButton(R.string.zm_btn_ok, null).create().show();
                }
            }
        });
    }

    @Override
    public void showIMActivity(@NonNull Context context) {
        IMActivity.show(context, true);
    }

    @Override
    public void showIMActivityWithPasswd(@NonNull Context context) {
        // Opens the same screen with the same flag as showIMActivity.
        IMActivity.show(context, true);
    }

    @Override
    public void showIMActivityForLoginCustomModel(@NonNull Context context, @NonNull Bundle args) {
        // Only the other-info and QR-code-source keys are copied; a missing key gives the builder
        // a null.
        ZmLoginCustomiedModel model = new ZmLoginCustomiedModel.Builder()
                .setOtherInfo(args.getString(ZmWelcomeCustomizedModel.BundleKeys.OTHER_INFO_KEY))
                .setQrCodeSource(args.getString(ZmWelcomeCustomizedModel.BundleKeys.QR_CODE_SOURCE_KEY))
                .build();
        IMActivity.showForLoginCustomiedModel(context, model);
    }

    @Override
    public void showIMActivityWithExtras(@NonNull Activity activity, boolean showPwd, @Nullable Bundle extras) {
        Intent intent = new Intent(activity, IMActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an IMActivity already in the task, closing the
        // activities above it and handing it the new intent instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    @Override
    public boolean queryIsLaunchFromSettingsByKey(@NonNull String key) {
        // Defined as the negation of the tabs check. Any key that is not the front IMActivity's
        // initial tab counts as launched from settings, including when no IMActivity is in front.
        return !queryIsLaunchFromTabsByKey(key);
    }

    @Override
    public boolean isLauncherActivity(@Nullable String activityName) {
        Context context = getGlobalContext();
        if (context == null || activityName == null) {
            return false;
        }
        // Compares against the class of the package's launch-intent component. With no launch
        // intent, no activity counts as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch != null && launch.getComponent() != null
                && activityName.equals(launch.getComponent().getClassName());
    }

    @Override
    public boolean isNoticeOnBillingValidActivity(@Nullable String activityClassName) {
        // Only IMActivity passes, compared by its fully qualified class name.
        return IMActivity.class.getName().equals(activityClassName);
    }

    @Override
    public void joinByURL(@Nullable String url) {
        joinByURL(getGlobalContext(), url, false);
    }

    @Override
    public void joinByURL(@Nullable Context context, @Nullable String url) {
        joinByURL(context, url, false);
    }

    @Override
    public void joinByURL(@Nullable Context context, @Nullable String url, boolean fromInternal) {
        // The fromInternal flag does not change the intent built below.
        if (context == null || StringUtils.isEmptyOrNull(url)) {
            return;
        }
        Intent intent = new Intent(context, JoinByURLActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Starting an activity from a non-activity context needs NEW_TASK; without it,
        // startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @Nullable
    public String getMeetingTopic() {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto meeting =
                ZmPTApp.getInstance().getConfApp().getActiveMeetingItem();
        return meeting == null ? null : meeting.getTopic();
    }

    @Override
    public boolean isConfProcessRunning() {
        return VideoBoxApplication.getNonNullInstance().isConfProcessRunning();
    }

    @Override
    public boolean isCallExists() {
        return CmmSIPCallManager.getInstance().isCallExists();
    }

    @Override
    public boolean hasActiveCall() {
        return ZmPTApp.getInstance().getConfApp().hasActiveCall();
    }

    @Override
    public boolean hasF2fMeetingNow() {
        // True while the personal meeting manager exposes an API object.
        return ZmPersonalMeetingMgr.INSTANCE.getApi() != null;
    }

    @Override
    public boolean canShowVideoCall() {
        return isUserLogin() && !ZmPTApp.getInstance().getLoginApp().isNoMeetingLicenseUser();
    }

    @Override
    public void leaveMeeting(@Nullable Activity activity) {
        // The activity argument is not read; the meeting is left through the SDK meeting helper
        // with false.
        us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(false);
    }

    @Override
    public boolean isUseAudioVOIP() {
        BaseAudioStateMgr mgr = AudioStatusMgrFactory.getInstance().getAudioStatusMgr();
        // True only when an audio manager exists and reports audio type 0.
        return mgr != null && mgr.getCurrentAudioType() == 0L;
    }

    @Override
    public void connectVoIP(int confInstType) {
        BaseAudioStateMgr mgr = AudioStatusMgrFactory.getInstance().getAudioStatusMgr();
        if (mgr != null) {
            mgr.connectVoIP(confInstType);
        }
    }

    @Override
    public void disconnectAudio() {
        BaseAudioStateMgr mgr = AudioStatusMgrFactory.getInstance().getAudioStatusMgr();
        if (mgr != null) {
            mgr.disconnectAudio();
        }
    }

    @Override
    public void changeAudioByHoldingState(boolean hold) {
        BaseAudioStateMgr mgr = AudioStatusMgrFactory.getInstance().getAudioStatusMgr();
        if (mgr != null) {
            mgr.onHoldStateChanged(hold);
        }
    }

    @Override
    public boolean canSupportAndroidConnectionService() {
        Context context = getGlobalContext();
        // Needs API level 26 or higher and the device's connection-service feature; a missing
        // context also gives false.
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE);
    }

    @Override
    public void sinkShowQRCode(@NonNull Fragment fragment, int requestCode, boolean fromTitleBar, int permissionRequestCode) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_SCAN_QR_CODE);
        // Limits the scanner to QR codes.
        intent.putExtra("SCAN_FORMATS", "QR_CODE");
        // Starts only when some app handles the action. Otherwise nothing opens and no result
        // comes back.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void sinkHandleZoomEventQRCodeResult(@NonNull Fragment fragment, @Nullable Intent data) {
        String url = qrResultOf(data);
        if (url != null) {
            // data is not null here, because qrResultOf returns null for a null intent.
            PTUI.getInstance().joinZoomEventFromIconTrayWithUrl(url,
                    StringUtils.safeString(data.getStringExtra(ZmWelcomeCustomizedModel.BundleKeys.QR_CODE_SOURCE_KEY)));
        }
    }

    @Override
    public void scanQrDefaultResult(@NonNull Fragment fragment, @Nullable Intent data) {
        String url = qrResultOf(data);
        if (url != null) {
            // Scans from this screen are joined with fromInternal set to true.
            joinByURL(fragment.getContext(), url, true);
        }
    }

    /**
     * Takes the SCAN_RESULT extra first and falls back to the intent's data URI, so a result
     * carried either way is found. An empty value from both gives null.
     */
    @Nullable
    private static String qrResultOf(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        String result = data.getStringExtra("SCAN_RESULT");
        if (StringUtils.isEmptyOrNull(result) && data.getData() != null) {
            result = data.getData().toString();
        }
        return StringUtils.isEmptyOrNull(result) ? null : result;
    }

    @Override
    public void sinkRenderStatusBar(boolean render) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || !activity.isActive()) {
            return;
        }
        // With render false the bar is left as it is. With render true the theme's statusBarColor
        // is applied again, when the theme defines it.
        if (!render) {
            return;
        }
        android.util.TypedValue value = new android.util.TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            activity.getWindow().setStatusBarColor(value.data);
        }
    }

    @Override
    public void sinkRefreshByLobbyContext() {
        PTUI.getInstance().sinkRefreshByLobbyContext();
    }

    @Override
    public void sinkJoinZEFromIconTrayWithUrl(@Nullable String url) {
        if (!StringUtils.isEmptyOrNull(url)) {
            PTUI.getInstance().joinZoomEventFromIconTrayWithUrl(url);
        }
    }

    @Override
    public void sinkZEGuestAccessTokenJoin(@Nullable String encryption, @Nullable String guestAccessToken,
            long tokenExpiredTime, boolean tokenless) {
        if (StringUtils.isEmptyOrNull(encryption)) {
            return;
        }
        // A null guest token is passed as an empty string. The remaining flags are fixed at false
        // and an empty string.
        ZmPTApp.getInstance().getConfApp().zeJoinLobbyWithOtpGuestAccessToken(encryption,
                StringUtils.safeString(guestAccessToken), tokenExpiredTime, tokenless, false, "");
    }

    @Override
    public void sinkZEStashGuestAuthenticationInfo(@Nullable String guestAccessToken, long tokenExpiredTime) {
        zeGuestAccessToken = guestAccessToken;
        zeGuestTokenExpiredTime = tokenExpiredTime;
    }

    @Override
    public void sinkJumpToClientSignInPage(@Nullable ZmLoginCustomiedModel.SignInParams params) {
        // The front activity is preferred as the context, with the global context as fallback. The
        // email from params is prefilled when params is given.
        Context context = ZMActivity.getFrontActivity();
        if (context == null) {
            context = getGlobalContext();
        }
        if (context != null) {
            LoginActivity.showWithPrefillName(context, false, params == null ? null : params.getEmail());
        }
    }

    @Override
    public void leaveSessionsOfAllHybridBusinesses() {
        us.zoom.hybrid.HybridApplication app = us.zoom.hybrid.HybridApplication.getInstance();
        // Finds this package's process with the ":hybrid_conf" suffix. A pid above 0 means it was
        // found, and only then is it terminated.
        int pid = app.getProcessIdByName(String.format("%s:%s", app.getPackageName(), "hybrid_conf"));
        if (pid > 0) {
            us.zoom.hybrid.utils.HybridConfProcessMgrReflection.terminateHybridConfProcess(pid);
        }
    }

    @Override
    public void onHybridConfMoveToFrontOrBackground(boolean toFront) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // Moving to the front returns to the conference, and needs both the meeting service and a
        // front activity. Moving to the back sends the front activity's task behind.
        if (toFront) {
            us.zoom.module.api.meeting.IZmMeetingService meetingService =
                    com.belrozo.videobox.ServiceLocator.getService(us.zoom.module.api.meeting.IZmMeetingService.class);
            if (meetingService != null && activity != null) {
                meetingService.returnToConf(activity);
            }
        } else if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    @Override
    public boolean isZClipsProcessRunning() {
        // Clips run inside this process (ZClipsProcessMgr starts no other one).
        return false;
    }

    @Override
    public void checkStartRecordingClips(@NonNull FragmentActivity activity, boolean enableSetting) {
        // Skips only when clips are disabled and enableSetting is false. Enabled clips, or
        // enableSetting set to true, start the clips process.
        if (!ZmPTApp.getInstance().getZClipsApp().isZClipsEnabled() && !enableSetting) {
            return;
        }
        com.belrozo.videobox.ptapp.ZClipsProcessMgr.getInstance().createZClipsProcess(null);
    }

    @Override
    public boolean isClinicalNotesEnable() {
        return ZmPTApp.getInstance().getCommonApp().isClinicalNotesEnabled();
    }

    @Override
    public void sinkNavigateFragmentPage(@NonNull NavigationRequest request) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // The tag is the key for all three actions: SHOW reuses a fragment found under it, while
        // HIDE and REMOVE act only on one.
        Fragment fragment = manager.findFragmentByTag(request.getTag());
        FragmentTransaction transaction = manager.beginTransaction();
        switch (request.getAction()) {
            case SHOW:
                // A new fragment is built through the manager's fragment factory with the
                // request's arguments, and added over the window content under the tag.
                if (fragment == null) {
                    fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(),
                            request.getFragmentClass().getName());
                    fragment.setArguments(request.getArguments());
                    transaction.add(android.R.id.content, fragment, request.getTag());
                } else {
                    transaction.show(fragment);
                }
                break;
            case HIDE:
                // A missing fragment returns before the commit, so the begun transaction changes
                // nothing; the REMOVE case below works the same way.
                if (fragment == null) {
                    return;
                }
                transaction.hide(fragment);
                break;
            case REMOVE:
                if (fragment == null) {
                    return;
                }
                transaction.remove(fragment);
                break;
            default:
                return;
        }
        // Committing while allowing state loss keeps a commit after the activity saved its state
        // from throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean sinkOndismissOtherPage() {
        return PTUI.getInstance().sinkDismissOtherPage();
    }

    @Override
    @Nullable
    public String sinkZEGetOtpGuestAccessToken() {
        // An expiry of 0 or less is not checked. For example, with an expiry of 100 seconds and a
        // current time of 150 seconds, the token has expired and "" comes back. A missing token
        // also gives "".
        if (zeGuestTokenExpiredTime > 0 && zeGuestTokenExpiredTime <= System.currentTimeMillis() / 1000) {
            return "";
        }
        return StringUtils.safeString(zeGuestAccessToken);
    }

    @Override
    @Nullable
    public String sinkZEGetZEGuestLoginUrl(boolean needOtpAuth) {
        String domain = ZmPTApp.getInstance().getCommonApp().getZEStaticEntryPointDomain();
        if (StringUtils.isEmptyOrNull(domain)) {
            return null;
        }
        return domain.startsWith("http") ? domain : "https://" + domain;
    }

    @Override
    public void inAppZEPushNotification(@Nullable String title, @Nullable String subtitle, @Nullable String body,
            @Nullable String joinLink) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || !activity.isActive()) {
            return;
        }
        // With a subtitle, the message is the subtitle, a line break and the body. Without a
        // subtitle, the message is just the body.
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity).setTitle(title)
                .setMessage(StringUtils.isEmptyOrNull(subtitle) ? body : subtitle + "\n" + StringUtils.safeString(body))
                .setNegativeButton(R.string.zm_btn_cancel, null);
        // The OK button is offered only when there is a join link to open.
        if (!StringUtils.isEmptyOrNull(joinLink)) {
            builder.setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> sinkJoinZEFromIconTrayWithUrl(joinLink));
        }
        builder.create().show();
    }

    @Override
    public void promptIMErrorMsg(@Nullable String message, int duration) {
        if (!StringUtils.isEmptyOrNull(message)) {
            ToastUtils.show(message, duration);
        }
    }

    @Override
    public void showAlertDialog(@Nullable String message) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || StringUtils.isEmptyOrNull(message)) {
            return;
        }
        new ZMAlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.zm_btn_ok, null).create()
                .show();
    }

    @Override
    public void showMessageNotificationMM(boolean playSound, @Nullable String sessionId) {
        Context context = getGlobalContext();
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // Without a context, a messenger or a session id, no notification is shown; an unknown
        // session also ends here.
        if (context == null || messenger == null || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        int unread = session.getUnreadMessageCount();
        us.zoom.zmsg.ptapp.jnibean.ZoomMessage message = session.getLastMessage(false);
        // Without a last message, only a generic notification with the unread count is shown.
        if (message == null) {
            com.belrozo.videobox.util.NotificationMgr.showNewMessageNotification(context, unread);
            return;
        }
        com.belrozo.videobox.util.NotificationMgr.showChatNotification(context, playSound, 0L, null, sessionId,
                message.getMessageXMPPGuid(), message.getServerSideTime(), null, 0L,
                com.belrozo.videobox.util.NotificationMgr.buildNotificationItem(context, message.getMessageType(),
                        message.getSenderName(), message.getBody(), unread, sessionId, false, null),
                false);
    }

    @Override
    public void showNewVersionDialog() {
        ZmPTApp.getInstance().getCommonApp().checkForUpdates(true, false);
    }

    @Override
    public void execPreviewFile(@Nullable String path) {
        if (StringUtils.isEmptyOrNull(path)) {
            return;
        }
        Context context = ZMActivity.getFrontActivity();
        // The front activity is preferred for opening the file, with the global context as
        // fallback.
        ZmMimeTypeUtils.openFile(context != null ? context : getGlobalContext(), new File(path), true);
    }

    @Override
    public void setNeedToReturnToMeetingOnResume(boolean needReturn) {
        needToReturnToMeetingOnResume = needReturn;
    }

    @Override
    public void playNotificationVibrate(@Nullable Context context) {
        if (context == null) {
            return;
        }
        android.media.AudioManager audioManager =
                (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only silent mode suppresses the vibration; normal and vibrate modes go on to vibrate.
        if (audioManager != null && audioManager.getRingerMode() == android.media.AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        vibrate(context);
    }

    @Override
    public void vibrateDevice() {
        Context context = getGlobalContext();
        if (context != null) {
            vibrate(context);
        }
    }

    /**
     * A single 300 ms pulse at the default amplitude. API levels below 26 use the older duration
     * call.
     */
    private static void vibrate(@NonNull Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(300);
        }
    }

    @Override
    public boolean isZoomWebService(@Nullable String url) {
        if (StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        // The URL's host must equal the host of the web domain, ignoring case, or end with a dot
        // followed by it. A subdomain therefore matches, but a host that only ends in the same
        // letters without the dot does not.
        String host = Uri.parse(url).getHost();
        String domain = ZmPTApp.getInstance().getCommonApp().getZoomDomain(true);
        if (host == null || StringUtils.isEmptyOrNull(domain)) {
            return false;
        }
        String webHost = Uri.parse(domain.startsWith("http") ? domain : "https://" + domain).getHost();
        return webHost != null && (host.equalsIgnoreCase(webHost) || host.toLowerCase().endsWith("." + webHost.toLowerCase()));
    }

    @Override
    public boolean isCloudWhiteboardEnabled() {
        return ZmPTApp.getInstance().getCommonApp().isCloudWhiteboardEnabled();
    }

    @Override
    public boolean isEnableCmcScheduleCardOnHeader() {
        return ZmPTApp.getInstance().getCommonApp().isEnableCalendarFeature();
    }

    @Override
    public boolean isWorkspaceV1Enabled() {
        // V1 counts as enabled only while workspaces are enabled and V2 is off.
        return ZmPTApp.getInstance().getCommonApp().isWorkspacesModuleEnabled()
                && !ZmPTApp.getInstance().getCommonApp().getEnableWorkspaceV2();
    }

    @Override
    public boolean isEnableMailFeature() {
        return ZmPTApp.getInstance().getCommonApp().isEnableMailFeature();
    }

    @Override
    public boolean checkAndOpenVersionContentPreview(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String fileId, @Nullable String versionId) {
        // Never opens a preview; always answers false.
        return false;
    }

    @Override
    public boolean isAICompanionPlusEnabled() {
        return AicPlusManager.getInstance().isAicPlusEnabled();
    }

    @Override
    public boolean isDisableDomianCheck() {
        return ZmPTApp.getInstance().getCommonApp().isDisableDomainCheck();
    }

    @Override
    public void cleanTaskTabRedDot() {
    }

    @Override
    public void trackingDocsCrashInteract(@NonNull String url) {
        LogHelper.error(TAG, "docs page crashed: %s", url);
    }

    @Override
    public void addPTUIListener(@NonNull PTUIListener listener) {
        PTUI.getInstance().addPTUIListener(listener);
    }

    @Override
    public void removePTUIListener(@NonNull PTUIListener listener) {
        PTUI.getInstance().removePTUIListener(listener);
    }

    @Override
    public void trackingCarPlayInteract(int status, @Nullable String carMake, @Nullable String carModel, int event) {
        // Make and model are joined with one space, and a null part becomes an empty string.
        ZmPTApp.getInstance().getCommonApp().trackingClientInteract(0, event,
                StringUtils.safeString(carMake) + " " + StringUtils.safeString(carModel), 0, 0, status, "", "", 0);
    }

    @Override
    public void trackingNoticeInteract(int eventLocation, int eventSource, int eventType, int eventName,
            int featureName, String featureLabel, String errorCode, int noticeType, String noticeName, int extraType,
            String extraKey, String extraValue) {
        // The feature name is sent as text, and the extra key and value are sent as "key=value".
        ZmPTApp.getInstance().getCommonApp().trackingClientInteract(eventSource, eventName,
                String.valueOf(featureName), eventLocation, eventType, noticeType, StringUtils.safeString(errorCode),
                StringUtils.safeString(extraKey) + "=" + StringUtils.safeString(extraValue), extraType);
    }

    @Override
    public void trackingManageSubscriptionInteract(int eventLocation, int eventSource, int eventType, int eventName,
            int featureName) {
        ZmPTApp.getInstance().getCommonApp().trackingClientInteract(eventSource, eventName,
                String.valueOf(featureName), eventLocation, eventType, 0, "", "", 0);
    }

    @Override
    public void checkNotifyMeetingCall(@Nullable Activity activity) {
        PTAppProtos.InvitationItem item = com.belrozo.videobox.ptapp.IncomingCallManager.getInstance().getRingingItem();
        // The ringing invitation is shown only over a ZMActivity; any other activity, or no
        // ringing item, shows nothing.
        if (item != null && activity instanceof ZMActivity) {
            com.belrozo.videobox.conference.ui.dialog.IncomingCallDialog.showIncomingCall((ZMActivity) activity, item);
        }
    }

    @Override
    public void checkShowForceVBTipsDueToLipsync(@Nullable Activity activity) {
        Activity target = activity != null ? activity : ZMActivity.getFrontActivity();
        if (target == null) {
            return;
        }
        Toast.makeText(target, R.string.zm_lipsync_force_vb_tips, Toast.LENGTH_LONG).show();
    }

    @Override
    public void printFunctionCallStack(String entering) {
        // The new Throwable captures the current call stack, which is logged after the given
        // label.
        LogHelper.info(TAG, "%s called from: %s", entering, Log.getStackTraceString(new Throwable()));
    }

    @Override
    public void setJoinMeetingSessionId(@Nullable String sessionId) {
        ZmPTApp.getInstance().getConfApp().setJoinMeetingSessionId(StringUtils.safeString(sessionId));
    }

    @Override
    public void addInAppSubscriptionListener(@Nullable InAppSubscriptionListener listener) {
        if (listener != null) {
            inAppSubscriptionListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeInAppSubscriptionListener(@Nullable InAppSubscriptionListener listener) {
        inAppSubscriptionListeners.remove(listener);
    }

    @Override
    public boolean checkNetWork(@Nullable Fragment fragment) {
        // Uses the fragment's context, or the global context when there is no fragment. A network
        // that is down gives false, with a toast when a context exists.
        Context context = fragment == null ? getGlobalContext() : fragment.getContext();
        if (ActivityUtils2.isNetworkAvailable(context)) {
            return true;
        }
        if (context != null) {
            ToastUtils.show(context.getString(R.string.zm_alert_network_disconnected), Toast.LENGTH_LONG);
        }
        return false;
    }

    @Override
    public void addOnSendSMSCodeForBindPhoneDoneListener(@Nullable ModalSheet listener) {
        if (listener != null) {
            sendSMSCodeForBindPhoneListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeOnSendSMSCodeForBindPhoneDoneListener(@Nullable ModalSheet listener) {
        sendSMSCodeForBindPhoneListeners.remove(listener);
    }

    @Override
    public void addOnSendVerifyCodeForBindPhoneDoneListener(@Nullable BindPhoneListener listener) {
        if (listener != null) {
            sendVerifyCodeForBindPhoneListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeOnSendVerifyCodeForBindPhoneDoneListener(@Nullable BindPhoneListener listener) {
        sendVerifyCodeForBindPhoneListeners.remove(listener);
    }

    /**
     * Both SignInEventListener overloads share one list. Adding the same listener through both
     * keeps one entry, and removing it through either overload drops it.
     */
    @Override
    public void addOnSendSMSCodeForBindPhoneDoneListener(@Nullable SignInEventListener listener) {
        if (listener != null) {
            signInEventListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeOnSendSMSCodeForBindPhoneDoneListener(@Nullable SignInEventListener listener) {
        signInEventListeners.remove(listener);
    }

    @Override
    public void addOnSendVerifyCodeForBindPhoneDoneListener(@Nullable SignInEventListener listener) {
        if (listener != null) {
            signInEventListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeOnSendVerifyCodeForBindPhoneDoneListener(@Nullable SignInEventListener listener) {
        signInEventListeners.remove(listener);
    }

    @Override
    public void addLoginFailListener(@Nullable SignInEventListener listener) {
        if (listener != null) {
            loginFailListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeLoginFailListener(@Nullable SignInEventListener listener) {
        loginFailListeners.remove(listener);
    }

    @Override
    public void addOnMultiFactorAuthRequestListener(@Nullable AuthorizingListener listener) {
        if (listener != null) {
            multiFactorAuthListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeOnMultiFactorAuthRequestListener(@Nullable AuthorizingListener listener) {
        multiFactorAuthListeners.remove(listener);
    }

    @Override
    public void addNotifyNeedBindPhoneListener(@Nullable LoginStateListener listener) {
        if (listener != null) {
            needBindPhoneListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeNotifyNeedBindPhoneListener(@Nullable LoginStateListener listener) {
        needBindPhoneListeners.remove(listener);
    }

    @Override
    public void showIncompatibleClientDialog(@Nullable FragmentManager fragmentManager, long result) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        // The fragment manager and the result code are not read. OK runs updateClient with the
        // front activity.
        new ZMAlertDialog.Builder(activity).setMessage(R.string.zm_msg_incompatible_client)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> updateClient(activity)).create().show();
    }

    @Override
    public int requestABTestForIAP() {
        return ZmPTApp.getInstance().getCommonApp().requestABTestForIAP();
    }

    @Override
    @Nullable
    public synchronized String syncConfChatOption(@Nullable String optionsJson, int action) {
        // Action 2 stores the given JSON; every other action only reads. For example, storing
        // "{a}" with action 2 and then calling with action 1 and null returns "{a}".
        if (action == 2) {
            chatOptionJson = optionsJson;
        }
        return chatOptionJson;
    }

    @Override
    public void onChatMessageReceived(@Nullable String sessionId, @Nullable String guid, @Nullable String fromJid) {
    }

    @Override
    public void showBookItemDetailsActivity(@Nullable Activity activity, @Nullable ZmBuddyMetaInfo buddy) {
        if (!(activity instanceof FragmentActivity) || buddy == null) {
            return;
        }
        // Needs a FragmentActivity and a buddy; otherwise nothing is shown.
        AddrBookItemDetailsDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), buddy,
                false, false, null, 0);
    }

    @Override
    public void onAuthResult(@Nullable PTAppProtos.FileStorageAuthResult result) {
        ThirdStorageFileHelper.forMessenger(ZmMessengerModule.getInstance()).onAuthResult(result);
    }

    @Override
    @Nullable
    public Object loadFromString(@Nullable String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return null;
        }
        // Decodes the string from Base64 and reads one object. Any exception, including a Base64
        // decode failure in the try header, gives null.
        try (ObjectInputStream in = new SafeObjectInputStream(
                new ByteArrayInputStream(android.util.Base64.decode(str, android.util.Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean showNotifyResignInDialog(@Nullable FragmentManager manager, int confType,
            boolean showInMeetingChanged, boolean financeBlacked) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // Returns false when no active front activity can show the dialog, and true once it is
        // shown.
        if (activity == null || !activity.isActive()) {
            return false;
        }
        new ZMAlertDialog.Builder(activity).setMessage(R.string.zm_msg_resign_in)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) ->
                        LoginActivity.showWithPrefillName(activity, false, getUserProfileEmail()))
                .setNegativeButton(R.string.zm_btn_cancel, null).create().show();
        return true;
    }

    @Override
    public void retryConnect(@NonNull ConnectCallback callback) {
        // The callback is dismissed right after the proxy connect is started, without waiting for
        // its outcome.
        us.zoom.zmsg.chat.ChatUIHelper.connectToProxyDomain(ZmMessengerModule.getInstance());
        callback.dismiss();
    }

    @Override
    public void updateClient(@NonNull Activity activity) {
        // The activity is not read; an update check runs with the same flags as
        // showNewVersionDialog.
        ZmPTApp.getInstance().getCommonApp().checkForUpdates(true, false);
    }

    @Override
    public boolean CommonEmojiHelper_isAllEmojis(@Nullable CharSequence text) {
        return EmojiFormatHelper.isFullyEmoji(text);
    }

    @Override
    public void MMThreadsFragment_showMsgContextInActivity(@Nullable ZMActivity activity,
            @Nullable MMContentMessageAnchorInfo anchorInfo) {
        if (activity != null && anchorInfo != null) {
            NavigationImpl.getInstance().openMessageContext(activity, anchorInfo);
        }
    }

    @Override
    public void startGroupChatForTablet(@NonNull FragmentActivity activity, @NonNull String sessionId) {
        startGroupChat(activity, sessionId, false);
    }

    @Override
    public void startOneToOneChat(@NonNull FragmentActivity activity, @Nullable String buddyJid,
            @Nullable Intent sendIntent, boolean fromPushNotification) {
        if (!(activity instanceof ZMActivity) || StringUtils.isEmptyOrNull(buddyJid)) {
            return;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // A known buddy opens a buddy chat. An unknown jid, or a missing messenger, opens a
        // contact chat by jid.
        ZoomBuddy buddy = messenger == null ? null : messenger.getBuddyWithJID(buddyJid);
        if (buddy != null) {
            NavigationImpl.getInstance().startBuddyChat((ZMActivity) activity, buddy, sendIntent, fromPushNotification, false);
        } else {
            NavigationImpl.getInstance().startContactChat((ZMActivity) activity, null, buddyJid, false);
        }
    }

    @Override
    public void startGroupChat(@NonNull FragmentActivity activity, @Nullable String groupId, boolean isExternalUser) {
        if (activity instanceof ZMActivity && !StringUtils.isEmptyOrNull(groupId)) {
            NavigationImpl.getInstance().startGroupChat((ZMActivity) activity, groupId, null, false, false);
        }
    }

    @Override
    public int sinkGetTabLayoutHeightInIMView() {
        return 0;
    }

    @Override
    public boolean queryIsLaunchFromTabsByKey(@NonNull String key) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // True only when the front activity is an IMActivity whose initial tab code equals the
        // key.
        return activity instanceof IMActivity && key.equals(((IMActivity) activity).getInitSelectedTabCode());
    }

    @Override
    public void setZoomIQWebviewID(@NonNull String webViewId) {
        ZmPTApp.getInstance().getCommonApp().setZoomIQWebviewID(webViewId);
    }

    @Override
    public void refreshZoomIQToken() {
        ZmPTApp.getInstance().getCommonApp().refreshZoomIQToken();
    }

    @Override
    @Nullable
    public String getKiwiIndexUrl() {
        return StringUtils.safeString(ZmPTApp.getInstance().getCommonApp().getKiwiIndexUrl());
    }

    @Override
    @Nullable
    public Set<String> loadHistoryEmailsForAlterHosts() {
        // Gathers the distinct, non-empty alternative-host emails over all filtered meetings. The
        // set is never null and stays empty without a meeting helper.
        Set<String> emails = new HashSet<>();
        com.belrozo.videobox.ptapp.MeetingHelper meetingHelper = ZmPTApp.getInstance().getConfApp().getMeetingHelper();
        if (meetingHelper == null) {
            return emails;
        }
        int count = meetingHelper.getFilteredMeetingCount();
        for (int i = 0; i < count; i++) {
            com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto meeting =
                    meetingHelper.getFilteredMeetingItemByIndex(i);
            if (meeting == null || meeting.getAlterHostList() == null) {
                continue;
            }
            for (com.belrozo.videobox.ptapp.MeetingInfoProtos.AlterHost host : meeting.getAlterHostList()) {
                if (host != null && !StringUtils.isEmptyOrNull(host.getEmail())) {
                    emails.add(host.getEmail());
                }
            }
        }
        return emails;
    }

    @Override
    public void bringChatProtEvent(@Nullable Context context, int eventType, int scheme, int from,
            @Nullable String requestId, long reserved0, int module, @Nullable String link, int degradeType,
            long requestType, int errorCode, @Nullable String chatDeepLink, @Nullable String reserved1) {
        Context target = context != null ? context : getGlobalContext();
        if (target == null) {
            return;
        }
        Intent intent = new Intent(target, IMActivity.class);
        intent.setAction(IMActivity.ACTION_OPEN_DEEPLINK_PAGE);
        // The deep link becomes the intent data only when it is given; the other arguments are not
        // put in the intent.
        if (!StringUtils.isEmptyOrNull(chatDeepLink)) {
            intent.setData(Uri.parse(chatDeepLink));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(target instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        target.startActivity(intent);
    }

    @Override
    public void addAuthInternationalHandler(@Nullable AuthHandler handler) {
        if (handler != null) {
            authInternationalHandlers.addIfAbsent(handler);
        }
    }

    @Override
    public void removeAuthInternationalHandler(@Nullable AuthHandler handler) {
        // Removes the handler from both the international and the SSO lists.
        authInternationalHandlers.remove(handler);
        authSsoHandlers.remove(handler);
    }

    @Override
    public void addAuthSsoHandler(@Nullable AuthHandler handler) {
        if (handler != null) {
            authSsoHandlers.addIfAbsent(handler);
        }
    }

    @Override
    public boolean notifyUrlAction(@Nullable String url) {
        com.belrozo.videobox.mainboard.Mainboard mainboard = com.belrozo.videobox.mainboard.ZmMainBoardMgr.getMainboard();
        return mainboard != null && mainboard.notifyUrlAction(url);
    }

    @Override
    @Nullable
    public String getDefaultBrowserPkgName(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        // Resolves the default handler for a bare https link. The system package "android" answers
        // when no single default is set, so that case gives null.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        android.content.pm.ResolveInfo info =
                context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.activityInfo.packageName;
    }

    @Override
    public boolean isShowAvataInmeetingChat() {
        return true;
    }

    @Override
    public boolean requestMarketPromptUrl(@Nullable String hid, @Nullable String countryCode, boolean anonymous) {
        return ZmPTApp.getInstance().getCommonApp().requestMarketPromptUrl(hid, countryCode, anonymous);
    }

    @Override
    public void addDownloadFileByUrlListener(@Nullable DownloadFileByUrlListener listener) {
        if (listener != null) {
            downloadFileByUrlListeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeDownloadFileByUrlListener(@Nullable DownloadFileByUrlListener listener) {
        downloadFileByUrlListeners.remove(listener);
    }

    @Override
    @Nullable
    public String downloadFileByUrl(@Nullable String url, @Nullable String localPath) {
        if (StringUtils.isEmptyOrNull(url) || StringUtils.isEmptyOrNull(localPath)) {
            return null;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger == null) {
            return null;
        }
        // The UI listener is registered only once, on the first download, so completions are not
        // delivered twice.
        if (downloadByUrlUIListener == null) {
            downloadByUrlUIListener = new com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener() {
                @Override
                public void Indicate_DownloadFileByUrlIml(String reqId, int result) {
                    onDownloadFileByUrlDone(reqId, result);
                }
            };
            ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(downloadByUrlUIListener);
        }
        String requestId = messenger.downloadFileByUrl(url, localPath, true, isZoomWebService(url));
        // Only a non-empty request id is recorded; without it no completion can be matched.
        if (!StringUtils.isEmptyOrNull(requestId)) {
            synchronized (downloadsByUrl) {
                downloadsByUrl.put(requestId, localPath);
            }
        }
        return requestId;
    }

    /**
     * Runs from the messenger UI listener. It removes the request under the map's lock, then tells
     * every download listener its id, local path and result outside the lock.
     */
    private void onDownloadFileByUrlDone(@Nullable String requestId, int result) {
        if (requestId == null) {
            return;
        }
        String localPath;
        synchronized (downloadsByUrl) {
            localPath = downloadsByUrl.remove(requestId);
        }
        // Unknown ids, or ids already reported, are ignored, so each download is announced at most
        // once.
        if (localPath == null) {
            return;
        }
        for (DownloadFileByUrlListener listener : downloadFileByUrlListeners) {
            listener.OnDownloadCompleted(requestId, localPath, result);
        }
    }
}
