package com.belrozo.videobox.conference.ui.view;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Results the meeting screen forwards to its main control containers. Each returns true when the
 * container consumed the result.
 */
public interface ControlViewCallback {

    boolean handleRequestPermissionResult(int requestCode, @NonNull String permission, int grantResult);

    boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
