/*
 * Shows the ringtones held by the ringtone manager in a list with the current pick marked, plays
 * each ringtone as it is tapped, and returns the pick when the screen closes. The picked id lives
 * in selectedRingtoneId: onCreate seeds it from the arguments or saved state, onRingtoneClicked
 * changes it, and the adapter and buildResult read it. In page form the back or close button
 * finishes with RESULT_OK and the result as intent extras. In dialog form onPreDismiss hands the
 * same bundle on as the tablet result. Playback stops on pause and before a result is returned.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.RingtoneHolder;
import com.belrozo.videobox.common.ZMRingtoneMgr;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.databinding.RingtoneListItemBinding;
import us.zoom.videomeetings.databinding.SettingRingtoneBinding;

/**
 * The ringtone picker: lists the engine's ringtones with the selected one checked, plays a ringtone when it is
 * tapped, and hands the picked id back (under "selected_ringtone_id", with the arguments it was opened with) to
 * the screen that opened it.
 */
public class BaseRingtoneFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Key of the picked id in both the opening arguments and the returned result.
     */
    public static final String ARG_SELECTED_RINGTONE_ID = "selected_ringtone_id";

    @Nullable
    private SettingRingtoneBinding binding;
    @Nullable
    private String selectedRingtoneId;
    /**
     * Copy of the manager's ringtones taken when the view is created; adapter positions index into
     * it.
     */
    @NonNull
    private final List<PTAppProtos.RingtoneDataProto> ringtones = new ArrayList<>();

    public static void show(@Nullable Fragment fragment, int requestCode, @Nullable String selectedRingtoneId,
                            @Nullable Bundle args) {
        if (fragment == null) {
            return;
        }
        // A bundle passed in by the caller is written into directly, so any id it held under this
        // key is replaced.
        Bundle bundle = args != null ? args : new Bundle();
        bundle.putString(ARG_SELECTED_RINGTONE_ID, selectedRingtoneId);
        SimpleActivity.show(fragment, BaseRingtoneFragment.class.getName(), bundle, requestCode, 3, false, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a pick made before the fragment is recreated
        // survives; on first creation the opener's id is used.
        if (savedInstanceState != null) {
            selectedRingtoneId = savedInstanceState.getString(ARG_SELECTED_RINGTONE_ID);
        } else {
            Bundle args = getArguments();
            selectedRingtoneId = args != null ? args.getString(ARG_SELECTED_RINGTONE_ID) : null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_SELECTED_RINGTONE_ID, selectedRingtoneId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SettingRingtoneBinding.inflate(inflater, container, false);
        binding.backButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        // On tablets the close button replaces the back button; onClick treats both the same.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        // Cleared before refilling so a recreated view does not list ringtones twice; with no
        // manager the list stays empty.
        ringtones.clear();
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            ringtones.addAll(ringtoneMgr.getRingtones());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RingtoneListAdapter());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen silences any ringtone started by a tap.
        stopPlaying();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }
        if (v == binding.backButton || v == binding.closeButton) {
            // The dialog form only dismisses here. The page form stops playback first and finishes
            // with RESULT_OK, which SettingRingtoneConfigFragment.onActivityResult requires before
            // it reads the pick.
            if (getShowsDialog()) {
                dismiss();
            } else {
                stopPlaying();
                finishFragment(Activity.RESULT_OK, new Intent().putExtras(buildResult()));
            }
        }
    }

    /** Runs before a dialog form is dismissed: stops the ringtone and hands the picked one back. */
    public void onPreDismiss() {
        stopPlaying();
        setTabletFragmentResult(buildResult());
    }

    /** The arguments the picker was opened with, with the picked ringtone id. */
    @NonNull
    protected Bundle buildResult() {
        // Starts from a copy of the opening arguments so any extra keys the opener passed come
        // back with the result; the id is put last, so it overrides the one passed in.
        Bundle result = new Bundle();
        Bundle args = getArguments();
        if (args != null) {
            result.putAll(args);
        }
        result.putString(ARG_SELECTED_RINGTONE_ID, selectedRingtoneId);
        return result;
    }

    @Nullable
    public String getSelectedRingtoneId() {
        return selectedRingtoneId;
    }

    private void onRingtoneClicked(int position) {
        // Guards against NO_POSITION (-1), which getBindingAdapterPosition returns when the row is
        // no longer bound, and against any position outside the list.
        if (position < 0 || position >= ringtones.size()) {
            return;
        }
        String ringtoneId = ringtones.get(position).getId();
        String oldId = selectedRingtoneId;
        selectedRingtoneId = ringtoneId;
        // Redraws only when the pick changes, so tapping the already marked row just plays it
        // again.
        if (binding != null && binding.recyclerView.getAdapter() != null && !StringUtils.isSameString(oldId, ringtoneId)) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        if (ringtoneMgr != null) {
            // Any playing ringtone is stopped before the tapped one is played.
            ringtoneMgr.stop(false);
            ringtoneMgr.play(ringtoneId);
        }
    }

    private void stopPlaying() {
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getInstance();
        // Asks the manager to stop only when the static isPlaying check reports playback.
        if (ringtoneMgr != null && ZMRingtoneMgr.isPlaying()) {
            ringtoneMgr.stop(false);
        }
    }

    private class RingtoneListAdapter extends RecyclerView.Adapter<RingtoneViewHolder> {

        @NonNull
        @Override
        public RingtoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RingtoneViewHolder(RingtoneListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position) {
            PTAppProtos.RingtoneDataProto ringtone = ringtones.get(position);
            holder.binding.txtLabel.setText(ringtone.getDisplayName());
            // A row is marked when its id matches the current pick; the check icon and the row's
            // selected state are set together.
            boolean selected = StringUtils.isSameString(ringtone.getId(), selectedRingtoneId);
            holder.binding.selectIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            holder.binding.getRoot().setSelected(selected);
            // The last row drops its divider: with five ringtones, position 4 shows none.
            holder.binding.divider.setVisibility(position == ringtones.size() - 1 ? View.GONE : View.VISIBLE);
            // Reads the position when the row is clicked rather than when it was bound, so a row
            // that moved since binding still plays the right ringtone.
            holder.binding.getRoot().setOnClickListener(v -> onRingtoneClicked(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return ringtones.size();
        }
    }

    private static class RingtoneViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final RingtoneListItemBinding binding;

        RingtoneViewHolder(@NonNull RingtoneListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
