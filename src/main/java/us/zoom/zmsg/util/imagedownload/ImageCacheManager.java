package us.zoom.zmsg.util.imagedownload;

import androidx.annotation.Nullable;

import java.io.File;

import us.zoom.libtools.utils.StringUtils;

/**
 * The disk cache of images loaded by URL (the files ImageDownloadHelper stores).
 */
public class ImageCacheManager {

    public static final ImageCacheManager INSTANCE = new ImageCacheManager();

    /** The path of the cached image of the URL, or null when it is not cached. */
    @Nullable
    public String getCachedPath(@Nullable String url) {
        if (StringUtils.isEmptyOrNull(url)) {
            return null;
        }
        String path = ImageDownloadUtils.getCacheFilePath(url);
        return path != null && new File(path).exists() ? path : null;
    }
}
