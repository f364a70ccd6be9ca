package us.zoom.module.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.interfaces.PTUIListener;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.business.interfaces.InAppSubscriptionListener;

/**
 * The main (PT) app's service for the other modules: login state, joining, audio of the
 * current call, tracking and common prompts.
 */
public interface IMainService extends IZmService {

    /** Receives the link scanned for an activation code (short links expanded), or null. */
    interface ActivationCodeResultListener {
        void onResult(@Nullable String result);
    }

    /** Hears the end of a download started with downloadFileByUrl: its request id, the saved file and the result (0 ok). */
    interface DownloadFileByUrlListener {
        void OnDownloadCompleted(@NonNull String requestId, @NonNull String localFilePath, int result);
    }

    @Nullable
    Context getGlobalContext();

    boolean isMainBoardInitialized();

    boolean isUserLogin();

    boolean isNeedForceSignOn();

    @Nullable
    String getCid();

    @Nullable
    String getDid();

    @Nullable
    String getGuid();

    @Nullable
    String getUserProfileEmail();

    void setIMLocalStatus(int status);

    void sinkIMLocalStatusChanged(int status);

    void setmIsInMFA(boolean inMFA);

    void setSignedInForMeetingsWidgetHelper(boolean signedIn);

    void sinkCheckVanityUrl(boolean force, int reason);

    void runZMNoticeProtocolActionBlockedTask(@Nullable String errorMsg);

    void showIMActivity(@NonNull Context context);

    void showIMActivityWithPasswd(@NonNull Context context);

    /** Opens the main (IM) screen with the custom login model given in args. */
    void showIMActivityForLoginCustomModel(@NonNull Context context, @NonNull Bundle args);

    /** Opens the main (IM) screen, the password screen first when showPwd, with extras. */
    void showIMActivityWithExtras(@NonNull Activity activity, boolean showPwd, @Nullable Bundle extras);

    boolean queryIsLaunchFromSettingsByKey(@NonNull String key);

    boolean isLauncherActivity(@Nullable String activityName);

    boolean isNoticeOnBillingValidActivity(@Nullable String activityClassName);

    void joinByURL(@Nullable String url);

    void joinByURL(@Nullable Context context, @Nullable String url);

    void joinByURL(@Nullable Context context, @Nullable String url, boolean fromInternal);

    @Nullable
    String getMeetingTopic();

    boolean isConfProcessRunning();

    boolean isCallExists();

    boolean hasActiveCall();

    boolean hasF2fMeetingNow();

    boolean canShowVideoCall();

    void leaveMeeting(@Nullable Activity activity);

    boolean isUseAudioVOIP();

    void connectVoIP(int confInstType);

    void disconnectAudio();

    void changeAudioByHoldingState(boolean hold);

    boolean canSupportAndroidConnectionService();

    void sinkShowQRCode(@NonNull Fragment fragment, int requestCode, boolean fromTitleBar, int permissionRequestCode);

    void sinkHandleZoomEventQRCodeResult(@NonNull Fragment fragment, @Nullable Intent data);

    void scanQrDefaultResult(@NonNull Fragment fragment, @Nullable Intent data);

    void sinkRenderStatusBar(boolean render);

    void sinkRefreshByLobbyContext();

    void sinkJoinZEFromIconTrayWithUrl(@Nullable String url);

    /**
     * Joins the events session of the encrypted link as a guest, with the guest access token
     * and its expiry time; with no token, tokenless is true and the time is 0.
     */
    void sinkZEGuestAccessTokenJoin(@Nullable String encryption, @Nullable String guestAccessToken,
            long tokenExpiredTime, boolean tokenless);

    /** Keeps the events guest access token and its expiry time for a later join. */
    void sinkZEStashGuestAuthenticationInfo(@Nullable String guestAccessToken, long tokenExpiredTime);

    /** Opens the client's sign-in page filled with the params a web page passed. */
    void sinkJumpToClientSignInPage(@Nullable us.zoom.module.data.model.ZmLoginCustomiedModel.SignInParams params);

    /** Leaves the sessions of every hybrid business (clinical notes and the others). */
    void leaveSessionsOfAllHybridBusinesses();

    /** The hybrid (clinical notes) page asks to bring the meeting to the front (true) or send it to the back (false). */
    void onHybridConfMoveToFrontOrBackground(boolean toFront);

    /** Whether the clips process is running. */
    boolean isZClipsProcessRunning();

    /** Starts recording a clip from the activity; enableSetting first turns the clips setting on. */
    void checkStartRecordingClips(@NonNull androidx.fragment.app.FragmentActivity activity, boolean enableSetting);

    /** Whether the clinical notes entrance is enabled for the account. */
    boolean isClinicalNotesEnable();

    /** Shows, hides or removes the fragment page the request names in the main UI. */
    void sinkNavigateFragmentPage(@NonNull NavigationRequest request);

    /** Dismisses the pages shown over the main UI; false when the main UI cannot (the caller then opens its page in its own activity). */
    boolean sinkOndismissOtherPage();

    @Nullable
    String sinkZEGetOtpGuestAccessToken();

    @Nullable
    String sinkZEGetZEGuestLoginUrl(boolean needOtpAuth);

    void inAppZEPushNotification(@Nullable String title, @Nullable String subtitle, @Nullable String body, @Nullable String joinLink);

    void promptIMErrorMsg(@Nullable String message, int duration);

    void showAlertDialog(@Nullable String message);

    /** Shows the new-message notification of team chat for the session (contact requests use their own session id). */
    void showMessageNotificationMM(boolean playSound, @Nullable String sessionId);

    void showNewVersionDialog();

    void execPreviewFile(@Nullable String path);

    void setNeedToReturnToMeetingOnResume(boolean needReturn);

    void playNotificationVibrate(@Nullable Context context);

    void vibrateDevice();

    boolean isZoomWebService(@Nullable String url);

    boolean isCloudWhiteboardEnabled();

    boolean isEnableCmcScheduleCardOnHeader();

    boolean isWorkspaceV1Enabled();

    boolean isEnableMailFeature();

    /** Opens the preview of one version of a shared content file; false when it cannot be shown. */
    boolean checkAndOpenVersionContentPreview(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String fileId, @Nullable String versionId);

    boolean isAICompanionPlusEnabled();

    boolean isDisableDomianCheck();

    void cleanTaskTabRedDot();

    void trackingDocsCrashInteract(@NonNull String url);

    void addPTUIListener(@NonNull PTUIListener listener);

    void removePTUIListener(@NonNull PTUIListener listener);

    void trackingCarPlayInteract(int status, @Nullable String carMake, @Nullable String carModel, int event);

    void trackingNoticeInteract(int eventLocation, int eventSource, int eventType, int eventName, int featureName,
                                String featureLabel, String errorCode, int noticeType, String noticeName, int extraType,
                                String extraKey, String extraValue);

    void trackingManageSubscriptionInteract(int eventLocation, int eventSource, int eventType, int eventName, int featureName);

    /** Shows the meeting call waiting for the user, if one is, over the given activity. */
    void checkNotifyMeetingCall(@Nullable Activity activity);

    /** Shows the tip that a virtual background is forced because of lip sync, over the given activity (or the top one when null). */
    void checkShowForceVBTipsDueToLipsync(@Nullable Activity activity);

    /** Logs the call stack that reached the named function. */
    void printFunctionCallStack(String entering);

    /** Tags the current join with the telemetry scenario session id. */
    void setJoinMeetingSessionId(@Nullable String sessionId);

    void addInAppSubscriptionListener(@Nullable InAppSubscriptionListener listener);

    /** Whether the network is reachable; when it is not, tells the user over the fragment's screen. */
    boolean checkNetWork(@Nullable androidx.fragment.app.Fragment fragment);

    void addOnSendSMSCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.ModalSheet listener);

    void removeOnSendSMSCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.ModalSheet listener);

    void addOnSendVerifyCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.BindPhoneListener listener);

    void removeOnSendVerifyCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.BindPhoneListener listener);

    /** The sign-in screen hears the SMS / verify code send results (onSendSMSCodeForLoginDone) too. */
    void addOnSendSMSCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.SignInEventListener listener);

    void removeOnSendSMSCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.SignInEventListener listener);

    void addOnSendVerifyCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.SignInEventListener listener);

    void removeOnSendVerifyCodeForBindPhoneDoneListener(@Nullable us.zoom.business.interfaces.SignInEventListener listener);

    void addLoginFailListener(@Nullable us.zoom.business.interfaces.SignInEventListener listener);

    void removeLoginFailListener(@Nullable us.zoom.business.interfaces.SignInEventListener listener);

    void addOnMultiFactorAuthRequestListener(@Nullable us.zoom.business.interfaces.AuthorizingListener listener);

    void removeOnMultiFactorAuthRequestListener(@Nullable us.zoom.business.interfaces.AuthorizingListener listener);

    void addNotifyNeedBindPhoneListener(@Nullable us.zoom.business.interfaces.LoginStateListener listener);

    void removeNotifyNeedBindPhoneListener(@Nullable us.zoom.business.interfaces.LoginStateListener listener);

    /** Tells the user this client version can no longer sign in (the engine's result code). */
    void showIncompatibleClientDialog(@Nullable androidx.fragment.app.FragmentManager fragmentManager, long result);

    void removeInAppSubscriptionListener(@Nullable InAppSubscriptionListener listener);

    /** The A/B test group of in-app purchase for this user (0 when none). */
    int requestABTestForIAP();

    /** Reads or writes (action 1 read, 2 write) the meeting chat option state, as JSON, in the process that keeps it. */
    @Nullable
    String syncConfChatOption(@Nullable String optionsJson, int action);

    /** Told of each chat message the messenger receives (session, message guid, sender), before the UI listeners. */
    void onChatMessageReceived(@Nullable String sessionId, @Nullable String guid, @Nullable String fromJid);

    /** Opens the contact details screen of the given contact over the activity. */
    void showBookItemDetailsActivity(@Nullable Activity activity, @Nullable us.zoom.zmsg.model.ZmBuddyMetaInfo buddy);

    /** Told of a file storage (embedded file integration) sign-in result, after the local listeners. */
    void onAuthResult(@Nullable com.belrozo.videobox.ptapp.PTAppProtos.FileStorageAuthResult result);

    /** The object a message body holds, serialized as Base64 (see MentionGroupAction.serializeToString); null when unreadable. */
    @Nullable
    Object loadFromString(@Nullable String str);

    /**
     * Tells the user they must sign in again (the meeting type, whether a meeting change caused it, whether the
     * account is finance-blocked), in the fragment manager; false when nothing was shown.
     */
    boolean showNotifyResignInDialog(@Nullable androidx.fragment.app.FragmentManager manager, int confType,
            boolean showInMeetingChanged, boolean financeBlacked);

    /** Tries the connection to the chat server again; the callback hears how it went. */
    void retryConnect(@NonNull us.zoom.libtools.interfaces.ConnectCallback callback);

    /** Takes the user to the client update (a message needs a newer client to be shown). */
    void updateClient(@NonNull Activity activity);

    /** Whether the text is made of emoji only (shown large in a chat message). */
    boolean CommonEmojiHelper_isAllEmojis(@Nullable CharSequence text);

    /** Opens the chat at the anchored message (its session and guid) over the activity. */
    void MMThreadsFragment_showMsgContextInActivity(@Nullable us.zoom.uicommon.activity.ZMActivity activity,
            @Nullable us.zoom.zmsg.model.MMContentMessageAnchorInfo anchorInfo);

    /** Opens the group chat of the session in the tablet layout over the activity. */
    void startGroupChatForTablet(@NonNull androidx.fragment.app.FragmentActivity activity, @NonNull String sessionId);

    /** Opens the one-to-one chat with the buddy jid over the activity (sendIntent: content to share into it, or null). */
    void startOneToOneChat(@NonNull androidx.fragment.app.FragmentActivity activity, @Nullable String buddyJid,
            @Nullable Intent sendIntent, boolean fromPushNotification);

    /** Opens the group chat groupId over the activity. */
    void startGroupChat(@NonNull androidx.fragment.app.FragmentActivity activity, @Nullable String groupId, boolean isExternalUser);

    /** The phone number a contact's phone-system details give: its default cloud number, else null. */
    @Nullable
    default String getPhoneNumberFromBuddyExtendInfo(@Nullable us.zoom.business.buddy.IBuddyExtendInfo buddyExtendInfo) {
        return buddyExtendInfo == null ? null : buddyExtendInfo.getCloudDefaultPhoneNo();
    }

    /**
     * Tells why a forwarded message does not show where it came from: the original chat (a group, or a one-to-one
     * chat) is not shown to the receivers.
     */
    default void showForwardNameHiddenInfo(@Nullable android.content.Context context,
            @Nullable androidx.fragment.app.FragmentManager fragmentManager, boolean isGroup, @Nullable String tag) {
        if (context == null) {
            return;
        }
        new us.zoom.uicommon.dialog.ZMAlertDialog.Builder(context)
                .setMessage(isGroup ? us.zoom.videomeetings.R.string.zm_mm_forward_name_hidden_group_info
                        : us.zoom.videomeetings.R.string.zm_mm_forward_name_hidden_chat_info)
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null)
                .create()
                .show();
    }

    /** The height of the main screen's tab bar under the chat view, in pixels; 0 when none is shown. */
    int sinkGetTabLayoutHeightInIMView();

    /** Whether the main screen opened the page of key from its tabs. */
    boolean queryIsLaunchFromTabsByKey(@NonNull String key);

    /** Binds the web view of the revenue accelerator page (by its id) to the engine's service. */
    void setZoomIQWebviewID(@NonNull String webViewId);

    /** Asks the engine for a new token of the revenue accelerator service. */
    void refreshZoomIQToken();

    /** The index URL of the revenue accelerator page; empty when the engine has none. */
    @Nullable
    String getKiwiIndexUrl();

    /**
     * A typed e-mail address as a picked, checked contact row of the alternative-host picker (a
     * us.zoom.zimmsg.contacts.MMSelectContactsListItem shown under the address).
     */
    @Nullable
    default Object transformEmailToMMSelectContactsListItem(@Nullable String email) {
        if (email == null || email.isEmpty()) {
            return null;
        }
        us.zoom.zmsg.model.ZmBuddyMetaInfo info = us.zoom.zmsg.model.ZmBuddyMetaInfo.initItemFromEmail(false, email,
                us.zoom.zimmsg.module.ZmMessengerModule.getInstance());
        us.zoom.zimmsg.contacts.MMSelectContactsListItem item = new us.zoom.zimmsg.contacts.MMSelectContactsListItem(info);
        item.setEmail(email);
        item.setScreenName(email);
        item.setDisable(false);
        item.setIsChecked(true);
        item.setAlternativeHost(true);
        return item;
    }

    /** The e-mails the user chose as alternative hosts for earlier meetings (offered again in the host picker). */
    @Nullable
    java.util.Set<String> loadHistoryEmailsForAlterHosts();

    /**
     * Hands a chat link launch (event, the decoded link's values and the launch result code) to the main
     * app, which brings the chat screen up for it.
     */
    void bringChatProtEvent(@Nullable Context context, int eventType, int scheme, int from,
            @Nullable String requestId, long reserved0, int module, @Nullable String link, int degradeType,
            long requestType, int errorCode, @Nullable String chatDeepLink, @Nullable String reserved1);

    /** Registers the handler for the results of the Google, Facebook, Apple and Microsoft web sign-ins. */
    void addAuthInternationalHandler(@Nullable us.zoom.business.interfaces.AuthHandler handler);

    void removeAuthInternationalHandler(@Nullable us.zoom.business.interfaces.AuthHandler handler);

    /** Registers the handler for the result of an SSO web sign-in. */
    void addAuthSsoHandler(@Nullable us.zoom.business.interfaces.AuthHandler handler);

    /** Passes an action address (a web sign-in's return) to the engine. */
    boolean notifyUrlAction(@Nullable String url);

    /** The package of the browser that opens web sign-ins, or null for the system's choice. */
    @Nullable
    String getDefaultBrowserPkgName(@Nullable Context context);

    /** Whether the in-meeting chat shows the senders' avatars. */
    boolean isShowAvataInmeetingChat();

    /**
     * Asks the web for the marketing notice of the hid and the device's country; the notice arrives later
     * (the market prompt manager's pushMarketPromptUrl). False when the request could not be sent.
     */
    boolean requestMarketPromptUrl(@Nullable String hid, @Nullable String countryCode, boolean anonymous);

    void addDownloadFileByUrlListener(@Nullable DownloadFileByUrlListener listener);

    void removeDownloadFileByUrlListener(@Nullable DownloadFileByUrlListener listener);

    /** Downloads the address to the local path; the request id the listeners' OnDownloadCompleted names, or null. */
    @Nullable
    String downloadFileByUrl(@Nullable String url, @Nullable String localPath);
}
