/*
 * Reports whether the app currently holds the microphone recording permission by comparing the
 * runtime check result with the granted constant.
 */
package us.zoom.common.setting.audio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AudioPermissionUtils {

    public static boolean hasRecordAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
