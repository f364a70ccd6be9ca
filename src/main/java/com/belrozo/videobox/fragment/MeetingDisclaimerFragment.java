/*
 * Shows the privacy disclaimer as a plain fragment laid over the activity's content view, not as a
 * dialog. show copies the CustomizeInfo title and description into the arguments and adds the
 * fragment under its class name. Agree only removes the fragment; cancel leaves the meeting and
 * then removes it.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CustomizeInfo;

import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.videomeetings.databinding.PrivacyDisclaimerBinding2;

/**
 * The privacy disclaimer shown over the meeting before joining: the disclaimer's title and
 * description with agree / cancel; cancel leaves the meeting. Found by its class name as tag.
 */
public class MeetingDisclaimerFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";

    /**
     * Does nothing with a null activity or null info.
     */
    public static void showDialog(@Nullable FragmentActivity activity, @Nullable CustomizeInfo info) {
        if (activity == null || info == null) {
            return;
        }
        show(activity, new MeetingDisclaimerFragment(), info);
    }

    /**
     * Takes any fragment, and uses that fragment's own class name as its tag.
     */
    protected static void show(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @NonNull CustomizeInfo info) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, info.getTitle());
        args.putString(ARG_DESCRIPTION, info.getDescription());
        fragment.setArguments(args);
        // Added over android.R.id.content, so it covers the whole screen; committing with state
        // loss allowed lets this run after the activity's state is saved.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PrivacyDisclaimerBinding2 binding = PrivacyDisclaimerBinding2.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Only the title is set from the arguments.
            binding.txtTitle.setText(args.getString(ARG_TITLE));
        }
        binding.btnAgree.setOnClickListener(v -> close());
        binding.btnCancel.setOnClickListener(v -> {
            // Leaves with false before removing the disclaimer.
            ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(false);
            close();
        });
        return binding.getRoot();
    }

    private void close() {
        // Removes itself through the parent fragment manager, which is the one show added it to.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
