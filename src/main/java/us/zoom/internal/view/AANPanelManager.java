/*
 * Drives a bottom sheet that lists conference apps: show() asks the conf app manager for the list
 * and shows a waiting dialog while it loads. The result arrives through a listener and is posted
 * to the main thread. showResult then dismisses the waiting dialog and shows either the access
 * bottom sheet or, when parsing fails, an alert. All state is static: a weak reference to the
 * current activity and one shared listener. Each UI step first checks that activity and stops,
 * clearing the reference, if it is finishing or destroyed.
 */
package us.zoom.internal.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.dialog.BaseAppUsersBottomSheet;
import com.belrozo.videobox.sdk.BottomSheetHelper;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.videomeetings.R;

public class AANPanelManager {
    private static final String TAG = "ZmAppsSignalingPanel";
    /**
     * Bound to the main looper, so list results are handled on the UI thread whatever thread
     * reports them.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so the static field does not keep a closed activity alive.
     */
    private static WeakReference<FragmentActivity> activityRef;
    public static final String WAITING_DIALOG_TAG = "ZmAppsSignalingPanel_WaitingDialog";
    public static final String USERS_BOTTOM_SHEET_TAG = "ZmAppUsersBottomSheet";

    /**
     * Created on the first show() and reused: each show() adds this same instance, and dismiss()
     * removes it.
     */
    private static BottomSheetHelper.ConfAppListener confAppListener;


    public static boolean show(FragmentActivity activity) {
        CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (confAppMgr == null) {
            return false;
        }
        // Each call replaces the activity that later callbacks draw on.
        activityRef = new WeakReference<>(activity);

        if (confAppListener == null) {
            confAppListener = new BottomSheetHelper.SimpleConfAppListener() {
                @Override
                public void onConfAppListResult(boolean success) {
                    postListResult(success);
                }
            };
        }

        BottomSheetHelper.getInstance().addListener(confAppListener);

        // If the request cannot be sent, the result path still runs with success true. It then
        // parses whatever list data is already held and shows the alert if that parse fails.
        if (!confAppMgr.requestConfAppList()) {
            // 拉取应用列表失败
            showResult(true);
        } else {
            //显示等待弹窗
            showWaitingDialog();
        }
        return true;
    }

    public static void onListResult(boolean success) {
        showResult(success);
    }

    /**
     * Unlike onListResult, this defers the work through the main-thread handler, so it can be
     * called off the UI thread.
     */
    public static void postListResult(boolean success) {
        dispatchListResult(success);
    }

    public static void dismiss() {
        BottomSheetHelper.getInstance().removeListener(confAppListener);
        // The listener is removed before this check, so it is unregistered even when there is no
        // live activity to clean up.
        if (isActivityGone()) {
            activityRef = null;
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        if (fragmentManager == null) {
            return;
        }
        dismissWaitingDialog();
        AppsRealTimeAccessBottomSheet.dismiss(fragmentManager);
        BaseAppUsersBottomSheet bottomSheet = (BaseAppUsersBottomSheet) fragmentManager.findFragmentByTag(USERS_BOTTOM_SHEET_TAG);
        if (bottomSheet != null) {
            bottomSheet.dismissAllowingStateLoss();
        }
        activityRef = null;
    }

    private static boolean isActivityGone() {
        Activity activity = getActivity();
        // The local is tested, so the reference cannot clear between the check and its use.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    private static FragmentActivity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    private static void dispatchListResult(final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onListResult(success);
            }
        });
    }

    private static void dismissWaitingDialog() {
        if (isActivityGone()) {
            activityRef = null;
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        if (fragmentManager != null) {
            BaseDialogFragment baseDialog = (BaseDialogFragment) fragmentManager.findFragmentByTag(WAITING_DIALOG_TAG);
            if (baseDialog != null) {
                baseDialog.dismissAllowingStateLoss();
            }
        }
    }

    private static void showResult(boolean success) {
        if (isActivityGone()) {
            activityRef = null;
            return;
        }
        // Stays false, and so leads to the alert, when the result failed or the conf app manager
        // is gone.
        boolean isParseListDataSuccess = false;

        if (success) {
            if (ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr() != null) {
                isParseListDataSuccess = AppListHelper.parseConfAppList(false);
            }
            LogHelper.info(TAG, "Performance, data parse");
        }

        dismissWaitingDialog();
        if (isParseListDataSuccess) {
            AppsRealTimeAccessBottomSheet.show(getActivity().getSupportFragmentManager());
        } else {
            dismissWaitingDialog();
            new ZMAlertDialog.Builder(getActivity())
                    .setMessageResource(R.string.zm_third_app_notice_load_failed_133459)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        }
    }

    private static void showWaitingDialog() {
        if (isActivityGone()) {
            activityRef = null;
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        if (fragmentManager == null) {
            return;
        }

        WaitingDialog baseDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
        // Cancelable lets the user close the dialog, but the listener stays registered and a later
        // result still runs showResult.
        baseDialog.setCancelable(true);
        baseDialog.show(fragmentManager, WAITING_DIALOG_TAG);
    }
}
