/*
 * Lets the user pick when meeting reminders fire and stores the choice per user in preferences: an
 * int under "meeting_reminder_action-" plus the user key holds the chosen reminderType ordinal,
 * and a boolean under "meeting_reminder-" plus the user key says whether any reminder is on.
 * onViewCreated builds the list and permission panel, initReminderData loads the saved choice, and
 * each item click rewrites both preferences and refreshes the panel. Closing notifies the settings
 * view model on tablets and MeetingReminderHelper before finishing.
 */
package com.belrozo.videobox.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmMeetingReminderItem;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ReminderAdapter;
import com.belrozo.videobox.view.panel.ZmAlertPermissionCheckPanel;
import com.belrozo.videobox.view.schedule.MeetingReminderHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import com.belrozo.videobox.fragment.tablet.viewmodel.ZmSettingsViewModel;

public class ZmSelectMeetingReminderFragment extends BaseDialogFragment implements View.OnClickListener, ReminderAdapter.OnItemClickListener {

    private static final String TAG = "ZmSelectMeetingReminderFragment";
    /**
     * Ordinal of the chosen reminderType; it is also the list position and the value written to
     * preferences.
     */
    private int selectedType;
    @Nullable
    private ReminderAdapter adapter;

    @Nullable
    private LinearLayout permissionCheckContainer;

    /**
     * Ordinals are the stored values and the list order, so reordering or inserting constants
     * changes what existing saved settings mean; NONE at 0 is the off state.
     */
    public enum reminderType {
        NONE,
        AT_TIME_EVENT,
        FIVE_MINS_BEFORE,
        TEN_MINS_BEFORE,
        FIFTY_MINS_BEFORE,
        THIRTY_MINS_BEFORE,
        ONE_HOUR_BEFORE
    }

    @Nullable
    private ZmSettingsViewModel viewModel;

    @NonNull
    List<ZmMeetingReminderItem> mdata = new ArrayList<>();

    /**
     * Returns false when the host is not a ZMActivity, including when the fragment is detached,
     * without asking NotificationMgr.
     */
    private boolean areNotificationsEnabled() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ZMActivity)) {
            return false;
        }
        LogHelper.e(TAG, ",checkReminderSetting");
        if (NotificationMgr.areNotificationsEnabled((Context) activity)){
            LogHelper.e(TAG, ",checkReminderSetting areNotificationsEnabled");
            return true;
        }
        return false;
    }

    /**
     * Notifies the view model and MeetingReminderHelper before finishing, so they see the settings
     * already saved by onItemClick; reached from the back button and from onDismiss.
     */
    private void closeReminderPanel() {
        if (viewModel != null) {
            viewModel.notifySettingsClosed();
        }
        MeetingReminderHelper.getInstance().onReminderConfigChanged();
        finishFragment(0);
    }

    /**
     * Returns early until the adapter exists, so it depends on onViewCreated having created it.
     */
    private void initReminderData() {
        if (adapter == null) {
            return;
        }
        boolean isMeetingReminderChecked = MeetingUtils.isMeetingReminderChecked();
        LogHelper.e(TAG, ",initReminderData begin --isMeetingReminderChecked==" + isMeetingReminderChecked);
        // If reminders are on but notifications are blocked, both preferences are reset before
        // reading, so the list opens on NONE: a stored action 3 becomes 0 and item 0 is shown
        // selected.
        if (isMeetingReminderChecked && !areNotificationsEnabled()){// no  permission
            PreferenceUtil.saveIntValue("meeting_reminder_action-".concat(MeetingUtils.getUserKey()), 0);
            PreferenceUtil.saveBooleanValue("meeting_reminder-".concat(MeetingUtils.getUserKey()), false);
        }
        selectedType = PreferenceUtil.readIntValue("meeting_reminder_action-".concat(MeetingUtils.getUserKey()), 0);
        LogHelper.e(TAG, ",initReminderData isMeetingReminderChecked==" + isMeetingReminderChecked + ",mSelectType==" + selectedType);
        for (int index = 0; index < reminderType.values().length; index++) {
            // Only the item whose index equals the stored value is marked; a stored value outside
            // 0 to 6 leaves no item selected.
            ZmMeetingReminderItem zmMeetingreminderItem = new ZmMeetingReminderItem(index, MeetingUtils.getReminderTypeName(index), selectedType == index);
            mdata.add(zmMeetingreminderItem);
        }
        adapter.setItems(mdata);
    }

    private void updatePermissionPanelVisibility() {
        // The panel shows only when a non-NONE action is stored, the reminder flag is true and no
        // meeting is running; for example action 2 with the flag on shows it, but not during a
        // meeting.
        boolean canShowTip = PreferenceUtil.readIntValue("meeting_reminder_action-".concat(MeetingUtils.getUserKey()), 0) != reminderType.NONE.ordinal()
                && PreferenceUtil.readBooleanValue("meeting_reminder-".concat(MeetingUtils.getUserKey()), false)
                && !MeetingUtils.isInMeeting();
        if (!canShowTip) {
            if (permissionCheckContainer != null) {
                permissionCheckContainer.setVisibility(View.GONE);
            }
        } else {
            if (permissionCheckContainer != null) {
                permissionCheckContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * The boolean follows the action: false for NONE, true for every other ordinal, so the two
     * preferences stay in step.
     */
    private void saveReminderSettings() {
        if (selectedType == reminderType.NONE.ordinal()){
            PreferenceUtil.saveBooleanValue("meeting_reminder-".concat(MeetingUtils.getUserKey()), false);
        } else {
            PreferenceUtil.saveBooleanValue("meeting_reminder-".concat(MeetingUtils.getUserKey()), true);
        }
        PreferenceUtil.saveIntValue("meeting_reminder_action-".concat(MeetingUtils.getUserKey()), selectedType);
    }

    /**
     * Opens the fragment with empty arguments; all state comes from preferences.
     */
    public static void show(@NonNull ZMActivity parentActivity, int requestCode) {
            Bundle args = new Bundle();
            SimpleActivity.show(parentActivity,
                    ZmSelectMeetingReminderFragment.class.getName(),
                    args,
                    requestCode,
                    3,
                    false,
                    1);
    }

    /**
     * Speaks the chosen reminder name plus the selected suffix, only when an accessibility service
     * is on.
     */
    private void announceSelectedItem(@NonNull View rawView) {
        FragmentActivity activity = getActivity();
        if (activity != null && AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            AccessibilityUtils.announceTextWithMode(rawView, MeetingUtils.getReminderTypeName(selectedType) + " " + getString(R.string.zm_accessibility_icon_item_selected_19247), true);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack || id == R.id.btnClose) {
            closeReminderPanel();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.zm_fragment_set_meeting_reminder, viewGroup, false);
    }

    /**
     * Dismissal goes through the same close path as the back button, so listeners are notified
     * either way.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        closeReminderPanel();
    }

    /**
     * Tapping the item that is already selected does nothing. Otherwise every flag is rewritten so
     * exactly one item is selected, and selectedType is set before the announcement and save
     * because both read it; tapping position 2 stores action 2 and reminder flag true.
     */
    @Override
    public void onItemClick(@NonNull View v, int position) {
        boolean isSelect = mdata.get(position).isSelect();
        if (!isSelect) {
            for (int index = 0; index < mdata.size(); index++) {
                ZmMeetingReminderItem reminderItem = mdata.get(index);
                if (position == index) {
                    reminderItem.setSelect(true);
                    selectedType = index;
                    announceSelectedItem(v);
                    saveReminderSettings();
                    updatePermissionPanelVisibility();
                } else {
                    reminderItem.setSelect(false);
                }
            }
            if (adapter != null) {
                adapter.setItems(mdata);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the panel on every resume, not only when the view is created.
        updatePermissionPanelVisibility();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.reminderRecycler);
        ImageButton btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        permissionCheckContainer = view.findViewById(R.id.panelPermissionCheck);
        ZmAlertPermissionCheckPanel permissionCheckPanel = new ZmAlertPermissionCheckPanel(getActivity(), false, true);
        permissionCheckContainer.addView(permissionCheckPanel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        boolean isEnableA11Y = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());

        adapter = new ReminderAdapter(isEnableA11Y);
        // With accessibility on, item animations are turned off and stable ids are enabled.
        if (isEnableA11Y) {
            recyclerView.setItemAnimator(null);
            adapter.setHasStableIds(true);
        }

        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(this);
        // Must follow adapter creation, or initReminderData returns without loading anything.
        initReminderData();
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            // The view model exists only on tablets; on phones it stays null and
            // closeReminderPanel skips it.
            viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(ZmSettingsViewModel.class);
        }
        updatePermissionPanelVisibility();

    }


}
