/*
 * Shows the minimized meeting as a floating overlay window added through WindowManager, with one
 * video unit: the first share source if there is one, else an attendee or active-speaker unit.
 * requestShowMiniMeeting checks overlay permission and either shows the window at once or opens
 * the system settings screen with request code 1100, and onOverlayPermissionResult then calls
 * showMiniMeeting. While shown, conference and share listeners registered in updateVideoUnits
 * rebuild or clear the unit. Dragging moves the window within screen bounds and stores the
 * position in windowX/windowY for the next show, and a single tap returns to the meeting.
 * dismissMiniMeeting either just hides the view or removes it and drops the view, context,
 * activity and listeners.
 */
package us.zoom.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeContextHolder;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.MiniMeetingController;
import com.belrozo.videobox.sdk.UiDelegateListener;
import com.belrozo.videobox.sdk.UiDelegateRegistry;

import java.util.List;

import us.zoom.amdroidlib.util.AndroidAppUtil;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.helper.MeetingEventHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.WindowTypeUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.sdk.CustomizedMiniMeetingViewSize;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MinMeetingView;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class MiniMeetingManager implements MiniMeetingController {

    private static MiniMeetingManager instance;

    private WindowManager windowManager;
    private ViewGroup rootView;
    private GestureDetector gestureDetector;
    private int windowWidth;
    private int windowHeight;
    /**
     * Size and margin defaults in dp; each use converts them to pixels with UiUtils.dpToPx.
     */
    final int defaultWidth = 120;
    final int defaultHeight = 180;
    final int defaultTopMargin = 45;
    final int defaultMargin = 20;
    /**
     * Raw screen coordinates of the last touch event handled, reset after every move so each
     * ACTION_MOVE adds only the movement since the one before.
     */
    private int touchDownX;
    private int touchDownY;
    private int statusBarHeight;
    private int screenWidth;
    private int screenHeight;
    /**
     * Last window position in pixels; both zero means "not placed yet" to updateWindowSize.
     */
    private int windowX;
    private int windowY;
    /**
     * Set just before a permission-result show; the next dismissMiniMeeting call only clears it
     * and returns.
     */
    private boolean permissionRequested = false;
    private MobileRTCVideoUnitRenderInfo renderInfo;

    private CustomizedMiniMeetingViewSize customViewSize;
    private MinMeetingView minMeetingView;
    private View waitingTitleView;
    private Context appContext;

    private MiniMeetingManager() {
    }

    public static MiniMeetingManager getInstance() {
        if (instance == null) {
            synchronized (MiniMeetingManager.class) {
                if (instance == null) {
                    instance = new MiniMeetingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only a ZMActivity is accepted; any other activity returns at once and shows nothing.
     */
    public void showMiniMeeting(Activity activity, boolean needRefreshVideo) {
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        this.activity = (ZMActivity) activity;
        // When the meeting activity is not active and the meeting helper reports that video should
        // resume, own video is restarted before the window appears.
        if (!this.activity.isActive() && MeetingEventHelper.getInstance().shouldResumeVideo()) {
            VideoStatusMgr.getInstance().checkAndResumeMyVideo(activity);
        }

        MeetingUiConfigManager.getInstance().setMiniMeetingShown(true);

        appContext = activity.getApplicationContext();
        screenWidth = UiUtils.getScreenWidth(appContext);
        screenHeight = UiUtils.getScreenHeight(appContext);
        // Size and position are recomputed only when needRefreshVideo is true; otherwise the last
        // values are kept.
        updateWindowSize(appContext, needRefreshVideo);
        if (windowManager == null) {
            windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        }

        // The layout is inflated once and reused on later shows until a full dismiss sets rootView
        // to null.
        if (rootView == null) {
            rootView =
                    (ViewGroup) LayoutInflater.from(appContext)
                            .inflate(R.layout.zm_sdk_mini_meeting_window, null);
            minMeetingView = (MinMeetingView) rootView.findViewById(R.id.bigVideoView);
            waitingTitleView = rootView.findViewById(R.id.txtWaitingTitle);

            renderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
            renderInfo.is_border_visible = true;
            gestureDetector = new GestureDetector(appContext, new TapGestureListener());

            rootView.setOnTouchListener(touchListener);
        }
        // A view hidden by dismissMiniMeeting(false) is still attached, so reshowing only makes it
        // visible again instead of adding it twice.
        if (!rootView.isAttachedToWindow()) {
            windowManager.addView(rootView, createLayoutParams(appContext));
        }
        rootView.setVisibility(View.VISIBLE);
        // Passing true makes a share unit, if any, appear after a 500 ms delay (see
        // updateVideoUnits).
        refreshVideoUnits(true);

        // Without a registered delegate, the meeting task is sent to the back so the overlay stays
        // over other apps.
        if (needRefreshVideo) {
            UiDelegateListener uiDelegate = UiDelegateRegistry.getInstance().getListener();
            if (uiDelegate != null) {
                uiDelegate.afterMeetingMinimized(activity);
            } else {
                activity.moveTaskToBack(true);
            }
        }
    }

    private void refreshVideoUnits(boolean ignoreCheckVideoStatus) {
        updateVideoUnits(ignoreCheckVideoStatus, 0L);
    }

    /**
     * Custom size takes priority over the default; the default branch also places the window near
     * the top-right corner when it has no position yet.
     */
    private void updateWindowSize(Context context, boolean needUpdateSize) {
        if (!needUpdateSize) {
            return;
        }
        if (context != null) {
            if (customViewSize != null) {
                windowWidth = UiUtils.dpToPx(context, customViewSize.getWidth());
                windowHeight = UiUtils.dpToPx(context, customViewSize.getHeight());
            } else {
                windowWidth = UiUtils.dpToPx(context, defaultWidth);
                windowHeight = UiUtils.dpToPx(context, defaultHeight);
                // Both coordinates zero means no position yet, so a dragged position survives reshows.
                // For example, at 1080 px wide and density 3: width 360 px, margin 60 px, x = 660,
                // y = 135.
                if (windowX == 0 && windowY == 0) {
                    windowX =
                            context.getResources().getDisplayMetrics().widthPixels
                                    - windowWidth
                                    - UiUtils.dpToPx(context, defaultMargin);
                    windowY = UiUtils.dpToPx(context, defaultTopMargin);
                }
            }
            // Guards against a custom size of zero or less by going back to the default width or
            // height.
            if (windowWidth <= 0) {
                windowWidth = UiUtils.dpToPx(context, defaultWidth);
            }
            if (windowHeight <= 0) {
                windowHeight = UiUtils.dpToPx(context, defaultHeight);
            }
            // Keeps the window's top edge at or below the status bar.
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            if (windowY < statusBarHeight) {
                windowY = statusBarHeight;
            }
        }
    }

    /**
     * With needFinishActivity false the window is only hidden and stays attached; with true it is
     * removed and all held references and listeners are dropped.
     */
    @Override
    public void dismissMiniMeeting( boolean needFinishActivity) {
        if (rootView == null
                || windowManager == null
                || minMeetingView == null
                || permissionRequested) {
            // Clears the one-shot flag so only the first dismiss after a permission-result show is
            // skipped.
            permissionRequested = false;
            return;
        }

        ZMActivity activity = this.activity;
        if (activity == null) {
            return;
        }

        // When the meeting activity is not active, whether own video is started is saved in shared
        // storage for the switch case.
        if (!activity.isActive()) {
            ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .setVideoStoppedForSwitchCase(ZmVideoMultiInstHelper.isMyVideoStarted());
        }

        MeetingUiConfigManager.getInstance().setMiniMeetingShown(false);
        MobileRTCVideoViewManager videoViewManager = minMeetingView.getVideoViewMgr();
        if (videoViewManager != null) {
            videoViewManager.removeAllVideoUnits();
        }
        if (!needFinishActivity) {
            rootView.setVisibility(View.GONE);
            return;
        }

        // Exceptions from removeView, for example when the view is no longer attached, are
        // swallowed so the cleanup below always runs.
        try {
            windowManager.removeView(rootView);
        } catch (Exception ignored) {
        }

        // Nulling rootView makes the next showMiniMeeting inflate a new layout.
        rootView = null;
        minMeetingView = null;
        appContext = null;
        this.activity = null;
        SDKConfUIEventHandler.getInstance().removeListener(confUiListener);
        SDKShareUIEventHandler.getInstance().removeListener(shareUiListener);
    }

    @Override
    public void backToMeeting() {
        // appContext is null after a full dismiss or conference event 1, and then nothing is
        // reopened, but the window is still torn down.
        if (appContext != null) {
            MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
            meetingService.returnToMeeting(appContext);
        }
        dismissMiniMeeting(true);
    }

    private WindowManager.LayoutParams createLayoutParams(@NonNull Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Uses the system-alert type when overlay permission is granted, else the toast type;
        // WindowTypeUtils may map either one to another type.
        if (Settings.canDrawOverlays(context)) {
            layoutParams.type = WindowTypeUtils.getWindowType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        } else {
            layoutParams.type = WindowTypeUtils.getWindowType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        // Not focusable, so key input still goes to the app underneath.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.x = windowX;
        if (windowY < statusBarHeight) {
            layoutParams.y = statusBarHeight;
        } else {
            layoutParams.y = windowY;
        }
        layoutParams.height = windowHeight;
        layoutParams.width = windowWidth;
        // Top-left gravity makes x and y absolute pixel offsets from the top-left of the screen,
        // matching how the drag code clamps them.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        return layoutParams;
    }

    private ZMActivity activity = null;

    /**
     * Clears and rebuilds the single unit on each call; it also hides the waiting title that
     * resetVideoView shows.
     */
    private void updateVideoUnits(boolean ignoreCheckVideoStatus, long shareUnitId) {
        MobileRTCVideoViewManager manager = minMeetingView.getVideoViewMgr();
        if (manager == null) {
            return;
        }
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
        SDKShareUIEventHandler.getInstance().addListener(shareUiListener);
        manager.removeAllVideoUnits();
        if (waitingTitleView != null) {
            waitingTitleView.setVisibility(View.GONE);
        }

        // Zero means no source was given, so the first source of the first sharing user is used;
        // if there is none, the main video unit is shown.
        if (shareUnitId == 0) {
            List<Long> sharingList = ZoomMeetingSDKShareHelper.getInstance().getSharingUserList();
            if (sharingList != null && !sharingList.isEmpty()) {
                long[] unitIds =
                        ZoomMeetingSDKShareHelper.getInstance()
                                .getShareSourceIdsByUser(sharingList.get(0));
                if (unitIds != null && unitIds.length > 0) {
                    shareUnitId = unitIds[0];
                }
            }
        }

        if (shareUnitId > 0) {
            final long id = shareUnitId;
            int delay = 0;
            // Only calls from showMiniMeeting pass true, which delays adding the share unit by 500
            // ms; share events add it right away.
            if (ignoreCheckVideoStatus) {
                delay = 500;
            }
            mainHandler.postDelayed(() -> manager.addShareVideoUnit(id, renderInfo), delay);
        } else {
            // Removes any old share unit before showing the main video unit in its place.
            minMeetingView.getVideoViewMgr().removeShareVideoUnit();
            addMainVideoUnit(manager);
        }
        minMeetingView.onResume();
    }

    /**
     * Ignores share events after a full dismiss, when the view and window manager are gone.
     */
    private void refreshShareUnit(long shareUnitId) {
        if (rootView == null
                || windowManager == null
                || minMeetingView == null) {
            return;
        }
        updateVideoUnits(false, shareUnitId);
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener =
            new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
                @Override
                public boolean onConfStatusChanged2(int event, long none) {
                    switch (event) {
                        case 1:
                            appContext = null;
                            break;
                        case 45:
                            if (none != 1) {
                                break;
                            }
                            resetVideoView();
                            break;
                        default:
                    }
                    return super.onConfStatusChanged2(event, none);
                }

                @Override
                public boolean onUserEvent(int type, long node, long id, int reason) {
                    // Each user event rebuilds the unit; for type 0 in silent mode the rebuilt
                    // view is then cleared again to show the waiting title.
                    refreshVideoUnits(false);

                    if (type == 0) {
                        CmmConfContext context =
                                CompanionModeContextHolder.getCurrentConfContext();
                        if (context != null && context.inSilentMode()) {
                            resetVideoView();
                        }
                    }
                    return super.onUserEvent(type, node, id, reason);
                }
            };

    final SDKShareUIEventHandler.SimpleSDKShareUIEventListener shareUiListener =
            new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
                @Override
                public void OnNewShareSourceViewable(long sourceId) {
                    // Shows the newly viewable source directly, skipping the lookup in
                    // updateVideoUnits.
                    refreshShareUnit(sourceId);
                }

                @Override
                public void OnShareSourceClosed(long sourceId) {
                    // Passes share id 0, so the unit is rebuilt from whatever is still being
                    // shared, or from main video.
                    refreshVideoUnits(false);
                }
            };

    /**
     * Removes every unit and shows the waiting title, leaving the window empty until the next
     * rebuild.
     */
    private void resetVideoView() {
        MobileRTCVideoViewManager videoViewManager = minMeetingView.getVideoViewMgr();
        if (videoViewManager != null) {
            videoViewManager.removeAllVideoUnits();
        }
        if (waitingTitleView != null) {
            waitingTitleView.setVisibility(View.VISIBLE);
        }
    }

    private void addMainVideoUnit(MobileRTCVideoViewManager manager) {
        // An attendee unit is used only when at most one client, not counting on-hold users, is
        // present and it is not the case that video is restricted with the feature enabled;
        // otherwise the active-speaker unit follows whoever is talking.
        if (ConfInstMgr.getInstance().getCurrentConfInst().getClientWithoutOnHoldUserCount(true) <= 1
                && !(ConfHelper.isVideoRestricted()
                && MeetingFeatureHelper.isFeatureEnabled())) {
            manager.addAttendeeVideoUnit(VideoStatusMgr.getInstance().getVideoStatus().getUserId(1), renderInfo);
        } else {
            manager.addActiveVideoUnit(renderInfo);
        }
    }

    /**
     * Taps go to the gesture detector first; other events drag the window. The listener always
     * returns true, so it consumes every event.
     */
    private final View.OnTouchListener touchListener =
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (rootView == null) {
                        return true;
                    }

                    if (gestureDetector.onTouchEvent(event)) {
                        return true;
                    }

                    final int maskAction = event.getAction() & MotionEvent.ACTION_MASK;
                    switch (maskAction) {
                        case MotionEvent.ACTION_DOWN:
                            touchDownX = (int) event.getRawX();
                            touchDownY = (int) event.getRawY();
                            if (v.getParent() != null) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE: {
                            WindowManager.LayoutParams layoutparams = (WindowManager.LayoutParams) v.getLayoutParams();
                            int dx = (int) event.getRawX() - touchDownX;
                            int dy = (int) event.getRawY() - touchDownY;
                            // The delta since the last event is added to the current window
                            // position, then clamped: x to 0..screenWidth-windowWidth and y to
                            // statusBarHeight..screenHeight-windowHeight. For example, at 1080 px
                            // wide with a 360 px window, x 700 plus a 50 px move gives 750, which
                            // is clamped to 720.
                            int x = dx + layoutparams.x;
                            int y = dy + layoutparams.y;

                            if (x < 0) {
                                x = 0;
                            }
                            if (x > screenWidth - windowWidth) {
                                x = screenWidth - windowWidth;
                            }
                            layoutparams.x = x;

                            if (y < statusBarHeight) {
                                y = statusBarHeight;
                            }
                            if (y > screenHeight - windowHeight) {
                                y = screenHeight - windowHeight;
                            }
                            layoutparams.y = y;

                            // The stored position is what updateWindowSize and createLayoutParams
                            // use on the next show.
                            windowX = x;
                            windowY = y;

                            windowManager.updateViewLayout(rootView, layoutparams);
                            touchDownX = (int) event.getRawX();
                            touchDownY = (int) event.getRawY();
                            break;
                        }
                        default:
                    }
                    return true;
                }
            };

    /**
     * A single tap anywhere on the window returns to the meeting and removes the overlay.
     */
    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            backToMeeting();
            return true;
        }
    }

    /**
     * Refreshes the bounds used to clamp dragging; after a full dismiss appContext is null and the
     * old bounds are kept.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (appContext != null) {
            screenWidth = UiUtils.getScreenWidth(appContext);
            screenHeight = UiUtils.getScreenHeight(appContext);
        }
    }

    /**
     * Sets size and position at once; the attached view is not updated, so the change shows at the
     * next show. A null size also resets the position to the default corner, unlike
     * updateWindowSize, which keeps an existing position.
     */
    public void setCustomizedViewSize(CustomizedMiniMeetingViewSize viewSize) {
        customViewSize = viewSize;
        Context context = VideoBoxApplication.getNonNullInstance();
        if (viewSize == null) {
            if (context != null) {
                windowWidth = UiUtils.dpToPx(context, defaultWidth);
                windowHeight = UiUtils.dpToPx(context, defaultHeight);
                windowX =
                        context.getResources().getDisplayMetrics().widthPixels
                                - windowWidth
                                - UiUtils.dpToPx(context, defaultMargin);
                windowY = UiUtils.dpToPx(context, defaultTopMargin);
            }
            return;
        }
        if (context == null) {
            return;
        }
        windowWidth = UiUtils.dpToPx(context, viewSize.getWidth());
        windowHeight = UiUtils.dpToPx(context, viewSize.getHeight());
        // Positions from the right edge: x is the screen width minus the window width minus the
        // right margin, all in pixels.
        windowX =
                context.getResources().getDisplayMetrics().widthPixels
                        - windowWidth
                        - UiUtils.dpToPx(context, viewSize.getRightMargin());
        windowY = UiUtils.dpToPx(context, viewSize.getTopMargin());
    }

    @Override
    public boolean onOverlayPermissionResult(int requestCode, Activity activity) {
        // Only request code 1100, the one used by requestShowMiniMeeting, is handled; other codes
        // return false.
        if (activity == null || requestCode != 1100) {
            return false;
        }
        AndroidAppUtil androidAppUtil = AndroidAppUtil.getInstance();
        if (androidAppUtil.needsExtraPermission()) {
            androidAppUtil.onPermissionResult(activity);
        }
        // Below Android N no overlay permission is checked, so the window is shown right away.
        if (!ZmOsUtils.isAtLeastN()) {
            // Each show path sets the flag first, so the next dismissMiniMeeting call is skipped
            // once.
            permissionRequested = true;
            showMiniMeeting(activity, true);
            return true;
        }
        if (Settings.canDrawOverlays(activity)) {
            permissionRequested = true;
            showMiniMeeting(activity, true);
            return true;
        }
        androidAppUtil = AndroidAppUtil.getInstance();
        // When overlay permission is still missing, the window is shown only if an extra
        // permission is needed and granted.
        if (!(androidAppUtil.needsExtraPermission()
                && androidAppUtil.hasExtraPermission())) {
            return false;
        }
        permissionRequested = true;
        showMiniMeeting(activity, true);
        return true;
    }

    @Override
    public void requestShowMiniMeeting(Activity activity) {
        // Below Android N, or when overlay permission is already granted, the window is shown with
        // no permission round trip.
        if (!ZmOsUtils.isAtLeastN() || Settings.canDrawOverlays(activity)) {
            showMiniMeeting(activity, true);
            return;
        }
        AndroidAppUtil androidAppUtil = AndroidAppUtil.getInstance();
        if (androidAppUtil.needsExtraPermission()) {
            androidAppUtil.onRequestPermission(activity);
        }
        // Opens the overlay permission screen for this app's package; the result comes back
        // through onOverlayPermissionResult with code 1100.
        Intent intent =
                new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + ThreadUtils.getPackageName(activity)));
        activity.startActivityForResult(intent, 1100);
    }

}
