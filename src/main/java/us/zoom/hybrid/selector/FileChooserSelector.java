/*
 * startPicking keeps the page's callback and starts the chooser intent through the launcher with
 * REQUEST_CODE_FILE_CHOOSER. onActivityResult answers only that request code, turning the result
 * into URIs. fileChooserCallback hands in URIs directly. Both paths go through deliver, which
 * calls the callback at most once per startPicking. onPermissionsResult only reports denied
 * permissions and never answers the page.
 */
package us.zoom.hybrid.selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.FragmentPermissionLauncher;

/**
 * Opens the system chooser built from the page's FileChooserParams and returns the picked files
 * (one or, in multiple mode, several) to the page; a cancelled pick returns null.
 */
class FileChooserSelector implements IInerSelector {
    /**
     * onActivityResult returns early for any other request code, so results of unrelated
     * activities never reach the page's callback.
     */
    static final int REQUEST_CODE_FILE_CHOOSER = 1010;

    @NonNull
    private final FragmentPermissionLauncher launcher;
    /**
     * Set by startPicking and cleared by deliver; a second startPicking before a result replaces
     * it.
     */
    @Nullable
    private ValueCallback<Uri[]> callback;

    FileChooserSelector(@NonNull FragmentPermissionLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void startPicking(@NonNull Fragment fragment, @NonNull ValueCallback<Uri[]> filePathCallback, @NonNull WebChromeClient.FileChooserParams fileChooserParams) {
        callback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();
        // With this extra the chooser may return several items in ClipData, which onActivityResult
        // reads first.
        if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        launcher.startFragmentIntent(fragment, intent, REQUEST_CODE_FILE_CHOOSER);
    }

    @Override
    public void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Bounded by the shorter array, so mismatched lengths cannot index out of range;
        // requestCode is not checked here.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                launcher.showPermissionDeniedDialog(fragment, permissions[i]);
            }
        }
    }

    @Override
    public void fileChooserCallback(@Nullable Uri[] uris) {
        deliver(uris);
    }

    @Override
    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            return;
        }
        Uri[] uris = null;
        ClipData clipData = data != null ? data.getClipData() : null;
        // Example: three files picked with RESULT_OK give a ClipData of 3 items and a 3-element
        // array. A single pick without ClipData, or a cancel, falls through to parseResult.
        if (resultCode == Activity.RESULT_OK && clipData != null && clipData.getItemCount() > 0) {
            uris = new Uri[clipData.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clipData.getItemAt(i).getUri();
            }
        } else {
            uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        }
        deliver(uris);
    }

    // The page's callback may be called once only.
    private void deliver(@Nullable Uri[] uris) {
        if (callback != null) {
            callback.onReceiveValue(uris);
            callback = null;
        }
    }
}
