/*
 * Bridges a native room-pairing layer and the Android UI through a lazily created singleton. The
 * on* callback methods log, localize string keys through ZSpacesHelper and pass the result to an
 * IZmZRService. They find that service through ServiceLocator or JbhTimeLauncher, and drop the
 * event without error when it or the front activity is missing. Calls into native go through
 * public wrappers around private native methods. Most wrappers return false, null or nothing until
 * init has stored the process type and set isInitialized. The static shouldShowWaitingUI mirrors
 * the last waiting-pairing request.
 */
package us.zoom.zspaces.jni;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.zspaces.ZSpacesHelper;
import us.zoom.zspaces.model.ZMPairButtonRes;
import us.zoom.zspaces.view.ZRCFragment;
import us.zoom.zspaces.widget.WaitingDialogHelper;

public class ZMSpacesZRMgr {
    private static final String TAG = "ZMSpacesZRMgr";

    /**
     * Updated on every onShowWaitingPairingUI call before the service lookup, so it holds the
     * latest requested state even when no IZmZRService is found.
     */
    public static boolean shouldShowWaitingUI = false;

    /**
     * Request code for the RECORD_AUDIO request in onRequestUltrasoundPermission, so that result
     * can be told apart from other permission requests.
     */
    private static final int PERMISSION_REQUEST_DETECT_ZR_BY_AUDIO = 1004;

    /**
     * Fixed dialog tag built from TAG, handed to the service with each QR parse alert.
     */
    private static final String DIALOG_TAG_PARSE_QR_CODE_ALERT = TAG + "_DIALOG_TAG_PARSE_QR_CODE_ALERT";

    private static ZMSpacesZRMgr instance;

    /**
     * Set to true by init; until then every method guarded by it returns early, and its native
     * call is skipped.
     */
    private boolean isInitialized = false;

    /**
     * Assigned by init; it stays 0 until then, so isInPT reports true and onScanQRCode does not
     * take the in-conference branch.
     */
    private int mProcType = 0;

    /**
     * Synchronized so concurrent first calls create a single instance; the instance fields
     * themselves are read and written without locking.
     */
    public static synchronized ZMSpacesZRMgr getInstance() {
        if (instance == null) {
            instance = new ZMSpacesZRMgr();
        }
        return instance;
    }

    /**
     * Starts the QR code scanning screen through IZmZRService
     */
    public static void startScanQRCodeUI() {
        // A null service means the scan screen is simply not started.
        IZmZRService iZmZRService =
                ServiceLocator.getService(
                        IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.startScanQRCodeFragment();
    }

    /**
     * Forwards the join-from-room progress state to IZmZRService
     */
    public static void notifyJoinFromRoomInProgressUI(boolean show) {
        IZmZRService iZmZRService =
                ServiceLocator.getService(
                        IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowJoinFromRoomInProgressUI(show);
    }

    /**
     * Determine whether the process type is PT
     */
    public boolean isInPT() {
        // Any other process type, such as 1 which onScanQRCode routes to the conference UI,
        // reports false.
        return mProcType == 0;
    }

    public void initialize(int procType) {}

    /**
     * Determine if the voice detection permission is granted
     */
    public boolean isUltrasoundPermissionAssigned() {
        // With no front activity there is no context to ask, so the permission counts as not
        // granted.
        Context context = ZMActivity.getFrontActivity();
        if (context == null) {
            return false;
        }
        int permission;
        try {
            // Checks RECORD_AUDIO for this app's own pid and uid; any throwable from the check is
            // treated as not granted.
            permission = context.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid());
        } catch (Throwable ignored) {
            return false;
        }
        LogHelper.info(TAG, "isUltrasoundPermissionAssigned " + permission);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * ZR cancels connection callback
     */
    public void onCancelPair() {
        WaitingDialogHelper.getInstance().dismiss();
    }

    /**
     * ZR cancel conference callback
     */
    public void onCancelJoinMeeting() {
        WaitingDialogHelper.getInstance().dismiss();
    }

    /**
     * ZR join meeting in progress callback
     */
    public void onZRJoinMeetingInProgress() {
        WaitingDialogHelper.getInstance().dismiss();
    }

    /**
     * Displays the title and content of an alert dialog
     *
     * @param headerA title key
     * @param descA content key
     * @param isSuccessOnZR whether the operation succeeded on ZR
     * @param failedAssetsAmount the failed assets count
     * @param failedAssetsFlag the failed assets mask
     */
    public void onClaimAssetsOwnerShipResult(String headerA, String descA, boolean isSuccessOnZR, int failedAssetsAmount, int failedAssetsFlag) {
        LogHelper.info(TAG, "onClaimAssetsOwnerShipResult " + "isSuccessOnZR: " + isSuccessOnZR + ", failedAssetsAmount:" + failedAssetsAmount
                + ", failedAssetsFlag:" + failedAssetsFlag);
        String header;
        String desc;

        if (isSuccessOnZR) {
            // Zero or fewer failed assets means full success: only descA is localized and shown as
            // a long toast (held in header), headerA is ignored and no dialog follows.
            if (failedAssetsAmount < 1) {
                header = ZSpacesHelper.getLocalizedString(descA);
                if (!StringUtils.isEmptyOrNull(header)) {
                    ToastUtils.show(header, Toast.LENGTH_LONG);
                }
                return;
            }else if (failedAssetsAmount == 1) {
                String assetName = ZSpacesHelper.getSummaryText(failedAssetsFlag, false);
                header = ZSpacesHelper.getLocalizedFormat(headerA, assetName);
                desc = ZSpacesHelper.getLocalizedFormat(descA, assetName, assetName);
            } else {
                // Two or more failures: the summaries joined from the count and the flag mask fill
                // descA's single argument, while headerA is localized without formatting.
                String summaries = ZSpacesHelper.joinStringResources(failedAssetsAmount, failedAssetsFlag);
                header = ZSpacesHelper.getLocalizedString(headerA);
                desc = ZSpacesHelper.getLocalizedFormat(descA, summaries);
            }

        } else {
            // A failure that has only a description is shown as a toast instead of a dialog; if
            // the description localizes to empty, nothing is shown.
            if (StringUtils.isEmptyOrNull(headerA) && !StringUtils.isEmptyOrNull(descA)) {
                desc = ZSpacesHelper.getLocalizedString(descA);
                if (!StringUtils.isEmptyOrNull(desc)) {
                    ToastUtils.show(desc, Toast.LENGTH_LONG);
                }
                return;
            }

            // Every other failure localizes both keys as they are, empty ones included, and
            // continues to the dialog.
            header = ZSpacesHelper.getLocalizedString(headerA);
            desc = ZSpacesHelper.getLocalizedString(descA);
        }

        // Every path that reaches this point hands header and desc to the service; without a
        // service the result is dropped.
        IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }

        iZmZRService.onClaimAssetsOwnerShipResult(header, desc);
    }

    /**
     * ZR displays a notification of participation error
     */
    public void onShowZRInMeetingError(boolean isShow) {
        // This lookup passes TAG, an event message and an empty argument array along with the
        // service class; a null result drops the event.
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "onShowZRInMeetingError start: " + isShow, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowZRInMeetingError(isShow);
    }

    /**
     * ZR error callback during conference connection
     */
    public void onShowZRJoinMeetingError(int platformError, int climError) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "onShowZRJoinMeetingError start: " + platformError + " errorCode： " + climError, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowZRJoinMeetingError(platformError, climError);
    }

    /**
     * Unpair callback
     */
    public void onUnpair(int reason, String msg) {
        // The reason code is only part of the lookup message; the service receives just msg.
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "onUnpair code: " + reason, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onUnpair(msg);
    }

    /**
     * Pair status change callback
     */
    public void onPairStatusChanged(int status) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "OnPairStatusChanged status: " + status, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onPairStatusChanged(status);
    }

    /**
     * Whiteboard save consent callback
     */
    public void onSaveWBConsent(String roomName, String docId) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "OnSaveWBConsent roomName: " + roomName + ", docId:" + docId, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onSaveWBConsent(roomName, docId);
    }

    /**
     * Callback of the result of saving the whiteboard
     *
     * @param isSuccess whether saving succeeded
     */
    public void onSaveWBResult(String headerA, String descA, boolean isSuccess, String roomName, String docId) {
        LogHelper.info(TAG, "OnSaveWBResult isSuccess: " + isSuccess + ", roomName:" + roomName + ", docId:" + docId);

        // The header is always localized plainly. On success, descA is a format key filled with
        // roomName; on failure, it is localized as it is.
        String header = ZSpacesHelper.getLocalizedString(headerA);
        String desc;
        if (isSuccess) {
            desc = ZSpacesHelper.getLocalizedFormat(descA, roomName);
        } else {
            desc = ZSpacesHelper.getLocalizedString(descA);
        }

        IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }

        iZmZRService.onSaveWBResult(header, desc);
    }

    /**
     * Results of opening the whiteboard
     *
     * @param isSuccess whether the result is formatted into the message
     */
    public void onOpenWBResult(String roomName, int roomId, boolean isSuccess) {
        // Only roomId is logged, not roomName or isSuccess.
        LogHelper.info(TAG, "OnOpenWBResult result: " + roomId);
        String whiteboardName;
        if (isSuccess) {
            // On success, roomName is treated as a format key and filled with roomId; on failure,
            // it is only localized.
            whiteboardName = ZSpacesHelper.getLocalizedFormat(roomName, roomId);
        } else {
            whiteboardName = ZSpacesHelper.getLocalizedString(roomName);
        }

        IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onOpenWBResult(whiteboardName);
    }

    /**
     * Room info update callback
     *
     * @param data raw room info data
     */
    public void onUpdateRoomInfo(byte[] data) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "onUpdateRoomInfo", new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }

        iZmZRService.onUpdateRoomInfo(data);
    }

    /**
     * Shows or hides the local assets UI
     *
     * @param show true display; false Close
     */
    public void onShowLocalAssetsUI(boolean show, String assetsPath, int assetsType) {
        LogHelper.info(TAG, "onShowLocalAssetsUI show: " + show + ", assetsPath: " + assetsPath);
        // With no front activity, the request is answered as a block decision instead: show=true
        // reports blocked=true and show=false reports false. That report has no effect before
        // init.
        if (ZMActivity.getFrontActivity() == null) {
            LogHelper.warn(TAG, "onShowLocalAssetsUI frontActivity is null");
            this.onLocalAssetsBlocked(show);
            return;
        }

        IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowLocalAssetsUI(show, assetsPath, assetsType);
    }

    /**
     * Confirm blocked status of the local assets
     *
     * @param blocked true is blocked; false is not blocked
     */
    public void onLocalAssetsBlocked(boolean blocked) {
        if (!isInitialized) {
            return;
        }
        // Sets the fragment's pending-dismiss mark to the same value before the native side is
        // told.
        ZRCFragment.markPendingDismiss(blocked);
        this.onLocalAssetsBlockedImpl(blocked);
    }

    /**
     * Sound wave detection permission callback
     */
    public void onRequestUltrasoundPermissionDone(boolean isGrant) {
        if (!isInitialized) {
            return;
        }
        this.onRequestUltrasoundPermissionDoneImpl(isGrant);
    }

    /**
     * Sound wave detection permission request
     */
    public void onRequestUltrasoundPermission() {
        LogHelper.info(TAG, "onRequestUltrasoundPermission");
        // Without a front activity, no permission request is made.
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        activity.zm_requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, PERMISSION_REQUEST_DETECT_ZR_BY_AUDIO);
    }

    /**
     * Shows the QR code parse alert
     * @param titleA title
     * @param msgA description
     */
    public void onShowParseQRCodeAlert(String titleA, String msgA) {
        LogHelper.info(TAG, "onShowParseQRCodeAlert");
        // An empty message key suppresses the alert. The title is optional and stays "" when
        // titleA is empty.
        if (StringUtils.isEmptyOrNull(msgA)) {
            return;
        }

        String message = ZSpacesHelper.getLocalizedString(msgA);
        String title = "";
        if (!StringUtils.isEmptyOrNull(titleA)) {
            title = ZSpacesHelper.getLocalizedString(titleA);
        }

        // The strings are already localized at this point, but the alert is dropped when no
        // activity is in front.
        if (ZMActivity.getFrontActivity() == null) {
            return;
        }
        IZmZRService iZmZRService =
                ServiceLocator.getService(
                        IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowParseQRCodeAlert(title, message, DIALOG_TAG_PARSE_QR_CODE_ALERT);
    }

    /**
     * QR code scan request; in the conference process it is handled by the conference UI
     */
    public void onScanQRCode() {
        LogHelper.info(TAG, "onScanQRCode");
        // Process type 1 hands scanning to the conference UI. The return keeps the regular scan
        // screen from opening as well, even when no service is found.
        if (mProcType == 1) {
            IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
            if (iZmZRService != null) {
                iZmZRService.scanQRCodeFromConf();
            }
            return;
        }
        // Every other process type, including 0 before init, opens the scan screen through
        // runWhenReady.
        ZSpacesHelper.runWhenReady(() -> startScanQRCodeUI());
    }

    /**
     * Pop-up reminder
     *
     * @param msgA description
     */
    public void onShowStayConnectAlert(String msgA) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "onShowStayConnectAlert", new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }

        iZmZRService.onShowStayConnectAlert(msgA);
    }

    /**
     * Display and close the connection prompt
     */
    public void onShowWaitingPairingUI(boolean show, int type) {
        LogHelper.info(TAG, "onShowWaitingPairingUI show: " + show);
        shouldShowWaitingUI = show;
        IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowWaitingPairingUI(show, type);
    }

    /**
     * Join-from-room-only error callback
     */
    public void onShowJoinFromRoomOnlyError(int result) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG, "onShowJoinFromRoomOnlyError result: " + result, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onShowJoinFromRoomOnlyError(result);
    }

    /**
     * The current ZR is being conference
     *
     * @param show true Start conference notification; false cancel Conference notification;
     */
    public void onShowJoinFromRoomInProgressUI(boolean show) {
        LogHelper.info(TAG, "onShowJoinFromRoomInProgressUI show: " + show);
        // The UI update is deferred through runWhenReady, the same way onScanQRCode defers the
        // scan screen.
        ZSpacesHelper.runWhenReady(() -> notifyJoinFromRoomInProgressUI(show));
    }

    /**
     * Conference password interface instance
     *
     * @param showInputView true display; false undisplay
     * @param isNeedErrorTip true Error prompt; false other prompts
     */
    public void onShowInputMeetingPasswordUI(boolean showInputView, boolean isNeedErrorTip) {
        LogHelper.info(TAG, "onShowInputMeetingPasswordUI show: " + showInputView);
        // Only the show case does anything; showInputView=false neither hides nor changes any UI.
        if (showInputView) {
            FragmentActivity frontActivity = ZMActivity.getFrontActivity();
            if (frontActivity == null) {
                return;
            }
            IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
            if (iZmZRService == null) {
                return;
            }
            iZmZRService.showInputMeetingPasswordUI(frontActivity.getSupportFragmentManager(), isNeedErrorTip);
        }
    }

    /**
     * Only logs the verify meeting password request
     */
    public void onShowVerifyMeetingPasswordUI(boolean showVerifyView) {
        LogHelper.info(TAG, "onShowVerifyMeetingPasswordUI show: " + showVerifyView);
    }

    /**
     * Resize web view
     */
    public void onResizeContentSize(String webViewId, int contentWidth, int contentHeight) {
        LogHelper.info(TAG, "OnResizeContentSize webViewId: " + webViewId + ", width: " + contentWidth + ", height: " + contentHeight);
        FragmentActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null) {
            return;
        }

        // Requires both a front activity and a pair fragment in its fragment manager; contentWidth
        // is logged but only the height is applied.
        ZRCFragment pairFragment = ZSpacesHelper.findPairFragment(frontActivity.getSupportFragmentManager());
        if (pairFragment == null) {
            return;
        }

        pairFragment.updateHeight(webViewId, contentHeight);
    }

    /**
     * Opening a Zoom app failed
     */
    public void onOpenZoomAppsFailed(String appId, String appName, boolean inMeeting, int errCode) {
        IZmZRService iZmZRService = (IZmZRService) JbhTimeLauncher.getServiceWithLog(TAG,
                "OnOpenZoomAppsFailed appId: " + appId + ", appName:" + appName + ", inInMeeting:" + inMeeting
                        + ", errorCode:" + errCode, new Object[0], IZmZRService.class);
        if (iZmZRService == null) {
            return;
        }
        iZmZRService.onOpenZoomAppsFailed(appId, appName, inMeeting, errCode);
    }

    private native boolean clickPairButtonImpl(boolean isCallMethod, int pairCheckReason);

    public boolean clickPairButton(boolean isCallMethod, int pairCheckReason) {
        // Like each guarded wrapper below, this returns the neutral value (false, null or nothing)
        // before init without calling native.
        if (!isInitialized) {
            return false;
        }
        return clickPairButtonImpl(isCallMethod, pairCheckReason);
    }

    private native byte[] getPairButtonResImpl();

    public ZMPairButtonRes getPairButtonRes() {
        if (!isInitialized) {
            return null;
        }
        // The native side returns raw bytes; ZSpacesHelper.parsePairButtonRes turns them into the
        // result object.
        return ZSpacesHelper.parsePairButtonRes(getPairButtonResImpl());
    }

    private native boolean cancelPairImpl();

    public boolean cancelPair() {
        if (!isInitialized) {
            return false;
        }
        return cancelPairImpl();
    }


    private native boolean cancelJoinMeetingImpl();

    public boolean cancelJoinMeeting() {
        if (!isInitialized) {
            return false;
        }
        return cancelJoinMeetingImpl();
    }

    private native boolean enterMeetingPasswordImpl(boolean success, String pwd);

    /**
     * The success flag and the password are passed to native unchanged.
     */
    public boolean enterMeetingPassword(boolean success, String pwd) {
        if (!isInitialized) {
            return false;
        }
        return enterMeetingPasswordImpl(success, pwd);
    }

    private native boolean declineClaimAssetsImpl();

    public boolean declineClaimAssets() {
        if (!isInitialized) {
            return false;
        }
        return declineClaimAssetsImpl();
    }

    /**
     * Conference Initializer
     */
    private native void nativeInitImpl(int startMode);

    private native void onLocalAssetsBlockedImpl(boolean blocked);

    private native void onRequestUltrasoundPermissionDoneImpl(boolean isGrant);

    private native boolean unpairImpl();

    private native boolean scanQRCodeImpl(boolean isSupportQRCodePair, String from, String code);

    private native void addWebViewImpl(String webViewId);

    private native void removeWebViewImpl(String webViewId);

    private native void nativeUnInitImpl();

    /**
     * mProcType is stored before native init runs. isInitialized becomes true only after
     * nativeInitImpl returns, so the guarded wrappers stay closed during native init and stay
     * closed if it throws.
     */
    public void init(int procType) {
        mProcType = procType;
        this.nativeInitImpl(procType);
        isInitialized = true;
    }

    public boolean unpair() {
        if (!isInitialized) {
            return false;
        }
        return unpairImpl();
    }

    public boolean scanQRCode(boolean isSupportQRCodePair, String from, String code) {
        if (!isInitialized) {
            return false;
        }
        return scanQRCodeImpl(isSupportQRCodePair, from, code);
    }

    public void addWebView(String webViewId) {
        if (!isInitialized) {
            return;
        }
        addWebViewImpl(webViewId);
    }

    public void removeWebView(String webViewId) {
        if (!isInitialized) {
            return;
        }
        removeWebViewImpl(webViewId);
    }

    /**
     * Unlike the guarded wrappers, this calls native without checking isInitialized.
     */
    public void unInit() {
        this.nativeUnInitImpl();
    }

    /**
     * A missing service is reported as false, meaning the app is treated as in the foreground.
     */
    public boolean isAppInBackground() {
        IZmZRService iZmZRService = ServiceLocator.getService(IZmZRService.class);
        if (iZmZRService == null) {
            return false;
        }
        return iZmZRService.isAppInBackground();
    }
}
