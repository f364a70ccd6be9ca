/*
 * Tablet version of the grid toolbar. Its fragment manager is the child manager of a home fragment
 * that the host supplies, so it is null until that fragment is set and attached. On each refresh
 * the start and join buttons are both shown. An active call with a running conference process
 * turns the start button into "return to meeting" and disables join, share-screen and call-room;
 * otherwise the start button is labeled for starting a meeting and is gated on web sign-on. After
 * the base refresh, a device-specific check may enable the start button again.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.videomeetings.R;

public class ZmTabletMeetingToolbar extends ZmBaseGridMeetingToolbar {
    private static final String TAG = "ZmTabletMeetingToolbar";

    @Nullable
    private Fragment homeFragment;

    public ZmTabletMeetingToolbar(Context context) {
        this(context, null);
    }

    public ZmTabletMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the start button enabled while a meeting is running
    private void updateStartButtonState() {
        // Every condition must hold: a device the tablet check accepts, a non-null start button,
        // an active meeting and a running conference process.
        if (ZmDeviceUtils.isTabletNew(getContext()) && startButton != null
                && MeetingStateHelper.isInMeeting() && VideoBoxApplication.getNonNullInstance().isConfProcessRunning()) {
            startButton.setEnabled(true);
        }
    }

    @Override
    public void refreshToolbar() {
        // Visibility is reset on each refresh; the active-call state is shown by relabeling the
        // start button, not by hiding buttons.
        startButton.setVisibility(View.VISIBLE);
        joinButton.setVisibility(View.VISIBLE);
        joinButton.setImageResource(R.drawable.zm_ic_big_join_meeting);
        setupButton(joinButton, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        joinButton.setText(R.string.zm_bo_btn_join_bo);
        shareScreenButton.setVisibility(FileShareUtils.isShareSupported(getContext()) ? View.VISIBLE : View.GONE);
        callRoomButton.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled()
            ? View.VISIBLE : View.GONE);

        // Uses hasActiveCall, not the isInMeeting check from updateStartButtonState.
        if (ZmPTApp.getInstance().getConfApp().hasActiveCall()
            && VideoBoxApplication.getNonNullInstance().isConfProcessRunning()) {
            startButton.setImageResource(R.drawable.zm_ic_big_back_meeting);
            setupButton(startButton, buttonSize, R.drawable.zm_btn_big_toolbar_orange);
            startButton.setText(R.string.zm_btn_mm_return_to_conf_21854);

            // The start and schedule enabled states are not set in this branch, so they keep
            // whatever the last refresh left.
            joinButton.setEnabled(false);
            shareScreenButton.setEnabled(false);
            callRoomButton.setEnabled(false);
        } else {
            startButton.setImageResource(R.drawable.zm_ic_big_start_meeting);
            setupButton(startButton, buttonSize, R.drawable.zm_btn_big_toolbar_orange);
            startButton.setText(R.string.zm_btn_mm_start_meeting_21854);
            shareScreenButton.setEnabled(FileShareUtils.isShareSupported(getContext()));
            callRoomButton.setEnabled(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled());
            joinButton.setEnabled(true);
            if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
                startButton.setEnabled(false);
                scheduleButton.setEnabled(false);
            } else {
                startButton.setEnabled(true);
                scheduleButton.setEnabled(true);
            }
            shareScreenButton.setEnabled(!ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled());
        }

        super.refreshToolbar();
        // Runs after the base refresh, so its enabling of the start button is the last word for
        // that refresh.
        updateStartButtonState();
    }

    /**
     * Until this is called with an attached fragment, getParentFragmentMgr returns null and
     * transfer actions get no manager.
     */
    public void setHomeFragment(@Nullable Fragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    @Nullable
    public FragmentManager getParentFragmentMgr() {
        // Checked first because getChildFragmentManager throws when the fragment is not attached
        // to a host.
        if (homeFragment == null || !homeFragment.isAdded()) {
            return null;
        }
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = homeFragment.getChildFragmentManager();
        } catch (Exception e) {
            // Any failure is reported and the method returns null rather than throwing.
            ErrorReporter.report(new RuntimeException(e));
        }
        return fragmentManager;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_meeting_toolbar_tablet;
    }

    @Override
    public FragmentManager getTabletFragmentMgr() {
        return getParentFragmentMgr();
    }


}
