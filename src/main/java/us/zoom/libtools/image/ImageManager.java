package us.zoom.libtools.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The process-wide in-memory cache of decoded images, keyed by path or url, sized to an eighth of
 * the heap.
 */
public class ImageManager {

    private static final ImageManager INSTANCE = new ImageManager();

    @Nullable
    private LruCache<String, Bitmap> mMemoryCache;

    private ImageManager() {
    }

    @NonNull
    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /** Creates the memory cache; later calls keep the existing one. */
    public synchronized void init() {
        if (mMemoryCache != null) {
            return;
        }
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        mMemoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    /** Drops every cached image; the cache itself stays for later use. */
    public synchronized void clearCache() {
        if (mMemoryCache != null) {
            mMemoryCache.evictAll();
        }
    }
}
