/*
 * onCreateView inflates the form, prefills the address, and wires the call button to onClickCall.
 * onClickCall checks the trimmed address and asks the conf app to start the call. After a started
 * call the screen closes in one of two ways, chosen by getShowsDialog: a dialog dismisses itself,
 * while a hosted page finishes its activity. edtRoomAddress is held only while the view exists.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Starts a video call with a room system by its address; shown inside CallRoomActivity on phones
 * and as a dialog on tablets. The address may come prefilled from the arguments.
 */
public class CallRoomFragment extends BaseDialogFragment {
    private static final String TAG = "CallRoomFragment";
    public static final String ARG_ROOM_ADDRESS = "roomAddress";

    @Nullable
    private EditText edtRoomAddress;

    @NonNull
    public static Bundle buildArgs(@Nullable String roomAddress) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ADDRESS, roomAddress);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_call_room, container, false);
        edtRoomAddress = view.findViewById(R.id.edtRoomAddress);
        Bundle args = getArguments();
        // Prefilling only when there is no saved state keeps the text the user typed, which the
        // view restores, from being overwritten by the argument after recreation.
        if (args != null && savedInstanceState == null) {
            String roomAddress = args.getString(ARG_ROOM_ADDRESS);
            if (!TextUtils.isEmpty(roomAddress)) {
                edtRoomAddress.setText(roomAddress);
            }
        }
        view.findViewById(R.id.btnCallRoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCall();
            }
        });
        return view;
    }

    private void onClickCall() {
        if (edtRoomAddress == null) {
            return;
        }
        String roomAddress = edtRoomAddress.getText().toString().trim();
        // A blank or whitespace-only address does not start a call; the field takes focus instead.
        if (roomAddress.isEmpty()) {
            edtRoomAddress.requestFocus();
            return;
        }
        boolean started = ZmPTApp.getInstance().getConfApp().startVideoCallWithRoomSystem(roomAddress);
        LogHelper.e(TAG, "startVideoCallWithRoomSystem started==" + started);
        // When the call does not start, the screen stays open with the address still in place.
        if (!started) {
            return;
        }
        if (getShowsDialog()) {
            // dismissAllowingStateLoss lets the dialog close even if its state has already been
            // saved.
            dismissAllowingStateLoss();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the field cleared, a late call to onClickCall returns early instead of reading a
        // destroyed view.
        edtRoomAddress = null;
    }
}
