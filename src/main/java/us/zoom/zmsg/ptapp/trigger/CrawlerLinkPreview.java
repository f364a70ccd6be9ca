package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;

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

    /** Whether link previews are turned on. */
    public boolean isLinkPreviewEnable() {
        return mNativeHandle != 0 && isLinkPreviewEnableImpl(mNativeHandle);
    }

    /** The crawled metadata of a URL (matched loosely), or null when there is none. */
    @Nullable
    public IMProtos.CrawlLinkMetaInfo FuzzyGetLinkMetaInfo(@Nullable String url) {
        if (mNativeHandle == 0 || url == null) {
            return null;
        }
        byte[] data = FuzzyGetLinkMetaInfoImpl(mNativeHandle, url);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.CrawlLinkMetaInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native boolean isLinkPreviewEnableImpl(long nativeHandle);

    private native byte[] FuzzyGetLinkMetaInfoImpl(long nativeHandle, String url);

    /** Registers the link preview callbacks' sink with the engine. */
    public void RegisterUICallback(@Nullable us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI ui) {
        if (mNativeHandle != 0 && ui != null) {
            RegisterUICallbackImpl(mNativeHandle, ui.getNativeHandle());
        }
    }

    private native void RegisterUICallbackImpl(long nativeHandle, long uiHandle);
}
