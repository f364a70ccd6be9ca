package com.belrozo.annotate.callback;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnoListener;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the annotation's page cache hands on: export completion to the annotation's listener, the
 * page thumbnails and the cached full-size page bitmaps (copies, since the cache reuses its own).
 */
public class AnnoCallbackUtil {

    @NonNull
    private static final Map<Long, Bitmap> sThumbnails = new LinkedHashMap<>();
    @NonNull
    private static final Map<String, Bitmap> sPageBitmaps = new LinkedHashMap<>();

    private AnnoCallbackUtil() {
    }

    public static void onExportSingleDone(boolean success) {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        ZmAnnoListener listener = instance == null ? null : instance.getZmAnnoListener();
        if (listener != null) {
            listener.onExportSingleDone(success);
        }
    }

    /** {width, height} of a page thumbnail: a quarter of the annotation area each way. */
    @NonNull
    public static int[] getThumbnailSize() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        Rect rect = instance == null ? new Rect() : instance.getAnnoDataMgr().getScreenRect();
        return new int[] {Math.max(1, rect.width() / 4), Math.max(1, rect.height() / 4)};
    }

    public static synchronized void onPageSnapshotUpdate(long pageId, @NonNull Bitmap thumbnail) {
        Bitmap old = sThumbnails.put(pageId, thumbnail);
        if (old != null && old != thumbnail && !old.isRecycled()) {
            old.recycle();
        }
    }

    public static synchronized void addToCache(@NonNull String pageId, @Nullable Bitmap bitmap) {
        if (!AnnoUtil.isBitmapValid(bitmap)) {
            return;
        }
        Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
        if (copy == null) {
            return;
        }
        Bitmap old = sPageBitmaps.put(pageId, copy);
        if (old != null && !old.isRecycled()) {
            old.recycle();
        }
    }

    /** The cached full-size page bitmaps, oldest first. */
    @NonNull
    public static synchronized Map<String, Bitmap> getCachedPages() {
        return new LinkedHashMap<>(sPageBitmaps);
    }

    /** Drops the cached page thumbnails and page bitmaps. */
    public static synchronized void clearDiskCache() {
        for (Bitmap bitmap : sThumbnails.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        sThumbnails.clear();
        for (Bitmap bitmap : sPageBitmaps.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        sPageBitmaps.clear();
    }
}
