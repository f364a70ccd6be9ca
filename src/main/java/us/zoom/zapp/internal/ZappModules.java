/*
 * Looks up the zapp internal services registered with ServiceLocator and reaches the module each
 * one holds, giving the conference side a VideoZappModule and the pt side a ChatZappModule. Each
 * module getter goes through findModule, which logs and returns null when the service is absent or
 * is not a ZmAbsZappInternalServiceImpl, so every caller must handle null. The base-zapp getters
 * go one step further and return the module's app as a FeatureListener. getOpenContextClassName
 * separately maps a message type to the name of the fragment or dialog class that shows that
 * context.
 */
package us.zoom.zapp.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.zapp.ZmAbsZappInternalServiceImpl;
import us.zoom.zapp.chatapp.ZappChatAppDialog;
import us.zoom.zapp.chatapp.smartsummary.SmartSummaryFragment;
import us.zoom.zapp.chatapp.videoapp.VideoAppDialog;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.module.ChatZappModule;
import us.zoom.zapp.module.VideoZappModule;
import us.zoom.zapp.module.ZappAppHolder;
import us.zoom.zapp.onzoom.ZmOnZoomFragment;
import us.zoom.zapp.phoneapp.sms.PhoneSmsSummaryFragment;
import us.zoom.zapp.sidecar.SidecarDialogFragment;
import us.zoom.zapp.workspace.ZmWorkspaceFragment;

public final class ZappModules {

    @Nullable
    private static ZappAppHolder findModule(Class<? extends IZmZappInternalService> serviceClass) {
        IZmZappInternalService zmZappInternalService = ServiceLocator.getService(serviceClass);
        if (!(zmZappInternalService instanceof ZmAbsZappInternalServiceImpl)) {
            ErrorReporter.logNullPointer("getCurModule");
            return null;
        }

        return ((ZmAbsZappInternalServiceImpl) zmZappInternalService).getModule();
    }

    @Nullable
    public static VideoZappModule getConfModule() {
        return (VideoZappModule) findModule(IZmZappInternalConfService.class);
    }

    @NonNull
    public static String getOpenContextClassName(@NonNull ZmZappMsgType msgType) {
        // Matching is by ordinal, so each branch compares enum positions; any type not listed,
        // such as one that is not an open-context message, falls through to the sidecar class.
        if (msgType.ordinal() == ZmZappMsgType.OPEN_SIDECAR_CONTEXT.ordinal()) {
            return SidecarDialogFragment.class.getName();
        } else if (msgType.ordinal() == ZmZappMsgType.OPEN_WORKSPACE_CONTEXT.ordinal()) {
            return ZmWorkspaceFragment.class.getName();
        } else if (msgType.ordinal() == ZmZappMsgType.OPEN_CHATAPP_CONTEXT.ordinal()) {
            return ZappChatAppDialog.class.getName();
        } else if (msgType.ordinal() == ZmZappMsgType.OPEN_LOBBY_CONTEXT.ordinal()) {
            return ZmOnZoomFragment.class.getName();
        } else if (msgType.ordinal() == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal()) {
            return SmartSummaryFragment.class.getName();
        } else if (msgType.ordinal() == ZmZappMsgType.OPEN_PHONE_APP_SMS_SUMMARY.ordinal()) {
            return PhoneSmsSummaryFragment.class.getName();
        } else if (msgType.ordinal() == ZmZappMsgType.OPEN_CHAT_VIDEO_APP.ordinal()) {
            return VideoAppDialog.class.getName();
        } else {
            return SidecarDialogFragment.class.getName();
        }
    }

    @Nullable
    public static FeatureListener getConfBaseZapp() {
        // A null from findModule is logged a second time here before returning null; otherwise the
        // app held by the module is returned.
        ZappAppHolder zappAppHolder = (VideoZappModule) findModule(IZmZappInternalConfService.class);
        if (zappAppHolder == null) {
            ErrorReporter.logNullPointer("getBaseZapp");
            return null;
        }

        return zappAppHolder.getApp();
    }

    @Nullable
    public static ChatZappModule getPtModule() {
        return (ChatZappModule) findModule(IZmZappInternalPtService.class);
    }

    @Nullable
    public static FeatureListener getPtBaseZapp() {
        ZappAppHolder zappAppHolder = (ChatZappModule) findModule(IZmZappInternalPtService.class);
        if (zappAppHolder == null) {
            ErrorReporter.logNullPointer("getBaseZapp");
            return null;
        }

        return zappAppHolder.getApp();
    }
}
