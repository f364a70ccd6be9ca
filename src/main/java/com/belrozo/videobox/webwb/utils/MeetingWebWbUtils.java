/*
 * Static helpers for the in-meeting cloud whiteboard. They query share state through the native
 * manager, stop shares, keep the canvas-shown flag and last document ID in the manager's data
 * saver, and react to permission and share-status changes by closing dialogs and the dashboard.
 * The queries that read the JNI manager or the data saver return false or null when it is absent.
 * onShareStatusChanged and onShareStatusChangedInForeground work together through the saver's
 * ready flag: the first stops this user's presentation when a breakout share is pending and sets
 * the flag, and the second sees the flag, shows tip 6 and clears it.
 */
package com.belrozo.videobox.webwb.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfSessionHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.dialog.WbOpenTypeActionSheet;
import com.belrozo.videobox.webwb.dialog.WbOpenWhiteboardTipDialog;
import com.belrozo.videobox.webwb.dialog.WbSwitchOldTipDialog;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.launcher.WebWbLauncherIntent;
import com.belrozo.videobox.webwb.ui.dashboard.DashboardFragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * 会议中云白板相关的工具方法
 */
public class MeetingWebWbUtils {

    private static final String TAG = "MeetingWebWbUtils";

    /**
     * Stopping requires some sharing plus either presenting or a host role. For example, if
     * isSharing is true and the user is host but not presenting, the result is true; if the user
     * is neither presenting nor host or co-host, the result is false even while sharing.
     */
    public static boolean canStopCloudDocument() {
        WebWbManager wbMgr = WebWbManager.getInstance();
        MeetingWebWbJniMgr mgr = wbMgr.getJniMgr();
        if (mgr == null) {
            return false;
        }
        boolean bHostCoHost = MeetingCommonUtils.isHostOrCoHost();
        boolean sharingActive = isSharing();
        boolean canStop = sharingActive && (mgr.isPresentingWhiteboard() || bHostCoHost);
        LogHelper.info(TAG, "canStopCloudDocument=%s,sharingActive=%s,hostCoHostBOModerator=%s", canStop, sharingActive, bHostCoHost);
        return canStop;
    }

    /**
     * If this user is presenting, only the active document is stopped and includeOthers is
     * ignored. Otherwise includeOthers chooses stopping all shares. The method returns false when
     * the manager is missing or neither case applies.
     */
    public static boolean stopCloudWhiteboard(boolean includeOthers) {
        LogHelper.info(TAG, MessageFormatHelper.concat("stopCloudWhiteboard, includeOthers=", includeOthers));
        WebWbManager wbMgr = WebWbManager.getInstance();
        MeetingWebWbJniMgr mgr = wbMgr.getJniMgr();
        if (mgr != null) {
            if (mgr.isPresentingWhiteboard()) {
                return mgr.stopShareCloudWhiteboard(mgr.getActiveDocID());
            } else if (includeOthers) {
                return mgr.stopAllCloudWhiteboard();
            }
        }
        return false;
    }

    public static boolean stopCloudWhiteboardAndUi(boolean includeOthers) {
        LogHelper.info(TAG, MessageFormatHelper.concat("stopCloudWhiteboardAndUI, includeOthers=", includeOthers));
        // All three steps run whatever the first returns, so the cloud document UI is hidden and
        // the share UI closed even when nothing was stopped; the result is true only if both the
        // stop and closeShareUi succeed.
        boolean stop = stopCloudWhiteboard(includeOthers);
        onHideCloudDocumentUi();
        boolean stopUi = ConfSessionHelper.closeShareUi();
        return stop && stopUi;
    }

    /**
     * Ignored without a data saver, and isCanvasShown then reports false.
     */
    public static void setCanvasShown(boolean bShow) {
        WebWbManager manager = WebWbManager.getInstance();
        MeetWebDataSaver helper = manager.getWebWbHelper();
        if (helper != null) {
            LogHelper.info(TAG, "setCanvasShown, show=%s", bShow);
            helper.setWbOpened(bShow);
        }
    }

    public static boolean isCanvasShown() {
        WebWbManager manager = WebWbManager.getInstance();
        MeetWebDataSaver helper = manager.getWebWbHelper();
        if (helper == null) {
            return false;
        }
        boolean wbOpened = helper.isWbOpened();
        LogHelper.info(TAG, "isCanvasShown show=%s", wbOpened);
        return wbOpened;
    }

    @Nullable
    public static String getLastDocId() {
        WebWbManager manager = WebWbManager.getInstance();
        MeetWebDataSaver helper = manager.getWebWbHelper();
        if (helper == null) {
            return null;
        }
        String savedPath = helper.getSavedPath();
        LogHelper.info(TAG, "getLastDocId id=%s", savedPath);
        return savedPath;
    }

    public static void setLastDocId(@Nullable String id) {
        WebWbManager manager = WebWbManager.getInstance();
        MeetWebDataSaver helper = manager.getWebWbHelper();
        if (helper != null) {
            LogHelper.info(TAG, "setLastDocId, id=%s", id);
            helper.setSavedPath(id);
        }
    }

    /**
     * Returns early when the cloud whiteboard is off or there is no activity. Host, co-host,
     * breakout moderator or share permission keeps everything open and only closes the tip dialog.
     * For other users, stopping a presentation, closing the dashboard and closing the open-type
     * sheet each set the flag, and tip 7 is shown once if any of them happened.
     */
    public static void onShareWebWBPermissionChanged(@Nullable FragmentActivity activity) {
        LogHelper.info(TAG, "onShareWebWBPermissionChanged() called");
        boolean cloudWbEnabled = isCloudWhiteboardEnabled();
        if (!cloudWbEnabled) {
            LogHelper.info(TAG, "onShareWebWBPermissionChanged() isCloudWhiteboardEnabled=false return");
            return;
        }
        if (activity == null) {
            return;
        }
        // The open-type sheet is closed when a web view whiteboard can no longer be created, and
        // this check runs before the role test, so it applies to privileged users too.
        if (!MeetingWebWbUtilsKt.canCreateWebViewWhiteboard()) {
            WbOpenTypeActionSheet.dismissIfShowing(activity);
        }
        boolean hostCoHostBOModeratorRole = ConfHelper.isHostOrCoHost()
                || MeetingFeatureHelper.isBOModerator()
                || WebWbPermissionChecker.INSTANCE.canShareWhiteboard();
        if (hostCoHostBOModeratorRole) {
            WbOpenWhiteboardTipDialog.dismissIfShowing(activity);
            return;
        }
        //首先判断是否需要停止共享
        boolean isThirdPartSharing = false;
        // isThirdPartSharing only records whether something was stopped or closed; false keeps the
        // other users' shares running.
        if (isPresentingWhiteboard()) {
            stopCloudWhiteboardAndUi(false);
            isThirdPartSharing = true;
        }
        //关闭白板仪表盘
        if (DashboardFragment.dismissDashboard(activity.getSupportFragmentManager())) {
            isThirdPartSharing = true;
        }
        //取消正在打开白板的选择界面
        if (WbOpenTypeActionSheet.dismissIfShowing(activity)) {
            isThirdPartSharing = true;
        }
        //有停止或关闭的内容时提示用户
        if (isThirdPartSharing) {
            WbOpenWhiteboardTipDialog.show(activity, 7);
        }
    }

    /**
     * Does nothing unless a breakout share is pending or the ready flag is set. In either case it
     * closes the dashboard, the open-type sheet and the tip dialog.
     */
    public static void onShareStatusChangedInForeground(@NonNull FragmentActivity activity) {
        LogHelper.info(TAG, "onShareStatusStatusChangedInForeground");
        WebWbManager wbMgr = WebWbManager.getInstance();
        MeetWebDataSaver helper = wbMgr.getWebWbHelper();
        // needStop can be true only when helper is non-null, which is why helper is used without
        // another check below.
        boolean needStop = helper != null && helper.isWbReady();
        if (!WebWbLauncherIntent.Companion.hasShareToBo() && !needStop) {
            return;
        }
        LogHelper.info(TAG, "onShareStatusStatusChangedInForeground() dismiss");
        DashboardFragment.dismissDashboard(activity.getSupportFragmentManager());
        //取消正在打开白板的选择界面
        WbOpenTypeActionSheet.dismissIfShowing(activity);
        WbOpenWhiteboardTipDialog.dismissIfShowing(activity);
        if (needStop) {
            // The flag is cleared after the tip is shown, so tip 6 appears once for each
            // setWbReady(true) from onShareStatusChanged.
            WbOpenWhiteboardTipDialog.show(activity, 6);
            helper.setWbReady(false);
        }
    }

    /**
     * If visible is true, the button gets the down icon and the hide-toolbar description; if
     * false, the up icon and the show-toolbar description.
     */
    public static void setExpandButton(@Nullable ImageView expandBtn, boolean visible) {
        if (expandBtn == null) {
            return;
        }
        Context context = expandBtn.getContext();
        if (context == null) {
            return;
        }
        LogHelper.info(TAG, "showExpandBtn=%S", visible);
        expandBtn.setImageResource(visible ? R.drawable.zm_ic_down : R.drawable.zm_ic_up);
        expandBtn.setContentDescription(
                context.getString(visible ? R.string.zm_whiteboard_accessibility_hide_meeting_toolbar_289013
                        : R.string.zm_whiteboard_accessibility_show_meeting_toolbar_289013));
    }

    public static void dismissDialogs(@Nullable FragmentActivity activity) {
        WbSwitchOldTipDialog.dismissIfShowing(activity);
        //取消正在打开白板的选择界面
        WbOpenTypeActionSheet.dismissIfShowing(activity);
    }

    public static boolean isCloudWhiteboardEnabled() {
        return ConfInstMgr.getInstance().getDefaultConfInst().isCloudWhiteboardEnabled();
    }

    //是否可以打开云白板
    public static boolean isCloudWhiteboardAvailable() {
        // All three must hold: the meeting enables the cloud whiteboard, it is not disabled in the
        // meeting, and the special-case manager does not block it.
        return isCloudWhiteboardEnabled() && !MeetingWebWbUtilsKt.isDisableInMeetingWhiteboard()
                && !WbSpecialCaseManager.shouldBlockWebWb();
    }

    //是否正在分享白板
    public static boolean isPresentingWhiteboard() {
        WebWbManager manager = WebWbManager.getInstance();
        MeetingWebWbJniMgr jniMgr = manager.getJniMgr();
        if (jniMgr == null) {
            return false;
        }
        // A block from the special-case manager overrides the native presenting state.
        if (WbSpecialCaseManager.shouldBlockWebWb()) {
            LogHelper.info(TAG, "isPresentingWhiteboard, blockWebWb is true, so return false");
            return false;
        }
        return jniMgr.isPresentingWhiteboard();
    }

    public static boolean isSharing() {
        WebWbManager manager = WebWbManager.getInstance();
        MeetingWebWbJniMgr jniMgr = manager.getJniMgr();
        if (jniMgr == null) {
            return false;
        }
        // True when the cloud whiteboard is sharing or the canvas is marked shown. A missing JNI
        // manager still gives false, even when the canvas flag is set.
        return isSharingCloudWhiteboard() || isCanvasShown();
    }

    public static boolean isSharingCloudWhiteboard() {
        WebWbManager manager = WebWbManager.getInstance();
        MeetingWebWbJniMgr jniMgr = manager.getJniMgr();
        if (jniMgr == null) {
            return false;
        }
        if (WbSpecialCaseManager.shouldBlockWebWb()) {
            LogHelper.info(TAG, "isSharingCloudWhiteboard, blockWebWb is true, so return false");
            return false;
        }

        // Only empty active and expected IDs together with no presentation give false. For
        // example, an empty active ID with a non-empty expected ID still counts as sharing.
        boolean result = true;
        if (StringUtils.isEmptyOrNull(jniMgr.getActiveDocID())
                && StringUtils.isEmptyOrNull(jniMgr.getExpectDocID())
                && !jniMgr.isPresentingWhiteboard()) {
            result = false;
        }
        LogHelper.info(TAG, MessageFormatHelper.concat("isSharingCloudWhiteboard result=", result));
        return result;
    }

    //隐藏云文档界面
    private static void onHideCloudDocumentUi() {
        LogHelper.info(TAG, "onHideCloudDocumentUI");
        ConfSessionHelper.hideCloudDocumentUi();
    }

    //判断是否需要停止分享
    public static void onShareStatusChanged() {
        LogHelper.info(TAG, "onShareStatusStatusChanged");
        // Acts only when a breakout share is pending and this user is presenting. Passing false
        // stops only this user's share, and the ready flag is set so that the foreground handler
        // later closes the dashboard and shows tip 6.
        if (WebWbLauncherIntent.Companion.hasShareToBo() && isPresentingWhiteboard()) {
            stopCloudWhiteboardAndUi(false);
            WebWbManager wbMgr = WebWbManager.getInstance();
            MeetWebDataSaver helper = wbMgr.getWebWbHelper();
            if (helper != null) {
                helper.setWbReady(true);
            }
        }
    }
}
