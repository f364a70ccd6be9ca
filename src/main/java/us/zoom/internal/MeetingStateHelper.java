/*
 * Static holder for meeting-wide SDK state with no instances: the notification handle, the
 * disclaimer banner config, dimension overrides and a map of preload states, all shared across
 * callers. It also starts the preload of the hidden meeting UI and then polls on the main thread
 * every 20 ms until ZappStateUtils reports ready or the timeout runs out; on timeout it clears the
 * application's preloaded flag. The rest are read-only queries for share state, whether the app
 * process is in the foreground, whether the meeting UI is visible, and SDK mode flags.
 */
package us.zoom.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.business.utils.ZappStateUtils;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.DimensionType;
import us.zoom.sdk.DimensionValue;
import us.zoom.sdk.DisclaimerBannerConfig;
import us.zoom.sdk.InMeetingNotificationHandle;

public class MeetingStateHelper {

    private static InMeetingNotificationHandle notificationHandle;
    private static DisclaimerBannerConfig disclaimerBannerConfig;
    public static final String PRESET_VB_PREFIX = "preset_vb_for_sdk_";
    private static final String TAG = "m";
    /**
     * Bound to the main looper, so every polling step of runWhenReady runs on the UI thread
     * whatever thread started it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Plain HashMap with no locking, filled by setDimensionValue; an AAN panel key is never
     * stored, because setDimensionValue saves it under the matching Panel key.
     */
    private static Map<DimensionType, DimensionValue> dimensionValues = new HashMap<>();
    /**
     * Final and handed out as the live map by getPreloadStates, so callers change the shared
     * contents in place.
     */
    private static final Map<String, Pair<Integer, Boolean>> preloadStates =
        new HashMap<>();

    public static InMeetingNotificationHandle getNotificationHandle() {
        return notificationHandle;
    }

    public static void setNotificationHandle(InMeetingNotificationHandle notificationHandle) {
        MeetingStateHelper.notificationHandle = notificationHandle;
    }


    public static void setDisclaimerBannerConfig(DisclaimerBannerConfig disclaimerBannerConfig) {
        MeetingStateHelper.disclaimerBannerConfig = disclaimerBannerConfig;
    }

    public static DisclaimerBannerConfig getDisclaimerBannerConfig() {
        return disclaimerBannerConfig;
    }

    /**
     * Each AANPanel_* key is stored under its Panel_* counterpart, so both kinds of caller set one
     * shared value; for example, setting AANPanel_ContentFontSize and then reading
     * Panel_ContentFontSize gives that value, while reading AANPanel_ContentFontSize gives null. A
     * later put with either key replaces the earlier one.
     */
    public static void setDimensionValue(DimensionType key, DimensionValue dimensionValue) {
        if (key == DimensionType.AANPanel_MainTitleFontSize) {
            key = DimensionType.Panel_MainTitleFontSize;
        } else if (key == DimensionType.AANPanel_SecondTitleFontSize) {
            key = DimensionType.Panel_SecondTitleFontSize;
        } else if (key == DimensionType.AANPanel_ContentFontSize) {
            key = DimensionType.Panel_ContentFontSize;
        } else if (key == DimensionType.AANPanel_LargeIconSize) {
            key = DimensionType.Panel_LargeIconSize;
        } else if (key == DimensionType.AANPanel_SmallIconSize) {
            key = DimensionType.Panel_SmallIconSize;
        }
        dimensionValues.put(key, dimensionValue);
    }

    public static DimensionValue getDimensionValue(DimensionType key) {
        return dimensionValues.get(key);
    }

    @NonNull
    public static Map<String, Pair<Integer, Boolean>> getPreloadStates() {
        return preloadStates;
    }

    /**
     * Polls readiness for up to 2000 ms with an empty task; unlike preloadConfUi it never sets the
     * preloaded flag, but on timeout it still clears it.
     */
    public static void warmUpConfUi() {
        runWhenReady(() -> {
        }, 2000);
    }

    /**
     * 隐藏会议UI初始化
     */
    public static boolean preloadConfUi(Context context, String action) {
        // Empty input is not reported as failure: the method returns true on every path.
        if (context == null || StringUtils.isEmptyOrNull(action)) {
            return true;
        }

        // The flag is set before the URL action is sent, so it is already on while the preload
        // runs; runWhenReady clears it again if readiness never comes.
        VideoBoxApplication.getInstance().setConfUIPreloaded(true);
        ZmMainBoardMgr.getMainboard().notifyUrlAction(action);
        runWhenReady(() -> {
        }, 2000);
        return true;
    }

    // 每20毫秒检查一次，超时后取消会议UI预加载标记
    private static void runWhenReady(Runnable runnable, long timeout) {
        if (ZappStateUtils.isReady()) {
            runnable.run();
            return;
        }
        if (timeout > 0) {
            mainHandler.postDelayed(() -> {
                runDelayed(runnable, timeout - 20);
            }, 20);
        } else {
            VideoBoxApplication.getInstance().setConfUIPreloaded(
                false);
        }
    }

    /**
     * Public entry point into the same polling loop; the delay argument is the remaining timeout,
     * not a one-off wait.
     */
    public static void runDelayed(Runnable runnable, long delay) {
        runWhenReady(runnable, delay);
    }

    /** A share is going on in the meeting: this user shares out or views another's share. */
    public static boolean isSharingActive() {
        us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper share = us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper.getInstance();
        // True when either direction of sharing is active, sending or receiving.
        return share.isSharingOut() || share.isViewingShare();
    }

    public static boolean isAppInForeground() {
        if (VideoBoxApplication.getInstance() == null) {
            return false;
        }
        //判断当前app是否在前台
        ActivityManager am =
            (ActivityManager) VideoBoxApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        if (appProcessInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo rapi : appProcessInfos) {
            // Only the entry whose process name equals this app's package name counts; other
            // processes are skipped.
            if (rapi == null || !rapi.processName.equals(VideoBoxApplication.getInstance().getPackageName())) {
                continue;
            }
            if (rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            // The first matching entry decides: if it is not IMPORTANCE_FOREGROUND, the loop stops
            // and later entries are ignored.
            break;
        }
        return false;
    }

    /**
     * @return sdk当前是否显示会议界面
     */
    public static boolean isMeetingUiVisible() {
        // One-element arrays act as out-parameters for readBoolean; if a read leaves them
        // untouched they stay false.
        boolean[] stateArray = new boolean[1];
        boolean[] visibleUnit = new boolean[1];

        ZoomMeetingSDKMemoryStorageHelper.getInstance().readBoolean(6002, stateArray);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().readBoolean(6003, visibleUnit);

        // Same as stateArray[0] || !visibleUnit[0]: false only when the first flag is off and the
        // second is on, so with both flags off the UI counts as visible.
        return !stateArray[0] && !visibleUnit[0] || stateArray[0];
    }

    public static boolean isCustomizedMeetingUi() {
        if (VideoBoxApplication.getInstance() == null) {
            return false;
        }
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        // All three must hold: SDK mode, visible meeting UI and the
        // "sdk_use_customized_meeting_ui" preference, which defaults to false.
        return AppFlavor.isSDKMode() && isMeetingUiVisible()
            && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false);
    }

    public static boolean isSdkMode() {
        return AppFlavor.isSDKMode();
    }

    /** A custom meeting UI keeps its own meeting notification: the SDK does not remove it. */
    public static boolean shouldKeepMeetingNotification() {
        return AppFlavor.isSDKCustomizeUIMode();
    }
}
