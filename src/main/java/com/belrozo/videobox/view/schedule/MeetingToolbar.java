/*
 * Supplies the grid meeting toolbar with its layout and with a fragment manager taken from the
 * activity that hosts the view, and decides the button states on each refresh. When a meeting is
 * active and the conference process is running, the join button becomes an orange "return to
 * meeting" button and the start, share-screen and call-room buttons are hidden. Otherwise those
 * buttons come back, with share-screen and call-room shown only when their feature checks pass.
 * The button states are set first, and the base refresh, which updates the transfer list, runs
 * after them.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

public class MeetingToolbar extends ZmBaseGridMeetingToolbar {
    private static final String TAG = "MeetingToolbar";

    public MeetingToolbar(Context context) {
        this(context, null);
    }

    public MeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @Nullable
    public FragmentManager getParentFragmentMgr() {
        // When no FragmentActivity is found for this view the method returns null, so callers must
        // accept a null manager.
        FragmentActivity activity = TipDialogUtils.getFragmentActivity((View) this);
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_meeting_toolbar;
    }

    @Override
    public void refreshToolbar() {
        // Both checks must hold; for example, in a meeting but with no conference process running,
        // the else branch runs and the start button stays visible.
        if (MeetingStateHelper.isInMeeting() && VideoBoxApplication.getInstance().isConfProcessRunning()) {
            startButton.setVisibility(View.GONE);
            joinButton.setImageResource(R.drawable.zm_ic_big_back_meeting);
            setupButton(joinButton, buttonSize, R.drawable.zm_btn_big_toolbar_orange);
            joinButton.setText(R.string.zm_btn_mm_return_to_conf_21854);
            shareScreenButton.setVisibility(View.GONE);
            callRoomButton.setVisibility(View.GONE);
        } else {
            startButton.setVisibility(View.VISIBLE);
            joinButton.setImageResource(R.drawable.zm_ic_big_join_meeting);
            setupButton(joinButton, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
            joinButton.setText(R.string.zm_bo_btn_join_bo);
            shareScreenButton.setVisibility(FileShareUtils.isShareSupported(getContext()) ? View.VISIBLE : View.GONE);
            callRoomButton.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled()
                ? View.VISIBLE : View.GONE);
        }
        // Sign-on gating runs after either branch, so the start button is also enabled or disabled
        // while it is hidden.
        if (!ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
            startButton.setEnabled(false);
            scheduleButton.setEnabled(false);
        } else {
            startButton.setEnabled(true);
            scheduleButton.setEnabled(true);
        }
        shareScreenButton.setEnabled(!ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled());
        super.refreshToolbar();
    }

    @Override
    public FragmentManager getTabletFragmentMgr() {
        // The tablet path uses the same activity-level manager.
        return getParentFragmentMgr();
    }


}
