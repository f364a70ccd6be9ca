/*
 * Confirms removing a user from a bottom sheet, optionally reporting them as well. onViewCreated
 * finds the views, wires the buttons and reads the user info from the arguments. onResume then
 * calls refreshContent, which closes the sheet if the local user is no longer host or co-host and
 * otherwise fills in the title and the rejoin notice. A click on remove or remove-and-report runs
 * that action, and a click on any wired button, cancel included, dismisses the sheet. The type
 * field of userInfo decides how the removal is sent: type 1 uses the node id and type 2 uses the
 * jid.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.report.ExpelAndReportUserInfo;
import com.belrozo.videobox.confapp.meeting.report.ZmInMeetingReportMgr;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import java.util.HashSet;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;

public abstract class ExpelUserBottomSheet extends BaseBottomSheetFragment implements View.OnClickListener {
    private static final String TAG = "ExpelUserBottomSheet";
    private static final HashSet<ZmConfUICmdType> cmdTypes = new HashSet<>();
    @Nullable
    private TextView titleView;
    @Nullable
    private TextView descriptionView;
    @Nullable
    private View removeAndReportButton;
    @Nullable
    private View removeButton;
    @Nullable
    private View cancelButton;
    /**
     * Parcelable read in onViewCreated under "bottom_sheet_fragment_parameters"; when no arguments
     * were given it stays null, and expelUser, removeAndReport and updateTexts then return without
     * doing anything.
     */
    @Nullable
    ExpelAndReportUserInfo userInfo;

    private void expelUser() {
        if (this.userInfo == null) {
            return;
        }
        boolean sent = false;
        // Only types 1 and 2 send anything; any other value leaves sent false, so no tip appears.
        if (this.userInfo.type == 1) {
            sent = ZmPListMultiInstHelper.getInstance().sendUserExpelCmd(this.userInfo.nodeId);
        } else if (this.userInfo.type == 2) {
            sent = ZmPListMultiInstHelper.getInstance().getDefaultSettings().expelAttendee(this.userInfo.jid);
        } else {
            //User type not supported
            sent = false;
        }
        // The success tip is shown through the activity's fragment manager and is skipped when
        // getActivity returns null.
        if(sent == true) {
            FragmentActivity activity = getActivity();
            if(activity != null) {

                String tipMessage= getString(R.string.zm_lbl_remove_success_toast_200528, this.userInfo.name);
                TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name())
                        .setMessage(tipMessage).build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
            }

        }
    }

    private void setupButtons() {
        if(removeAndReportButton!= null) {
            // When reporting is disabled, this button is hidden and gets no listener, leaving only
            // remove and cancel clickable.
            if(ZmPListMultiInstHelper.getInstance().getDefaultSettings().isReportIssueEnabled() == true) {
                removeAndReportButton.setVisibility(View.VISIBLE);
                removeAndReportButton.setOnClickListener(this);
            } else {
                removeAndReportButton.setVisibility(View.GONE);
            }
        }
        if(removeButton != null) {
            removeButton.setOnClickListener(this);
        }
        if(cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
    }

    /**
     * Expels first, then starts a report for the single user wrapped in a one-element array; the
     * report starts whether or not the expel command was sent.
     */
    private void removeAndReport() {
        if (this.userInfo == null) {
            return;
        }
        // 1. 移除用户
        expelUser();
        // 2. 举报用户
        ZmInMeetingReportMgr.getInstance().startReport(this.getActivity(), new ExpelAndReportUserInfo[]{this.userInfo});
    }

    private void updateTexts() {
        if(userInfo == null) {
            return;
        }

        if(this.titleView != null) {
            this.titleView.setText(getString(R.string.zm_alert_expel_user_confirm_title_200528, this.userInfo.name));
        }
        if(descriptionView != null) {
            // Defaults to true, so for a type other than 1 or 2 the description stays hidden. Type
            // 1 follows the rejoin setting, and type 2 always shows the notice.
            boolean allowRejoin = true;
            if (this.userInfo.type == 1) {
                allowRejoin = ZmPListMultiInstHelper.getInstance().getDefaultSettings().isAllowUserRejoinAfterRemove();
            } else if (this.userInfo.type == 2) {
                allowRejoin = false;
            }

            String disallowRejoinMessage = "";
            // The notice text depends on whether the session is a webinar, but it is displayed
            // only when rejoining is not allowed.
            if (ConfHelper.isWebinar()) {
                //Webinar
                disallowRejoinMessage = getString(R.string.zm_alert_expel_user_confirm_webinar_200528, this.userInfo.name);
            } else {
                //Meeting
                disallowRejoinMessage = getString(R.string.zm_alert_expel_user_confirm_meeting_200528, this.userInfo.name);
            }
            if(allowRejoin == true) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setText(disallowRejoinMessage);
                descriptionView.setVisibility(View.VISIBLE);
            }

        }
    }

    public void refreshContent() {
        // Also called from onResume, so the host or co-host role is checked again each time the
        // sheet resumes.
        if(MeetingCommonUtils.isHostOrCoHost() == false) {
            //Not host or co-host anymore
            dismiss();
            return;
        }

        //update title and description
        updateTexts();

    }

    @Override
    public void onClick(@NonNull View v) {
        // Cancel matches neither branch and only dismisses; the dismiss call comes after the
        // action, so the expel command is sent first.
        if(v == removeAndReportButton) {
            removeAndReport();
        } else if (v == removeButton) {
            expelUser();
        }
        dismiss();
    }

    @NonNull
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_remove_user_bottom_sheet, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated has already read userInfo by this point, so the texts can be filled in on
        // first display.
        refreshContent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.txtExpelTitle);
        this.descriptionView = view.findViewById(R.id.txtExpelDescription);
        this.removeAndReportButton = view.findViewById(R.id.btnRemoveAndReport);
        this.removeButton = view.findViewById(R.id.btnRemove);
        this.cancelButton = view.findViewById(R.id.btnCancel);
        setupButtons();
        // A missing arguments bundle leaves userInfo null, and the title and description are then
        // left as the layout defines them.
        Bundle args = this.getArguments();
        if (args != null) {
            //read args
            userInfo = args.getParcelable("bottom_sheet_fragment_parameters");
        }
    }
}
