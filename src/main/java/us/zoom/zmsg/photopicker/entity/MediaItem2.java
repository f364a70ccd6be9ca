/*
 * Holds one media store entry for the photo picker: its numeric id, path, names, MIME type, size,
 * and added and taken times. Formatted dates, the file name and the content URI are derived on
 * first request and cached in fields, so later changes to the source values do not refresh them.
 * Identity rests only on mediaId, which both equals and hashCode use.
 */
package us.zoom.zmsg.photopicker.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.utils.DateTimeFormatter2;

public class MediaItem2 {

    private int mediaId;

    @Nullable
    private String displayName;

    @Nullable
    private String path;

    @Nullable
    private String mimeType;

    private long addedTime;
    // seconds; converted to milliseconds when formatted
    private long takenTime;

    @Nullable
    private String formattedAddedDate;
    @Nullable
    private String formattedTakenDate;

    private long size;

    // display file name
    @Nullable
    private String fileName;

    @Nullable
    private Uri contentUri;


    /**
     * Leaves times, size and MIME type at their defaults of 0 and null.
     */
    public MediaItem2(int mediaId, @Nullable String path) {
        this.mediaId = mediaId;
        this.path = path;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public long getTakenTime() {
        return takenTime;
    }

    @NonNull
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public MediaItem2(int mediaId, @Nullable String displayName, @Nullable String path, long addedTime, long takenTime, @Nullable String mimeType, long size) {
        this.mediaId = mediaId;
        this.displayName = displayName;
        this.path = path;
        this.addedTime = addedTime;
        this.takenTime = takenTime;
        this.mimeType = mimeType;
        this.size = size;
    }

    public MediaItem2() {
    }

    /**
     * takenTime is in seconds, so it is multiplied by 1000 before formatting; for example, 60
     * becomes 60000 ms. The result is cached and reused while it is non-empty.
     */
    @Nullable
    public String getFormattedTakenDate() {
        if (TextUtils.isEmpty(formattedTakenDate)) {
            formattedTakenDate = DateTimeFormatter2.formatDateTime(ZmBaseApplication.getContext(), takenTime * 1000);
        }
        return formattedTakenDate;
    }

    public long getSize() {
        return size;
    }

    public int getMediaId() {
        return mediaId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 item2 = (MediaItem2) obj;
        // Two items are equal when their mediaId matches, whatever their paths or names; hashCode
        // returns mediaId to match.
        return mediaId == item2.mediaId;
    }

    @Nullable
    public String getMimeType() {
        return mimeType;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    @Nullable
    public String getFileName() {
        // Derives the name from path only when none is cached and path is non-empty. With an empty
        // path the result stays null.
        if (TextUtils.isEmpty(this.fileName) && !TextUtils.isEmpty(this.path)) {
            this.fileName = FileUtils.getFileName(this.path);
        }
        return this.fileName;
    }

    @Override
    public int hashCode() {
        return mediaId;
    }

    public long getAddedTime() {
        return addedTime;
    }

    @Nullable
    public String getFormattedAddedDate() {
        // addedTime is passed to the formatter as it is, without the seconds-to-milliseconds
        // conversion done in getFormattedTakenDate.
        if (TextUtils.isEmpty(formattedAddedDate)) {
            formattedAddedDate = DateTimeFormatter2.formatDateTime(ZmBaseApplication.getContext(), addedTime);
        }
        return formattedAddedDate;
    }

    @Nullable
    public Uri getContentUri() {
        // Built lazily only on Android Q and later, by appending mediaId to the video or image
        // external collection chosen by isVideo. On older versions it stays null.
        if (contentUri == null && ZmOsUtils.isAtLeastQ()) {
            contentUri = ContentUris.withAppendedId(isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getMediaId());
        }
        return contentUri;
    }

    public boolean isSupportedFormat() {
        // Uses getFileName, so the file name is taken from path when not yet cached.
        return ZmMimeTypeUtils.getPathMimeType(getFileName()) != null;
    }

    public boolean isVideo() {
        return ZmMimeTypeUtils.getMediaType(mimeType) == 5;
    }
}
