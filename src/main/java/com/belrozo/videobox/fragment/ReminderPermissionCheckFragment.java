/*
 * Shows three option rows and turns a tap on any of them into a system settings intent for this
 * app's package. show hosts the page in a SimpleActivity by class name, with the inMeeting flag in
 * its arguments. The binding lives from onCreateView to onDestroyView, and onClick ignores taps
 * outside that span. If the chosen settings screen cannot be found, onClick logs its action and
 * opens the app details page instead.
 */
package com.belrozo.videobox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.databinding.ReminderPermissionsCheckDialogBinding;

/**
 * The reminder permission check page the permission banner opens: one row per system setting a
 * meeting reminder needs (notifications allowed, the app allowed to start on its own, battery
 * optimisation off). Tapping a row opens that system settings screen for this app.
 */
public class ReminderPermissionCheckFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "ReminderPermissionCheckFragment";
    private static final String ARG_IN_MEETING = "inMeeting";

    @Nullable
    private ReminderPermissionsCheckDialogBinding binding;

    public static void show(@NonNull ZMActivity parentActivity, boolean inMeeting) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IN_MEETING, inMeeting);
        SimpleActivity.show(parentActivity,
                ReminderPermissionCheckFragment.class.getName(),
                args,
                0,
                3,
                false,
                1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All three rows share this fragment as their click listener; onClick tells them apart by
        // comparing the tapped view with the binding fields.
        binding = ReminderPermissionsCheckDialogBinding.inflate(inflater, container, false);
        binding.selectOptionAllowNoti.setOnClickListener(this);
        binding.selectOptionAutoRun.setOnClickListener(this);
        binding.selectOptionIgnoreBattery.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        // A tap that arrives after onDestroyView finds binding null and is ignored.
        if (activity == null || binding == null) {
            return;
        }
        String pkg = activity.getPackageName();
        Intent intent;
        if (v == binding.selectOptionAllowNoti) {
            // The per-app notification settings screen and its package extra exist only from
            // Android 8.0 (API 26); older versions get the app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
            } else {
                intent = appDetails(pkg);
            }
        } else if (v == binding.selectOptionIgnoreBattery) {
            // This opens the system-wide battery optimisation list rather than a page for this app
            // alone, so the user finds the app in that list.
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        } else if (v == binding.selectOptionAutoRun) {
            // Auto-start has no common system screen; the app's own details page leads to it.
            intent = appDetails(pkg);
        } else {
            // Any other view is not one of the three rows, so no intent is built.
            return;
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogHelper.e(TAG, "no settings screen for " + intent.getAction());
            startActivity(appDetails(pkg));
        }
    }

    @NonNull
    private static Intent appDetails(@NonNull String pkg) {
        // The package: URI tells the details screen which app to show.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", pkg, null));
    }
}
