package com.belrozo.videobox.view.sip.sms;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * A file of a PBX SMS message as the phone-message screens see it, read from the engine's PBXFile.
 */
public class PBXFileItem {
    @Nullable
    private String id;
    @Nullable
    private String fileName;
    private int fileType;
    @Nullable
    private String localPath;
    @Nullable
    private String previewPath;
    private boolean isDownloaded;

    /** The item for the engine's file; null when there is no file. */
    @Nullable
    public static PBXFileItem fromProto(@Nullable PhoneProtos.PBXFile file) {
        if (file == null) {
            return null;
        }
        PBXFileItem item = new PBXFileItem();
        item.id = file.getId();
        item.fileName = file.getFileName();
        item.fileType = file.getFileType();
        item.localPath = file.getLocalPath();
        item.previewPath = file.getPreviewPath();
        item.isDownloaded = file.getIsDownloaded();
        return item;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    @Nullable
    public String getPreviewPath() {
        return previewPath;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }
}
