package us.zoom.zmsg.msgapp.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageAuthResult;

/**
 * Requests to a messenger's third-party file storage (links to share or download its files, the
 * user's authorization) and the authorization result.
 */
public interface FileIntegrationListener {
    void onAuthResult(@Nullable FileStorageAuthResult result);

    void requestDirectLink(@NonNull String sessionId, @NonNull String fileId, @NonNull String groupId, String fileName, int fileSize, String integrationFileId);

    void requestDownloadLink(@NonNull String sessionId, @Nullable String fileId);

    void authorize(@NonNull String sessionId);

    /**
     * Shares the third-party storage file fileId, shared in the session sharee, into destId: asks
     * for its direct link, which is then sent there.
     */
    default void shareFileWithSharee(@NonNull String sharee, @NonNull String fileId, @NonNull String destId, String fileName,
            long fileSize, String integrationFileId) {
        requestDirectLink(sharee, fileId, destId, fileName, (int) fileSize, integrationFileId);
    }
}
