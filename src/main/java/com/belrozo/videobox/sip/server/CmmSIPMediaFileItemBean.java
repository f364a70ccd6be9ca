package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * A recording's or voicemail's media file as the phone lists show it: its id, length in seconds and where it is
 * kept on the device once downloaded.
 */
public class CmmSIPMediaFileItemBean {

    @Nullable
    private String id;
    private int fileDuration;
    @Nullable
    private String localFileName;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    public int getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(int fileDuration) {
        this.fileDuration = fileDuration;
    }

    @Nullable
    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(@Nullable String localFileName) {
        this.localFileName = localFileName;
    }

    /** Whether the file has been downloaded to the device. */
    public boolean isFileExist() {
        return localFileName != null && !localFileName.isEmpty() && new File(localFileName).exists();
    }
}
