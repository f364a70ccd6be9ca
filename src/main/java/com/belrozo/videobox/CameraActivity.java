/*
 * Launches the system image-capture intent so that the camera app writes one photo into a new
 * file, then reports that file's path back to the caller. The target path is kept in capturePath,
 * which is saved across recreation so the result can still be matched to its file when the camera
 * app returns. onActivityResult accepts only a non-empty file and deletes anything left over
 * otherwise.
 */
package com.belrozo.videobox;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Takes one photo through the device's camera app and returns the file's path as the "imagePath"
 * extra (RESULT_OK); a cancelled or failed shot returns RESULT_CANCELED.
 */
public class CameraActivity extends ZMActivity {

    private static final String TAG = "CameraActivity";

    public static final String RESULT_IMAGE_PATH = "imagePath";

    private static final String STATE_CAPTURE_PATH = "capturePath";
    private static final int REQUEST_CAPTURE = 1001;

    @Nullable
    private String capturePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored path means a shot is already under way, so no second camera app is launched;
        // its result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            if (capturePath != null) {
                return;
            }
        }
        startCapture();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, capturePath);
    }

    private void startCapture() {
        String path = ImageUtils.newCaptureFilePath();
        Uri uri;
        if (ZmOsUtils.isAtLeastN()) {
            uri = FileProvider.getUriForFile(this, FileUtils.getFileProviderAuthority(this), new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        // The image-capture action with the "output" extra tells the camera app where to write,
        // and the grant flags let it write through the content Uri.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The path is set before launching so that onSaveInstanceState keeps it if this activity
        // is recreated while the camera app is in front.
        capturePath = path;
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            LogHelper.error(TAG, e, "no camera app to take the photo");
            capturePath = null;
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        String path = capturePath;
        File file = path == null ? null : new File(path);
        // RESULT_OK alone is not enough: the file must exist and hold at least one byte. On any
        // other outcome, an empty or partial file left at the path is deleted.
        if (resultCode == RESULT_OK && file != null && file.isFile() && file.length() > 0) {
            Intent result = new Intent();
            result.putExtra(RESULT_IMAGE_PATH, path);
            setResult(RESULT_OK, result);
        } else {
            if (file != null && file.exists()) {
                file.delete();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
