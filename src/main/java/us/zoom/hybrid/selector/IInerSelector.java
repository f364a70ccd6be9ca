package us.zoom.hybrid.selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One file-chooser request of a page: it starts the picking and hands the chosen files back to the
 * page's callback.
 */
public interface IInerSelector {
    void startPicking(@NonNull Fragment fragment, @NonNull ValueCallback<Uri[]> filePathCallback, @NonNull WebChromeClient.FileChooserParams fileChooserParams);

    void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void fileChooserCallback(@Nullable Uri[] uris);

    void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data);
}
