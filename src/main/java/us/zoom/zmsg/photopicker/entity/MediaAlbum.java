/*
 * Groups the media items of one bucket for the photo picker. Items arrive through setItems, which
 * filters them, or through addItem, which does not. The first item in the list then serves as the
 * album cover for its path, content URI, taken time and media type. Albums are compared and hashed
 * by bucket name and bucket id together.
 */
package us.zoom.zmsg.photopicker.entity;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.FileUtils;

public class MediaAlbum {

    @Nullable
    private String bucketId;
    @Nullable
    private String bucketName;
    /**
     * Never null: setItems ignores a null list, and each cover getter checks isEmpty before
     * reading index 0.
     */
    @NonNull
    private List<MediaItem2> items = new ArrayList<>();

    private int mediaType;

    private long dateModified;

    @Nullable
    private String folderPath;

    @Nullable
    private Uri coverUri;

    public MediaAlbum() {
    }

    /**
     * Returns an empty string, not null, when there are no items; otherwise it returns the first
     * item's path, which may itself be null.
     */
    @Nullable
    public String getCoverPath() {
        if (items.isEmpty()) {
            return "";
        }
        return items.get(0).getPath();
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setBucketId(@Nullable String bucketId) {
        this.bucketId = bucketId;
    }

    public void setFolderPath(@Nullable String folderPath) {
        this.folderPath = folderPath;
    }

    @Nullable
    public Uri getCoverUri() {
        if (items.isEmpty()) {
            return null;
        }
        return items.get(0).getContentUri();
    }

    public long getCoverTakenTime() {
        if (items.isEmpty()) {
            return 0;
        }
        return items.get(0).getTakenTime();
    }


    public MediaAlbum(@Nullable String bucketId) {
        this.bucketId = bucketId;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setCoverUri(@Nullable Uri coverUri) {
        this.coverUri = coverUri;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    // drops null items and items whose path fails the file check, in place
    public void setItems(@Nullable List<MediaItem2> items) {
        if (items == null) {
            return;
        }
        int size = items.size();
        // k marks the next unchecked slot and only advances past kept items, because remove(k)
        // shifts the rest left. For [a, null, b] with a and b passing: i=0 keeps a (k=1), i=1
        // removes null, i=2 reads b at k=1 and keeps it (k=2), leaving [a, b].
        for (int i = 0, k = 0; i < size; i++) {
            MediaItem2 item = items.get(k);
            if (item != null && FileUtils.exists(item.getPath())) {
                k++;
            } else {
                items.remove(k);
            }
        }
        // The caller's list itself is filtered and stored, not a copy, so later changes to that
        // list show in this album.
        this.items = items;
    }

    /**
     * Unlike setItems, this makes no null or file check.
     */
    public void addItem(@NonNull MediaItem2 item) {
        this.items.add(item);
    }

    public int getCoverMediaType() {
        if (items.isEmpty()) {
            return -1;
        }
        // Returns -1 for an empty album. Otherwise it returns 5 when the first item is a video,
        // else 3; the 5 is the same value MediaItem2.isVideo tests for.
        return items.get(0).isVideo() ? 5 : 3;
    }

    public String getBucketName() {
        return bucketName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAlbum)) {
            return false;
        }
        MediaAlbum album = (MediaAlbum) obj;
        // compare names first, could be null
        boolean isNameEmpty = TextUtils.isEmpty(bucketName);
        boolean isOtherNameEmpty = TextUtils.isEmpty(album.bucketName);
        // An album with an empty or null name is unequal to every other album, even one with the
        // same id.
        if (isNameEmpty || isOtherNameEmpty) {
            return false;
        }
        if (!TextUtils.equals(bucketName, album.bucketName)) {
            return false;
        }
        return TextUtils.equals(bucketId, album.bucketId);
    }

    @Nullable
    public String getBucketId() {
        return bucketId;
    }

    @NonNull
    public List<String> getItemPaths() {
        ArrayList<String> pathList = new ArrayList<>(items.size());
        for (MediaItem2 item : items) {
            pathList.add(item.getPath());
        }
        return pathList;
    }

    @NonNull
    public List<MediaItem2> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        // Matches equals: the name and id are combined as idHash + nameHash * 31; with no name the
        // id hash alone is used, and 0 when both are empty.
        if (TextUtils.isEmpty(bucketName)) {
            if (TextUtils.isEmpty(bucketId)) {
                return 0;
            }
            return bucketId.hashCode();
        }
        int nameHash = bucketName.hashCode();
        if (TextUtils.isEmpty(bucketId)) {
            return nameHash;
        }
        int idHash = bucketId.hashCode();
        return idHash + nameHash * 31;
    }
}
