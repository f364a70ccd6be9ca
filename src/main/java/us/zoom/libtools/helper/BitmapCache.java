/*
 * Keeps bitmaps in one process-wide LRU cache keyed by two optional strings plus a version number.
 * getInstance creates the instance lazily. putBitmap and getBitmap read and write a single
 * LruCache, whose entries are counted in kilobytes against an eighth of the heap limit.
 * onTrimMemory shrinks or empties that cache when the system reports memory pressure.
 */
package us.zoom.libtools.helper;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import us.zoom.libtools.utils.StringUtils;

public class BitmapCache implements ComponentCallbacks2 {
    
    private static BitmapCache instance;

    private LruCache<BitmapCacheKey, Bitmap> bitmapCache;

    @NonNull
    public synchronized static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Nothing to do
    }

    @Override
    public void onLowMemory() {
        // Nothing to do
    }

    @Override
    public void onTrimMemory(int level) {
        // Levels at or above TRIM_MEMORY_MODERATE drop every entry. Levels from
        // TRIM_MEMORY_BACKGROUND up to that trim entries until at most half the held kilobytes
        // remain, e.g. 20000 KB becomes 10000 KB. Lower levels keep everything.
        if (level >= TRIM_MEMORY_MODERATE) {
            bitmapCache.evictAll();
        } else if (level >= TRIM_MEMORY_BACKGROUND) {
            bitmapCache.trimToSize(bitmapCache.size() / 2);
        }
    }
    
    public static class BitmapCacheKey {
        @Nullable
        String part1;

        @Nullable
        String part2;

        long version;
        
        @NonNull
        private final static BitmapCacheKey sharedKey = new BitmapCacheKey(null, null, 0);

        public BitmapCacheKey(@Nullable String part1, @Nullable String part2, long version) {
            this.part1 = part1;
            this.part2 = part2;
            this.version = version;
        }

        @NonNull
        public static BitmapCacheKey obtain(@Nullable String part1, @Nullable String part2, long version) {
            BitmapCacheKey key = sharedKey;
            key.part1 = part1;
            key.part2 = part2;
            key.version = version;
            return key;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BitmapCacheKey)) {
                return false;
            }

            BitmapCacheKey key = (BitmapCacheKey) obj;
            return
                    StringUtils.isSameString(part1, key.part1)
                    && StringUtils.isSameString(part2, key.part2)
                    && version == key.version;
        }

        @Override
        public int hashCode() {
            // The hash uses only the version, so keys with equal versions but different parts
            // share a hash and are told apart by equals. Version 5 hashes to 5, and a version
            // outside the int range keeps only its low 32 bits.
            return (int)version;
        }
    }

    private BitmapCache() {
        // Heap limit in kilobytes, e.g. 256 MB gives 262144 KB. The cache takes an eighth of that,
        // 32768 KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        
        int cacheSize = maxMemory / 8;

        bitmapCache = new LruCache<BitmapCacheKey, Bitmap>(cacheSize) {

            @Override
            protected void entryRemoved(boolean evicted, @NonNull BitmapCacheKey key, @NonNull Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }

            @Override
            protected int sizeOf(@NonNull BitmapCacheKey key, @NonNull Bitmap value) {
                // Counts entries in kilobytes to match the limit: a 1000x1000 ARGB_8888 bitmap of
                // 4,000,000 bytes counts as 3906. Integer division makes bitmaps under 1024 bytes
                // count as 0.
                return value.getByteCount() / 1024;
            }
        };
    }
    
    public void putBitmap(@Nullable BitmapCacheKey key, @Nullable Bitmap bmp) {
        // Null keys or bitmaps are ignored here, since LruCache does not accept null keys or
        // values.
        if (key == null || bmp == null) {
            return;
        }
        bitmapCache.put(key, bmp);
    }

    @Nullable
    public Bitmap getBitmap(@Nullable BitmapCacheKey key) {
        if (key == null) {
            return null;
        }
        final Bitmap bmp = bitmapCache.get(key);
        // A bitmap recycled elsewhere while cached is removed and reported as a miss, so callers
        // never get a recycled bitmap from here.
        if (bmp != null && bmp.isRecycled()) {
            bitmapCache.remove(key);
            return null;
        }
        return bmp;
    }
    
}
