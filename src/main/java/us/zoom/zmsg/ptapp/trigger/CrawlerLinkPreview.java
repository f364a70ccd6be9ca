package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

/**
 * Wraps the engine's link preview crawler: fetching the favicon and the image of a linked page
 * into a local file. A download returns its request id (the result arrives through the crawler's
 * UI callback), or null when nothing was started; a handle of 0 starts nothing.
 */
public class CrawlerLinkPreview {

    private final long mNativeHandle;

    public CrawlerLinkPreview(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Whether the favicon of the linked page still has to be downloaded. */
    public boolean NeedDownloadFavicon(@Nullable String url) {
        return mNativeHandle != 0 && url != null && NeedDownloadFaviconImpl(mNativeHandle, url);
    }

    @Nullable
    public String DownloadFavicon(@Nullable String url, @Nullable String localPath) {
        if (mNativeHandle == 0 || url == null || localPath == null) {
            return null;
        }
        return DownloadFaviconImpl(mNativeHandle, url, localPath);
    }

    /** Whether the preview image of the linked page still has to be downloaded. */
    public boolean NeedDownloadImage(@Nullable String url) {
        return mNativeHandle != 0 && url != null && NeedDownloadImageImpl(mNativeHandle, url);
    }

    @Nullable
    public String DownloadImage(@Nullable String url, @Nullable String localPath) {
        if (mNativeHandle == 0 || url == null || localPath == null) {
            return null;
        }
        return DownloadImageImpl(mNativeHandle, url, localPath);
    }

    private native boolean NeedDownloadFaviconImpl(long nativeHandle, String url);

    private native String DownloadFaviconImpl(long nativeHandle, String url, String localPath);

    private native boolean NeedDownloadImageImpl(long nativeHandle, String url);

    private native String DownloadImageImpl(long nativeHandle, String url, String localPath);
}
