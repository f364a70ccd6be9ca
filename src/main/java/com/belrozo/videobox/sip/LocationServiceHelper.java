package com.belrozo.videobox.sip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;

/**
 * Asks the user for what the phone system's emergency calling needs: the fine-location permission
 * and the device's location service. The first-time prompts are asked once each (their flags are
 * then cleared); a notify prompt (the phone system asked for the location) is asked again.
 */
public class LocationServiceHelper {

    public static final String PBX_FIRST_CHECK_LOCATION_SETTINGS = "PBX_FIRST_CHECK_LOCATION_SETTINGS";
    public static final String PBX_FIRST_REQUEST_LOCATION_PERMISSION = "PBX_FIRST_REQUEST_LOCATION_PERMISSION";

    private static final LocationServiceHelper instance = new LocationServiceHelper();

    @NonNull
    public static LocationServiceHelper getInstance() {
        return instance;
    }

    private LocationServiceHelper() {
    }

    public void requestLocation(@Nullable Fragment fragment, int requestCode, boolean isNotify) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            if (isNotify || PreferenceUtil.readBooleanValue(PBX_FIRST_REQUEST_LOCATION_PERMISSION, true)) {
                PreferenceUtil.saveBooleanValue(PBX_FIRST_REQUEST_LOCATION_PERMISSION, false);
                fragment.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            }
            return;
        }
        if (!ZmDeviceUtils.isLocationServiceOpened(context)) {
            if (isNotify || PreferenceUtil.readBooleanValue(PBX_FIRST_CHECK_LOCATION_SETTINGS, true)) {
                PreferenceUtil.saveBooleanValue(PBX_FIRST_CHECK_LOCATION_SETTINGS, false);
                fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
            }
        }
    }
}
