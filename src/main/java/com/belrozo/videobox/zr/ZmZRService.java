/*
 * Handles the phone side of pairing with a meeting room. The room engine calls the onShow… and on…
 * callbacks, and each one either shows a dialog, toast or waiting sheet on whichever ZMActivity is
 * in front, or forwards to the ZRController singleton, which holds the paired room and its
 * listeners. The only state kept here is mState, the stage of room detection, and the one
 * in-meeting error dialog. A QR pairing runs startScanQRCodeFragment or scanQRCode, and then
 * handleScanResult sets the stage and hands the scan to PairZRResultJump. Most UI callbacks skip
 * their work when no activity is in front.
 */
package com.belrozo.videobox.zr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.model.parceable.ConfJoinParams;
import com.belrozo.videobox.conference.ui.dialog.NamePasscodeDialog;
import com.belrozo.videobox.qrbiz.jumpcore.PairZRResultJump;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.internal.MeetingStateHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.ZSpacesHelper;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;
import us.zoom.zspaces.view.ZRCFragment;
import us.zoom.zspaces.widget.WaitingDialogHelper;

/**
 * The meeting rooms pairing module: shows the UI the room-control engine asks for, scans pairing QR codes, and
 * keeps where detecting a room stands; the paired room itself is read from ZRController.
 */
@ZmRoute(group = "zr", path = "/zr/ZmZRService", name = "IZmZRService")
public class ZmZRService implements IZmZRService {
    private static final String TAG = "ZmZRService";
    private static final String MODULE_NAME = "zr";
    /**
     * Passed to sinkShowQRCode as the scan's request code. handleScanResult accepts only results
     * that carry this code and treats any other as a cancel, which resets mState.
     */
    private static final int REQUEST_CODE_QR_SCAN = 1000;
    /**
     * Passed along for the permission request that sinkShowQRCode may make; handleScanResult never
     * checks this code.
     */
    private static final int REQUEST_CODE_QR_PERMISSION = 2006;

    /**
     * Stage of room detection. startScanQRCodeFragment moves it to Detecting_By_QRCode, and
     * handleScanResult moves it to Detected_By_QRCode or back to Normal. resetState, onUnpair and
     * a shown QR parse alert return it to Normal. No method here sets Detected_By_UltraSound; only
     * resetPairState reads it.
     */
    @NonNull
    private ZRDetectState mState = ZRDetectState.Normal;
    /**
     * The in-meeting error alert now on screen, kept so the next onShowZRInMeetingError call can
     * dismiss it first; null when none is shown.
     */
    @Nullable
    private ZMAlertDialog mInMeetingErrorDialog;

    @Override
    public void addDetectZoomRoomListener(@NonNull ZoomRoomListener listener) {
        // ZRController holds the listeners; this service keeps no list of its own.
        ZRController.getInstance().addListener(listener);
    }

    @Override
    public void removeDetectZoomRoomListener(@NonNull ZoomRoomListener listener) {
        ZRController.getInstance().removeListener(listener);
    }

    @Override
    public void resetState() {
        // Unlike resetPairState, this clears any stage, including a QR scan in progress.
        mState = ZRDetectState.Normal;
    }

    @NonNull
    @Override
    public ZRDetectState getState() {
        return mState;
    }

    @Override
    public void resetPairState() {
        // Only an ultrasound detection is cleared, so a QR stage such as Detecting_By_QRCode
        // survives this call.
        if (mState == ZRDetectState.Detected_By_UltraSound) {
            mState = ZRDetectState.Normal;
        }
    }

    @Override
    public boolean hasPairedZRInfo() {
        // Pairing is judged by ZRController holding room info, not by mState.
        return ZRController.getInstance().getPairedRoomInfo() != null;
    }

    @NonNull
    @Override
    public byte[] getDetectedResponseWithLatestShareCodeAndRoomJidBytes() {
        // Returns ZRController's paired room info bytes as they are.
        return ZRController.getInstance().getPairedRoomInfoBytes();
    }

    @Override
    public boolean isAppInBackground() {
        return !MeetingStateHelper.isAppInForeground();
    }

    @Override
    public void startScanQRCodeFragment() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // The stage moves to Detecting_By_QRCode only when the scanner can be opened; with no
        // activity in front nothing changes.
        if (activity != null) {
            mState = ZRDetectState.Detecting_By_QRCode;
            ZSpacesHelper.startScanQRCodeFragment(activity);
        }
    }

    @Override
    public void scanQRCodeFromConf() {
        // The in-meeting entry point opens the same scanner from the front activity.
        startScanQRCodeFragment();
    }

    @Override
    public boolean scanQRCode(@NonNull FragmentActivity activity, @NonNull Fragment fragment) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        // Returns false without touching mState when the main service is not registered or the
        // fragment is not attached.
        if (mainService == null || !fragment.isAdded()) {
            return false;
        }
        // Starts the scanner from the fragment with REQUEST_CODE_QR_SCAN, so handleScanResult can
        // recognize the result by that code.
        mainService.sinkShowQRCode(fragment, REQUEST_CODE_QR_SCAN, false, REQUEST_CODE_QR_PERMISSION);
        return true;
    }

    @Override
    public void handleScanResult(@NonNull Fragment fragment, int requestCode, int resultCode, @Nullable Intent data) {
        // A result for another request, a cancelled scan or a missing intent all count as no room
        // found and reset the stage. Example: requestCode 1000 with RESULT_CANCELED goes to
        // Normal.
        if (requestCode != REQUEST_CODE_QR_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            mState = ZRDetectState.Normal;
            return;
        }
        mState = ZRDetectState.Detected_By_QRCode;
        // The scan's intent is handed whole to PairZRResultJump, launched from the same fragment.
        PairZRResultJump.create().launch(fragment, data);
    }

    @Override
    public void onShowJoinFromRoomInProgressUI(boolean show) {
        // Shares showWaitingUI with onShowWaitingPairingUI, so both calls drive the one
        // pairing-in-progress dialog.
        showWaitingUI(show);
    }

    @Override
    public void onShowJoinFromRoomOnlyError(int result) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            // The engine's result code is formatted into the message.
            DialogUtils.showAlert(activity, null, activity.getString(R.string.zm_zr_join_from_room_only_error_912001, result));
        }
    }

    @Override
    public void onShowZRInMeetingError(boolean isShow) {
        // Any earlier alert is dismissed first, so a hide request or a repeated show never leaves
        // two alerts on screen.
        if (mInMeetingErrorDialog != null) {
            mInMeetingErrorDialog.dismiss();
            mInMeetingErrorDialog = null;
        }
        if (isShow) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null) {
                // Only this alert is stored. With no activity in front the field stays null after
                // the dismiss above.
                mInMeetingErrorDialog = DialogUtils.showAlert(activity, null,
                        activity.getString(R.string.zm_zr_in_meeting_error_912001));
            }
        }
    }

    @Override
    public void onShowZRJoinMeetingError(int platformError, int climError) {
        // The waiting dialog is dismissed even when no activity is in front to show the error.
        WaitingDialogHelper.getInstance().dismiss();
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            DialogUtils.showAlert(activity, null,
                    activity.getString(R.string.zm_zr_join_meeting_error_912001, platformError, climError));
        }
    }

    @Override
    public void onShowWaitingPairingUI(boolean show, int type) {
        // type is ignored; every kind of pairing wait shows the same dialog.
        showWaitingUI(show);
    }

    @Override
    public void onShowStayConnectAlert(@Nullable String msg) {
        // Null or empty messages show nothing.
        if (StringUtils.isEmptyOrNull(msg)) {
            return;
        }
        DialogUtils.showAlert(ZMActivity.getFrontActivity(), null, msg);
    }

    @Override
    public void onShowParseQRCodeAlert(@Nullable String title, @Nullable String message, @NonNull String dialogTag) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // The alert, and the reset of mState to Normal, happen only when an activity is in front
        // and the message is not empty; dialogTag is not used.
        if (activity == null || StringUtils.isEmptyOrNull(message)) {
            return;
        }
        mState = ZRDetectState.Normal;
        DialogUtils.showAlert(activity, title, message);
    }

    @Override
    public void onShowLocalAssetsUI(boolean show, @Nullable String assetsPath, int assetsType) {
        // A null asset path goes through StringUtils.safeString before it reaches ZSpacesHelper.
        ZSpacesHelper.showLocalAssets(ZMActivity.getFrontActivity(), show, StringUtils.safeString(assetsPath), assetsType);
    }

    @Override
    public void showInputMeetingPasswordUI(@NonNull FragmentManager fragmentManager, boolean isNeedErrorTip) {
        ZRMeetingPasswordDialog.show(fragmentManager, isNeedErrorTip);
    }

    @Override
    public void onPairStatusChanged(int status) {
        // status is ignored. Pair status changes and room info updates both just tell ZRController
        // that the detected room changed.
        ZRController.getInstance().onDetectZoomRoomStateChange();
    }

    @Override
    public void onUnpair(@Nullable String msg) {
        // The detection stage and the room-control fragment are cleared first, then the engine's
        // message is toasted if there is one, and ZRController drops the paired info last.
        mState = ZRDetectState.Normal;
        ZRCFragment.dismissOnUnpair();
        if (!StringUtils.isEmptyOrNull(msg)) {
            ToastUtils.show(msg);
        }
        ZRController.getInstance().onPairedZRInfoCleared();
    }

    @Override
    public void onUpdateRoomInfo(@Nullable byte[] data) {
        ZRController.getInstance().onDetectZoomRoomStateChange();
    }

    @Override
    public void onClaimAssetsOwnerShipResult(@Nullable String header, @Nullable String desc) {
        DialogUtils.showAlert(ZMActivity.getFrontActivity(), header, desc);
    }

    @Override
    public void onSaveWBConsent(@Nullable String roomName, @Nullable String docId) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // Without a document id there is nothing to open, so no consent dialog appears.
        if (activity == null || StringUtils.isEmptyOrNull(docId)) {
            return;
        }
        // A null room name goes through safeString into the message. On OK the captured docId is
        // opened through ZRController; cancel does nothing.
        DialogUtils.showDialog(activity, null,
                activity.getString(R.string.zm_zr_save_wb_consent_912001, StringUtils.safeString(roomName)),
                android.R.string.ok, android.R.string.cancel, true,
                (dialog, which) -> ZRController.getInstance().openWhiteboard(docId, null, true), null);
    }

    @Override
    public void onSaveWBResult(@Nullable String header, @Nullable String desc) {
        DialogUtils.showAlert(ZMActivity.getFrontActivity(), header, desc);
    }

    @Override
    public void onOpenWBResult(@Nullable String whiteboardName) {
        // The whiteboard name itself is the toast text; an empty name shows nothing.
        if (!StringUtils.isEmptyOrNull(whiteboardName)) {
            ToastUtils.show(whiteboardName);
        }
    }

    @Override
    public void onOpenZoomAppsFailed(@Nullable String appId, @Nullable String appName, boolean inMeeting, int errCode) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            // Falls back to the app id when the name is null or empty. Example: appName null and
            // appId "x1" give the toast name "x1".
            String name = StringUtils.isEmptyOrNull(appName) ? StringUtils.safeString(appId) : appName;
            ToastUtils.show(activity.getString(R.string.zm_zr_open_zoom_apps_failed_912001, name, errCode));
        }
    }

    /**
     * Hiding works with no activity; showing needs the front activity's fragment manager.
     */
    private void showWaitingUI(boolean show) {
        if (!show) {
            WaitingDialogHelper.getInstance().dismiss();
            return;
        }
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The tag lookup keeps repeated show requests from stacking a second waiting dialog.
        if (fragmentManager.findFragmentByTag(WaitingDialogHelper.TAG) == null) {
            WaitingDialogHelper.show(R.string.zm_zmc_pair_in_progress_833821, false, fragmentManager,
                    WaitingDialogHelper.TAG);
        }
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // This module supplies no ModuleLifecycle for any mainboard type.
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        // Matches the "zr" group in the class's route.
        return MODULE_NAME;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
        // Bridge messages are only logged, never acted on.
        ZMLog.d(TAG, "onMessageReceived() called with: message = [" + message + "]");
    }

    /** Asks for the password of the meeting the paired room joins; the answer goes to the room engine. */
    public static class ZRMeetingPasswordDialog extends NamePasscodeDialog {
        /**
         * Used both to show the dialog and to find an existing one, so at most one is added per
         * fragment manager.
         */
        private static final String DIALOG_TAG = "ZRMeetingPasswordDialog";

        public static void show(@NonNull FragmentManager fragmentManager, boolean isNeedErrorTip) {
            if (fragmentManager.findFragmentByTag(DIALOG_TAG) != null) {
                return;
            }
            ConfJoinParams params = new ConfJoinParams();
            // Only the password field is shown. isNeedErrorTip marks the last password as wrong,
            // both in the params and in the retry flag.
            params.setShowPassword(true);
            params.setShowScreenName(false);
            params.setIncorrectPassword(isNeedErrorTip);
            Bundle args = new Bundle();
            // The keys come from NamePasscodeDialog, which reads these arguments.
            args.putParcelable(NAME_PASSCODE_KEY, params);
            args.putBoolean(JOIN_FROM_ROOM_ONLY_KEY, true);
            args.putBoolean(WRONG_AND_RETRY_KEY, isNeedErrorTip);
            ZRMeetingPasswordDialog dialog = new ZRMeetingPasswordDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, DIALOG_TAG);
        }

        @Override
        public void onPasswordSubmitted(@Nullable String password, @Nullable String screenName) {
            // The screen name is ignored, since show hides its field; only the password reaches
            // ZMSpacesZRMgr.
            ZMSpacesZRMgr.getInstance().enterMeetingPassword(true, password);
        }
    }
}
