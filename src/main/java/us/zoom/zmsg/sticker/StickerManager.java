/*
 * Builds the ordered sticker list shown in the picker and tracks download requests for sticker
 * files and previews. Two static maps, shared by every instance and every static call, record
 * pending requests so the same file is not queued twice. Returned request ids are matched back to
 * file ids by scanning map values. The constructor builds the list at once: buildStickerList reads
 * private stickers from the messenger and asks isStickerReady about each one, which may start and
 * register downloads. It then sorts them by ascending file timestamp and puts a settings entry at
 * the front.
 */
package us.zoom.zmsg.sticker;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.core.helper.LogHelper;
import com.belrozo.cmmlib.CmmTime;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.util.ImHelper;

public class StickerManager {
    private static final String TAG = "StickerManager";

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    public static final int MAX_STICKERS_PER_LOAD = 50;
    public static final int MAX_PREVIEW_SIZE = 70;
    /**
     * 8 << 20 is 8,388,608 bytes, that is 8 MiB.
     */
    public static final int MAX_CACHE_BYTES = 8 << 20;

    @NonNull
    private static Map<String, String> previewRequestIds = new HashMap<>();
    @NonNull
    private static Map<String, String> stickerRequestIds = new HashMap<>();

    @Nullable
    public static String getStickerFileIdByReqId(@Nullable String requestId) {
        // Scans every entry linearly, so cost grows with the number of pending requests. The first
        // entry whose value equals requestId wins, and a null requestId finds nothing because only
        // non-empty values are stored.
        for (var stickerFileId : stickerRequestIds.entrySet()) {
            if (Objects.equals(stickerFileId.getValue(), requestId)) {
                return stickerFileId.getKey();
            }
        }
        // A miss is logged as an error and yields null. removeStickerRequest relies on that null
        // to fall through to the preview map.
        LogHelper.e(TAG, "getStickerLocalPathFileIdByReqId can not find zoom file id with %s", requestId);
        return null;
    }

    @Nullable
    public static String getPreviewFileIdByReqId(@Nullable String requestId) {
        for (var stickerPreviewFileId : previewRequestIds.entrySet()) {
            if (Objects.equals(stickerPreviewFileId.getValue(), requestId)) {
                return stickerPreviewFileId.getKey();
            }
        }
        LogHelper.e(TAG, "getStickerPreviewFileIdByReqId can not find zoom file id with %s", requestId);
        return null;
    }

    public static boolean hasPreviewFile(@Nullable String fileId) {
        return previewRequestIds.containsKey(fileId);
    }

    public static boolean hasLocalSticker(@Nullable String fileId) {
        return stickerRequestIds.containsKey(fileId);
    }

    /**
     * Tries the sticker map first and returns early on a hit, so an id present in both maps is
     * removed only from the sticker map. A request found only in the preview map still logs a miss
     * from the first lookup.
     */
    public static void removeStickerRequest(@Nullable String requestId) {
        String zoomFileId = getStickerFileIdByReqId(requestId);
        if (!StringUtils.isEmptyOrNull(zoomFileId)) {
            stickerRequestIds.remove(zoomFileId);
            return;
        }
        zoomFileId = getPreviewFileIdByReqId(requestId);
        if (!StringUtils.isEmptyOrNull(zoomFileId)) {
            previewRequestIds.remove(zoomFileId);
        }
    }

    /**
     * True only when a local path is given, that path is not a valid image, and no preview or
     * sticker request is recorded for the file id. A null or empty path gives false.
     */
    public static boolean needsDownload(@Nullable String localPath, @Nullable String fileId) {
        return !StringUtils.isEmptyOrNull(localPath)
                && !ImageUtils.isValidImage(localPath)
                && !previewRequestIds.containsKey(fileId)
                && !stickerRequestIds.containsKey(fileId);
    }

    /**
     * Ignores null or empty arguments. A later call with the same key replaces the earlier value.
     */
    public static void registerStickerRequest(@Nullable String stickerRequestId, @Nullable String stickerFileId) {
        if (!StringUtils.isEmptyOrNull(stickerRequestId)
                && !StringUtils.isEmptyOrNull(stickerFileId)) {
            stickerRequestIds.put(stickerRequestId, stickerFileId);
        }
    }

    public static void registerPreviewRequest(@Nullable String fileId, @Nullable String requestId) {
        if (!StringUtils.isEmptyOrNull(fileId) && !StringUtils.isEmptyOrNull(requestId)) {
            previewRequestIds.put(fileId, requestId);
        }
    }

    @NonNull
    private List<StickerItem> stickers = new ArrayList<>();
    /**
     * Read by getStickerPosition. SparseIntArray.get returns 0 for any id it does not hold.
     */
    @NonNull
    private SparseIntArray indexMap = new SparseIntArray();
    @Nullable
    private final Context context;
    @NonNull
    private final MessengerInstance messageApp;

    /**
     * Assigns a fresh list instead of editing the old one, so lists handed out earlier by
     * getStickers keep their old contents.
     */
    private void refreshStickers() {
        stickers = buildStickerList(messageApp);
    }

    /**
     * Swaps a recorded request for a full download. The request id filePathId must map, through
     * the sticker request map, to the same fileId, and both managers and the file object must
     * exist, or nothing happens. The download target path is built from the file id and the file's
     * name.
     */
    public static void saveStickerLocally(@Nullable String filePathId, @Nullable String fileId, @NonNull MessengerInstance messenger) {
        if (StringUtils.isEmptyOrNull(filePathId)
                || StringUtils.isEmptyOrNull(fileId)) {
            return;
        }
        String fileId1 = getStickerFileIdByReqId(filePathId);
        if (!StringUtils.isSameString(fileId1, fileId)) {
            return;
        }
        MMPrivateStickerMgr privateStickerMgr = messenger.getPrivateStickerMgr();
        if (privateStickerMgr == null) {
            return;
        }
        MMFileContentMgr fileContentMgr = messenger.getFileContentMgr();
        if (fileContentMgr == null) {
            return;
        }
        ZoomFile zoomFile = fileContentMgr.getFileWithWebFileID(fileId);
        if (zoomFile == null) {
            return;
        }
        String requestId = privateStickerMgr.downloadSticker(fileId1, ImHelper.buildContentFilePath(fileId, zoomFile.getFileName()));
        // Releases the native file object right after its name is read, before the request id is
        // checked.
        fileContentMgr.destroyFileObject(zoomFile);
        // Only an accepted download drops the old entry and records the new request. An empty id
        // leaves the old mapping in place.
        if (!StringUtils.isEmptyOrNull(requestId)) {
            removeStickerRequest(filePathId);
            registerStickerRequest(fileId, requestId);
        }
    }

    public int getPreviewWidth() {
        return UiUtils.dpToPx(context, 215.0f);
    }

    /**
     * Does the same as refreshStickers, but with the given messenger instead of the stored one.
     */
    public void updateStickers(@NonNull MessengerInstance messenger) {
        stickers = buildStickerList(messenger);
    }

    public static int getStickerWidth(Context context) {
        return UiUtils.dpToPx(context, 230.0f);
    }

    /**
     * Orders stickers by ascending file timestamp. Each timestamp is fetched once per comparator
     * and cached by file id, so repeated comparisons during one sort agree and skip extra native
     * lookups.
     */
    public static class StickerTimeComparator implements Comparator<StickerItem> {
        @Nullable
        private MMFileContentMgr fileContentMgr;

        @NonNull
        private Map<String, Long> timestampCache = new HashMap<>();

        @Override
        public int compare(@Nullable StickerItem item, @Nullable StickerItem target) {
            // Treats a null item as equal to anything.
            if (item == null || target == null) {
                return 0;
            }
            // Reduces the long difference to its sign instead of casting it to int. A gap of
            // 5,000,000,000 still gives 1 rather than a truncated value.
            var time = getStickerTimestamp(item) - getStickerTimestamp(target);
            if (time > 0) {
                return 1;
            }
            if (time == 0) {
                return 0;
            }
            return -1;
        }

        private long getStickerTimestamp(@Nullable StickerItem item) {
            if (item == null) {
                return 0;
            }
            var fileId = item.getFileId();
            // An item with no file id, or any lookup while the manager is missing, gets timestamp
            // 0.
            if (StringUtils.isEmptyOrNull(fileId)) {
                return 0;
            }
            var cachedTimestamp = timestampCache.get(fileId);
            if (cachedTimestamp != null) {
                return cachedTimestamp.longValue();
            }
            if (fileContentMgr == null) {
                return 0;
            }
            var file = fileContentMgr.getFileWithWebFileID(fileId);
            // With no file object but a local path, the current CmmTime.getMMNow value is cached,
            // so the item keeps one timestamp for the rest of the sort. With neither, 0 is
            // returned and nothing is cached.
            if (file == null) {
                if (StringUtils.isEmptyOrNull(item.getLocalPath())) {
                    return 0;
                }
                cachedTimestamp = timestampCache.get(fileId);
                if (cachedTimestamp == null) {
                    cachedTimestamp = CmmTime.getMMNow();
                    timestampCache.put(fileId, cachedTimestamp);
                }
                return cachedTimestamp.longValue();
            }
            var timestamp = file.getTimeStamp();
            fileContentMgr.destroyFileObject(file);
            timestampCache.put(fileId, timestamp);
            return timestamp;
        }

        public StickerTimeComparator(@NonNull MessengerInstance messenger) {
            fileContentMgr = messenger.getFileContentMgr();
        }
    }


    @NonNull
    public List<StickerItem> getStickers() {
        return this.stickers;
    }

    public int getStickerPosition(int id) {
        return indexMap.get(id);
    }

    /**
     * Returns an empty list, with no settings entry, when stickers are disabled or there is no
     * private sticker manager. Otherwise the list starts with the settings entry. For example,
     * three private stickers give four items: settings at index 0, then the three sorted.
     */
    private @NonNull List<StickerItem> buildStickerList(@NonNull MessengerInstance messenger) {
        List<StickerItem> stickerItems = new ArrayList<>();
        if (messenger.isStickerDisabled()) {
            return stickerItems;
        }
        StickerItem settingSticker = new StickerItem("SETTING");
        settingSticker.setType(StickerItem.TYPE_SETTING);
        MMPrivateStickerMgr privateStickerMgr = messenger.getPrivateStickerMgr();
        if (privateStickerMgr == null) {
            return stickerItems;
        }
        IMProtos.StickerInfoList stickerInfoList = privateStickerMgr.getStickers();
        if (stickerInfoList != null && stickerInfoList.getStickersCount() > 0) {
            LogHelper.e(TAG, "generatorAllStickerEvents find private stickers %d", stickerInfoList.getStickersCount());
            for (int i = 0; i < stickerInfoList.getStickersCount(); i++) {
                IMProtos.StickerInfo stickerInfo = stickerInfoList.getStickers(i);
                // Skips null entries, so the list can be shorter than the reported count.
                if (stickerInfo == null) {
                    continue;
                }
                StickerItem stickerItem = new StickerItem(stickerInfo.getFileId());
                stickerItem.setLocalPath(stickerInfo.getUploadingPath());
                stickerItem.setStatus(stickerInfo.getStatus());
                stickerItem.setDownloaded(isStickerReady(messenger, stickerItem));
                stickerItems.add(stickerItem);
            }
            // Sorts before the settings entry is inserted, so that entry stays at index 0 whatever
            // the timestamps are.
            Collections.sort(stickerItems, new StickerTimeComparator(messenger));
            stickerItems.add(0, settingSticker);
        } else {
            stickerItems.add(settingSticker);
        }

        return stickerItems;
    }

    /**
     * Picks the path to test: the sticker's own uploading path, else the file's preview path, else
     * its normal path. Returns false early when the id or either manager is missing, or when there
     * is neither a file object nor a local path.
     */
    private boolean isStickerReady(@NonNull MessengerInstance messenger, @NonNull StickerItem stickerItem) {
        if (StringUtils.isEmptyOrNull(stickerItem.getFileId())) {
            return false;
        }
        MMFileContentMgr fileContentMgr = messenger.getFileContentMgr();
        if (fileContentMgr == null) {
            return false;
        }
        MMPrivateStickerMgr privateStickerMgr = messenger.getPrivateStickerMgr();
        if (privateStickerMgr == null) {
            return false;
        }
        var fileObject = fileContentMgr.getFileWithWebFileID(stickerItem.getFileId());
        if (fileObject == null && StringUtils.isEmptyOrNull(stickerItem.getLocalPath())) {
            return false;
        }
        String fileLocalPath = stickerItem.getLocalPath();
        String fileNormalPath = fileObject == null ? null : fileObject.getLocalPath();
        String filePreviewPath = fileObject == null ? null : fileObject.getPicturePreviewPath();
        if (StringUtils.isEmptyOrNull(fileLocalPath) && fileObject != null) {
            fileLocalPath = StringUtils.isEmptyOrNull(filePreviewPath) ? fileNormalPath : filePreviewPath;
        }
        LogHelper.e(TAG, "id: %s isDownloaded: %s", stickerItem.getFileId(), stickerItem.isDownloaded());
        boolean fileReady = fileObject == null ? false : fileObject.isFileDownloaded();
        // The thumbnail counts as present only when the preview path exists and holds a valid
        // image.
        boolean thumbReady = !StringUtils.isEmptyOrNull(filePreviewPath) && ImageUtils.isValidImage(filePreviewPath);
        // A sticker is ready only if the file reports as downloaded. In addition, its local path
        // must be a valid image, or it must not need a download and be the same image as the
        // preview.
        boolean ready = (fileReady && !StringUtils.isEmptyOrNull(fileLocalPath) && ImageUtils.isValidImage(fileLocalPath))
                || (fileReady && (!needsDownload(fileLocalPath, stickerItem.getFileId())
                && ImageUtils.isSameImage(fileLocalPath, filePreviewPath)));

        // Queues a preview download when the thumbnail is unusable and none is pending. An empty
        // request id records nothing, so a later check tries again.
        if (!thumbReady && !hasPreviewFile(stickerItem.getFileId())) {
            var previewRqId = privateStickerMgr.downloadStickerPreview(stickerItem.getFileId());
            if (!StringUtils.isEmptyOrNull(previewRqId)) {
                registerPreviewRequest(stickerItem.getFileId(), previewRqId);
            }
        }
        // Queues a full download only for a known file, when the network type equals MODE_SINGLE
        // (1), the file is not downloaded or has no normal path, and no sticker request is
        // recorded.
        if (fileObject != null && ActivityUtils2.getNetworkType(context) == MODE_SINGLE && (!fileReady || StringUtils.isEmptyOrNull(fileNormalPath)) && !hasLocalSticker(stickerItem.getFileId())) {
            var normalRqId = privateStickerMgr.downloadSticker(stickerItem.getFileId(), ImHelper.buildContentFilePath(stickerItem.getFileId(), fileObject.getFileName()));
            if (!StringUtils.isEmptyOrNull(normalRqId)) {
                registerStickerRequest(stickerItem.getFileId(), normalRqId);
            }
        }
        // Released last because the download branch above still reads its file name.
        if (fileObject != null) {
            fileContentMgr.destroyFileObject(fileObject);
        }
        return ready;
    }

    public StickerManager(@Nullable Context context, @NonNull MessengerInstance messageApp) {
        // Fields are set before refreshStickers runs, because isStickerReady reads context for the
        // network check.
        this.context = context;
        this.messageApp = messageApp;
        refreshStickers();
    }

    /**
     * The image file to show for a sticker: its own local path when that is a valid image, else the downloaded file,
     * else the file's picture preview; null while none is on the device.
     */
    @Nullable
    public static String getStickerImagePath(@Nullable MMFileContentMgr fileContentMgr, @Nullable String fileId,
            @Nullable String localPath) {
        if (!StringUtils.isEmptyOrNull(localPath) && ImageUtils.isValidImage(localPath)) {
            return localPath;
        }
        if (fileContentMgr == null || StringUtils.isEmptyOrNull(fileId)) {
            return null;
        }
        ZoomFile file = fileContentMgr.getFileWithWebFileID(fileId);
        if (file == null) {
            return null;
        }
        // Prefers the downloaded file, then the picture preview, each only if it holds a valid
        // image.
        String path = file.getLocalPath();
        if (StringUtils.isEmptyOrNull(path) || !ImageUtils.isValidImage(path)) {
            path = file.getPicturePreviewPath();
            if (StringUtils.isEmptyOrNull(path) || !ImageUtils.isValidImage(path)) {
                path = null;
            }
        }
        fileContentMgr.destroyFileObject(file);
        return path;
    }
}
