/*
 * Routes Zapp messages and native callbacks on the pt side to chat app dialogs, lobby pages, the
 * events entrance and the phone and lobby apps. onMessageReceived branches on the message type
 * ordinal. Chat and SMS models open a dialog or fragment on the FragmentManager they supply. Lobby
 * messages compare the new lobby info with the one held by the current OnZoomLogic, then choose
 * between the IM page and a SimpleActivity page. The phone and lobby apps are looked up again on
 * each call, so most forwarding methods do nothing when the module or app is absent. The shared
 * OnZoomLogic holds the lobby state: it is set to foreground before a page is shown, and its lobby
 * info is replaced after.
 */
package us.zoom.zapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import audioroute.device.bluetooth.BtErrorMessage;
import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.BundleFactory;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.BridgeHolder;
import us.zoom.business.interfaces.OnZoomHost;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.NavigationRequest;
import us.zoom.module.api.PageAction;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.module.data.model.ZmPhoneAppModel;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.chatapp.ZappChatAppDialog;
import us.zoom.zapp.chatapp.smartsummary.SmartSummaryFragment;
import us.zoom.zapp.chatapp.videoapp.VideoAppDialog;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.pt.PtZappApp;
import us.zoom.zapp.internal.jni.ZmOnZoomApp;
import us.zoom.zapp.internal.jni.ZmPhoneApp;
import us.zoom.zapp.internal.jni.onzoom.OnZoomNativeCall;
import us.zoom.zapp.internal.jni.phoneapp.ZappPhoneAppNativeCall;
import us.zoom.zapp.module.CommonZappModule;
import us.zoom.zapp.module.ZappAppHolder;
import us.zoom.zapp.onzoom.OnZoomLocator;
import us.zoom.zapp.onzoom.OnZoomLogic;
import us.zoom.zapp.onzoom.ZmOnZoomFragment;
import us.zoom.zapp.onzoom.authverify.ZMAuthVerifyFragment;
import us.zoom.zapp.onzoom.common.ZEDefaultFragment;
import us.zoom.zapp.onzoom.entrance.ZMEventsEntryFragment;
import us.zoom.zapp.phoneapp.sms.PhoneSmsSummaryFragment;
import us.zoom.zapp.protos.ZappProtos;

/**
 * mBaseModule, onToggleFeature and getMainZappFragmentClass used below are inherited, not declared
 * here.
 */
@ZmRoute(group = "zapp-internal", path = "/zapp-internal/ZmZappInternalPtServiceImpl", name = "IZmZappInternalPtService")
public class ZmZappInternalPtServiceImpl extends ZmAbsZappInternalServiceImpl implements IZmZappInternalPtService {

    private static final String TAG = "ZmZappInternalPtServiceImpl";

    /**
     * Returns the phone app only when the pt module exists and its app is a PtZappApp; any other
     * app type yields null.
     */
    @Nullable
    private ZmPhoneApp getPhoneApp() {
        ZappAppHolder module = ZappModules.getPtModule();
        if (module != null) {
            FeatureListener fl = module.getApp();
            if (fl instanceof PtZappApp) {
                return ((PtZappApp) fl).getPhoneApp();
            }
        }

        return null;
    }

    /**
     * Reads the pt base Zapp from ZappModules rather than the pt module's getApp, and yields null
     * unless that Zapp is a PtZappApp.
     */
    @Nullable
    private ZmOnZoomApp getZmZoomApp() {
        FeatureListener base = ZappModules.getPtBaseZapp();
        if (base instanceof PtZappApp) {
            return ((PtZappApp) base).getOnZoomApp();
        }

        return null;
    }

    /**
     * Reports whether the lobby logic was in the background and, if so, moves it to the
     * foreground, so the returned value is the state before the change. A missing app or logic
     * reports false and changes nothing.
     */
    private boolean isBackgroundLobbyAndChangeState() {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        boolean isBackground = false;
        if (zmZoomApp != null) {
            OnZoomLogic logic = zmZoomApp.getLogic();
            if (logic != null) {
                isBackground = logic.isBackground();
            }
            if (isBackground) {
                logic.setState(OnZoomLogic.State.FOREGROND);
            }
        }
        return isBackground;
    }

    /**
     * Every message is ignored while mBaseModule is null. The object's type is checked inside each
     * branch, because this one generic parameter carries chat models, lobby info, bundles or phone
     * models depending on msgType.
     */
    @Override
    public <T> void onMessageReceived(@Nullable T object, int msgType) {
        if (this.mBaseModule != null) {
            // The three chat app types share the same model checks and differ only in which dialog
            // or fragment is shown.
            if (msgType == ZmZappMsgType.OPEN_CHATAPP_CONTEXT.ordinal() || msgType == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal() || msgType == ZmZappMsgType.OPEN_CHAT_VIDEO_APP.ordinal()) {
                if (!(object instanceof ZmChatAppModel)) {
                    ErrorReporter.logNullPointer("ZmZappInternalPtServiceImpl Wrong Data Model");
                    return;
                }
                ZmChatAppModel chatAppModel = (ZmChatAppModel) object;
                FragmentManager manager = chatAppModel.getFragmentManager();
                Bundle bundle = chatAppModel.getArguments();
                // Without a fragment manager or arguments nothing can be shown, so the message is
                // dropped silently, whereas a wrong model type is reported.
                if (manager == null || bundle == null) {
                    return;
                }
                if (msgType == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal()) {
                    SmartSummaryFragment.show(manager, bundle);
                } else if (msgType == ZmZappMsgType.OPEN_CHAT_VIDEO_APP.ordinal()) {
                    VideoAppDialog.show(manager, bundle);
                } else {
                    ZappChatAppDialog.show(manager, bundle);
                }
            } else if (msgType == ZmZappMsgType.OPEN_LOBBY_CONTEXT.ordinal() || msgType == ZmZappMsgType.OPEN_NEW_LOBBY_WITH_DIFF_CONTEXT.ordinal()) {
                // The feature is switched on before any argument check, so it stays on even when
                // the checks below stop the lobby from opening.
                this.onToggleFeature(8, true);
                ZMActivity activity = ZMActivity.getFrontActivity();
                // A lobby needs a front activity to host its page and a LobbyInfo payload.
                if (activity == null || !(object instanceof LobbyModels.LobbyInfo)) {
                    return;
                }
                LobbyModels.LobbyInfo params = (LobbyModels.LobbyInfo) object;
                String appId = params.getAppId();
                String targetUrl = params.getTargetUrl();
                long appFeatureOption = params.getAppFeatureOptions();
                // Both the app id and the target URL are required; otherwise a toast shows an
                // unknown error instead of opening an incomplete lobby.
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(targetUrl)) {
                    LogHelper.error(TAG, "Open Lobby => appid or targetUrl is null");
                    ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
                    return;
                }
                FeatureListener fl = this.mBaseModule.getApp();
                // Apps that are not a PtZappApp skip the lobby handling entirely.
                if (fl instanceof PtZappApp) {
                    ZmOnZoomApp zmZoomApp = ((PtZappApp) fl).getOnZoomApp();
                    OnZoomLogic logic = zmZoomApp.getLogic();
                    LobbyModels.LobbyInfo oldParams = logic != null ? logic.getLobbyInfo() : null;
                    boolean equal = false;
                    boolean isLoadLobbyUI;
                    // A previous lobby counts only if it has a target URL; otherwise equal stays
                    // false and the new lobby is treated as different.
                    if (oldParams != null && oldParams.getTargetUrl() != null) {
                        equal = TextUtils.equals(oldParams.getTargetUrl(), params.getTargetUrl());
                        // If targetUrl is different, show a dialog to confirm user's actions
                        if (!equal) {
                            // Switching to a different URL waits for the user's confirmation, and
                            // the rest of this method is skipped, so the switch happens only in
                            // onConfirm.
                            logic.showConfirmDialog(activity, new OnZoomLogic.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // update lobby context and bound logic
                                    showLobbyContext(activity, true, params);

                                    // The UI is loaded directly only while the lobby is
                                    // foreground; showLobbyContext may already have set that state
                                    // before this check runs.
                                    if (logic.isForeground()) {
                                        zmZoomApp.loadOnZoomLobbyUI(appId, targetUrl, appFeatureOption);
                                    }

                                    logic.setLobbyInfo(params);
                                    zmZoomApp.bind(logic);

                                    // notice js app we update the context
                                    OnZoomNativeCall.getInstance().sinkOnJoinNewLobby("", "");
                                }
                            });

                            return;
                        }
                    }
                    // Same URL without force reload gives false, so the page is shown without
                    // reloading; the same URL with force reload, or no previous URL, gives true.
                    isLoadLobbyUI = !equal || params.isForceReload();

                    // update lobby context and bound logic
                    showLobbyContext(activity, isLoadLobbyUI, params);

                    if (logic != null) {
                        // A direct load happens only for a foreground lobby; otherwise the page
                        // receives isLoadLobbyUI through its arguments.
                        if (logic.isForeground() && isLoadLobbyUI) {
                            zmZoomApp.loadOnZoomLobbyUI(appId, targetUrl, appFeatureOption);
                        }

                        // The new info is stored and the logic rebound even when nothing reloads,
                        // so later comparisons use this target URL.
                        logic.setLobbyInfo(params);
                        zmZoomApp.bind(logic);
                        return;
                    }

                    // When no logic exists yet, a fresh OnZoomLogic holding this lobby info is
                    // bound, and no direct UI load is started.
                    OnZoomLogic newlogic = new OnZoomLogic();
                    newlogic.setLobbyInfo(params);
                    zmZoomApp.bind(newlogic);
                }
            } else if (msgType == ZmZappMsgType.OPEN_MINIMIZE_LOBBY_CONTEXT.ordinal()) {
                // Reopens the minimized lobby in the IM page with no arguments, so the fragment
                // gets no target URL and no load flag.
                showLobbyContextInIMPage(null, false);
            } else if (msgType == ZmZappMsgType.OPEN_EVENTS_ENTRANCE.ordinal()) {
                if (!(object instanceof Bundle)) {
                    return;
                }
                // The bundle becomes the events entry fragment's arguments unchanged; nothing
                // opens without the main service.
                IMainService mainService = ServiceLocator.getService(IMainService.class);
                if (mainService != null) {
                    NavigationRequest request = new NavigationRequest(PageAction.SHOW, ZMEventsEntryFragment.class, ZMEventsEntryFragment.class.getName());
                    request.setArguments((Bundle) object);
                    mainService.sinkNavigateFragmentPage(request);
                }
            } else if (msgType == ZmZappMsgType.OPEN_PHONE_APP_SMS_SUMMARY.ordinal()) {
                // Same checks as the chat branch: a wrong model type is reported, while a missing
                // manager or missing arguments is dropped silently.
                if (!(object instanceof ZmPhoneAppModel)) {
                    ErrorReporter.logNullPointer("ZmZappInternalPtServiceImpl Wrong Data Model");
                    return;
                }
                ZmPhoneAppModel phoneAppModel = (ZmPhoneAppModel) object;
                FragmentManager manager = phoneAppModel.getFragmentManager();
                Bundle bundle = phoneAppModel.getArguments();
                if (manager == null || bundle == null) {
                    return;
                }
                PhoneSmsSummaryFragment.show(manager, bundle);
            }
        }
    }

    /**
     * Displays the lobby context in the page that fits the lobby type.
     */
    private void showLobbyContext(@NonNull ZMActivity activity, boolean isLoadLobby, @NonNull LobbyModels.LobbyInfo params) {
        // IP lobbies always use the IM page.
        if (params.isIpLobby()) {
            showLobbyContextInIMPage(params, isLoadLobby);
            return;
        }

        // When the main service is unavailable, sinkOndismissOtherPage returns false, so
        // host-controlled lobbies fall back to the SimpleActivity page.
        if (params.isHostControlled()) {
            // prioritize ondismissOtherpage
            if (sinkOndismissOtherPage()) {
                showLobbyContextInIMPage(params, isLoadLobby);
            } else {
                showLobbyContextInSimpleActivityPage(activity, params, isLoadLobby);
            }
            return;
        }

        // Every other lobby opens in a SimpleActivity page.
        showLobbyContextInSimpleActivityPage(activity, params, isLoadLobby);
    }

    /**
     * Show the provided lobby context in the IMPage
     */
    private void showLobbyContextInIMPage(@Nullable LobbyModels.LobbyInfo params, boolean isLoadLobby) {
        // Without the main service nothing happens, not even the state change. The logic is marked
        // foreground before navigation is requested.
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            setLobbyState(OnZoomLogic.State.FOREGROND);
            NavigationRequest navigationRequest = new NavigationRequest(PageAction.SHOW, ZmOnZoomFragment.class, ZmOnZoomFragment.class.getName());
            if (params != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", params.getTitle());
                String targetURL = params.getTargetUrl();
                bundle.putString("targetUrl", params.getTargetUrl());
                bundle.putString("appId", params.getAppId());
                bundle.putLong("appFeatureOptions", params.getAppFeatureOptions());
                bundle.putBoolean("isLoadLobbyUI", isLoadLobby);
                // The iplobby flag comes from the URL path, not from isIpLobby: a URL containing
                // /e/iplobby/ gives true, and an empty or null URL gives false.
                bundle.putBoolean("iplobby", !StringUtils.isEmptyOrNull(targetURL) && targetURL.contains("/e/iplobby/"));

                navigationRequest.setArguments(bundle);
            }

            mainService.sinkNavigateFragmentPage(navigationRequest);
        }
    }

    /**
     * Unless the lobby is already in the foreground, show lobby content in the SimpleActivity page
     */
    private void showLobbyContextInSimpleActivityPage(@NonNull ZMActivity activity, @Nullable LobbyModels.LobbyInfo params, boolean isLoadLobby) {
        // A missing app or logic counts as not foreground, so the page is shown.
        boolean isForeground = false;

        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            OnZoomLogic logic = zmZoomApp.getLogic();
            if (logic != null) {
                isForeground = logic.isForeground();
            }
        }
        // An already foreground lobby gets no second page, and its state is left unchanged.
        if (!isForeground) {
            setLobbyState(OnZoomLogic.State.FOREGROND);
            Bundle bundle = new Bundle();
            // With null params an empty bundle is passed.
            if (params != null){
                bundle.putString("title", params.getTitle());
                String targetURL = params.getTargetUrl();
                bundle.putString("targetUrl", params.getTargetUrl());
                bundle.putString("appId", params.getAppId());
                bundle.putLong("appFeatureOptions", params.getAppFeatureOptions());
                bundle.putBoolean("isLoadLobbyUI", isLoadLobby);
                bundle.putBoolean("iplobby", !StringUtils.isEmptyOrNull(targetURL) && targetURL.contains("/e/iplobby/"));
            }
            // The fragment class comes from the inherited mapping for OPEN_LOBBY_CONTEXT, which is
            // used for both lobby message types.
            SimpleActivity.show(activity, getMainZappFragmentClass(ZmZappMsgType.OPEN_LOBBY_CONTEXT), bundle, -1, 3, false, 1);
        }
    }

    /**
     * Does nothing when the lobby app or its logic is missing.
     */
    private void setLobbyState(@NonNull OnZoomLogic.State state) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            OnZoomLogic logic = zmZoomApp.getLogic();
            if (logic != null) {
                logic.setState(state);
            }
        }
    }

    /**
     * Asks the main service to dismiss the other page and passes its answer on; a missing service
     * gives false.
     */
    private boolean sinkOndismissOtherPage() {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            return mainService.sinkOndismissOtherPage();
        }
        return false;
    }

    @Override
    public void notify_Zpns_OnZoomEventsNotication(@Nullable String msg) {
        if (!StringUtils.isEmptyOrNull(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                if (jsonObject.has("category")) {
                    String category = jsonObject.optString("category");
                    switch (category) {
                        case "notify":
                            String title = jsonObject.optString("title");
                            String subtitle = jsonObject.optString("subtitle");
                            String body = jsonObject.optString("body");
                            String joinLink = jsonObject.optString("join_link");
                            BridgeHolder.getInstance();
                            IMainService mainService = ServiceLocator.getService(IMainService.class);
                            if (mainService != null) {
                                mainService.inAppZEPushNotification(title, subtitle, body, joinLink);
                            }
                            break;
                        case "command":
                            String action = jsonObject.optString("action");
                            LogHelper.info(TAG, "action = " + action);
                            break;
                    }
                }
            } catch (JSONException exception) {
                ErrorReporter.logThrowable(exception);
            }
        }
    }

    @Override
    public void sendEventToWeb(int eventId, @Nullable String content) {
        // Empty or null content is dropped, as is any event when no phone app exists.
        if (!StringUtils.isEmptyOrNull(content)) {
            ZmPhoneApp phoneApp = getPhoneApp();
            if (phoneApp != null) {
                phoneApp.sendJsEvent(eventId, content);
            }
        }
    }

    @Override
    public void sendResultToWeb(@Nullable String jsReqId, @Nullable String content) {
        // Both the request id and the content are required. checkRemovePair runs before parsing,
        // so it happens even when the JSON is malformed or no phone app exists.
        if (!StringUtils.isEmptyOrNull(jsReqId) && !StringUtils.isEmptyOrNull(content)) {
            ZappPhoneAppNativeCall.getInstance().checkRemovePair(jsReqId);
            try {
                ZmPhoneApp phoneApp = getPhoneApp();
                JSONObject jsonObject = new JSONObject(content);
                // Missing keys fall back to defaults: content holding only channel_id c1 gives
                // channel c1, error code -1 and an empty message. A key with the wrong type
                // throws; the exception is logged below and no result is sent.
                String channelId = jsonObject.has(ZappResultKeys.KEY_CHANNEL_ID) ? jsonObject.getString(ZappResultKeys.KEY_CHANNEL_ID) : "";
                int errorCode = jsonObject.has(ZappResultKeys.KEY_ERROR_CODE) ? jsonObject.getInt(ZappResultKeys.KEY_ERROR_CODE) : -1;
                String errorMsg = jsonObject.has(ZappResultKeys.KEY_ERROR_MSG) ? jsonObject.getString(ZappResultKeys.KEY_ERROR_MSG) : "";
                ZappProtos.JsSdkApiResultProto.Builder result = ZappProtos.JsSdkApiResultProto.newBuilder();
                result.setErrorCode(errorCode);
                result.setErrorMsg(errorMsg);
                result.setChannelId(channelId);
                if (phoneApp != null) {
                    phoneApp.sendJsResult(jsReqId, result.build());
                }
            } catch (Exception e) {
                LogHelper.error(TAG, BtErrorMessage.formatWithException("sendEventToWeb Exception :", e));
            }
        }
    }


    @Override
    public void onGetZETokenWithFileIdDone(@Nullable String reqId, @Nullable String token, @Nullable String error) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.onGetZETokenWithFileIdDone(reqId, token, error);
        }
    }

    @Override
    public boolean isZoomLobbyWindowOpened() {
        return false;
    }

    @Override
    public boolean Notify_Zpns_OnPushSetOfflineZESettingData(@Nullable String reqId, long result) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            return zmZoomApp.Notify_Zpns_OnPushSetOfflineZESettingData(reqId, result);
        }

        return false;
    }

    @Override
    public boolean Notify_Zpns_OnPushGetOfflineZESettingData(@Nullable String reqId, long result, long zeSetting) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            return zmZoomApp.Notify_Zpns_OnPushGetOfflineZESettingData(reqId, result, zeSetting);
        }

        return false;
    }

    @Override
    public void jsSdkCallResultForZoomEvents(@Nullable String reqId, @Nullable String channelId, @Nullable String params) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.jsSdkCallResultForZoomEvents(reqId, channelId, params);
        }
    }

    @Nullable
    @Override
    public Pair<String, String> getCurrentJsReqIdAndChannelId() {
        // The pair comes from the phone app native call, not from the lobby app.
        return ZappPhoneAppNativeCall.getInstance().getJsReqIdWithChannelId();
    }

    @Override
    public void onNotifyJoinLobbyResult(long result, @Nullable String status, @Nullable String error) {
        if ("fail".equals(status)) {
            OnZoomLocator.getActiveLogic();
        }
    }

    @Nullable
    @Override
    public LobbyModels.LobbyInfo getCurrentLobbyParams() {
        // Null when no lobby logic is active.
        OnZoomLogic currentLogic = OnZoomLocator.getActiveLogic();
        if (currentLogic == null) {
            return null;
        }
        return currentLogic.getLobbyInfo();
    }

    @Nullable
    @Override
    public List<LobbyModels.LobbyInfo> getMinimizeLobbyParams() {
        // Wraps the active logic's lobby info in a one-element list, which may hold a null entry;
        // with no active logic it returns null, not an empty list.
        OnZoomLogic currentLogic = OnZoomLocator.getActiveLogic();
        if (currentLogic != null) {
            List<LobbyModels.LobbyInfo> list = new ArrayList<>();
            list.add(currentLogic.getLobbyInfo());
            return list;
        }
        return null;
    }

    @Override
    public void notifyParingStatusChange(@Nullable String msg) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.notifyParingStatusChange(msg);
        }
    }

    @Override
    public void notifyOnCommonNotificationToLobby(@Nullable String msg) {
        // The native call gets the first chance with the original message; when it reports the
        // message as handled, the lobby app is not notified. Otherwise an empty or null message
        // becomes {} before forwarding.
        boolean sinkOnCommonNotificationToLobby = OnZoomNativeCall.getInstance().sinkOnCommonNotificationToLobby(msg);
        if (sinkOnCommonNotificationToLobby) return;
        if (StringUtils.isEmptyOrNull(msg)) {
            msg = "{}";
        }
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.notifyOnCommonNotificationToLobby(msg);
        }
    }

    @Override
    public void notifyOnZoomJoinStatusChange(@Nullable String notifyType, @Nullable String msg) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.notifyOnZoomJoinStatusChange(notifyType, msg);
        }
    }

    @Override
    public void notifyOnHybridScanQrCode(@Nullable String msg) {
        ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.onHybridScanQRCode(msg);
        }
    }

    @Override
    public void onJ2cPairRoom(boolean isPair) {
        // Starts or stops pairing on the active logic's host; without an active logic or host
        // nothing happens.
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic != null) {
            OnZoomHost host = logic.getHost();
            if (host != null) {
                if (isPair) {
                    host.onStartPairing();
                } else {
                    host.onStopPairing();
                }
            }
        }
    }

    @NonNull
    @Override
    public Fragment getZEAuthFragmentInstance() {
        // Each call creates a new fragment instance.
        return new ZMAuthVerifyFragment();
    }

    @Override
    public void makeZEForceFinished() {
        // Marks the active lobby logic as removed; with no active logic nothing happens.
        OnZoomLogic activeLogic = OnZoomLocator.getActiveLogic();
        if (activeLogic != null) {
            activeLogic.setRemoved(true);
        }
    }

    @Override
    public void checkAndCreateZappCommonModule(@NonNull ZmMainboardType targetMainBoardType) {
        // Both common module methods delegate to the pt instance of ZappCommonSdkService.
        ZappCommonSdkService.getPtInstance().checkAndCreateZappCommonModule(targetMainBoardType);
    }

    @Nullable
    @Override
    public CommonZappModule getCommonZappModule() {
        return ZappCommonSdkService.getPtInstance().getModule();
    }

    @Override
    public void onZECommonBizOpenInWebView(@NonNull String url, @NonNull String params) {
        // The log line is written before the url check, so it appears even when nothing opens.
        LogHelper.info(TAG, StringConcat.concat("onZECommonBizOpenInWebView => webViewAction: ", params));
        if (!StringUtils.isEmptyOrNull(url)) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null) {
                Bundle bundle = BundleFactory.create("url", url);
                // noAccount or empty params open the auth verify fragment, and any other value
                // opens the default fragment; both receive the url in their bundle.
                SimpleActivity.show(activity, "noAccount".equals(params) || StringUtils.isEmptyOrNull(params) ? ZMAuthVerifyFragment.class.getName() : ZEDefaultFragment.class.getName(), bundle, -1, 3, false, 1);
            }
        }
    }
}
