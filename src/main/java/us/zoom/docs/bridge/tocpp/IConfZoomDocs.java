/*
 * Declares the meeting-side docs operations that ConfZoomDocsApi implements alongside
 * IZoomDocsCommon: share-state queries, web view registration, compatibility sharing, JSON
 * messaging, file-path registration and byte-array permission data.
 */
package us.zoom.docs.bridge.tocpp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IConfZoomDocs {

    void setViewActive(@NonNull String viewID);

    boolean isSharingDocs();

    boolean isSharingPresenter();

    boolean isOtherSharingDocs();

    void stopDocsShare(boolean isStart);

    void registerWebView(@NonNull String viewId, int instanceId);

    void unregisterWebView(@NonNull String key);

    void startCompatibilityShare(@NonNull String sessionId);

    @NonNull
    String getShareDocUrl();

    @NonNull
    byte[] notifyDocsShareDialogResult(@NonNull String sessionId, boolean result);

    void stopCompatibilityShare(@NonNull String sessionId);

    boolean isNewFeatureVersion();

    void handleJsonMessage(@NonNull String json, int instanceId);

    void enableCaptureForRecording(boolean on);

    boolean canNewDoc();

    /**
     * Implementations may return null; fileName and filename are taken in that order.
     */
    @Nullable
    String registerFilePathId(@NonNull String fileName, @NonNull String filename);

    @Nullable
    String getRegisteredFilePath(@NonNull String docId, @NonNull String md5);

    @NonNull
    byte[] getDocsPermission();

    void setDocsPermission(@NonNull byte[] data);

    @NonNull
    byte[] getCollaborationDocsInfo();
}
