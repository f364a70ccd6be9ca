/*
 * Declares the chat-side docs operations PtZoomDocsBridge implements: web view user-agent suffix,
 * link detection and file-path registration.
 */
package us.zoom.docs.bridge.tocpp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IPtZoomDocs {

    @NonNull
    String getDocsWebviewUserAgentSuffix();

    boolean isDocsLink(@NonNull String urlString);

    @Nullable
    String getRegisteredFilePath(@NonNull String fileName, @NonNull String md5);

    @Nullable
    String registerFilePathId(@NonNull String fileName, @NonNull String filePath);

}
