/*
 * Drives the outgoing-call screen. init finds the end-call, name, message, minimize and preview
 * views and observes conference command 8 to refresh the minimize button. updateContent takes
 * UICallConnectInfo from the calling model resolved through AppListHelper, writes the name and
 * avatar into the text view and preview, announces the name for accessibility, sets the message,
 * and re-evaluates the minimize button. The minimize button shows only when every check in
 * canEnterPip2 passes, and tapping it minimizes through AudioStateHelper. uninit releases the
 * preview, clears the calling model and drops the view references.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.ConfDefaultTaskHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.model.CallingViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.UICallConnectInfo;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.newcalling.ZmCallOutPreview;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.SamsungDesktopUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The calling status container, that is the calling view
 */
public class NewCallOutStateContainer extends BaseContainer implements View.OnClickListener {

    /**
     * Serves both as the log tag and as the container name.
     */
    private static final String TAG = "ZmNewCallOutStateContainer";

    @Nullable
    private Button endCallButton;
    @Nullable
    private TextView screenNameView;
    @Nullable
    private TextView messageView;
    @Nullable
    private View minimizeButton;
    @Nullable
    private ZmCallOutPreview previewView;

    @Override
    public void init(@NonNull ViewGroup root) {
        super.init(root);
        LogHelper.info(TAG, "init");
        endCallButton = root.findViewById(R.id.btnEndCall);
        screenNameView = root.findViewById(R.id.txtScreenName);
        messageView = root.findViewById(R.id.txtMsgCalling);
        minimizeButton = root.findViewById(R.id.btnMinimize);
        previewView = root.findViewById(R.id.panelVideoContainer);

        // Only the end-call listener is set here; the minimize listener is attached in
        // updateMinimizeButton, so minimize taps are handled only after the first refresh.
        if (endCallButton != null) {
            endCallButton.setOnClickListener(this);
        }
        // observer the live data
        ZMActivity activity = getActivity();
        // Conference commands are keyed by int code, so the observers go in a SparseArray rather
        // than an enum-keyed map.
        SparseArray<Observer> confCmdObservers = new SparseArray<>();

        // 8: conference ready command
        confCmdObservers.put(8, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogHelper.info(TAG, " CMD_CONF_READY ");
                onConfReady(NewCallOutStateContainer.this);
            }
        });
        liveDataHelper.addConfCmdLiveData(activity, activity, confCmdObservers);
    }

    /**
     * Static bridge from the anonymous observer to the private updateMinimizeButton.
     */
    public static void onConfReady(NewCallOutStateContainer container) {
        container.updateMinimizeButton();
    }

    @Override
    @NonNull
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void uninit() {
        // Makes a repeated uninit a logged no-op instead of releasing and clearing twice.
        if (!isInitialized) {
            LogHelper.warn(TAG, "uninit again");
            return;
        }
        super.uninit();
        // The preview is released before the calling-model lookup, so the release still happens
        // when that lookup fails and uninit returns early.
        if (previewView != null) {
            previewView.release();
            previewView = null;
        }
        ZMActivity activity = getActivity();
        if (activity != null) {
            CallingViewModel callingModel = AppListHelper.getCallingModel(activity);
            if (callingModel == null) {
                ErrorReporter.logNullPointer("uninit");
                return;
            }
            // The calling model is owned outside this container, so it is reset explicitly on
            // teardown.
            callingModel.clear();
        }
        endCallButton = null;
        screenNameView = null;
        messageView = null;
        minimizeButton = null;
    }

    @Override
    public void updateContent() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.logNullPointer("updateUI activity == null");
            return;
        }

        // Every null in the chain from activity to model to connect info ends the update without
        // touching any view.
        CallingViewModel callingModel = AppListHelper.getCallingModel(activity);
        if (callingModel == null) {
            ErrorReporter.logNullPointer("updateUI callingModel==null");
            return;
        }
        LogHelper.info(TAG, "updateUI callingModel=" + callingModel);
        UICallConnectInfo uiCallConnectInfo = callingModel.getCallConnectInfo();
        if (uiCallConnectInfo == null) {
            LogHelper.warn(TAG, "updateUI uiCallConnectInfo is null");
            return;
        }
        LogHelper.warn(TAG, "updateUI uiCallConnectInfo =%s", uiCallConnectInfo.toString());

        if (screenNameView != null) {
            // Name and avatar path both go through getNonNull before they reach the text view and
            // the preview.
            String userName = StringUtils.getNonNull(uiCallConnectInfo.getScreenName());
            screenNameView.setText(userName);
            // The preview is updated only inside the screenNameView check, so a layout without
            // txtScreenName also leaves the preview without name and avatar.
            if (previewView != null) {
                String path = StringUtils.getNonNull(uiCallConnectInfo.getAvatarPath());
                previewView.updateInfo(userName, path);
            }

            // Announce the screen name to the screen reader after a short delay.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                AccessibilityUtils.announceDelayed(screenNameView, 500L);
            }
        }
        // A message id of -1 keeps the previous text; any other value is resolved as a string
        // resource.
        if (messageView != null && uiCallConnectInfo.getCallingMessageId() != -1) {
            messageView.setText(uiCallConnectInfo.getCallingMessageId());
        }
        // Minimize visibility is recomputed on every content refresh as well as when the
        // conference-ready command arrives.
        updateMinimizeButton();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnEndCall) {
            onEndCallClick();
        } else if (id == R.id.btnMinimize) {
            onMinimizeClick();
        }
    }

    private void onEndCallClick() {
        // Without a default conference context there is no host flag to check, so the click is
        // dropped.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return;
        }

        ZMActivity activity = getActivity();
        if (!(activity instanceof ConfActivity)) {
            return;
        }
        ConfActivity confActivity = (ConfActivity) activity;
        // The original host ends the call through endCall; everyone else leaves through leaveCall.
        if (confContext.getOrginalHost()) {
            MeetingCallHelper.endCall(confActivity);
        } else {
            MeetingCallHelper.leaveCall(confActivity);
        }
    }

    /**
     * Casts to Activity for AudioStateHelper.minimize; does nothing when the activity is gone.
     */
    private void onMinimizeClick() {
        ZMActivity activity = getActivity();
        if (activity != null) {
            AudioStateHelper.minimize((Activity) activity);
        }
    }

    /**
     * Returns false at the first check that fails, in this order: picture-in-picture support in
     * the config, the PIP_mode_enabled preference, conf app availability, a recorded default
     * conference task id, the REORDER_TASKS permission, and desktop mode being off. Only when all
     * of them pass does the minimize button become visible.
     */
    private boolean canEnterPip2() {
        if (!ConfigOptionUtils.isPictureInPictureSupported(
                VideoBoxApplication.getNonNullInstance())) {
            LogHelper.info(TAG, "canEnterPip isSupportPip false");
            return false;
        }

        // The preference defaults to true, so if it has never been written, this check passes.
        if (!PreferenceUtil.readBooleanValue("PIP_mode_enabled", true)) {
            LogHelper.info(TAG, "canEnterPip isPipOptionEnabled false");
            return false;
        }

        if (!ConfAppHelper.isConfAppAvailable()) {
            return false;
        }

        if (!ConfDefaultTaskHelper.getInstance().hasConfDefaultTaskId()) {
            LogHelper.info(TAG, "canEnterPip getConfDefaultTaskId false");
            return false;
        }

        if (!PermissionUtils.hasPermission(VideoBoxApplication.getNonNullInstance(), "android.permission.REORDER_TASKS")) {
            LogHelper.info(TAG, "canEnterPip hasPermission REORDER_TASKS false");
            return false;
        }

        if (SamsungDesktopUtils.isSamsungDesktopModeEnabled(VideoBoxApplication.getNonNullInstance())) {
            LogHelper.info(TAG, "canEnterPip: isSamsungDesktopModeEnable true");
            return false;
        }

        return true;
    }

    /**
     * Does nothing when the layout has no btnMinimize. When minimizing is not allowed, the button
     * is made INVISIBLE rather than GONE, so it still takes up its space in the layout.
     */
    private void updateMinimizeButton() {
        if (minimizeButton != null) {
            LogHelper.info(TAG, "updateMinimizeBtn canEnterPip canEnterPip()==" + canEnterPip2());
            minimizeButton.setVisibility(canEnterPip2() ? View.VISIBLE : View.INVISIBLE);
            minimizeButton.setOnClickListener(this);
        }
    }
}
