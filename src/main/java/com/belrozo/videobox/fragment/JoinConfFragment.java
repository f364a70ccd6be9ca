/*
 * Reads a meeting number and a screen name from two text fields and starts joining that meeting.
 * Either field can be prefilled from the arguments on first creation. On Join the number is
 * stripped to its digits and parsed as a long. A non-empty screen name becomes the device user
 * name, and AlterHostUtils joins from the host ZMActivity. Afterwards a dialog dismisses itself
 * and a page finishes its activity.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.databinding.JoinConfMeetingFragmentBinding;

/**
 * Join a meeting by its number under a screen name; shown inside JoinConfActivity on phones and
 * as a dialog on tablets. Both fields may come prefilled from the arguments.
 */
public class JoinConfFragment extends BaseDialogFragment {
    public static final String ARG_CONF_NUMBER = "confNumber";
    public static final String ARG_SCREEN_NAME = "screenName";

    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever no view exists.
     */
    @Nullable
    private JoinConfMeetingFragmentBinding binding;

    @NonNull
    public static Bundle buildArgs(@Nullable String confNumber, @Nullable String screenName) {
        Bundle args = new Bundle();
        args.putString(ARG_CONF_NUMBER, confNumber);
        args.putString(ARG_SCREEN_NAME, screenName);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = JoinConfMeetingFragmentBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // Prefill only on first creation, so text the fields restore after recreation is not
        // overwritten. Empty argument values leave a field as it is.
        if (args != null && savedInstanceState == null) {
            String confNumber = args.getString(ARG_CONF_NUMBER);
            if (!TextUtils.isEmpty(confNumber)) {
                binding.edtConfNumber.setText(confNumber);
            }
            String screenName = args.getString(ARG_SCREEN_NAME);
            if (!TextUtils.isEmpty(screenName)) {
                binding.edtScreenName.setText(screenName);
            }
        }
        binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickJoin();
            }
        });
        return binding.getRoot();
    }

    private void onClickJoin() {
        if (binding == null) {
            return;
        }
        // Everything but digits is dropped, so "123 456-789" becomes "123456789"; input with no
        // digits focuses the number field.
        String digits = binding.edtConfNumber.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            binding.edtConfNumber.requestFocus();
            return;
        }
        long meetingNumber;
        try {
            // Fails for digit strings beyond the long range, such as 20 nines; the field is
            // focused again instead of joining.
            meetingNumber = Long.parseLong(digits);
        } catch (NumberFormatException e) {
            binding.edtConfNumber.requestFocus();
            return;
        }
        String screenName = binding.edtScreenName.getText().toString().trim();
        // A blank screen name keeps the device user name already set.
        if (!screenName.isEmpty()) {
            ZmPTApp.getInstance().getConfApp().setDeviceUserName(screenName);
        }
        FragmentActivity activity = getActivity();
        // The join needs a ZMActivity; otherwise the click does nothing further.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        AlterHostUtils.joinMeeting(meetingNumber, (ZMActivity) activity);
        // On tablets the dialog is dismissed, tolerating an already saved state. As a page, the
        // whole host activity is finished.
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view, so a late click in onClickJoin returns early.
        binding = null;
    }
}
