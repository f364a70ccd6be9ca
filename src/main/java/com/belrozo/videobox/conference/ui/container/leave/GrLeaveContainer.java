/*
 * Drives the leave panel for GR mode. The back-stage button asks GRMgr to join GR, the leave
 * button sends a normal leave action, and any click then sets LEAVE_TIP_DISMISS to true. refreshUI
 * shows back-stage only while GRMgr allows joining through the entrance.
 */
package com.belrozo.videobox.conference.ui.container.leave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.view.panel.LeaveBtnAction;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * gr 模式下“离开会议”弹窗
 */
public class GrLeaveContainer extends LeaveContainer implements View.OnClickListener {
  private Button leaveMeetingBtn;
  private Button backStageBtn;

  @Override
  public void init(@NonNull ViewGroup viewStub) {
    super.init(viewStub);
    container = viewStub.findViewById(R.id.leaveGrContainer);
    leaveMeetingBtn = viewStub.findViewById(R.id.btnGRLeaveMeeting);
    backStageBtn = viewStub.findViewById(R.id.btnBackStage);

    // Both buttons must exist in the stub, since a missing id throws here.
    backStageBtn.setOnClickListener(this);
    leaveMeetingBtn.setOnClickListener(this);

    refreshUI();
  }

  @NonNull
  @Override
  public String getContainerTag() {
    return "ZmGRLeaveContainer";
  }

  @Override
  public void refreshUI() {
    // Re-evaluated on each call, so the button follows the current entrance permission.
    if (GRMgr.getInstance().canIJoinViaEntrance()) { //判断是否显示“后台”按钮
      backStageBtn.setVisibility(View.VISIBLE);
    } else {
      backStageBtn.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    if (v == backStageBtn) {
      GRMgr.getInstance().joinGR();
    } else if (v == leaveMeetingBtn) {
      LeaveViewModel leaveViewModel = getLeaveViewModel();
      if (leaveViewModel != null) {
        leaveViewModel.onLeaveBtnAction(LeaveBtnAction.NORMAL_LEAVE_MEETING_BTN);
      }
    }

    // Runs after every click, including views matched by neither branch above, and does nothing
    // when there is no view model.
    LeaveViewModel leaveModel = getLeaveViewModel();
    if (leaveModel != null) {
      ZmMutableLiveData leaveTipDismiss = leaveModel.getMutableLiveData(LeaveLiveDataType.LEAVE_TIP_DISMISS);
      leaveTipDismiss.setValue(Boolean.TRUE);
    }
  }
}
