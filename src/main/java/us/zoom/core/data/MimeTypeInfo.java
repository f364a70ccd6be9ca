package us.zoom.core.data;

import androidx.annotation.Nullable;

/**
 * What is known of a file behind a uri: its display name, extension, mime type and size in bytes.
 */
public class MimeTypeInfo {
    @Nullable
    private final String name;
    @Nullable
    private final String extension;
    @Nullable
    private final String mimeType;
    private final long fileSize;

    public MimeTypeInfo(@Nullable String name, @Nullable String extension, @Nullable String mimeType, long fileSize) {
        this.name = name;
        this.extension = extension;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getDisplayName() {
        return name;
    }

    /** Describes the file to accessibility services by its name. */
    @Nullable
    public String getDescription() {
        return name;
    }

    @Nullable
    public String getExtension() {
        return extension;
    }

    @Nullable
    public String getMimeType() {
        return mimeType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getSize() {
        return fileSize;
    }
}
