/*
 * A leave panel with a back-stage button and a leave-meeting button. initView inflates the layout
 * into this view, makes this the click listener for both buttons, and sets the back-stage button's
 * visibility through updateUI. Every click also sets LEAVE_TIP_DISMISS to true on the activity's
 * LeaveViewModel, so the leave tip closes whichever button was used.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmGRLeavePanel extends ZmLeaveBasePanel implements View.OnClickListener {

    private Button leaveMeetingButton;
    private Button backStageButton;

    public ZmGRLeavePanel(Context context) {
        this(context, null);
    }

    public ZmGRLeavePanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmGRLeavePanel(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // Inflating with this as the root attaches the layout to this panel and returns this. Both
        // findViewById calls below therefore search the same tree.
        View v = LayoutInflater.from(context).inflate(R.layout.zm_fragment_gr_leave_meeting, this);
        this.leaveMeetingButton = (Button)this.findViewById(R.id.btnGRLeaveMeeting);
        this.backStageButton = (Button)v.findViewById(R.id.btnBackStage);

        this.backStageButton.setOnClickListener(this);
        this.leaveMeetingButton.setOnClickListener(this);
        // updateUI reads backStageButton, so it has to run after the lookup and wiring above.
        updateUI();
    }

    @Override
    public void onClick(View v) {
        // Back stage rejoins through GRMgr.joinGR. Leave sends NORMAL_LEAVE_MEETING_BTN to the
        // view model, and only when one is found.
        if (v == this.backStageButton) {
            GRMgr.getInstance().joinGR();
        } else if (v == this.leaveMeetingButton) {
            LeaveViewModel leaveViewModel = getLeaveViewModel();
            if (leaveViewModel != null) {
                leaveViewModel.onLeaveBtnAction(LeaveBtnAction.NORMAL_LEAVE_MEETING_BTN);
            }
        }
        // Runs after any click, even one from neither button, and closes the leave tip by setting
        // its LiveData flag.
        LeaveViewModel leaveModel = getLeaveViewModel();
        if (leaveModel != null) {
            leaveModel.getMutableLiveData(LeaveLiveDataType.LEAVE_TIP_DISMISS).setValue(Boolean.TRUE);
        }
    }

    @Override
    public void updateUI() {
        // Back stage is offered only while GRMgr reports that the user can join through the
        // entrance. Otherwise the button is removed from the layout with GONE.
        if (GRMgr.getInstance().canIJoinViaEntrance()) {
            this.backStageButton.setVisibility(VISIBLE);
        } else {
            this.backStageButton.setVisibility(GONE);
        }
    }

    @Nullable
    private LeaveViewModel getLeaveViewModel() {
        // Returns null when the view's context is not itself a ZMActivity, such as a wrapped
        // context. Callers then skip their view-model steps.
        Context context = getContext();
        if (!(context instanceof ZMActivity)) {
            return null;
        }
        return (LeaveViewModel) ConfViewModelProvider.getInstance().getViewModel((ZMActivity) context, LeaveViewModel.class.getName());
    }
}
