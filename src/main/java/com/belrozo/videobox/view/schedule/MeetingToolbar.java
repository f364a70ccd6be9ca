package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.proguard.DeviceTabletHelper;
import us.zoom.proguard.MeetingStateHelper;
import us.zoom.proguard.ViewActivityHelper;
import us.zoom.proguard.WebSignInHelper;
import us.zoom.videomeetings.R;

/**
 * Phone toolbar: the Join button doubles as "return to meeting" while a meeting runs, and Start,
 * Share Screen and Call Room are hidden then.
 */
public class MeetingToolbar extends ZmBaseGridMeetingToolbar {

    public MeetingToolbar(Context context) {
        this(context, null);
    }

    public MeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @Nullable
    public FragmentManager getParentFragmentMgr() {
        FragmentActivity activity = ViewActivityHelper.getFragmentActivity(this);
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_meeting_toolbar;
    }

    @Override
    public void refreshButtons() {
        // Both checks must hold; a meeting state with no running conference process falls through
        // to the normal Join layout.
        if (MeetingStateHelper.isInMeeting() && VideoBoxApplication.getInstance().isConfProcessRunning()) {
            btnStart.setVisibility(View.GONE);
            btnJoin.setImageResource(R.drawable.zm_ic_big_back_meeting);
            setupButton(btnJoin, buttonSize, R.drawable.zm_btn_big_toolbar_orange);
            btnJoin.setText(R.string.zm_btn_mm_return_to_conf_21854);
            btnShareScreen.setVisibility(View.GONE);
            btnCallRoom.setVisibility(View.GONE);
        } else {
            btnStart.setVisibility(View.VISIBLE);
            btnJoin.setImageResource(R.drawable.zm_ic_big_join_meeting);
            setupButton(btnJoin, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
            btnJoin.setText(R.string.zm_bo_btn_join_bo);
            btnShareScreen.setVisibility(DeviceTabletHelper.isShareScreenAvailable(getContext()) ? View.VISIBLE : View.GONE);
            btnCallRoom.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled()
                ? View.VISIBLE : View.GONE);
        }
        // Start and Schedule need a web sign-in; Join stays usable either way.
        if (!WebSignInHelper.isWebSignedOn()) {
            btnStart.setEnabled(false);
            btnSchedule.setEnabled(false);
        } else {
            btnStart.setEnabled(true);
            btnSchedule.setEnabled(true);
        }
        // Applied after the visibility branch, so a hidden Share Screen button still gets its
        // enabled state set.
        btnShareScreen.setEnabled(!ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled());
        // Calls up last so the transfer and lobby list is refreshed after the buttons are set.
        super.refreshButtons();
    }

    @Override
    public FragmentManager getTabletFragmentMgr() {
        return getParentFragmentMgr();
    }


}
