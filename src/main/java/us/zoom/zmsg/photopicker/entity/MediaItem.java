package us.zoom.zmsg.photopicker.entity;

import androidx.annotation.Nullable;

/**
 * A media store row as the media loader reads it: the picker item plus the id of the album
 * (bucket) it belongs to and, for videos, its duration in milliseconds.
 */
public class MediaItem extends MediaItem2 {

    private final String bucketId;

    private final long duration;

    public MediaItem(int mediaId, String bucketId, @Nullable String path, long size,
                     long takenTime, @Nullable String mimeType, long duration) {
        super(mediaId, null, path, 0, takenTime, mimeType, size);
        this.bucketId = bucketId;
        this.duration = duration;
    }

    public String getBucketId() {
        return bucketId;
    }

    public long getDuration() {
        return duration;
    }
}
