/*
 * Shows the pre-join video preview as a single tagged dialog fragment, replacing any existing
 * instance. On phones it locks the activity to portrait before showing; tablets keep their
 * orientation and get a tablet layout. Both join buttons are routed to the click handling
 * inherited from the base preview dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.newjoinflow.previewdialog.newui.PreviewDialogBase;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class PreviewVideoDialog extends PreviewDialogBase {
    private static final String TAG = "ZmNewPreviewVideoDialog";

    @NonNull
    public static PreviewVideoDialog showPreview(@NonNull ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Removing any dialog already under the same tag keeps at most one preview per fragment
        // manager.
        dismissExisting(fragmentManager);

        if (!ZmDeviceUtils.isTabletNew(activity)) {
            // API 26 gets sensor portrait, which allows either portrait direction; every other
            // version gets fixed portrait.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                activity.setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        PreviewVideoDialog dialog = new PreviewVideoDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    public static void dismissExisting(@NonNull FragmentManager fragmentManager) {
        PreviewVideoDialog dialog = (PreviewVideoDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPreviewStart() {
    }

    @Override
    public @LayoutRes int getLayoutResId() {
        // Uses the same tablet check as showPreview, so phones locked to portrait get the phone
        // layout.
        if (ZmDeviceUtils.isTabletNew(getContext())) {
            return R.layout.zm_preview_video_tablet;
        }

        return R.layout.zm_preview_video;
    }

    @Override
    @NonNull
    public String getLogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View btnJoinWithoutVideo = root.findViewById(R.id.btnJoinWithoutVideo);
        UiUtils.setPressAlphaEffect(btnJoinWithoutVideo);
        // The base class acts as click listener for both join buttons; only the without-video
        // button gets the press alpha effect.
        btnJoinWithoutVideo.setOnClickListener(this);
        root.findViewById(R.id.btnJoinWithVideo).setOnClickListener(this);
        return root;
    }

}
