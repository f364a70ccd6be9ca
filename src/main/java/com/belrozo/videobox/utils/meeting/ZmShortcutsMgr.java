/*
 * Turns a home-screen shortcut action string into one of four actions and carries it out once,
 * retrying until it succeeds, is released or times out. The constructor resolves the action and
 * tries it at once. The owner calls parseShortcutIntent later, when the view or the meeting list
 * may be ready, and calls release when done. mNeedProcessShortCut is the shared one-shot flag:
 * once any path clears it, all handling stops. For join-next, a failed attempt registers this
 * object as a meeting status listener and starts a 30-second timeout, and onMeetingListLoadDone
 * then retries the join directly.
 */
package com.belrozo.videobox.utils.meeting;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.fragment.shortcutAssist.ShortcutConflictDialog;
import com.belrozo.videobox.fragment.shortcutAssist.ZmJoinMeetingShortcutConflictItem;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.ZMPTIMeetingMgr;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.PtUtils;
import com.belrozo.videobox.view.IMView;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import us.zoom.business.interfaces.IMeetingStatusListener;
import us.zoom.business.model.SourceMeetingList;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.ContactSelectionLauncher;

/**
 * 系统管理桌面快捷方式的类
 * 系统给予桌面快捷方式的每一个可操作的选项都会有一个Intent想要打开，这个类就是把这个Intent的参数还原成对应操作
 * 然后执行对应操作。
 */
public class ZmShortcutsMgr implements IMeetingStatusListener {
    private static final String TAG = "ZmShortcutsMgr";

    /**
     * Internal action codes produced by parseShortcutAction; ACTION_NONE means the action string
     * matched nothing.
     */
    private static final int ACTION_NONE = -1;
    private static final int ACTION_START_PMI = 0;
    private static final int ACTION_JOIN_NEXT = 1;
    private static final int ACTION_SHOW_UPCOMING = 2;
    private static final int ACTION_SHOW_MY_QR = 3;

    /**
     * 30 * 1000 ms, that is 30 seconds, used as the postDelayed delay in scheduleShortcutTimeout.
     */
    private static final int TIME_OUT_SHORTCUT_PROCESSED = 30 * 1000;

    /**
     * Resolved once in the constructor and reused on every later parseShortcutIntent call.
     */
    private int mShortcutType = ACTION_NONE;
    /**
     * Starts true and is never set back to true, so once it is cleared no further shortcut
     * handling happens on this instance.
     */
    private boolean mNeedProcessShortCut = true;
    /**
     * Created lazily on the first timeout scheduling; a Handler built with no arguments binds to
     * the Looper of the thread that creates it.
     */
    private @Nullable
    Handler mTimeoutHandler;

    /*
        we don't need any state,just for signedon or signedoff
     */
    @Nullable
    private LoginAppInfo mLoginApp;

    /**
     * Guard order matters. The pending flag is checked first, then ACTION_NONE, which clears the
     * flag so an unmatched action ends processing for good. Sign-on and an active front activity
     * come last; these only return and leave the flag set, so a later call can retry.
     */
    private void handleShortcut(int shortcut, @Nullable IMView imView) {
        LogHelper.e(TAG, "handleShortcutIntent shortcuts =" + shortcut +
                " mNeedProcessShortCut==" + mNeedProcessShortCut +
                " PTApp.getInstance().isWebSignedOn()==" + isWebSignedOn2());

        if (!mNeedProcessShortCut) {
            return;
        }

        if (shortcut == ACTION_NONE) {
            mNeedProcessShortCut = false;
            return;
        }

        if (!isWebSignedOn2()) {
            return;
        }

        final ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || !activity.isActive()) {
            return;
        }

        switch (shortcut) {
            case ACTION_SHOW_UPCOMING:
                // Without a view the flag stays set, so a later call that supplies one can still
                // show the meetings.
                if (imView != null) {
                    imView.showUpcomingMeetings();
                    mNeedProcessShortCut = false;
                }
                break;
            case ACTION_JOIN_NEXT:
                // A failure, such as no upcoming meetings loaded yet, waits for the meeting list
                // through the listener and timeout instead of giving up.
                if (handleJoinNextMeeting(activity)) {
                    mNeedProcessShortCut = false;
                    removeMeetingListener();
                } else {
                    scheduleShortcutTimeout();
                }
                // The scenario location is set whether or not the join went ahead; the start-PMI
                // branch does the same.
                ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(30);
                break;

            case ACTION_START_PMI:
                // The flag is cleared only when handled. A false result, meaning no PMI item or no
                // MeetingHelper, leaves it set for a retry.
                if (handleStartPmiMeeting(activity)) {
                    mNeedProcessShortCut = false;
                }
                ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(7);
                break;
            case ACTION_SHOW_MY_QR:
                // Returns without clearing the flag, so a later call that supplies a view can
                // still show the code.
                if (imView == null) {
                    return;
                }

                // Weak references keep the posted task from holding the manager or the view alive;
                // if either has been collected by the time it runs, nothing is shown.
                final WeakReference<ZmShortcutsMgr> selfRef = new WeakReference<>(this);
                final WeakReference<IMView> meseegeViewRef = new WeakReference<>(imView);

                imView.showSettingsTab();
                // The QR step is deferred through imView.post so it runs after showSettingsTab.
                // The flag is cleared at once, not when the QR step completes.
                imView.post(() -> showQrCodeFromRefs(selfRef, meseegeViewRef));

                mNeedProcessShortCut = false;
                break;
        }
    }

    /**
     * Returns true when no further attempts are needed. PMI disabled from the web gives true with
     * no action. During an active call, it joins the PMI item and returns true, or returns false
     * if there is no item. With no active call, it starts PMI and returns true if a MeetingHelper
     * exists, otherwise false.
     */
    private boolean handleStartPmiMeeting(@NonNull ZMActivity activity) {
        LogHelper.e(TAG, "handleShortcutIntent handleStartPMIMeetingShortcut");
        boolean isDisablePmiFromWeb = MeetingUtils.isDisablePmiFromWeb(null);
        if (!isDisablePmiFromWeb) {
            LogHelper.e(TAG, "handleStartPMIMeetingShortcut isDisablePmiFromWeb==false");
            if (ZmPTApp.getInstance().getConfApp().hasActiveCall()) {
                ScheduledMeetingItem meetingItem = MeetingUtils.getPmiMeetingItem();
                if (meetingItem != null) {
                    AlterHostUtils.joinMeeting(activity, meetingItem);
                    return true;
                }
            } else {
                MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
                if (meetingHelper == null) {
                    return false;
                }
                AlterHostUtils.startPmiMeeting(activity, meetingHelper.alwaysMobileVideoOn(), true);
                return true;
            }
        }
        // PMI disabled from web counts as handled
        return isDisablePmiFromWeb;
    }

    private void removeMeetingListener() {
        final ZMPTIMeetingMgr meetingMgr = ZMPTIMeetingMgr.getInstance();
        meetingMgr.removeIMeetingStatusListener(this);
    }

    /**
     * Clears the flag, unregisters the listener and drops any pending timeout callback, so neither
     * the timeout nor a meeting-list retry runs afterwards.
     */
    public void release() {
        mNeedProcessShortCut = false;
        removeMeetingListener();
        if (mTimeoutHandler != null) {
            mTimeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * If there is no front activity at construction, the action resolves to ACTION_NONE and
     * handleShortcut clears the flag, so the shortcut is dropped.
     */
    public ZmShortcutsMgr(@Nullable String action, @Nullable IMView imView) {
        mShortcutType = parseShortcutAction(action);
        handleShortcut(mShortcutType, imView);
    }

    /**
     * Fetches the LoginApp lazily and caches it. If the sign service is not registered, the field
     * stays null, the method returns false, and the lookup is tried again on the next call.
     */
    private boolean isWebSignedOn2() {
        if (mLoginApp == null) {
            IZmSignService zmSignService = ServiceLocator.getService(IZmSignService.class);
            if (zmSignService != null) {
                mLoginApp = zmSignService.getLoginApp();
            }
        }
        return mLoginApp != null && mLoginApp.isWebSignedOn();
    }

    private int parseShortcutAction(@Nullable String action) {
        // Matching compares the action with localized strings read from the front activity's
        // resources, so an empty action and a missing front activity both give ACTION_NONE.
        if (StringUtils.isEmptyOrNull(action)) {
            return ACTION_NONE;
        }
        final ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return ACTION_NONE;
        } else if (StringUtils.isSameString(action, activity.getString(R.string.zm_start_pmi_meeting_id_304115))) {
            return ACTION_START_PMI;
        } else if (StringUtils.isSameString(action, activity.getString(R.string.zm_join_next_meeting_id_304115))) {
            return ACTION_JOIN_NEXT;
        } else if (StringUtils.isSameString(action, activity.getString(R.string.zm_show_upcoming_meeting_id_304115))) {
            return ACTION_SHOW_UPCOMING;
        } else if (StringUtils.isSameString(action, activity.getString(R.string.zm_show_my_qr_code_id_702865))) {
            return ACTION_SHOW_MY_QR;
        }
        return ACTION_NONE;
    }

    /**
     * Entry point for later retries: the owner passes the view and whether the meeting list has
     * finished loading, and an inactive front activity postpones everything.
     */
    public void parseShortcutIntent(boolean isMeetingLoadDone, @Nullable IMView imView) {
        LogHelper.e(TAG, "parseShortcutIntent isMeetingLoadDone==" + isMeetingLoadDone + " imView==" + imView);
        final ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || !activity.isActive()) {
            return;
        }

        // Only the meeting-list-loaded path for join-next skips the guards in handleShortcut:
        // sign-on and scheduling the retry timeout. The pending flag is still honoured.
        if (isMeetingLoadDone && ACTION_JOIN_NEXT == mShortcutType) {
            if (mNeedProcessShortCut && handleJoinNextMeeting(activity)) {
                mNeedProcessShortCut = false;
            }
        } else {
            handleShortcut(mShortcutType, imView);
        }
    }

    private boolean handleJoinNextMeeting(@NonNull ZMActivity activity) {
        LogHelper.e(TAG, "handleJoinNextMeetingShortcut");
        final List<ScheduledMeetingItem> latestUpcomingMeetingItems = PtUtils.getUpcomingMeetings();
        // A null or empty list returns false, which makes handleShortcut schedule a retry.
        if (latestUpcomingMeetingItems == null) {
            return false;

        }
        LogHelper.e(TAG, "handleJoinNextMeetingShortcut latestUpcomingMeetingItems != null");
        boolean result = false;
        if (latestUpcomingMeetingItems.size() == 0) {
            return false;
        }
        LogHelper.e(TAG, "handleJoinNextMeetingShortcut latestUpcomingMeetingItems.size() != 0");
        if (latestUpcomingMeetingItems.size() == 1) {
            AlterHostUtils.joinMeeting(activity, latestUpcomingMeetingItems.get(0));
            result = true;
        } else if (latestUpcomingMeetingItems.size() > 1) {
            ScheduledMeetingItem meetingItem = latestUpcomingMeetingItems.get(0);
            List<ZmJoinMeetingShortcutConflictItem> conflictMeetingItems = new ArrayList<>();
            conflictMeetingItems.add(new ZmJoinMeetingShortcutConflictItem(Long.valueOf(meetingItem.getStartTime()), meetingItem.getTopic(), meetingItem));
            LogHelper.e(TAG, "conflictMeetingItems++1");
            boolean isCanJoin = true;
            for (int i = 1; i < latestUpcomingMeetingItems.size(); i++) {
                ScheduledMeetingItem item = latestUpcomingMeetingItems.get(i);
                if (meetingItem.getStartTime() == item.getStartTime()) {
                    conflictMeetingItems.add(new ZmJoinMeetingShortcutConflictItem(Long.valueOf(item.getStartTime()), item.getTopic(), item));
                    isCanJoin = false;
                    LogHelper.e(TAG, "conflictMeetingItems++");
                }
            }
            LogHelper.e(TAG, " isCanJoin==" + isCanJoin + " conflictMeetingItems==" + conflictMeetingItems);
            if (isCanJoin) {
                AlterHostUtils.joinMeeting(activity, meetingItem);
            } else {
                ShortcutConflictDialog.show(activity.getSupportFragmentManager(), conflictMeetingItems);
            }
            // Showing the conflict dialog also counts as handled, so the flag is cleared before
            // the user picks a meeting.
            result = true;
        } else {
            LogHelper.e(TAG, "handleJoinNextMeetingShortcut item==null");
        }
        return result;
    }

    private void handleShowMyQrCode(@NonNull IMView imView) {
        LogHelper.e(TAG, "handleShowMyQrCodeShortcut");
        // Does nothing if there is no settings fragment. The observer fires on the fragment's next
        // resume, or at once if it is already resumed, because a new observer is brought up to the
        // current state. It launches contact selection on the child fragment manager, then removes
        // itself so it fires only once.
        if (imView.getSettingsFragment() != null) {
            imView.getSettingsFragment().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    ContactSelectionLauncher.launch(
                            imView.getSettingsFragment().getChildFragmentManager(),
                            1000);
                    imView.getSettingsFragment().getLifecycle().removeObserver(this);
                }
            });
        }
    }

    /**
     * Static, so the posted lambda captures only the two weak references and not this.
     */
    private static void showQrCodeFromRefs(WeakReference<ZmShortcutsMgr> managerRef, WeakReference<IMView> messageViewRef) {
        final ZmShortcutsMgr shortcutsMgr = managerRef.get();
        final IMView messageView = messageViewRef.get();
        if (shortcutsMgr == null || messageView == null) {
            return;
        }
        shortcutsMgr.handleShowMyQrCode(messageView);
    }

    private void scheduleShortcutTimeout() {
        // This is the only place the listener is registered, and only the join-next branch reaches
        // it.
        ZMPTIMeetingMgr
                .getInstance()
                .addIMeetingStatusListener(this);
        if (mTimeoutHandler == null) {
            mTimeoutHandler = new Handler();
        }
        // Dropping earlier callbacks restarts the 30-second window on each failed attempt instead
        // of stacking several timeouts.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        mTimeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // On timeout the shortcut is abandoned: the flag is cleared and the listener
                // removed.
                mNeedProcessShortCut = false;
                removeMeetingListener();
            }
        }, TIME_OUT_SHORTCUT_PROCESSED);
    }

    @Override
    public void onMeetingListLoadDone(SourceMeetingList sourceMeetingList) {
        // Because only the join-next branch registers the listener, this retry takes
        // parseShortcutIntent's direct join path; passing null is harmless there, since that path
        // never uses the view.
        if (mNeedProcessShortCut) {
            LogHelper.e(TAG, " handleJoinNextMeetingShortcut onMeetingListLoadDone");
            parseShortcutIntent(true, null);
        }
    }
}
