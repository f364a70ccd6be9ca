/*
 * Answers deep-link actions from the bridged app and pushes chat-side events to it through
 * AppBridgeCenter. onAction dispatches on the action name to a private handler, which mostly
 * parses the JSON request, echoes its jsCallId with returnCode 0 and wraps the reply in a
 * BridgeMessage named after the matching event. Handlers and notify methods share one registered
 * AicUiContext, which supplies the current page id, action info, extras and an optional navigation
 * callback; openPTAic replaces it, and handleAppLoadFinished reports tab and session before
 * calling release on it. Registered AicConfigCallback listeners hear of a config update before the
 * bridged app does.
 */
package com.belrozo.videobox.aicompanion;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import audioroute.device.bluetooth.BtBuilderCreateThree;
import audioroute.device.bluetooth.StringConcat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.aicplus.base.TelemetryReporter;
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.aicplus.pt.ui.AicPlusPtDialogFragment;
import us.zoom.aicplus.pt.viewmodel.AicPlusNormalViewModel;
import us.zoom.annotation.ZmRoute;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.bridge.AppFragmentHost;
import us.zoom.module.api.bridge.BridgeMessage;
import us.zoom.module.api.bridge.aic.AicActionInfo;
import us.zoom.module.api.bridge.aic.AicConfigCallback;
import us.zoom.module.api.bridge.aic.AicUiCallback;
import us.zoom.module.api.bridge.aic.AicUiContext;
import us.zoom.module.api.bridge.aic.AicUiContextAdapter;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.appbridge.AppBridgeCenter;
import us.zoom.zmsg.appbridge.DeepLinkActions;
import us.zoom.zmsg.url.UrlClickDispatcher;
import us.zoom.zmsg.util.MessengerChatHelper;

/**
 * Implementation of the IChatAicService interface.
 */
@ZmRoute(
    name = "IChatAicService",
    path = "/videbox/IChatAicService", group = "videobox"
)
public class ZmChatAicServiceImpl extends AppFragmentHost implements IChatAicService {

    /**
     * Log tag for every LogHelper.error call in this class.
     */
    private static final String TAG = "ZmChatAicServiceImpl";

    /**
     * Listeners run by onAICompanionConfigUpdate; registration keeps entries distinct, so each is
     * called once per update.
     */
    private final List<AicConfigCallback> configCallbacks = new ArrayList<>();

    /**
     * Value of result.notification in a ZPNS message that makes notifyZPNSMessage forward the
     * message as a connect-account status event.
     */
    private static final String STR_AICP_ZPNS_NOTIFICATION_TYPES = "ZAICPlusNotif_OnWebZPNSNotification";

    /**
     * Single current UI context, null until registered or after unregisterAicUIContext; handlers
     * fall back to empty values or default navigation while it is null.
     */
    @Nullable
    private AicUiContext aicUIContext;

    @Override
    public void registerAicConfigCallback(@NonNull AicConfigCallback callback) {
        // A callback already in the list is ignored, so registering twice still gives one
        // onConfigChanged call per update and one unregister removes it.
        if (configCallbacks.contains(callback)) {
            return;
        }
        configCallbacks.add(callback);
    }

    @Override
    public void unregisterAicConfigCallback(@NonNull AicConfigCallback callback) {
        // Removing a callback that was never registered leaves the list unchanged.
        configCallbacks.remove(callback);
    }

    @Override
    public void registerAicUIContext(@NonNull AicUiContext context) {
        // Replaces any earlier context; openPTAic also calls this with its own adapter.
        this.aicUIContext = context;
    }

    @Override
    public void unregisterAicUIContext() {
        this.aicUIContext = null;
    }

    @Override
    public boolean isAicPlusEnabled() {
        return AicPlusManager.getInstance().isAicPlusEnabled();
    }

    @Override
    public void showAicPlusPage(@NonNull FragmentActivity activity) {
        AicPlusPtDialogFragment.show(activity);
    }

    @Override
    public void onAICompanionConfigUpdate() {
        // Local listeners run first, then the bridged app gets the new showBtn state.
        for (AicConfigCallback callback : configCallbacks) {
            callback.onConfigChanged();
        }
        notifyAICompanionConfig();
        // Only when an app fragment is hosted and the feature is now off does every registered
        // AicPlusNormalViewModel hide its PT entry.
        if (getAppFragment() != null && !isAicPlusEnabled()) {
            List<AicPlusNormalViewModel> viewModels = ViewModelRegistry.getInstance().findViewModels(AicPlusNormalViewModel.class);
            for (AicPlusNormalViewModel viewModel : viewModels) {
                viewModel.aicPlusPtHide();
            }
        }
    }

    @Override
    public void notifyTabChanged() {
        // handleGetCurrentTab ignores its argument, so null is passed; the tab event goes out
        // before the session event.
        AppBridgeCenter.getInstance().notifyAppBridgeEvent(handleGetCurrentTab(null));

        // Defaults sent when there is no context or no action info: empty id and name with type 0.
        String sessionId = "";
        String sessionName = "";
        int sessionType = 0;
        if (aicUIContext != null) {
            AicActionInfo actionInfo = aicUIContext.getActionInfo();
            if (actionInfo != null) {
                sessionId = actionInfo.name;
                sessionName = actionInfo.label;
                // An enabled action maps to type 2 and a disabled one to 1, so 0 only marks a
                // missing action.
                sessionType = actionInfo.enabled ? 2 : 1;
            }
        }
        notifyOpenChatSession(sessionId, sessionName, sessionType);
    }

    @Override
    @Nullable
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No module lifecycle is created for any mainboard type.
        return null;
    }

    @Override
    @NonNull
    public String getModuleName() {
        return "ChatAic";
    }

    @Override
    @NonNull
    public List<String> getActions() {
        // Actions this host accepts for onAction.
        return DeepLinkActions.MAIN_ACTIONS;
    }

    @Override
    @Nullable
    public BridgeMessage onAction(@NonNull String action, @NonNull String data) {
        // Any action not listed here gets a null reply.
        switch (action) {
            case "DLAct_AppLoadFinished":
                return handleAppLoadFinished(data);
            case "DLAct_ClosePanel":
                return handleClosePanel(data);
            case "DLAct_CurrentTab":
                return handleGetCurrentTab(data);
            case "DLAct_Chat":
                return handleJumpChat(data);
            case "DLAct_JumpMessage":
                return handleJumpMessage(data);
            case "DLAct_OpenURL":
                return handleOpenUrl(data);
            case "DLAct_IsAICompanionPlusEnabled":
                return handleIsAICEnabled(data);
            case "DLAct_ShowMobilePTAIC":
                return handleShowPTAic(data);
            case "DLAct_GetActiveSessionVisibleMessages":
                return handleGetVisibleMessages(data);
            case "DLAct_SendMessageToOtherApp":
                return handleSendMessageToOtherApp(data);
            default:
                return null;
        }
    }

    /**
     * Reports tab and session to the app while the context is still intact, then releases the
     * context and starts telemetry; the app gets no reply.
     */
    @Nullable
    private BridgeMessage handleAppLoadFinished(@NonNull String data) {
        notifyTabChanged();
        if (aicUIContext != null) {
            aicUIContext.release();
        }
        TelemetryReporter.INSTANCE.reportStart();
        return null;
    }

    /**
     * Closes the panel only when the hosted fragment is the PT dialog; any other fragment, or
     * none, is left as is.
     */
    @Nullable
    private BridgeMessage handleClosePanel(@Nullable String data) {
        Fragment appFragment = getAppFragment();
        if (appFragment instanceof AicPlusPtDialogFragment) {
            ((AicPlusPtDialogFragment) appFragment).dismiss();
        }
        return null;
    }

    /**
     * Replies with {"type": pageId}, or an empty type when no context is registered;
     * notifyTabChanged reuses it as an unsolicited event.
     */
    @NonNull
    private BridgeMessage handleGetCurrentTab(@Nullable String data) {
        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_CurrentTab");
        String tabName = "";
        if (aicUIContext != null) {
            tabName = aicUIContext.getPageId();
        }

        JSONObject payload = new JSONObject();
        try {
            payload.put("type", tabName);
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to fill response: ", error));
        }

        // If the put fails, the reply still goes out with an empty object.
        bridgeMessage.data = payload.toString();

        return bridgeMessage;
    }

    /**
     * Opens the chat whose jid is given in params and answers with the caller's jsCallId.
     */
    @NonNull
    private BridgeMessage handleJumpChat(@NonNull String data) {
        JSONObject responseBody = new JSONObject();
        try {
            // A malformed request or a missing params, jid or jsCallId throws here or below and
            // skips both the reply fields and the jump.
            JSONObject payload = new JSONObject(data);
            JSONObject params = payload.getJSONObject("params");
            String chatId = params.getString("jid");

            // The reply is filled before the jump, so returnCode 0 only means the request parsed;
            // jumpToChat may still do nothing when no fragment is hosted or the session is not
            // visible.
            responseBody.put("jsCallId", payload.getString("jsCallId"));
            responseBody.put("returnCode", 0);

            jumpToChat(getAppFragment(), chatId);
        } catch (JSONException error) {
            // The reply is still sent, carrying only the fields put before the failure, e.g. {}
            // when jid is missing.
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to parse payload: ", error));
        }

        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_Chat");
        bridgeMessage.data = responseBody.toString();

        return bridgeMessage;
    }

    /**
     * Opens a given message, or its chat when msgId is too short, and answers like handleJumpChat.
     */
    @NonNull
    private BridgeMessage handleJumpMessage(@NonNull String data) {
        JSONObject responseBody = new JSONObject();
        try {
            JSONObject payload = new JSONObject(data);
            // get params
            JSONObject params = payload.getJSONObject("params");
            // All four params are required by getString and getLong even though the chat fallback
            // uses only sessionId.
            String sessionId = params.getString("sessionId");
            String messageId = params.getString("msgId");
            String threadId = params.getString("threadId");
            long messageServerTime = params.getLong("msgServerTimestamp");

            responseBody.put("jsCallId", payload.getString("jsCallId"));
            responseBody.put("returnCode", 0);
            // end get params

            if (!StringUtils.isEmpty(messageId) && messageId.length() > 1) {
                // Taken only for a msgId of two or more characters; threadId and the server
                // timestamp feed the anchor in jumpToMessage.
                jumpToMessage(getAppFragment(), sessionId, messageId, threadId, messageServerTime);
            } else {
                // An empty or one-character msgId, e.g. "7", opens the session's chat instead.
                jumpToChat(getAppFragment(), sessionId);
            }
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to parse payload: ", error));
        }

        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_JumpMessage");
        bridgeMessage.data = responseBody.toString();

        return bridgeMessage;
    }

    /**
     * Opens the url from params through the messenger's URL click handling and answers with the
     * jsCallId.
     */
    @NonNull
    private BridgeMessage handleOpenUrl(@NonNull String data) {
        JSONObject responseBody = new JSONObject();
        try {
            JSONObject payload = new JSONObject(data);
            JSONObject params = payload.getJSONObject("params");
            String url = params.getString("url");

            // returnCode 0 is set before openUrl, which ignores a blank url without reporting it.
            responseBody.put("jsCallId", payload.getString("jsCallId"));
            responseBody.put("returnCode", 0);

            openUrl(url);
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to parse payload: ", error));
        }

        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_OpenURL");
        bridgeMessage.data = responseBody.toString();

        return bridgeMessage;
    }

    /**
     * Answers whether the feature is on as result.showBtn 1 or 0, e.g.
     * {"jsCallId":"c1","returnCode":0,"result":{"showBtn":1}}.
     */
    @NonNull
    private BridgeMessage handleIsAICEnabled(@Nullable String data) {
        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_IsAICompanionPlusEnabled");
        try {
            JSONObject payload = new JSONObject(data);
            JSONObject responseBody = new JSONObject();
            JSONObject result = new JSONObject();
            result.put("showBtn", AicPlusManager.getInstance().isAicPlusEnabled() ? 1 : 0);
            // optString yields an empty jsCallId when the request has none, where the other
            // handlers fail on it.
            responseBody.put("jsCallId", payload.optString("jsCallId"));
            responseBody.put("returnCode", 0);
            responseBody.put("result", result);
            // data is assigned only after the whole body is built, so a parse failure returns the
            // message without it.
            bridgeMessage.data = responseBody.toString();
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to fill response: ", error));
        }

        return bridgeMessage;
    }

    /**
     * Returns the visible messages the current context exposes as JSON, or an empty result object
     * when none are available.
     */
    @NonNull
    private BridgeMessage handleGetVisibleMessages(@NonNull String data) {
        JSONObject message = null;
        if (aicUIContext != null) {
            message = aicUIContext.getJsonPayload();
        }
        if (message == null) {
            message = new JSONObject();
        }
        JSONObject responseBody = new JSONObject();
        try {
            JSONObject payload = new JSONObject(data);

            // jsCallId is required; without it the reply body stays empty and carries no result.
            responseBody.put("jsCallId", payload.getString("jsCallId"));
            responseBody.put("returnCode", 0);

            responseBody.put("result", message);
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to fill response: ", error));
        }

        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_GetActiveSessionVisibleMessages");
        bridgeMessage.data = responseBody.toString();

        return bridgeMessage;
    }

    /**
     * Asks the app to switch its contacts route to list or detail; outside the contacts pages
     * nothing is returned.
     */
    @Nullable
    private BridgeMessage handleSendMessageToOtherApp(@NonNull String data) {
        String tagName = "";
        BaseBundle extras = null;
        if (aicUIContext != null) {
            tagName = aicUIContext.getPageId();
            extras = aicUIContext.getExtras();
            // With a context on any page other than contacts or contacts_details the request gets
            // null; with no context at all it proceeds with an empty session.
            if (!tagName.equals("contacts") && !tagName.equals("contacts_details")) {
                LogHelper.error(TAG, "handleSendMessageToOtherApp not in contacts tab");
                return null;
            }
        }
        // The sessionID extra picks the route: empty gives list, otherwise detail for that jid.
        JSONObject responseBody = generateContactAicJsonObj(data, extras == null ? "" : extras.getString("sessionID", ""));
        if (responseBody != null) {
            LogHelper.error(TAG, "handleSendMessageToOtherApp payload: " + responseBody);
            // Same event name that notifyContactAicEvent pushes, here returned as the reply; a
            // null body from a parse failure yields no reply.
            BridgeMessage bridgeMessage = new BridgeMessage("DLEv_RecieveMessageFromOtherApp");
            bridgeMessage.data = responseBody.toString();

            return bridgeMessage;
        }

        return null;
    }


    /**
     * Opens the PT page named by params.type; every path replies null.
     */
    @Nullable
    private BridgeMessage handleShowPTAic(@Nullable String data) {
        // Empty data is rejected before JSON parsing.
        if (StringUtils.isEmpty(data)) {
            return null;
        }
        String type;
        try {
            JSONObject payload = new JSONObject(data);
            JSONObject params = payload.getJSONObject("params");
            type = params.getString("type");
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to parse payload: ", error));
            return null;
        }
        // Reached only after type was read; a parse failure returns above without opening
        // anything.
        openPTAic(type);
        return null;
    }

    @Override
    public void notifyZPNSMessage(@Nullable String msg) {
        // Empty messages are dropped before parsing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Messages without a result object are ignored.
            JSONObject result = jsonObject.optJSONObject("result");
            if (result == null) {
                return;
            }
            String notification = result.optString("notification");
            if (!TextUtils.isEmpty(notification) && notification.equals(STR_AICP_ZPNS_NOTIFICATION_TYPES)) {
                // The whole original message, not just result, is forwarded.
                notifyConnectAccountStatusChanged(msg);
            }
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorAppender.appendExceptionMessage(error, BtBuilderCreateThree.createBuilderTriple("failed to parse msg ", msg, ":")));
        }
    }

    private void notifyConnectAccountStatusChanged(@Nullable String data) {
        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_ConnectAccountStatusChanged");
        // Empty data is replaced by an empty JSON object string.
        bridgeMessage.data = StringUtils.isEmpty(data) ? new JSONObject().toString() : data;

        AppBridgeCenter.getInstance().notifyAppBridgeEvent(bridgeMessage);
    }

    /**
     * Pushes {"result":{"showBtn":1 or 0},"returnCode":0} to the app, with no jsCallId as it
     * answers no request.
     */
    private void notifyAICompanionConfig() {
        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_OnAICompanionPlusUpdate");
        try {
            JSONObject payload = new JSONObject();
            JSONObject result = new JSONObject();
            result.put("showBtn", AicPlusManager.getInstance().isAicPlusEnabled() ? 1 : 0);
            payload.put("result", result);
            payload.put("returnCode", 0);

            bridgeMessage.data = payload.toString();
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to fill response: ", error));
        }

        // Sent even if building the payload failed, in which case data was never assigned.
        AppBridgeCenter.getInstance().notifyAppBridgeEvent(bridgeMessage);
    }

    /**
     * Pushes the open session as sessionId, sessionName and sessionType; notifyTabChanged without
     * action info sends {"sessionId":"","sessionName":"","sessionType":0}.
     */
    @Override
    public void notifyOpenChatSession(@Nullable String sessionId, @Nullable String sessionName, int type) {
        JSONObject responseBody = new JSONObject();
        try {
            responseBody.put("sessionId", StringUtils.orEmpty(sessionId));
            responseBody.put("sessionName", StringUtils.orEmpty(sessionName));
            responseBody.put("sessionType", type);
        } catch (JSONException e) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to fill response: ", e));
        }

        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_Ntf_OpenTeamChatSession");
        bridgeMessage.data = responseBody.toString();

        AppBridgeCenter.getInstance().notifyAppBridgeEvent(bridgeMessage);
    }

    /**
     * Pushes a one-item array keyed ChannelUnreadSummary holding the session's id, name and last
     * read time.
     */
    @Override
    public void notifyCommonTransmit(@Nullable AicActionInfo actionInfo) {
        // A null argument falls back to the context's action info; with neither, empty strings and
        // a 0 timestamp are sent.
        if (actionInfo == null && aicUIContext != null) {
            actionInfo = aicUIContext.getActionInfo();
        }

        JSONArray dataArray = new JSONArray();
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("sessionId", StringUtils.orEmpty(actionInfo != null ? actionInfo.name : null));
            dataObj.put("sessionName", StringUtils.orEmpty(actionInfo != null ? actionInfo.label : null));
            dataObj.put("sessionLastReadTime", (actionInfo != null ? actionInfo.timestamp : 0L));

            JSONObject dataItem = new JSONObject();
            dataItem.put("key", "ChannelUnreadSummary");
            dataItem.put("value", dataObj);

            dataArray.put(dataItem);
        } catch (JSONException e) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("failed to fill response: ", e));
        }

        BridgeMessage bridgeMessage = new BridgeMessage("DLEv_CommonTransmit");
        // Sent even if building failed, then as an empty array "[]".
        bridgeMessage.data = dataArray.toString();

        AppBridgeCenter.getInstance().notifyAppBridgeEvent(bridgeMessage);
    }

    /**
     * The type argument fills generateContactAicJsonObj's request slot, so a non-empty type must
     * be JSON carrying jsCallId, and data becomes the jid that picks list or detail; nothing is
     * pushed when building fails.
     */
    @Override
    public void notifyContactAicEvent(@Nullable String type, @Nullable String data) {
        JSONObject responseBody = generateContactAicJsonObj(type, data);
        if (responseBody != null) {
            LogHelper.error(TAG, "handleSendMessageToOtherApp payload: " + responseBody);
            BridgeMessage bridgeMessage = new BridgeMessage("DLEv_RecieveMessageFromOtherApp");
            bridgeMessage.data = responseBody.toString();
            AppBridgeCenter.getInstance().notifyAppBridgeEvent(bridgeMessage);
        }
    }

    /**
     * Template bridge messages are accepted and ignored.
     */
    @Override
    public <T> void onMessageReceived(@NonNull us.zoom.bridge.template.BridgeMessage<T> message) {}

    /**
     * Maps a PT page type to its base page, registers a context reporting that page and shows the
     * PT dialog over the front activity.
     */
    private void openPTAic(@Nullable String type) {
        LogHelper.error(TAG, StringConcat.concat("openPTAic: ", type));
        // An empty type is only logged.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // detail pages open the page of their base type
        switch (type) {
            case "calendarDetail":
                type = "calendar";
                break;
            case "mailDetail":
            case "mail detail":
                type = "mail";
                break;
            case "docsDetail":
                type = "docs";
                break;
        }
        // A copy that is never reassigned, since the anonymous class below can capture only an
        // effectively final variable; e.g. "docsDetail" becomes "docs", while "chat" passes
        // unchanged.
        String pageId = type;

        // Replaces the current context with one overriding only getPageId, so its other values
        // come from AicUiContextAdapter.
        registerAicUIContext(new AicUiContextAdapter() {
            @NonNull
            @Override
            public String getPageId() {
                return pageId;
            }
        });

        // The context stays registered even when no activity is in front and nothing is shown.
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            showAicPlusPage(activity);
        }
    }

    /**
     * Jumps to a message in a session visible to the user, then closes the PT dialog; a session
     * that is not visible leads to nothing.
     */
    private void jumpToMessage(@Nullable Fragment fragment, @Nullable String sessionId, @Nullable String messageId, @Nullable String threadId, long messageServerTime) {
        // Needs both a fragment and its activity, since the default navigation runs in that
        // activity.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (MessengerChatHelper.isSessionVisibleToUser(ZmMessengerModule.getMessengerInst(), sessionId)) {
            // The anchor is the thread when one is given, otherwise the message itself; e.g.
            // threadId "" anchors on messageId.
            String anchorId = StringUtils.isBlank(threadId) ? messageId : threadId;
            // A callback on the registered context takes over navigation; without one the
            // messenger helper opens the message.
            AicUiCallback callback = aicUIContext != null ? aicUIContext.getCallback() : null;
            if (callback != null) {
                callback.onNotify(sessionId, messageId, anchorId, messageServerTime);
            } else {
                MessengerChatHelper.jumpToMessage(ZmMessengerModule.getMessengerInst(), NavigationImpl.getInstance(), fragment.getActivity(), sessionId, messageId, anchorId, messageServerTime);
            }

            // The dialog closes only after a jump into a visible session.
            if (fragment instanceof AicPlusPtDialogFragment) {
                ((AicPlusPtDialogFragment) fragment).dismiss();
            }
        }
    }

    /**
     * Opens a visible session's chat through the context callback or the messenger helper, then
     * closes the PT dialog.
     */
    private void jumpToChat(@Nullable Fragment fragment, @Nullable String sessionId) {
        if (fragment == null) {
            return;
        }
        if (MessengerChatHelper.isSessionVisibleToUser(ZmMessengerModule.getMessengerInst(), sessionId)) {
            AicUiCallback callback = aicUIContext != null ? aicUIContext.getCallback() : null;
            if (callback != null) {
                callback.onPageChanged(sessionId);
            } else {
                MessengerChatHelper.startChat(ZmMessengerModule.getMessengerInst(), fragment.getActivity(), sessionId);
            }

            if (fragment instanceof AicPlusPtDialogFragment) {
                ((AicPlusPtDialogFragment) fragment).dismiss();
            }
        }
    }

    private void openUrl(@Nullable String url) {
        // Blank urls are ignored.
        if (StringUtils.isBlank(url)) {
            return;
        }
        // The request carries the application context rather than an activity.
        UrlClickDispatcher.ClickRequest clickRequest = new UrlClickDispatcher.ClickRequest(AppContextHelper.getContext(), 0, null, ZmMessengerModule.getMessengerInst(), url, null);
        UrlClickDispatcher.getInstance().handleClick(clickRequest);
    }

    /**
     * Builds the contact route reply, or null when data is non-empty but not JSON or lacks
     * jsCallId, in which case callers send nothing.
     */
    @Nullable
    private JSONObject generateContactAicJsonObj(@Nullable String data, @Nullable String contactDetail) {
        try {
            JSONObject responseBody = new JSONObject();

            JSONObject result = new JSONObject();
            result.put("jid", StringUtils.orEmpty(contactDetail));

            String route;
            // An empty contactDetail selects list and any other selects detail, e.g. "abc" gives
            // {"jid":"abc","routeType":"detail"}.
            if (StringUtils.isEmpty(contactDetail)) {
                route = "list";
            } else {
                route = "detail";
            }
            result.put("routeType", route);

            JSONObject content = new JSONObject();
            content.put("type", "CONTACTS_CHANGE_ROUTE");
            content.put("value", result);

            // Empty data skips parsing and leads to an empty jsCallId.
            JSONObject dataObj = StringUtils.isEmpty(data) ? null : new JSONObject(data);

            responseBody.put("jsCallId", (dataObj == null ? "" : dataObj.getString("jsCallId")));
            responseBody.put("returnCode", 0);
            responseBody.put("result", content);
            LogHelper.error(TAG, "generateContactAicJsonObj payload: " + responseBody);
            return responseBody;
        } catch (JSONException error) {
            LogHelper.error(TAG, JsonErrorFormatter.buildErrorMessage("generateContactAicJsonObj failed to fill response: ", error));
        }
        return null;
    }

}
