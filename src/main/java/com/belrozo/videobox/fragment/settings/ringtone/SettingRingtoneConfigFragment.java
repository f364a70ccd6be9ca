/*
 * Builds a settings page whose only list content is one header view. The header shows the current
 * meeting ringtone's name and, when phone calls are enabled, an entry to the phone ringtone
 * settings. Tapping the meetings panel opens the ringtone picker with request code 1202: on phones
 * as a page whose pick comes back through onActivityResult, and on tablets as a dialog whose pick
 * comes back through onFragmentResult. Both paths feed applyMeetingRingtone, which stores the id
 * in the ringtone manager and refreshes the header text. The bindings live from onCreateView to
 * onDestroyView, and the methods that use them check for null first.
 */
package com.belrozo.videobox.fragment.settings.ringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.RingtoneHolder;
import com.belrozo.videobox.common.ZMRingtoneMgr;
import com.belrozo.videobox.fragment.tablet.settings.ringtone.RingtoneDialogFragment;
import com.belrozo.videobox.fragment.tablet.settings.ringtone.TabletSettingRingtonePhoneConfigDialogFragment;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.SettingRingtoneConfigBinding;
import us.zoom.videomeetings.databinding.SettingRingtoneConfigHeaderBinding;

/**
 * The ringtone settings screen: the ringtone of meeting calls (picked in the ringtone picker) and, when phone
 * calls are on, the way to the phone numbers' ringtones.
 */
public class SettingRingtoneConfigFragment extends BaseDialogFragment implements View.OnClickListener,
        FragmentResultListener {
    /**
     * Shared by both picker paths: the page result carries it as the activity request code, and
     * the tablet dialog result carries it under ARG_REQUEST_CODE.
     */
    private static final int REQUEST_MEETING_RINGTONE = 1202;
    private static final String ARG_REQUEST_CODE = "fragment_result_request_code";

    @Nullable
    private SettingRingtoneConfigBinding binding;
    @Nullable
    private SettingRingtoneConfigHeaderBinding headerBinding;

    public static void show(@Nullable Fragment fragment) {
        if (fragment == null) {
            return;
        }
        SimpleActivity.show(fragment, SettingRingtoneConfigFragment.class.getName(), new Bundle(), 0, 3, false, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SettingRingtoneConfigBinding.inflate(inflater, container, false);
        // Inflated against the list so it gets RecyclerView layout params without being attached;
        // HeaderAdapter later places it as the list's single row.
        headerBinding = SettingRingtoneConfigHeaderBinding.inflate(inflater, binding.recyclerView, false);
        binding.btnBack.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            binding.panelTitleBar.setBackgroundColor(getResources().getColor(R.color.zm_white));
            binding.btnClose.setVisibility(View.VISIBLE);
            binding.btnBack.setVisibility(View.GONE);
        }
        headerBinding.panelMeetings.setOnClickListener(this);
        headerBinding.panelPhone.setOnClickListener(this);
        // The phone entry shows only while phone calls are enabled; the other three header panels
        // are always hidden on this screen.
        headerBinding.panelPhone.setVisibility(CmmSIPCallManager.getInstance().isSipCallEnabled() ? View.VISIBLE : View.GONE);
        headerBinding.panelAddContact.setVisibility(View.GONE);
        headerBinding.panelRingtone.setVisibility(View.GONE);
        headerBinding.panelWaiting.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null || headerBinding == null) {
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new HeaderAdapter(headerBinding.getRoot()));
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            // prepare is called before updateMeetingRingtone reads ringtone data from the manager.
            ringtoneMgr.prepare();
        }
        updateMeetingRingtone();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        headerBinding = null;
    }

    @Override
    public void onClick(View v) {
        if (binding == null || headerBinding == null) {
            return;
        }
        if (v == binding.btnBack || v == binding.btnClose) {
            // Back and close both finish the page without returning anything to the opener.
            finishFragment(true);
        } else if (v == headerBinding.panelMeetings) {
            selectMeetingRingtone();
        } else if (v == headerBinding.panelPhone) {
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                TabletSettingRingtonePhoneConfigDialogFragment.show(getFragmentManagerByType(1));
            } else {
                SettingRingtonePhoneConfigFragment.show(this);
            }
        }
    }

    private void selectMeetingRingtone() {
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        // The current meeting ringtone is passed in so the picker opens with it marked; with no
        // manager the picker opens with no pick.
        String ringtoneId = ringtoneMgr != null ? ringtoneMgr.getMeetingRingtone() : null;
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            // Tablets show the picker as a dialog aimed at this fragment's result target id, and
            // phones open it as a page for result.
            RingtoneDialogFragment.show(getFragmentManagerByType(1), REQUEST_MEETING_RINGTONE,
                    getFragmentResultTargetId(), ringtoneId, new Bundle());
        } else {
            BaseRingtoneFragment.show(this, REQUEST_MEETING_RINGTONE, ringtoneId, new Bundle());
        }
    }

    private void updateMeetingRingtone() {
        if (headerBinding == null) {
            return;
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        // A missing manager and an id with no data both fall back to the default label below.
        PTAppProtos.RingtoneDataProto ringtoneData = ringtoneMgr != null
                ? ringtoneMgr.getRingtoneData(ringtoneMgr.getMeetingRingtone()) : null;
        if (ringtoneData != null) {
            headerBinding.meetingsRingtoneText.setText(ringtoneData.getDisplayName());
        } else {
            headerBinding.meetingsRingtoneText.setText(R.string.zm_lbl_meeting_reaction_skin_tone_default_122373);
        }
    }

    private void applyMeetingRingtone(@Nullable String ringtoneId) {
        // Ignores a null or empty id, so a picker closed without a pick leaves the stored ringtone
        // and the label as they were.
        if (StringUtils.isEmptyOrNull(ringtoneId)) {
            return;
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            ringtoneMgr.setMeetingRingtone(ringtoneId);
        }
        updateMeetingRingtone();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is read; cancelled or empty returns change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MEETING_RINGTONE) {
            applyMeetingRingtone(data.getStringExtra(BaseRingtoneFragment.ARG_SELECTED_RINGTONE_ID));
        }
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // An absent request code reads as 0, which never matches 1202, so results from other
        // requests are ignored.
        if (result.getInt(ARG_REQUEST_CODE) == REQUEST_MEETING_RINGTONE) {
            applyMeetingRingtone(result.getString(BaseRingtoneFragment.ARG_SELECTED_RINGTONE_ID));
        }
    }

    /**
     * Adapter with exactly one row, the prebuilt header view, so the header scrolls inside the
     * RecyclerView.
     */
    private static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        private final View headerView;

        HeaderAdapter(@NonNull View headerView) {
            this.headerView = headerView;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder wraps the same header instance, and a view can have only one parent, so
            // this adapter must keep exactly one row.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
