package us.zoom.hybrid.selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.FragmentPermissionLauncher;

/**
 * Runs the file-chooser requests of web pages, one current request at a time.
 */
public interface SelectorManager {
    void startPicking(@NonNull Fragment fragment, @NonNull FragmentPermissionLauncher launcher, @NonNull ValueCallback<Uri[]> filePathCallback, @NonNull WebChromeClient.FileChooserParams fileChooserParams);

    void clearAll();

    void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void fileChooserCallback(@Nullable Uri[] uris);

    void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data);

    /**
     * Drops the current request; false when there was none.
     */
    boolean remove();
}
