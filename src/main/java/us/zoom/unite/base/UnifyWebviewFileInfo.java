/*
 * Holds one picked file's content Uri, path, file name, byte size and content type, as delivered
 * to IFilePickerCallback; the constructor sets all five fields and the getters only read them
 * back.
 */
package us.zoom.unite.base;

import android.net.Uri;

import androidx.annotation.Keep;

/**
 * Info of the file picked by file picker, contained in {@link IFilePickerCallback}.
 */
@Keep
public class UnifyWebviewFileInfo {
    private Uri uri;
    private String filePath;
    private String fileName;
    private long size;
    private String contentType;

    /**
     * No argument is checked, so any reference may be null and size is stored exactly as passed.
     */
    public UnifyWebviewFileInfo(Uri uri, String filePath, String fileName, long size, String contentType) {
        this.uri = uri;
        this.filePath = filePath;
        this.fileName = fileName;
        this.size = size;
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }
}
