/*
 * Shows a screen with two actions. A back button closes the hosting activity. A shortcut opens the
 * system app-details settings page for the Android System WebView package and then closes the
 * activity. Both actions end in finishSelf, which does nothing once the fragment has no activity.
 */
package com.belrozo.videobox.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.videomeetings.R;

public class ZmTryToFixFragment extends ZMFragment {

    private void finishSelf() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Builds an application-details settings intent for the WebView package and starts it only
     * while attached. Any exception raised while starting it is reported and swallowed, so the
     * click handler still goes on to finishSelf.
     */
    private void openAppInfoOfAndroidSystemWebView() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.google.android.webview", null));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                ActivityUtils.safeStartActivity(activity, intent);
            } catch (Exception e) {
                ErrorReporter.logThrowable(e);
            }
        }
    }

 @Nullable
 @Override
 public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
     // Inflated with attachToRoot false because the fragment manager attaches the returned view
     // itself.
     View root = inflater.inflate(R.layout.fragment_zm_try_to_fix_layout, container, false);
     View btnBack = root.findViewById(R.id.fix_btn_back);
     if (btnBack != null) {
         btnBack.setOnClickListener( view-> {
             finishSelf();
         });
     }

     View quickGoto = root.findViewById(R.id.fix_quick_goto);
     if (quickGoto != null) {
         quickGoto.setOnClickListener( view-> {
             // The settings page is started before the activity is finished, so getActivity is
             // still available to launch it.
             openAppInfoOfAndroidSystemWebView();
             finishSelf();
         });
     }
     return root;
     }
}
