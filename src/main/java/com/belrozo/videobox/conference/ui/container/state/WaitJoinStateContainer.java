/*
 * Drives the wait-to-join screen from the WaitJoinInfo held by the activity's ConfStateModel:
 * topic, meeting id, start date and time, a waiting message and a scheduler panel. init activates
 * a high-priority leave container, wires the leave and login buttons to onClick and fills the
 * views once; updateUI refills them from the model. Leave goes to leaveContainer, while login
 * notifies the default conference instance and finishes the activity. uninit deactivates the leave
 * container before the base cleanup.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.WaitJoinInfo;
import com.belrozo.videobox.conference.viewmodel.model.ConfStateModel;
import com.belrozo.videobox.view.panel.LeaveMeetingType;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

public class WaitJoinStateContainer extends BaseStateContainer implements View.OnClickListener {

    @Nullable
    private Button leaveButton     = null;
    @Nullable
    private TextView  centerText    = null;
    @Nullable
    private TextView  meetingIdText = null;
    @Nullable
    private TextView  dateText      = null;
    @Nullable
    private TextView  timeText      = null;
    @Nullable
    private View schedulerPanel = null;
    @Nullable
    private Button   loginButton    = null;
    @Nullable
    private View dateRow      = null;
    @Nullable
    private View timeRow      = null;
    /**
     * Receives all four padding values in applyPadding; it is the only view here that is padded.
     */
    private          View      topBar       = null;
    @Nullable
    private TextView  waitingText   = null;


    @Override
    public void init(@NonNull ViewGroup container) {
        super.init(container);

        // leaveContainer comes from BaseStateContainer. It is configured with the normal leave
        // type, HIGH priority, this container's name and the waiting-host tip layer, then
        // activated; uninit deactivates it again.
        leaveContainer.init(container, LeaveMeetingType.NORMAL_MEETING_LEAVE, ZmLeaveContainer.Priority.HIGH, "ZmWaitJoinStateContainer", R.id.tipLayerForWaitingHost);
        leaveContainer.setActive(true);

        leaveButton = container.findViewById(R.id.btnLeave);
        centerText = container.findViewById(R.id.center);
        meetingIdText = container.findViewById(R.id.txtMeetingId);

        dateText = container.findViewById(R.id.txtDate);
        timeText = container.findViewById(R.id.txtTime);
        loginButton = container.findViewById(R.id.btnLogin);
        schedulerPanel = container.findViewById(R.id.panelForScheduler);
        dateRow = container.findViewById(R.id.tableRowDate);
        timeRow = container.findViewById(R.id.tableRowTime);
        topBar = container.findViewById(R.id.topbar);

        waitingText = container.findViewById(R.id.txtWaiting);
        if (leaveButton != null) {
            leaveButton.setOnClickListener(this);
        }

        if (loginButton != null) {
            loginButton.setOnClickListener(this);
        }

        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Without an activity the views stay unfilled until a later updateUI call finds one.
        updateData(activity);

    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);
        if (!isInitialized) {
            return;
        }
        if (topBar != null) {
            topBar.setPadding(
                    paddingInfo.getPaddingLeft(),
                    paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(),
                    paddingInfo.getPaddingBottom()
            );
        }

    }


    private void updateData(@NonNull ZMActivity activity) {
        ZmBaseConfViewModel confMainViewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (confMainViewModel == null) {
            ErrorReporter.logNullPointer("updateData mConfMainViewModel is null");
            return;
        }
        // The model is looked up by class name; any other result, null included, is reported and
        // ends the update, so the previous text stays in place.
        ConfBaseModel confStateModel = confMainViewModel.getConfModel(ConfStateModel.class.getName());
        if (!(confStateModel instanceof ConfStateModel)) {
            ErrorReporter.logNullPointer("updateData confStateModel=" + confStateModel);
            return;
        }

        WaitJoinInfo waitJoinUi = ((ConfStateModel) confStateModel).getWaitJoinInfo();
        if (centerText != null) {
            centerText.setText(waitJoinUi.getTopic());
        }

        if (meetingIdText != null) {
            meetingIdText.setText(waitJoinUi.getMeetingId());
        }

        // Three cases. With showDate, both the date and the time are formatted from the start
        // time. Otherwise the date row is hidden, and the time row shows getTimeText() if showTime
        // is set and is hidden if not. Rows set to GONE here are never made visible again by later
        // calls.
        if (!waitJoinUi.isShowDate()) {
            if (dateRow != null) {
                dateRow.setVisibility(View.GONE);
            }
            if (waitJoinUi.isShowTime()) {
                if (timeText != null) {
                    timeText.setText(waitJoinUi.getTimeText());
                }
            } else {
                if (timeRow != null) {
                    timeRow.setVisibility(View.GONE);
                }
            }
        } else {
            if (dateText != null) {
                // The start time is in seconds and is multiplied to milliseconds; for example 90
                // becomes 90000. The 1000L keeps the product in long arithmetic.
                dateText.setText(DateTimeFormatter2.formatDate(activity, waitJoinUi.getStartTime() * 1000L));
            }
            if (timeText != null) {
                timeText.setText(DateTimeFormatter2.formatTime(activity, waitJoinUi.getStartTime() * 1000L));
            }
        }

        // A message id of -1 means no waiting text. Otherwise a non-empty custom message wins, and
        // if it is empty the id goes to setText(int) as a string resource id.
        if (waitJoinUi.getMessageId() != -1) {
            String prompt = waitJoinUi.getWaitingMessage();
            if (!StringUtils.isEmpty(prompt)) {
                if (waitingText != null) {
                    waitingText.setText(prompt);
                }
            } else {
                if (waitingText != null) {
                    waitingText.setText(waitJoinUi.getMessageId());
                }
            }
        }

        if (!waitJoinUi.isShowScheduler()) {
            if (schedulerPanel != null) {
                schedulerPanel.setVisibility(View.GONE);
            }
        }
    }


    private void startLoginAndExit() {
        // The login notification goes out before the activity is looked up, so it is sent even
        // when no activity is left to finish.
        ConfInstMgr.getInstance().getDefaultConfInst().notifyPTStartLogin("Login to start meeting");

        // finish current activity
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmWaitJoinStateContainer";
    }

    @Override
    public void updateUI() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        updateData(activity);
    }

    @Override
    public void uninit() {
        if (!isInitialized) {
            LogHelper.debug(getContainerName(), "uninit again");
            return;
        }
        // Deactivated before super.uninit, so the leave container stops acting while the base
        // teardown runs.
        leaveContainer.setActive(false);
        super.uninit();
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view against the cached buttons by reference; clicks from any other
        // view are ignored.
        if (v == leaveButton) {
            leaveContainer.onClickLeave();
        } else if (v == loginButton) {
            startLoginAndExit();
        }
    }

}
