/*
 * Loads images referenced by URL for views, first from an in-memory table of decoded image paths
 * and sizes, then from a per-URL file under the app cache directory, and otherwise by asking the
 * messenger to download the file to that path. Pending downloads are tracked per view in
 * requestMap, keyed first by the view's identity hash and then by URL, and each ImageRequest2
 * listens for the messenger's download-complete event while its view is attached. On completion
 * the file is decoded, handed to the caller's LoadCallback and recorded in imageCache, which
 * getImageBounds and later downloads read. release cancels every pending request.
 */
package us.zoom.zmsg.markdown.image;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.ServiceLocator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.BitmapLoader;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Registers itself with the messenger's lifecycle listeners in the constructor; release() is its
 * LifecycleListener callback.
 */
public abstract class MdImageLoader implements LifecycleListener {

    private static final String LOG_TAG = "MdImage_TAG";

    @NonNull
    private final MessengerInstance messenger;
    /**
     * The outer key is the hex form of a view's System.identityHashCode (e.g. 305419896 gives
     * "12345678"), and the inner key is the image URL. A view's entry is removed once its last
     * request finishes or when the view detaches.
     */
    @NonNull
    private final HashMap<String, HashMap<String, ImageRequest2>> requestMap = new HashMap<>();
    /**
     * Holds at most 20 URLs: with LruCache's default size of 1 per entry, adding a 21st evicts the
     * least recently used. Entries hold only a file path and dimensions, not the bitmap itself.
     */
    @NonNull
    private final LruCache<String, CachedImage> imageCache = new LruCache<>(20);

    public MdImageLoader(@NonNull MessengerInstance messenger) {
      this.messenger = messenger;
      messenger.addLifecycleListener(this);
    }

    /**
     * A URL the view already waits for is skipped. A view other than a TextView keeps at most one
     * pending request, because its earlier requests are cancelled and its map emptied before the
     * new download starts; a TextView may collect several URLs at once.
     */
    public void addRequest(@NonNull String url, @NonNull View view, @NonNull MdImageLoader.LoadCallback callback, boolean needCheckAppCard) {
        LogHelper.info(LOG_TAG, String.format(Locale.CHINESE, "add request: mRequestHashMap size = %d", requestMap.size()));
        HashMap<String, ImageRequest2> hashMap = this.requestMap.get(Integer.toHexString(System.identityHashCode(view)));
        if (!CollectionUtils.isEmpty(hashMap)) {
            if (hashMap.containsKey(url)) {
                return;
            }
            if (!(view instanceof TextView)) {
                Collection<ImageRequest2> values = hashMap.values();
                if (!CollectionUtils.isEmpty(values)) {
                    for (ImageRequest2 imageRequest : values) {
                        imageRequest.cancel();
                    }
                }
                // Clearing the values view empties the view's inner map itself, leaving an empty
                // map under the view key.
                values.clear();
            }
        }
        downloadImage(url, view, callback, needCheckAppCard);
    }

    /**
     * Bounds are known only after cacheBitmap has decoded this URL's image and the entry has not
     * been evicted; e.g. a 640x480 image yields Rect(0, 0, 640, 480), and an uncached URL yields
     * null.
     */
    @Nullable
    public Rect getImageBounds(@Nullable String url) {
        if (url == null) {
            return null;
        }
        Rect rect = null;
        CachedImage cachedImage = this.imageCache.get(url);
        if (cachedImage != null) {
            rect = new Rect(0, 0, cachedImage.width, cachedImage.height);
        }

        return rect;
    }

    /**
     * Tries three sources in order: the path recorded in imageCache, the hashed file under the
     * cache directory, and a new download into that file. When there is no cache directory, the
     * parent directory cannot be created, or the main service or messenger is absent, no download
     * starts and the callback is not called.
     */
    private void downloadImage(@NonNull final String url, @NonNull final View contextView, @NonNull final LoadCallback callback, boolean needCheckAppCard) {
        String cachedPath = null;
        CachedImage cachedImage = imageCache.get(url);
        if (cachedImage != null) {
            cachedPath = cachedImage.path;
        }

        if (FileUtils.exists(cachedPath)) {
            loadCachedBitmap(url, cachedPath, callback, this.messenger);
        } else {
            String localPath = this.getLocalPath(url);
            if (!StringUtils.isEmptyOrNull(localPath)) {
                // getLocalBitmap decodes the file here to test that it yields a bitmap;
                // loadCachedBitmap then decodes it again to deliver it.
                if (this.getLocalBitmap(url) != null) {
                    loadCachedBitmap(url, localPath, callback, this.messenger);
                } else {
                    File parent = (new File(localPath)).getParentFile();
                    // mkdirs is attempted only when the parent is missing; a failed creation stops
                    // the method before any download is requested.
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        LogHelper.error(LOG_TAG, "Create the parent dir failed.");
                    } else {
                        IMainService mainService = ServiceLocator.getService(IMainService.class);
                        if (mainService != null) {
                            ZoomMessenger zoomMessenger = this.messenger.getZoomMessenger();
                            if (zoomMessenger != null) {
                                String taskId;
                                // needCheckAppCard selects the app-card download call; the other
                                // call is also told whether the main service treats the URL as its
                                // web service.
                                if (needCheckAppCard) {
                                    taskId = zoomMessenger.downloadFileByUrlForAppCard(url, localPath, true);
                                } else {
                                    taskId = zoomMessenger.downloadFileByUrl(url, localPath, true, mainService.isZoomWebService(url));
                                }

                                // The request is stored under the same view-identity key that
                                // addRequest and ImageRequest2 look up, so later calls for this
                                // view find it.
                                HashMap<String, ImageRequest2> hashMap = this.requestMap.get(Integer.toHexString(System.identityHashCode(contextView)));
                                if (hashMap == null) {
                                    hashMap = new HashMap<>();
                                    hashMap.put(url, new ImageRequest2(contextView, url, localPath, taskId, callback, this.messenger));
                                    this.requestMap.put(Integer.toHexString(System.identityHashCode(contextView)), hashMap);
                                } else {
                                    hashMap.put(url, new ImageRequest2(contextView, url, localPath, taskId, callback, this.messenger));
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    @Nullable
    public Bitmap getLocalBitmap(@NonNull String url) {
        String cachePath = getLocalPath(url);
        return FileUtils.exists(cachePath) ? BitmapLoader.loadBitmap(cachePath, false) : null;
    }

    /**
     * Lowercase hex MD5 of the source, or null when the digest is unavailable.
     */
    @Nullable
    private String md5Hex(@NonNull String source) {
        byte[] dataBytes = source.getBytes(StandardCharsets.UTF_8);
        char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(dataBytes);
            byte[] messageDigests = messageDigest.digest();
            int len = messageDigests.length;
            char[] charArray = new char[len * 2];
            int index = 0;

            for (int i = 0; i < len; ++i) {
                byte md5 = messageDigests[i];
                // The byte is sign-extended to int before the shift, so & 15 keeps only its high
                // nibble; e.g. 0xA3 (-93) gives 'a' here and '3' on the next line, and the 16-byte
                // digest becomes 32 characters.
                charArray[index++] = hexDigits[md5 >>> 4 & 15];
                charArray[index++] = hexDigits[md5 & 15];
            }

            return new String(charArray);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Normally the 32-character MD5 hex of the URL, so each URL maps to one stable file name. If
     * hashing gives nothing, the tail from the last dot is used, e.g. "a/b/pic.png" becomes
     * ".png", and a URL without a dot is returned whole.
     */
    @NonNull
    public String getFileName(@NonNull String url) {
        String fileName = this.md5Hex(url);
        if (!StringUtils.isEmptyOrNull(fileName)) {
            return fileName;
        } else {
            int lastSeparator = url.lastIndexOf(".");
            return lastSeparator < 0 ? url : url.substring(lastSeparator);
        }
    }

    @Nullable
    public String getLocalPath(@NonNull String url) {
        return StringUtils.isEmptyOrNull(AppUtil.getCachePath()) ? null : AppUtil.getCachePath() + File.separator + "md_image" + File.separator + this.getFileName(url);
    }

    /**
     * Removes every pending request's messenger and attach listeners and then forgets them, so no
     * later download event reaches a callback through these requests.
     */
    @Override
    public void release() {
        for (HashMap<String, ImageRequest2> hashMap : this.requestMap.values()) {
            for (ImageRequest2 imageRequest : hashMap.values()) {
                imageRequest.cancel();
            }
        }
        this.requestMap.clear();
    }

    /**
     * onLoaded receives the decoded bitmap; onLoadFailed is called only when a download reports a
     * non-zero result, not when decoding yields no bitmap.
     */
    public interface LoadCallback {
        void onLoaded(@NonNull Bitmap bitmap);

        void onLoadFailed();
    }

    /**
     * Decoding happens synchronously on the calling thread, since loadBitmap returns the Bitmap
     * directly.
     */
    public static void loadCachedBitmap(String url, String path, MdImageLoader.LoadCallback callback, MessengerInstance messenger) {
        cacheBitmap(url, path, callback, messenger);
    }

    /**
     * The callback gets the bitmap before the cache entry is written. The entry goes into the
     * loader returned by messenger.getMdImageLoader() and records the path and decoded size for
     * getImageBounds and later downloadImage calls. A null bitmap leaves both the callback and the
     * cache untouched.
     */
    private static void cacheBitmap(@NonNull String url, @NonNull String path, @Nullable MdImageLoader.LoadCallback callback, @NonNull MessengerInstance messenger) {
        Bitmap bitmap = BitmapLoader.loadBitmap(path, false);
        if (bitmap != null) {
            if (callback != null) {
                callback.onLoaded(bitmap);
            }

            messenger.getMdImageLoader().imageCache.put(url, new CachedImage(path, bitmap.getWidth(), bitmap.getHeight()));
        }
    }

    /**
     * Returns the raw map so ImageRequest2 can look up and remove entries; its callers cast the
     * result to the typed nested map.
     */
    public static HashMap getRequestMap(MdImageLoader loader) {
        return loader.requestMap;
    }

    /**
     * One pending download for one view and URL. The view is held weakly, so a pending request
     * does not keep it alive, and the messenger listener is registered only while the view is
     * attached.
     */
    public static class ImageRequest2 implements View.OnAttachStateChangeListener {
        @NonNull
        private final WeakReference<View> viewRef;
        @NonNull
        private final String url;
        @NonNull
        private final String localPath;
        @Nullable
        private final String taskId;
        @Nullable
        private LoadCallback callback;
        @NonNull
        private final MessengerInstance messenger;

        private final IZoomMessengerUIListener messengerListener = new SimpleZoomMessengerUIListener() {
            @Override
            public void Indicate_DownloadFileByUrlIml(@Nullable String url, int result) {
                super.Indicate_DownloadFileByUrlIml(url, result);
                // The taskId returned by the download call is compared with the event's first
                // argument; events for other downloads are ignored.
                if (StringUtils.isSameString(ImageRequest2.this.taskId, url)) {
                    // Unregistering first makes this request handle its completion event at most
                    // once.
                    messenger.getMessengerUIListenerMgr().removeListener(this);
                    HashMap<String, ImageRequest2> hashMap;
                    if (ImageRequest2.this.viewRef.get() != null) {
                        ImageRequest2.this.viewRef.get().removeOnAttachStateChangeListener(ImageRequest2.this);
                        hashMap = (HashMap<String, ImageRequest2>)MdImageLoader.getRequestMap(ImageRequest2.this.messenger.getMdImageLoader()).get(Integer.toHexString(System.identityHashCode(ImageRequest2.this.viewRef.get())));
                        if (!CollectionUtils.isEmpty(hashMap)) {
                            hashMap.remove(ImageRequest2.this.url);
                        }

                        // Drops the view's key once its last URL is removed, so no empty map
                        // lingers for that view.
                        if (CollectionUtils.isEmpty(hashMap)) {
                            MdImageLoader.getRequestMap(ImageRequest2.this.messenger.getMdImageLoader()).remove(Integer.toHexString(System.identityHashCode(ImageRequest2.this.viewRef.get())));
                        }
                    }

                    // Only a zero result is treated as success and leads to decoding the file at
                    // localPath; any other value calls onLoadFailed.
                    if (result != 0) {
                        if (ImageRequest2.this.callback != null) {
                            ImageRequest2.this.callback.onLoadFailed();
                        }
                    } else {
                        MdImageLoader.loadCachedBitmap(ImageRequest2.this.url, ImageRequest2.this.localPath, ImageRequest2.this.callback, ImageRequest2.this.messenger);
                    }

                    // Clearing the callback releases the caller's object and keeps this request
                    // from invoking it again.
                    ImageRequest2.this.callback = null;
                    LogHelper.info(MdImageLoader.LOG_TAG, String.format(Locale.CHINESE, "after request: mRequestHashMap size = %d", MdImageLoader.getRequestMap(ImageRequest2.this.messenger.getMdImageLoader()).size()));
                }

            }
        };

        /**
         * Registers for download events right away only when the view is already attached;
         * otherwise onViewAttachedToWindow does it later.
         */
        public ImageRequest2(@NonNull View viewRef, @NonNull String url, @NonNull String localPath, @Nullable String taskId, @Nullable LoadCallback callback, @NonNull MessengerInstance messenger) {
            this.viewRef = new WeakReference<>(viewRef);
            this.url = url;
            this.localPath = localPath;
            this.taskId = taskId;
            this.callback = callback;
            this.messenger = messenger;
            if (viewRef.isAttachedToWindow()) {
                messenger.getMessengerUIListenerMgr().addListener(this.messengerListener);
            }

            viewRef.addOnAttachStateChangeListener(this);
        }

        /**
         * Removing the attach listener as well means a later re-attach will not register this
         * request again.
         */
        public void cancel() {
            this.messenger.getMessengerUIListenerMgr().removeListener(this.messengerListener);
            if (this.viewRef.get() != null) {
                this.viewRef.get().removeOnAttachStateChangeListener(this);
            }

        }

        @Override
        public void onViewAttachedToWindow(@NonNull View view) {
            this.messenger.getMessengerUIListenerMgr().addListener(this.messengerListener);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View view) {
            // Each request of the view gets its own detach callback and cancels itself, while
            // removing the whole view key drops all of the view's requests from requestMap at
            // once.
            cancel();
            if (this.viewRef.get() != null) {
                MdImageLoader.getRequestMap(this.messenger.getMdImageLoader()).remove(Integer.toHexString(System.identityHashCode(this.viewRef.get())));
            }

            LogHelper.info(MdImageLoader.LOG_TAG, String.format(Locale.CHINESE, "leave context: mRequestHashMap size = %d", MdImageLoader.getRequestMap(this.messenger.getMdImageLoader()).size()));
        }
    }

    /**
     * Path of the decoded file and the bitmap's pixel size, as read by getImageBounds and
     * downloadImage.
     */
    public static class CachedImage {
        @Nullable
        public String path;
        public int width;
        public int height;

        public CachedImage(@Nullable String path, int width, int height) {
            this.path = path;
            this.width = width;
            this.height = height;
        }
    }
}
