/*
 * Implements the meeting's web whiteboard service by handing each call to a helper. The conf
 * hooks, loadConfModule and initConfUICmdToModel, each try to set up and register the whiteboard's
 * native sink through a different helper. observe and removeObserve attach an activity to the
 * whiteboard manager and detach it again. The share, dashboard and expand-button calls act on the
 * whiteboard, and the boolean queries read its state from the utility classes. This class holds no
 * state of its own, apart from two constants.
 */
package com.belrozo.videobox.webwb.module;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.launcher.WebWbLauncherIntent;
import com.belrozo.videobox.webwb.launcher.WhiteboardShareLauncherIntent;
import com.belrozo.videobox.webwb.ui.canvas.WbCanvasFragment;
import com.belrozo.videobox.webwb.utils.MeetingWebMeetingUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils;
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;
import com.belrozo.videobox.webwb.utils.WbSpecialCaseManager;

import java.util.HashMap;

import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.webwb.IMeetingWebWbService;

/**
 * The web whiteboard module: each call goes to the whiteboard manager and its helpers.
 */
public class MeetingWebWbServiceImpl implements IMeetingWebWbService {
    /**
     * Used only by the log line in onMessageReceived.
     */
    private static final String TAG = "MeetingWebWbServiceImpl";
    /**
     * The name getModuleName reports, so module lookups find this service under "webwb".
     */
    private static final String MODULE_NAME = "webwb";

    /**
     * Runs when the conf module loads; the helper's name says it only tries to set up the sink.
     * The later hook calls the variant tied to the conf being ready.
     */
    @Override
    public void loadConfModule(@Nullable Object confContext, @NonNull HashMap<String, Object> processedConfStatus) {
        MeetingWebWbUtilsKt.tryInitAndRegisterJniSink();
    }

    @Override
    public void initConfUICmdToModel(@Nullable Object confContext) {
        MeetingWebWbUtilsKt.tryInitAndRegisterJniSinkOnConfReady();
    }

    @Override
    public void observe(@NonNull FragmentActivity activity) {
        WebWbManager.getInstance().addObserver(activity);
    }

    /**
     * Undoes observe, so pass the same activity instance that was given to observe.
     */
    @Override
    public void removeObserve(@NonNull FragmentActivity activity) {
        WebWbManager.getInstance().removeObserver(activity);
    }

    /**
     * The async flag is passed through unchanged; the helper decides how the stop is carried out.
     */
    @Override
    public void stopCloudWhiteboardAndUI(boolean isStoppedAsync) {
        MeetingWebWbUtils.stopCloudWhiteboardAndUi(isStoppedAsync);
    }

    @Override
    public void onClickOpenDashboard(@Nullable FragmentActivity activity) {
        MeetingWebWbUtilsKt.openDashBoard();
    }

    @Override
    public void onShareWebWBPermissionChanged(@Nullable FragmentActivity activity) {
        MeetingWebWbUtils.onShareWebWBPermissionChanged(activity);
    }

    @Override
    public void onShareStatusStatusChangedInForeground(@NonNull FragmentActivity activity) {
        MeetingWebWbUtils.onShareStatusChangedInForeground(activity);
    }

    @Override
    public void onShareStatusStatusChanged() {
        MeetingWebWbUtils.onShareStatusChanged();
    }

    /**
     * Launches the whiteboard with the share launcher's single intent object, so the launch is
     * marked as coming from sharing.
     */
    @Override
    public void startWebWBFromShare(@NonNull FragmentActivity activity) {
        WebWbLauncherIntent.Companion.launchWebWb(WhiteboardShareLauncherIntent.INSTANCE, activity);
    }

    /**
     * A null button is passed on as is; isCloudDocShow sets how the helper shows it.
     */
    @Override
    public void showExpandBtn(@Nullable ImageView expandButton, boolean isCloudDocShow) {
        MeetingWebWbUtils.setExpandButton(expandButton, isCloudDocShow);
    }

    @Override
    public void setIsVideoOnBeforeShare(boolean isVideoOnBeforeShare) {
        MeetingWebMeetingUtils.setVideoOnBeforeShare(isVideoOnBeforeShare);
    }

    @Override
    public boolean isSharingCloudWhiteboard() {
        return MeetingWebWbUtils.isSharingCloudWhiteboard();
    }

    @Override
    public boolean isPresentingWhiteboard() {
        return MeetingWebWbUtils.isPresentingWhiteboard();
    }

    /**
     * Answers from the utils' isSharing check.
     */
    @Override
    public boolean isSharingActive() {
        return MeetingWebWbUtils.isSharing();
    }

    @Override
    public boolean shouldBlockWebWb() {
        return WbSpecialCaseManager.shouldBlockWebWb();
    }

    @Override
    public boolean isCloudWhiteboardSupported() {
        // "Supported" here means whatever isCloudWhiteboardAvailable reports.
        return MeetingWebWbUtils.isCloudWhiteboardAvailable();
    }

    @Override
    public boolean canCreateWebViewWhiteboard() {
        return MeetingWebWbUtilsKt.canCreateWebViewWhiteboard();
    }

    @Override
    public boolean canStopCloudDocument() {
        return MeetingWebWbUtils.canStopCloudDocument();
    }

    /**
     * Builds a new canvas fragment on each call, so it never returns null in spite of the
     * annotation. A caller that needs the same fragment again must keep the instance.
     */
    @Nullable
    @Override
    public Fragment getWhiteboardFragment() {
        return new WbCanvasFragment();
    }

    /**
     * Returns null for every mainboard type, so this service adds no lifecycle module.
     */
    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return MODULE_NAME;
    }

    /**
     * Bridge messages are only logged at debug level; nothing else acts on them.
     */
    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
        ZMLog.d(TAG, "onMessageReceived() called with: message = [" + message + "]");
    }
}
