/*
 * Holds the state of one sticker in the picker list: a file id fixed at construction, plus a
 * mutable type, status, progress, local path and downloaded, previewed and pinned flags.
 * copyWithId clones an item under a new file id.
 */
package us.zoom.zmsg.sticker;

import androidx.annotation.Nullable;

public class StickerItem {
    @Nullable
    private String localPath;
    /**
     * Stored exactly as setStatus gives it. It starts at 0, which matches none of the STATE_
     * constants.
     */
    private int status;
    @Nullable
    private final String fileId;
    private int progress;
    /**
     * Holds STATE_DEFAULT (3) for items built with the one-argument constructor. StickerManager
     * sets it to TYPE_SETTING (5) for its settings entry.
     */
    private int type;
    private boolean downloaded = false;
    private boolean previewed = false;
    private boolean pinned;
    public static final int STATE_INITIAL = 1;
    public static final int STATE_DEFAULT = 3;

    public static final int TYPE_SETTING = 5;
    public static final int STATE_DOWNLOADING = 6;
    public static final int STATE_FAILED = 7;
    public static final int STATE_COMPLETE = 8;

    public StickerItem(@Nullable String fileId, int type) {
        this.type = type;
        this.fileId = fileId;
    }

    public StickerItem(@Nullable String fileId) {
        // Passes STATE_DEFAULT as the type, so an item made this way reports type 3 until setType
        // changes it.
        this(fileId, STATE_DEFAULT);
    }

    public int getType() {
        return this.type;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getStatus() {
        return this.status;
    }

    @Nullable
    public String getFileId() {
        return this.fileId;
    }

    @Nullable
    public String getLocalPath() {
        return this.localPath;
    }

    public boolean isDownloaded() {
        return this.downloaded;
    }

    public boolean isPreviewed() {
        return this.previewed;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLocalPath(@Nullable String localPath) {
        this.localPath = localPath;
    }

    public void setPreviewed(boolean isPreviewed) {
        this.previewed = isPreviewed;
    }

    public void setPinned(boolean isPinned) {
        this.pinned = isPinned;
    }

    public void setDownloaded(boolean isDownloaded) {
        this.downloaded = isDownloaded;
    }

    /**
     * Returns null for a null source. Type, progress, pinned, local path, status and downloaded
     * are copied. Previewed is not copied, so the copy starts with it false.
     */
    public static StickerItem copyWithId(@Nullable StickerItem stickerItem, @Nullable String newFileId) {
        if (stickerItem == null) {
            return null;
        }
        StickerItem sticker = new StickerItem(newFileId);
        sticker.setType(stickerItem.getType());
        sticker.setProgress(stickerItem.getProgress());
        sticker.setPinned(stickerItem.isPinned());
        sticker.setLocalPath(stickerItem.getLocalPath());
        sticker.setStatus(stickerItem.getStatus());
        sticker.setDownloaded(stickerItem.isDownloaded());

        return sticker;
    }
}
