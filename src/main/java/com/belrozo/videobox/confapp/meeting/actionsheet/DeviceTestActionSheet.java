/*
 * Bottom sheet for a test meeting that reports whether the camera and microphone can be used,
 * opens a help page and can end the test. It is shown under its class-name tag only when
 * shouldShow allows it. The permission state is read when the content view is built, so a
 * permission granted while the sheet is open shows only once the view is built again.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.nydus.camera.ZMCameraMgr;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.DeviceTestResultSheetBinding;

/**
 * The device test of a test meeting: whether the camera and the microphone may be used, a help link,
 * and the button that ends the test (leaves the test meeting).
 */
public class DeviceTestActionSheet extends BaseBottomSheetFragment {
    private static final String TAG = DeviceTestActionSheet.class.getName();

    public static void show(@Nullable FragmentManager fragmentManager) {
        if (shouldShow(fragmentManager, TAG, null)) {
            new DeviceTestActionSheet().show(fragmentManager, TAG);
        }
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        DeviceTestResultSheetBinding binding = DeviceTestResultSheetBinding.inflate(inflater, container, false);
        Context context = inflater.getContext();
        // The camera counts as allowed only with at least one camera and the CAMERA permission
        // granted; a device with no camera reads not allowed even when the permission was given.
        boolean cameraAllowed = ZMCameraMgr.getNumberOfCameras() > 0 && ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean micAllowed = ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        binding.txtCameraPermission.setText(cameraAllowed ? R.string.zm_lbl_device_test_allowed
                : R.string.zm_lbl_device_test_not_allowed);
        binding.txtMicroPhonePermission.setText(micAllowed ? R.string.zm_lbl_device_test_allowed
                : R.string.zm_lbl_device_test_not_allowed);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the sheet close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help address is asked for at click time from the active conference instance,
                // not kept from when the sheet was built.
                String url = ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).getDeviceTestHelpUrl(
                        MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo());
                UiUtils.openUrl(getActivity(), url);
            }
        });
        binding.btnEndTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is taken before the sheet is dismissed, so the leave call still
                // gets it; with any host other than ConfActivity the sheet just closes and the
                // meeting stays joined.
                FragmentActivity activity = getActivity();
                dismissAllowingStateLoss();
                if (activity instanceof ConfActivity) {
                    MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                }
            }
        });
        return binding.getRoot();
    }
}
