/*
 * Tablet variant of BaseMeetingToolbar: it inflates the big-button tablet layout, styles its five
 * buttons and hosts an ActiveMeetingsArea over transferListView as callback. refreshToolbar sets
 * visibility, icons, labels and enabled states from conf-app state, share support and sign-in
 * state, then refreshes the active-meeting list and the base class, and runs updateButtonsEnabled
 * last. Login info is fetched lazily into loginApp2 and shared by the license and web-sign-on
 * checks. homeFragment supplies the child fragment manager for the base class.
 */
package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZoomFeatureFlags;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.videomeetings.R;

public class ZmTabletMeetingToolbar extends BaseMeetingToolbar {
    private static final String TAG = "ZmTabletMeetingToolbar";

    @Nullable
    private Fragment homeFragment;

    /**
     * Filled by the first check that finds the sign service and then reused; it is not fetched
     * again once non-null.
     */
    private LoginAppInfo loginApp2 = null;

    public ZmTabletMeetingToolbar(Context context) {
        this(context, null);
    }

    public ZmTabletMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isNoMeetingLicense() {
        if (loginApp2 == null) {
            IZmSignService iZmSignService = ServiceLocator.getService(IZmSignService.class);
            if (iZmSignService != null) {
                loginApp2 = iZmSignService.getLoginApp();
            }
        }
        return loginApp2 != null && loginApp2.isNoMeetingLicenseUser();
    }

    private int getLayoutId() {
        return R.layout.zm_meeting_toolbar_tablet;
    }

    /**
     * Acts only for no-meeting-license users. Because refreshToolbar calls it last, re-enabling
     * joinButton here overrides the earlier web-sign-on decision when the feature flag is on and
     * the conf process is running.
     */
    private void updateButtonsEnabled() {
        if (!isNoMeetingLicense()) {
            return;
        }
        if (joinButton == null) {
            return;
        }
        if (ZoomFeatureFlags.isMeetingFeatureEnabled()) {
            if (VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning()) {
                joinButton.setEnabled(true);
            }
        }
    }

    private boolean isWebSignedOnUser() {
        if (loginApp2 == null) {
            IZmSignService iZmSignService = ServiceLocator.getService(IZmSignService.class);
            if (iZmSignService != null) {
                loginApp2 = iZmSignService.getLoginApp();
            }
        }
        return loginApp2 != null && loginApp2.isWebSignedOn();
    }

    @Override
    public void initView(@NonNull Context context) {
        String tag = getTAG();
        // Inflating with this as root attaches the layout, so the findViewById calls below resolve
        // against it.
        View.inflate(context, getLayoutId(), this);

        // mode holds the big toolbar size in pixels and is passed to every setupButton call.
        mode = getResources().getDimensionPixelSize(R.dimen.zm_toolbar_big_size);
        // Fields take the ids exactly as written: startButton is btnJoin, joinButton is btnStart,
        // callRoomButton is btnShareScreen and shareScreenButton is btnCallRoom.
        startButton = findViewById(R.id.btnJoin);
        setupButton(startButton, mode, R.drawable.zm_btn_big_toolbar_blue);
        joinButton = findViewById(R.id.btnStart);
        setupButton(joinButton, mode, R.drawable.zm_btn_big_toolbar_orange);

        callRoomButton = findViewById(R.id.btnShareScreen);
        setupButton(callRoomButton, mode, R.drawable.zm_btn_big_toolbar_blue);

        scheduleButton = findViewById(R.id.btnSchedule);
        setupButton(scheduleButton, mode, R.drawable.zm_btn_big_toolbar_blue);

        shareScreenButton = findViewById(R.id.btnCallRoom);
        setupButton(shareScreenButton, mode, R.drawable.zm_btn_big_toolbar_blue);

        RecyclerView transferListView = findViewById(R.id.transferListView);
        // Content and empty-hint views are null, so the area only toggles the list itself.
        callback = new ActiveMeetingsArea(tag, transferListView, null, null);

        bindClickListeners();
        if (callback != null) {
            // No scheduled-meeting adapter; this returns early unless setAdapters has already
            // given the area both transfer adapters.
            callback.setupAdapters(context, null, LinearLayoutManager.HORIZONTAL, false);
        } else {
            ErrorReporter.logNullPointer("mActiveMeetingsArea is null");
        }
    }

    @Override
    public void setupViews() {
        // nothing to do
    }

    @Nullable
    @Override
    public FragmentManager getParentFragmentMgr() {
        // Returns null when no fragment is set or it is not attached, since
        // Fragment.getChildFragmentManager throws on a detached fragment.
        if (homeFragment != null && homeFragment.isAdded()) {
            return homeFragment.getChildFragmentManager();
        }
        return null;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void refreshToolbar() {
        // Assumes initView has run, as the button fields are dereferenced without checks.
        joinButton.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.drawable.zm_ic_big_join_meeting);
        setupButton(startButton, mode, R.drawable.zm_btn_big_toolbar_blue);
        startButton.setText(R.string.zm_bo_btn_join_bo);
        callRoomButton.setVisibility(FileShareUtils.isShareSupported(getContext()) ? VISIBLE : GONE);
        shareScreenButton.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled() ? VISIBLE : GONE);

        // An active call with a running conf process switches joinButton to return-to-meeting and
        // disables the other actions; scheduleButton is left unchanged in this branch.
        if (ZmPTApp.getInstance().getConfApp().hasActiveCall() && VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning()) {
            joinButton.setImageResource(R.drawable.zm_ic_big_back_meeting);
            setupButton(joinButton, mode, R.drawable.zm_btn_big_toolbar_orange);
            joinButton.setText(R.string.zm_btn_mm_return_to_conf_21854);

            startButton.setEnabled(false);
            callRoomButton.setEnabled(false);
            shareScreenButton.setEnabled(false);
        } else {
            joinButton.setImageResource(R.drawable.zm_ic_big_start_meeting);
            setupButton(joinButton, mode, R.drawable.zm_btn_big_toolbar_orange);
            joinButton.setText(R.string.zm_btn_mm_start_meeting_21854);

            callRoomButton.setEnabled(FileShareUtils.isShareSupported(getContext()));
            shareScreenButton.setEnabled(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled());
            startButton.setEnabled(true);
            // Starting and scheduling both require a web sign-on.
            if (!isWebSignedOnUser()) {
                joinButton.setEnabled(false);
                scheduleButton.setEnabled(false);
            } else {
                joinButton.setEnabled(true);
                scheduleButton.setEnabled(true);
            }
            // This replaces the callRoomButton enabled state set above, so only
            // isShareScreenNeedDisabled decides it.
            if (ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled()) {
                callRoomButton.setEnabled(false);
            } else {
                callRoomButton.setEnabled(true);
            }
        }
        // Order matters: the list refresh and base refresh run before updateButtonsEnabled, so its
        // change to joinButton is applied last.
        refreshActiveMeetings();
        super.refreshToolbar();
        updateButtonsEnabled();
    }

    public void refreshActiveMeetings() {
        if (callback == null) {
            return;
        }
        View recyclerView = callback.getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // With alter host disabled the list is just hidden; adapters and data are left as they
        // are.
        if (!AlterHostUtils.isAlterHostEnabled()) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            // Rebuilds the layout manager and ConcatAdapter on every refresh before reloading
            // transfer meetings and lobbies.
            callback.setupLayout(getContext());
            callback.refreshTransferMeetingView();
            callback.updateLobbyView();
        }
    }

    public void setHomeFragment(@Nullable Fragment homeFragment) {
        // May be null, and getParentFragmentMgr then returns null.
        this.homeFragment = homeFragment;
    }
}
