/*
 * Contract for serving a WebView file chooser: handleFileChooser receives the pending callback and
 * parameters, and fileChooserCallback receives the chosen URIs, which may be null.
 */
package us.zoom.hybrid.safeweb.funcs;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FileChooserHandler {
    void handleFileChooser(@NonNull ValueCallback<Uri[]> callback, @NonNull WebChromeClient.FileChooserParams fileChooserParams);

    void fileChooserCallback(@Nullable Uri[] uris);
}
