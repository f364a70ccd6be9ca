/*
 * Static wrappers that forward meeting whiteboard actions and queries to the IMeetingWebWbService
 * module. Each wrapper looks the service up, either through JbhTimeLauncher.getServiceWithLog with
 * this tag and a label or directly through ServiceLocator, and forwards only if isServiceAvailable
 * accepts it. When the service is absent, void wrappers do nothing, boolean ones return false and
 * getWhiteboardFragment returns null, so callers need no null handling of their own.
 * observeWhiteboard and removeWhiteboardObserver form a pair taking the same activity.
 * isUsingNewWhiteboardWhenSharing is the one query that reads the conference context instead of
 * the service, and updateIconVisibility touches only the view it is given.
 */
package com.belrozo.videobox.utils;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.JbhTimeLauncher;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.webwb.IMeetingWebWbService;

public class MeetingWebWhiteboardUtils {
    private static final String TAG = "ZmCommonMeetingWebWbUtils";

    /**
     * Returns what MeetingCommonUtils.requireNotNull reports for the service, with the caller's
     * label passed along. Every wrapper forwards only when this is true.
     */
    private static <T> boolean isServiceAvailable(@Nullable T service, @Nullable String functionName) {
        return MeetingCommonUtils.requireNotNull(service, functionName);
    }

    /**
     * The status map is handed to the service as given, alongside the context, which may be null.
     */
    public static void loadConfModule(@Nullable Object confContext, @NonNull HashMap<String, Object> processedConfStatus) {
        IMeetingWebWbService service = (IMeetingWebWbService) JbhTimeLauncher.getServiceWithLog(TAG, "loadConfModule",
                new Object[0], IMeetingWebWbService.class);
        if (isServiceAvailable(service, "loadConfModule")) {
            service.loadConfModule(confContext, processedConfStatus);
        }
    }

    /**
     * The async choice is passed straight through to the service.
     */
    public static void stopCloudWhiteboardAndUi(boolean isStoppedAsync) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "stopCloudWhiteboardAndUI")) {
            service.stopCloudWhiteboardAndUI(isStoppedAsync);
        }
    }

    /**
     * Maps to the service's onClickOpenDashboard; a null activity is forwarded as is.
     */
    public static void showDashboard(@Nullable FragmentActivity activity) {
        IMeetingWebWbService service = (IMeetingWebWbService) JbhTimeLauncher.getServiceWithLog(TAG, "showDashboard",
                new Object[0], IMeetingWebWbService.class);
        if (isServiceAvailable(service, "showDashboard")) {
            service.onClickOpenDashboard(activity);
        }
    }

    /**
     * The label and the service call use the short form initConfUICmdToModel, not this method's
     * name.
     */
    public static void initConfUiCommandToModel(@Nullable Object confContext) {
        IMeetingWebWbService service = (IMeetingWebWbService) JbhTimeLauncher.getServiceWithLog(TAG, "initConfUICmdToModel",
                new Object[0], IMeetingWebWbService.class);
        if (isServiceAvailable(service, "initConfUICmdToModel")) {
            service.initConfUICmdToModel(confContext);
        }
    }

    public static void onShareWhiteboardPermissionChanged(@Nullable FragmentActivity activity) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "onShareWhiteboardPermissionChanged")) {
            service.onShareWebWBPermissionChanged(activity);
        }
    }

    public static boolean isSharingCloudWhiteboard() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "isSharingCloudWhiteboard")) {
            return service.isSharingCloudWhiteboard();
        }
        return false;
    }

    public static boolean shouldBlockWebWb() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "shouldBlockWebWb")) {
            return service.shouldBlockWebWb();
        }
        return false;
    }

    public static boolean isCloudWhiteboardSupported() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "isCloudWhiteboardSupported")) {
            return service.isCloudWhiteboardSupported();
        }
        return false;
    }

    /**
     * Call removeWhiteboardObserver with the same activity to undo this registration.
     */
    public static void observeWhiteboard(@NonNull FragmentActivity activity) {
        IMeetingWebWbService service = (IMeetingWebWbService) JbhTimeLauncher.getServiceWithLog(TAG, "observe",
                new Object[0], IMeetingWebWbService.class);
        if (isServiceAvailable(service, "observe")) {
            service.observe(activity);
        }
    }

    public static boolean canCreateWebViewWhiteboard() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "canCreateWebViewWhiteboard")) {
            return service.canCreateWebViewWhiteboard();
        }
        return false;
    }

    public static boolean canStopCloudDocument() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "canStopCloudDocument")) {
            return service.canStopCloudDocument();
        }
        return false;
    }

    public static boolean isSharingActive() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "isSharingActive")) {
            return service.isSharingActive();
        }
        return false;
    }

    /**
     * The label and the service method are both named onShareStatusStatusChangedInForeground.
     */
    public static void onShareStatusChangedInForeground(@NonNull FragmentActivity activity) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "onShareStatusStatusChangedInForeground")) {
            service.onShareStatusStatusChangedInForeground(activity);
        }
    }

    public static void onShareStatusChanged() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "onShareStatusStatusChanged")) {
            service.onShareStatusStatusChanged();
        }
    }

    /**
     * Null means either no service or no fragment from the service; callers cannot tell which.
     */
    @Nullable
    public static Fragment getWhiteboardFragment() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "getWhiteBoardFragment")) {
            return service.getWhiteboardFragment();
        }
        return null;
    }

    public static void removeWhiteboardObserver(@NonNull FragmentActivity activity) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "removeObserve")) {
            service.removeObserve(activity);
        }
    }

    public static void setIsVideoOnBeforeShare(boolean isVideoOnBeforeShare) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "setIsVideoOnBeforeShare")) {
            service.setIsVideoOnBeforeShare(isVideoOnBeforeShare);
        }
    }

    public static boolean isPresentingWhiteboard() {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "isPresentingWhiteboard")) {
            return service.isPresentingWhiteboard();
        }
        return false;
    }

    /**
     * A null conference context gives false; otherwise the context's screen-share setting is
     * logged and returned.
     */
    public static boolean isUsingNewWhiteboardWhenSharing() {
        IDefaultConfContext defaultConfContext = ConfContextProvider.getConfContext(TAG, "isShareCloudWhiteboardDefault ",
                new Object[0]);
        if (defaultConfContext == null) return false;
        boolean isUsingWebWhiteboard = defaultConfContext.isUsingNewWhiteboardWhenScreenShare();
        LogHelper.info(TAG, MessageFormatHelper.join("isShareCloudWhiteboardDefault == ", isUsingWebWhiteboard));
        return isUsingWebWhiteboard;
    }

    /**
     * Logged under the label onClickShareWebViewWhiteboard, while the service call is
     * startWebWBFromShare.
     */
    public static void startWebWbFromShare(@NonNull FragmentActivity activity) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "onClickShareWebViewWhiteboard")) {
            service.startWebWBFromShare(activity);
        }
    }

    public static void showExpandButton(@Nullable ImageView expandButton, boolean isCloudDocShow) {
        IMeetingWebWbService service = ServiceLocator.getService(IMeetingWebWbService.class);
        if (isServiceAvailable(service, "showExpandBtn")) {
            service.showExpandBtn(expandButton, isCloudDocShow);
        }
    }

    /** The toolbar icon shows while the toolbar shows. */
    public static void updateIconVisibility(@Nullable android.view.View icon, boolean toolbarVisible) {
        // A null icon is ignored. GONE, unlike INVISIBLE, also frees the icon's layout space while
        // the toolbar is hidden.
        if (icon != null) {
            icon.setVisibility(toolbarVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
