/*
 * Edits the options of the user's personal meeting. onCreateView inflates the layout, reads the
 * user id from the arguments and loads that user's PMI item. onViewCreated then binds the option
 * rows to the item; under a ZMActivity it also loads the item into the activity's schedule view
 * model and observes its request streams, each forwarded to an abstract open method. Save merges
 * the item, the view model and the rows into one meeting proto and hands it to editMeeting. The
 * answer comes back through the meeting manager listener, which is registered only between onStart
 * and onStop.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.schedule.ScheduleReminderItem;
import com.belrozo.videobox.view.schedule.ZMBaseMeetingOptionLayout;
import com.belrozo.videobox.view.schedule.ZmScheduleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.videomeetings.R;

/**
 * Edits the options of the user's personal meeting (PMI). The option rows share the activity's
 * schedule view model; a row that needs its own page asks through the view model and the
 * subclass opens that page. Saving sends the edited PMI meeting to the engine.
 */
public abstract class BasePmiEditFragment extends BaseDialogFragment implements View.OnClickListener,
        ZMBaseMeetingOptionLayout.MeetingOptionListener, FragmentResultListener {
    private static final String TAG = "BasePmiEditFragment";
    public static final String ARG_USER_ID = "ARG_USER_ID";

    @Nullable
    protected ZMBaseMeetingOptionLayout meetingOptionLayout;
    @Nullable
    private ZmScheduleViewModel viewModel;
    /**
     * May be null when no PMI item is found; save then starts from an empty builder, and a
     * successful answer with no meeting reports null.
     */
    @Nullable
    private ScheduledMeetingItem pmiMeetingItem;
    @Nullable
    private String userId;
    @Nullable
    private ScrollView scrollView;
    @Nullable
    private Button saveButton;
    @Nullable
    private View backButton;
    @Nullable
    private WaitingDialog waitingDialog;

    public abstract void bindView(@NonNull View view);

    public abstract void openContactPicker(@NonNull SelectContactsParamter paramter);

    public abstract void onMeetingSaved(ScheduledMeetingItem item);

    public abstract void openTrackFieldEditor(@NonNull TrackingFieldInfo trackFieldInfo);

    public abstract void openDataRegions(@NonNull DataRegionsParcelItem dataRegionsParcelItem, @Nullable String userId);

    public abstract void openApproveRegions(@NonNull ApproveOrBlockRegionsOptionParcelItem parcelItem, @Nullable String userId);

    public abstract void openAudioOption(@NonNull AudioOptionParcelItem parcelItem, @Nullable String userId);

    public abstract void openE2EOption(boolean isE2EncType, @Nullable String userId);

    public abstract void openJbhSelect(@NonNull Bundle bundle);

    public abstract void openUserTypeChooser(@Nullable String meetingAuthId, @Nullable String deletedMethodAuthId,
            @Nullable ArrayList<LoginMeetingAuthItem> meetingAuthList, @Nullable String userId, boolean usePmi);

    /** Leaves the editor; isDiscard when the edits are dropped. */
    public void onClose(boolean isDiscard) {
        finishFragment(isDiscard);
    }

    public abstract void openCompanionPrivilege(@NonNull List<CompanionPrivilegeItem> items);

    @NonNull
    private final PTUI.SimpleMeetingMgrListener meetingMgrListener = new PTUI.SimpleMeetingMgrListener() {
        @Override
        public void onUpdateMeetingResult(int result, MeetingInfoProtos.MeetingInfoProto meeting, String reserve) {
            handleUpdateResult(result, meeting, reserve);
        }
    };

    /**
     * Each observer skips null values and reads userId when a value arrives, so it uses the id set
     * in onCreateView.
     */
    private final Observer<AudioOptionParcelItem> audioOptionObserver = item -> {
        if (item != null) {
            openAudioOption(item, userId);
        }
    };
    private final Observer<DataRegionsParcelItem> dataRegionsObserver = item -> {
        if (item != null) {
            openDataRegions(item, userId);
        }
    };
    private final Observer<ApproveOrBlockRegionsOptionParcelItem> approveRegionsObserver = item -> {
        if (item != null) {
            openApproveRegions(item, userId);
        }
    };
    /**
     * Fed from the view model's dial-in country stream (see onViewCreated). It maps the reminder
     * item's interval minutes and repeating flag to the selected_jbh_time and selected_jbh_status
     * keys that BaseJbhTimeFragment reads; no support_jbh_time is put, so that page falls back to
     * true.
     */
    private final Observer<ScheduleReminderItem> jbhObserver = item -> {
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("selected_jbh_time", item.getIntervalMinutes());
        bundle.putBoolean("selected_jbh_status", item.isRepeating());
        bundle.putString(ARG_USER_ID, userId);
        openJbhSelect(bundle);
    };
    private final Observer<List<CompanionPrivilegeItem>> companionPrivilegeObserver = items -> {
        if (items != null) {
            openCompanionPrivilege(items);
        }
    };
    private final Observer<SelectContactsParamter> contactsObserver = param -> {
        if (param != null) {
            openContactPicker(param);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_pmi_edit, container, false);
        Bundle args = getArguments();
        // The id is read first because the PMI lookup below takes it; with no arguments both use
        // null.
        userId = args == null ? null : args.getString(ARG_USER_ID);
        pmiMeetingItem = MeetingUtils.getPmiMeetingItem(userId);
        scrollView = view.findViewById(R.id.scrollView);
        saveButton = view.findViewById(R.id.btnSave);
        backButton = view.findViewById(R.id.btnBack);
        meetingOptionLayout = view.findViewById(R.id.zmMeetingOptions);
        if (saveButton != null) {
            saveButton.setOnClickListener(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        // Called after the views are found and their click listeners set, so the subclass binds on
        // top of them.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Outside a ZMActivity viewModel stays null: no row request reaches the open methods, and
        // save skips handing the builder to the view model.
        if (activity instanceof ZMActivity) {
            // Scoped to the activity, so the same model is shared with anything else in that
            // activity that asks for ZmScheduleViewModel.
            viewModel = new ViewModelProvider(activity).get(ZmScheduleViewModel.class);
            viewModel.loadMeetingWithHost(pmiMeetingItem, userId, true, true);
            // Observers are bound to the view lifecycle, so they detach in onDestroyView and are
            // added again for each new view.
            viewModel.getAudioOptionLive().observe(getViewLifecycleOwner(), audioOptionObserver);
            viewModel.getDataRegionLive().observe(getViewLifecycleOwner(), dataRegionsObserver);
            viewModel.getApproveOrBlockLive().observe(getViewLifecycleOwner(), approveRegionsObserver);
            viewModel.getDialInCountryLive().observe(getViewLifecycleOwner(), jbhObserver);
            viewModel.getPrivilegeListLive().observe(getViewLifecycleOwner(), companionPrivilegeObserver);
            viewModel.getContactsParamLive().observe(getViewLifecycleOwner(), contactsObserver);
        }
        if (meetingOptionLayout != null) {
            meetingOptionLayout.setmMeetingOptionListener(this);
            meetingOptionLayout.init();
            meetingOptionLayout.bindMeetingItem(pmiMeetingItem, true, true, userId);
            // Runs after bindMeetingItem, so row state saved by onSaveInstanceState is applied
            // over the values just bound from the PMI item.
            meetingOptionLayout.restoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PTUI.getInstance().addMeetingMgrListener(meetingMgrListener);
    }

    @Override
    public void onStop() {
        // Removed before super.onStop, mirroring the add that follows super.onStart.
        PTUI.getInstance().removeMeetingMgrListener(meetingMgrListener);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (meetingOptionLayout != null) {
            meetingOptionLayout.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (meetingOptionLayout != null) {
            // The rows write into the same bundle that onViewCreated later passes to
            // restoreInstanceState.
            meetingOptionLayout.saveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (meetingOptionLayout != null) {
            // Results of pages opened as activities go straight to the option rows with their
            // request code unchanged.
            meetingOptionLayout.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /** A page opened as a tablet dialog answers here; its result goes to the option rows like an activity result. */
    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        if (meetingOptionLayout == null) {
            return;
        }
        // A result without the request code key gives -1. The bundle is wrapped as intent extras
        // with RESULT_OK, so the rows take it through the same handleActivityResult path as an
        // activity result.
        int requestCode = result.getInt(MeetingUtils.ARG_FRAGMENT_RESULT_REQUEST_CODE, -1);
        meetingOptionLayout.handleActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtras(result));
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity, since both share this listener.
        if (v == saveButton) {
            savePmiMeeting();
        } else if (v == backButton) {
            // Back drops the edits: onClose(true) finishes the fragment with the discard flag set.
            onClose(true);
        }
    }

    /** Sends the PMI meeting with the options the rows hold; the answer comes in onUpdateMeetingResult. */
    private void savePmiMeeting() {
        // Invalid rows stop the save without any message; without the option layout, validation is
        // skipped.
        if (meetingOptionLayout != null && !meetingOptionLayout.isInputValid()) {
            return;
        }
        MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
        // Without a meeting helper nothing is sent and nothing is shown.
        if (meetingHelper == null) {
            return;
        }
        // Starting from the stored item's proto keeps every field that neither the view model nor
        // the rows set.
        MeetingInfoProtos.MeetingInfoProto.Builder builder = pmiMeetingItem != null
                ? pmiMeetingItem.toMeetingInfo().toBuilder() : MeetingInfoProtos.MeetingInfoProto.newBuilder();
        // The view model gets the builder before the rows fill it, so for any field both of them
        // set, the rows' value ends up in the proto.
        builder.setUsePmiAsMeetingID(true);
        if (viewModel != null) {
            viewModel.setMeetingInfoBuilder(builder);
        }
        if (meetingOptionLayout != null) {
            meetingOptionLayout.fillMeetingInfo(builder);
        }
        // editMeeting gets the device's default time-zone id. On true the waiting dialog stays
        // until onUpdateMeetingResult; on false the failure dialog shows at once.
        if (meetingHelper.editMeeting(builder.build(), TimeZone.getDefault().getID())) {
            showWaitingDialog();
        } else {
            showSaveFailure();
        }
    }

    private void handleUpdateResult(int result, @Nullable MeetingInfoProtos.MeetingInfoProto meeting, @Nullable String uuid) {
        // Dismissed first, so every outcome below closes the waiting dialog.
        dismissWaitingDialog();
        // 0 is success. 5003 gets the generic edit-failed dialog, and any other code goes to the
        // schedule error alert along with the reserve string, passed as uuid.
        if (result != 0) {
            if (result == 5003) {
                showSaveFailure();
            } else {
                MeetingUtils.showScheduleErrorAlert(result, uuid, true, getActivity(), null);
            }
            return;
        }
        // When the answer has no meeting, the item loaded in onCreateView is reported instead.
        onMeetingSaved(meeting == null ? pmiMeetingItem : ScheduledMeetingItem.fromMeetingInfo(meeting));
    }

    private void showSaveFailure() {
        // getFragmentManager is null when the fragment is detached, and then no dialog appears.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            DialogFragmentHelper.newInstance(R.string.zm_msg_edit_meeting_failed_normal_or_timeout)
                    .show(fragmentManager, DialogFragmentHelper.class.getName());
        }
    }

    private void showWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        // The field guards against a second dialog; only dismissWaitingDialog clears it.
        if (waitingDialog != null || fragmentManager == null) {
            return;
        }
        waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting_edit_meeting);
        waitingDialog.show(fragmentManager, WaitingDialog.class.getName());
    }

    private void dismissWaitingDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    @Override
    public boolean isFragmentAdded() {
        return isAdded();
    }

    @Override
    public void onMeetingOptionChanged() {
        if (saveButton != null && meetingOptionLayout != null) {
            // Save is enabled exactly while the rows' input is valid, rechecked on each change.
            saveButton.setEnabled(meetingOptionLayout.isInputValid());
        }
    }

    @Override
    public boolean isEditingMeeting() {
        return true;
    }

    @Nullable
    @Override
    public ScheduledMeetingItem getMeetingItem() {
        return pmiMeetingItem;
    }

    @Nullable
    @Override
    public FrameLayout getSecurityFrameLayout() {
        // This page has no security frame, so the rows get none.
        return null;
    }

    @Nullable
    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        return this;
    }
}
