/*
 * Drives the leave panel shown during a breakout session. init binds the buttons and the two
 * end-meeting panels from the stub, sets labels from personal-breakout and webinar state, and ends
 * with refreshUI. Leave-breakout, leave-meeting and confirm-end clicks send a LeaveBtnAction to
 * the activity's LeaveViewModel, while end-meeting only switches to the confirmation panel.
 * refreshUI shows or hides the end and leave-breakout buttons from current permissions.
 */
package com.belrozo.videobox.conference.ui.container.leave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.view.panel.LeaveBtnAction;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public class BoLeaveContainer extends LeaveContainer implements View.OnClickListener {
  private @Nullable Button leaveBoBtn;
  private @Nullable Button leaveMeetingBtn;
  private @Nullable Button endMeetingBtn;

  private @Nullable View normalEndPanel;
  private @Nullable View confirmEndPanel;
  private @Nullable Button confirmEndBtn;

  @Override
  public void init(@NonNull ViewGroup viewStub) {
    super.init(viewStub);
    // Assigned after super.init so that the base visibility methods act on this panel's root.
    container = viewStub.findViewById(R.id.leaveBoContainer);
    leaveBoBtn = viewStub.findViewById(R.id.btnLeaveBO);
    leaveMeetingBtn = viewStub.findViewById(R.id.btnLeaveMeeting);
    endMeetingBtn = viewStub.findViewById(R.id.btnEndMeeting);

    normalEndPanel = viewStub.findViewById(R.id.panelNormalEndBO);
    confirmEndPanel = viewStub.findViewById(R.id.panelConfirmEndMeeting);
    confirmEndBtn = viewStub.findViewById(R.id.btnConfirmEndMeeting);

    if (leaveBoBtn != null) {
      leaveBoBtn.setText(getBoButtonText());
      leaveBoBtn.setOnClickListener(this);
    }

    if (confirmEndBtn != null) {
      confirmEndBtn.setOnClickListener(this);
    }

    if (leaveMeetingBtn != null) {
      leaveMeetingBtn.setText(getLeaveButtonText());
      leaveMeetingBtn.setOnClickListener(this);
      // Applied after the text is set; when the leave button is missing, only a null-pointer
      // report is logged.
      updateLeaveButtonBackground();
    } else {
      ErrorReporter.logNullPointer("init");
    }

    if (endMeetingBtn != null) {
      endMeetingBtn.setOnClickListener(this);
    }

    refreshUI();
  }

  /**
   * Needs both panels, or nothing changes. true hides the normal panel and shows the confirmation
   * panel.
   */
  private void updatePanels(boolean confirming) {
    if (normalEndPanel == null || confirmEndPanel == null) {
      return;
    }

    normalEndPanel.setVisibility(confirming ? View.GONE : View.VISIBLE);
    confirmEndPanel.setVisibility(confirming ? View.VISIBLE : View.GONE);
  }

  /**
   * The action is dropped when no activity, and so no view model, is available.
   */
  private void sendLeaveAction(LeaveBtnAction action) {
    LeaveViewModel leaveViewModel = getLeaveViewModel();
    if (leaveViewModel != null) {
      leaveViewModel.onLeaveBtnAction(action);
    }
  }

  /**
   * Personal breakout owner gets the close label, another participant in a personal breakout gets
   * the leave-personal label, and a regular breakout gets the leave-breakout label.
   */
  private int getBoButtonText() {
    if (PboHelper.isInPbo()) {
      return PboHelper.isPersonalBoOwner() ? R.string.zm_btn_close_personal_bo_339098 : R.string.zm_btn_leave_personal_bo_339098;
    }
    return R.string.zm_bo_btn_leave_bo_151447;
  }

  private int getLeaveButtonText() {
    return ConfHelper.isWebinar() ?
            R.string.zm_btn_leave_webinar_150183 : R.string.zm_btn_leave_conference;
  }

  /**
   * Recolors only when the highlight feature is on and the user is outside a personal breakout:
   * black in dark theme, red otherwise. In other cases the layout's background stays.
   */
  private void updateLeaveButtonBackground() {
    if (leaveMeetingBtn == null || !ConfFeatureHelper.isLeaveButtonHighlighted()
            || PboHelper.isInPbo()) {
      return;
    }
    if (ThemeHelper.isDarkTheme(leaveMeetingBtn.getContext())) {
      leaveMeetingBtn.setBackgroundResource(R.drawable.zm_ui_black_btn_bg);
    } else {
      leaveMeetingBtn.setBackgroundResource(R.drawable.zm_ui_red_btn_bg);
    }
  }

  @NonNull
  @Override
  public String getContainerTag() {
    return "ZmBOLeaveContainer";
  }

  @Override
  public void refreshUI() {
    // Both checks are re-evaluated on each call, so this can be run again whenever meeting state
    // or role changes.
    if (!MeetingStateHelper.canEndMeeting()) {
      if (endMeetingBtn != null) {
        endMeetingBtn.setVisibility(View.GONE);
      }
    } else {
      if (endMeetingBtn != null) {
        endMeetingBtn.setVisibility(View.VISIBLE);
      }
    }

    if (!ConfFeatureHelper.canLeaveBo()) {
      if (leaveBoBtn != null) {
        leaveBoBtn.setVisibility(View.GONE);
      }
    } else {
      if (leaveBoBtn != null) {
        leaveBoBtn.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v == leaveBoBtn) {
      // The action is chosen at click time, so it follows the breakout state at the moment of the
      // click, not at init.
      sendLeaveAction(
          PboHelper.isInPbo() ? LeaveBtnAction.PBO_LEAVE_PBO_BTN : LeaveBtnAction.BO_LEAVE_BO_BTN
      );
    } else if (v == leaveMeetingBtn) {
      sendLeaveAction(LeaveBtnAction.BO_LEAVE_MEETING_BTN);
    } else if (v == endMeetingBtn) {
      // Ending takes two steps: this click only reveals the confirmation panel, and confirmEndBtn
      // sends the end action.
      updatePanels(true);
    } else if (v == confirmEndBtn) {
      sendLeaveAction(LeaveBtnAction.BO_END_MEETING_BTN);
    }
  }
}
