/*
 * Holds one outgoing file's details as plain mutable properties; nothing checks the values. Only
 * path is kept non-null: setPath stores an empty string for null, so getPath never returns null.
 * fileName and displayName may be null.
 */
package com.belrozo.videobox.view.sip.sms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A file about to be sent in an SMS: its local path, name (and name shown), size in bytes and type.
 */
public class PBXFileItemData {

    @NonNull
    private String path = "";
    @Nullable
    private String fileName;
    @Nullable
    private String displayName;
    /**
     * Zero until setFileSize is called; the setter accepts any long, including a negative one.
     */
    private long fileSize;
    private int type;

    @NonNull
    public String getPath() {
        return path;
    }

    public void setPath(@Nullable String path) {
        this.path = path == null ? "" : path;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
