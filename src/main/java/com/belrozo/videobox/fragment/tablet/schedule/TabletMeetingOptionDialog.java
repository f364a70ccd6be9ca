/*
 * Tablet dialog form of the meeting options editor. Each open* method hides the keyboard and
 * passes its payload to MeetingUtils.sendResult, together with this fragment's result target id
 * and, while added, its child fragment manager. onCreate registers that same id with
 * FragmentResultUtils so replies come back here. Saving or finishing hides the keyboard and
 * dismisses. onViewCreated removes the side margins of the info panel, hosts the view in the
 * AlertDialog and resizes it after each layout.
 */
package com.belrozo.videobox.fragment.tablet.schedule;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.fragment.schedule.BasePmiEditFragment;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletMeetingOptionDialog extends BasePmiEditFragment {
    @Override
    public void onMeetingSaved(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        // The keyboard is hidden directly before closing, without the activity and attachment
        // check that hideKeyboardIfAdded makes.
        KeyboardUtils.hideKeyboard(getActivity(), getView(), 0);

        dismiss();
    }

    @NonNull
    public static final String getFragmentTag() {
        return TabletMeetingOptionDialog.class.getName();
    }

    @Nullable
    private FragmentManager getChildFragmentManagerIfAdded() {
        // getChildFragmentManager throws when the fragment has no host, so a detached fragment
        // passes null instead.
        return isAdded() ? getChildFragmentManager() : null;
    }

    @Override
    public void bindView(@NonNull View rootView) {
        rootView.setBackgroundResource(R.color.zm_white);
    }

    @Override
    public void openContactPicker(@NonNull SelectContactsParamter selectContactsParamter) {
        hideKeyboardIfAdded();

        // Every open* method follows this order: keyboard first, then the request tagged with the
        // registered target id, so the reply is delivered back to this fragment.
        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), selectContactsParamter);
    }

    @Override
    public void openTrackFieldEditor(@NonNull TrackingFieldInfo info) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), info);
    }

    @Override
    public void openDataRegions(@NonNull DataRegionsParcelItem item, @Nullable String extraSystemSlideCode) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), item, extraSystemSlideCode);
    }

    @Override
    public void openApproveRegions(@NonNull ApproveOrBlockRegionsOptionParcelItem item, @Nullable String allowBlockOption) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), item, allowBlockOption);
    }

    @Override
    public void openJbhSelect(@NonNull Bundle bundle) {
        hideKeyboardIfAdded();

        // The flag is written into the caller's own bundle, not a copy, and is always false here.
        bundle.putBoolean("support_jbh_time", false);

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), bundle);
    }

    @Override
    public void openAudioOption(@NonNull AudioOptionParcelItem item, @Nullable String audioOption) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), item, audioOption);
    }

    @Override
    public void openE2EOption(boolean enable, @Nullable String itemId) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), enable, itemId);
    }

    @Override
    public void openUserTypeChooser(@Nullable String jsonList, @Nullable String userName, @Nullable ArrayList<LoginMeetingAuthItem> authList, @Nullable String selectedId, boolean mustChoose) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), jsonList, userName, authList, selectedId, true);
    }

    @Override
    public void finishFragment(boolean onBack) {
        // The outcome is the same as onMeetingSaved; onBack does not change it.
        KeyboardUtils.hideKeyboard(getActivity(), getView(), 0);

        dismiss();
    }

    private void hideKeyboardIfAdded() {
        FragmentActivity activity = getActivity();
        // Hiding the keyboard needs a live activity, so nothing happens while detached.
        if (activity == null || !isAdded()) {
            return;
        }

        KeyboardUtils.hideKeyboard(activity, getView(), 0);
    }

    @Override
    public void openCompanionPrivilege(@NonNull List<CompanionPrivilegeItem> items) {
        hideKeyboardIfAdded();

        MeetingUtils.sendResult(getFragmentResultTargetId(), getChildFragmentManagerIfAdded(), items);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before any open* call can send a request, so results
        // sent for this id have a receiver.
        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Unlike the sibling dialogs, outside touches are not disabled and no key listener is set.
        return DialogUtils.createDialog(requireContext(), 0.7F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // When embedded, or when the window is not an AlertDialog, the panel margins stay as
        // inflated.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }

        View panelInfo = view.findViewById(R.id.panelInfo);
        if (panelInfo != null) {
            ViewGroup.LayoutParams layoutParams = panelInfo.getLayoutParams();
            // Only margin-aware layout params carry start and end margins, and any other kind is
            // left alone; setting the params again makes the panel request a new layout.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMarginStart(0);
                marginLayoutParams.setMarginEnd(0);
                panelInfo.setLayoutParams(marginLayoutParams);
            }
        }
        ((AlertDialog) dialog).setView(view);
        // Each layout change re-runs adjustDialogSize, so the window follows the content.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}
