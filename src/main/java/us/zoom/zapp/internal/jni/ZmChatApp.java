/*
 * Feature-gated chat app that wraps a native bridge: it turns on when bit 4 of the feature mask is
 * set, registering its native implementation, and turns off by unregistering it. While
 * initialized, either getOpenChatAppContext overload reads fields from a chat app model or its
 * Data object, checks the required ones, packs them into an OpenChatAppContext protobuf and passes
 * the serialized bytes to native code, which returns the context string. Before initialization, or
 * when a required field is null, both overloads return null without calling native code.
 */
package us.zoom.zapp.internal.jni;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.zapp.internal.app.base.FeatureGatedApp;
import us.zoom.zapp.internal.jni.chatapp.ZappChatAppNativeCall;
import us.zoom.zapp.protos.ZappProtos;

public class ZmChatApp extends FeatureGatedApp {

    public static final String TAG = "ZMChatApp";


    // region Feature Gating
    @Override
    public int featureFlag() {
        return 4;
    }
    // endregion

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    // region Life Cycle
    @Override
    public void initialize() {
        // Returns early when already initialized, so native setup and registration are not
        // repeated.
        if (isInitialized()) {
            return;
        }

        ZappChatAppNativeCall.getInstance().initialize();

        // The registration result is only logged, through logError; initialization goes on even
        // when it is false.
        boolean res = registerChatAppSdkImpl();
        LogHelper.logError(TAG, MessageFormatHelper.format("register res = ", res));
        // The base initialize runs last, after native setup and registration.
        super.initialize();
    }

    @Override
    public void unInitialize() {
        if (!isInitialized()) {
            return;
        }

        // Teardown runs in the reverse order of initialize: the base state is cleared before the
        // native implementation is unregistered, and the unregister result is ignored.
        super.unInitialize();

        unregisterChatAppSdkImpl();
    }

    private native boolean registerChatAppSdkImpl();

    private native boolean unregisterChatAppSdkImpl();
    // endregion

    // region zapp context
    @Nullable
    public String getOpenChatAppContext(@NonNull ZmChatAppModel model) {
        if (!isInitialized()) {
            LogHelper.logWarning(TAG, "invoke doGetOpenChatAppContext before bindZappUIToZapp");
            return null;
        }

        // The model's generic fields carry chat app data under other names: the chat title holds
        // the app id, the root URL the action target, the tab name the session id, and so on down
        // the list.
        String zoomappId = model.getChatTitle();
        String targetUrl = model.getRootUrl();
        String sourceName = model.getSourceName();
        // A full-screen model gives app environment 12, otherwise 11; the PMC branch below can
        // still replace it.
        int appEnv = model.isFullScreen() ? 12 : 11;
        String sessionId = model.getTabName();

        IMeetingChatService meetingChatService
                ;
        boolean isZoomMeetPmc = BusinessAppManager.getInstance().isPmcEnabled();
        // With PMC enabled the session id and environment are overridden: the session id comes
        // from the meeting chat service's channel id, or becomes empty when that service or id is
        // missing, and the environment becomes 36.
        if (isZoomMeetPmc) {
            meetingChatService = ServiceLocator.getService(IMeetingChatService.class);
            sessionId = StringUtils.emptyIfNull(meetingChatService != null ? meetingChatService.getZoomMeetPMCChannelID() : "");
            LogHelper.logError(TAG, "doGetOpenChatAppContext: sessionId = " + sessionId);
            appEnv = 36;
        }

        String messageId = model.getShortTitle();
        String threadId = model.getBottomText();
        String triggerId = model.getWebTitle();
        int openSrc = model.getPageType();
        String openSrcStr = model.getSubTitle();

        // These four strings are optional, so null becomes an empty string; protobuf builder
        // setters throw on null.
        String messageHash = StringUtils.emptyIfNull(model.getShareText());
        String botMessageId = StringUtils.emptyIfNull(model.getShareLink());
        String allowedDomains = StringUtils.emptyIfNull(model.getCoverUrl());
        String isInternalAppWithZapLaunch = StringUtils.emptyIfNull(model.getIconUrl());
        long appFeatures = model.getDurationMs();

        // Required fields are checked only after the PMC override, so with PMC on the session id
        // is never null here, since it was made empty instead.
        if (zoomappId == null || sourceName == null || sessionId == null || messageId == null || threadId == null || targetUrl == null) {
            return null;
        }

        if (openSrcStr == null) {
            openSrcStr = "";
        }

        ZappProtos.OpenChatAppContext.Builder openChatAppContextBuilder =
                ZappProtos.OpenChatAppContext.newBuilder()
                        .setZoomappId(zoomappId)
                        .setTargetUrl(sourceName)
                        .setAppEnv(appEnv)
                        .setSessionId(sessionId)
                        .setMessageId(messageId)
                        .setThreadId(threadId)
                        .setOpenSrc(openSrc)
                        .setActionId(targetUrl)
                        .setOpenSrcStrVal(openSrcStr)
                        .setMessageHash(messageHash)
                        .setBotMessageId(botMessageId)
                        .setAllowedDomains(allowedDomains)
                        .setIsInternalAppWithZapLaunch(isInternalAppWithZapLaunch)
                        .setAppFeatures(appFeatures);
        // The trigger id is set only when present, because the builder rejects null and the field
        // can be left unset.
        if (triggerId != null) {
            openChatAppContextBuilder.setTriggerId(triggerId);
        }
        ZappProtos.OpenChatAppContext openChatAppContext = openChatAppContextBuilder.build();
        // The built message is serialized and handed to native code, whose returned string,
        // possibly null, is returned as is.
        return doGetOpenChatAppContextImpl(openChatAppContext.toByteArray());
    }

    @Nullable
    public String getOpenChatAppContext(@NonNull ZmChatAppModel.Data data) {
        if (!isInitialized()) {
            LogHelper.logWarning(TAG, "invoke doGetOpenChatAppContext before bindZappUIToZapp");
            return null;
        }

        String zoomappId = data.appId;
        String targetUrl = data.actionId;
        // Unlike the model overload, this one also sends the action, empty when null, and requires
        // the URL rather than the source name.
        String sourceName = StringUtils.emptyIfNull(data.action);
        String url = data.url;

        // A group chat gives environment 12, otherwise 11, before the same PMC override as the
        // other overload.
        int appEnv = data.isGroup ? 12
                : 11;
        String sessionId = data.sessionId;

        boolean isZoomMeetPmc = BusinessAppManager.getInstance().isPmcEnabled();
        if (isZoomMeetPmc) {
            IMeetingChatService meetingChatService = ServiceLocator.getService(IMeetingChatService.class);
            sessionId = StringUtils.emptyIfNull(meetingChatService != null ? meetingChatService.getZoomMeetPMCChannelID() : "");
            LogHelper.logError(TAG, "doGetOpenChatAppContext: sessionId = " + sessionId);
            appEnv = 36;
        }

        String messageId = data.messageId;
        String threadId = data.threadId;
        String triggerId = data.triggerId;
        String unfurlingExt = data.unfurlingExt;
        int openSrc = data.openSrc;
        String openSrcStr = data.openSrcStr;

        String messageHash = StringUtils.emptyIfNull(data.messageHash);
        String botMessageId = StringUtils.emptyIfNull(data.botMessageId);
        String allowedDomains = StringUtils.emptyIfNull(data.allowedDomains);
        String isInternalAppWithZapLaunch = StringUtils.emptyIfNull(data.isInternalAppWithZapLaunch);
        long appFeatures = data.appFeature;

        if (zoomappId == null || url == null || sessionId == null || messageId == null
                || threadId == null || targetUrl == null) {
            return null;
        }

        if (openSrcStr == null) {
            openSrcStr = "";
        }

        ZappProtos.OpenChatAppContext.Builder openChatAppContextBuilder =
                ZappProtos.OpenChatAppContext.newBuilder()
                        .setZoomappId(zoomappId)
                        .setTargetUrl(url)
                        .setAppEnv(appEnv)
                        .setSessionId(sessionId)
                        .setMessageId(messageId)
                        .setThreadId(threadId)
                        .setOpenSrc(openSrc)
                        .setActionId(targetUrl)
                        .setAction(sourceName)
                        .setOpenSrcStrVal(openSrcStr)
                        .setMessageHash(messageHash)
                        .setBotMessageId(botMessageId)
                        .setAllowedDomains(allowedDomains)
                        .setIsInternalAppWithZapLaunch(isInternalAppWithZapLaunch)
                        .setAppFeatures(appFeatures);
        if (triggerId != null) {
            openChatAppContextBuilder.setTriggerId(triggerId);
        }
        // TextUtils.isEmpty is true for null as well as an empty string, so the unfurling
        // extension is sent only when it has content.
        if (!TextUtils.isEmpty(unfurlingExt)) {
            openChatAppContextBuilder.setUnfurlingExt(unfurlingExt);
        }
        ZappProtos.OpenChatAppContext openChatAppContext = openChatAppContextBuilder.build();
        return doGetOpenChatAppContextImpl(openChatAppContext.toByteArray());
    }

    @Nullable
    private native String doGetOpenChatAppContextImpl(@Nullable byte[] bs);
    // endregion
}
