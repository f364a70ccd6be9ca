/*
 * Loads an image from a URL into one or more DownloadCallbacks through Glide, using a disk cache
 * file named after the URL. On a cache hit, the file goes straight to Glide. Otherwise the
 * account's ZoomMessenger downloads into a ".temp" file beside the cache path, and a
 * PendingDownload, keyed by cache name, collects every waiting callback. A messenger UI listener
 * is registered while downloads are in flight. When a download key completes, the listener renames
 * the temp file, hands the final file to every waiting target and drops the entry. AccountHelpers
 * are cached per MessengerInstance, and all of them share one static ImageDownloadHelper, so every
 * account uses the same two maps.
 */
package us.zoom.zmsg.util.imagedownload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SizeReadyCallback;
import audioroute.device.bluetooth.StringConcat;
import com.belrozo.videobox.ServiceLocator;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.zmsg.msgapp.MessengerInstance;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ImageDownloadHelper {
    private static final String LOG_TAG = "ImageDownloadHelper_TAG";
    private static final boolean DEBUG = false;

    @NonNull
    private final HashMap<String, PendingDownload> pendingDownloads = new HashMap<>();
    @NonNull
    private final HashMap<String, String> urlToDownloadKey = new HashMap<>();

    @NonNull
    private static final HashMap<MessengerInstance, AccountHelper> ACCOUNT_HELPERS = new HashMap<>();

    @NonNull
    private final IZoomMessengerUIListener listener = new SimpleZoomMessengerUIListener() {

        @Override
        public void Indicate_DownloadFileByUrlIml(@Nullable String downloadKey, int result) {
            super.Indicate_DownloadFileByUrlIml(downloadKey, result);
            // Keys that are not in the map come back empty and are ignored, such as downloads
            // started elsewhere or entries already released.
            String cacheKey = urlToDownloadKey.get(downloadKey);
            if (StringUtils.isEmptyOrNull(cacheKey)) {
                return;
            }
            PendingDownload pendingDownload = pendingDownloads.get(cacheKey);
            if (pendingDownload == null) {
                return;
            }
            // Builds the same temp path that loadImage downloads to. The result code is not
            // consulted, and callbacks are released whether or not a temp file was there to
            // rename.
            String tmpPath = new StringBuilder().append(pendingDownload.filePath).append(".temp").toString();
            File tmpFile = new File(tmpPath);
            if (tmpFile.exists()) {
                tmpFile.renameTo(new File(pendingDownload.filePath));
            }
            pendingDownload.notifyAndRelease();
        }
    };

    @NonNull
    public static AccountHelper getHelper(@NonNull MessengerInstance account) {
        AccountHelper ret = ACCOUNT_HELPERS.get(account);
        if (ret == null) {
            ret = new AccountHelper(account);
            ACCOUNT_HELPERS.put(account, ret);
        }
        return ret;
    }

    /**
     * Every early return leaves the callback uncalled: a duplicate request, no cache path, no
     * context, no main service, no messenger, or an empty download key.
     */
    public void loadImage(@NonNull AccountHelper owner, @NonNull String url, @NonNull DownloadCallback callback) {
        String cacheKey = ImageDownloadUtils.getCacheFileName(url);
        PendingDownload pendingDownload = pendingDownloads.get(cacheKey);
        // The same callback is already waiting on this URL, so no second download is started for
        // it.
        if (pendingDownload != null && pendingDownload.hasCallback(callback)) {
            return;
        }
        String filePath = ImageDownloadUtils.getCacheFilePath(url);
        if (StringUtils.isEmptyOrNull(filePath)) {
            return;
        }
        File file = new File(filePath);
        // Cache hit: load from disk into a fresh ImageTarget without creating a pending entry.
        if (file.exists()) {
            Context context = callback.getContext();
            if (context == null) {
                return;
            }
            Glide.with(context).load(file).into(new ImageTarget(callback));
            return;
        }
        File parentFile = file.getParentFile();
        // Creates the cache directory so the downloader can write the temp file into it.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService == null) {
            return;
        }
        boolean isZoomWebService = mainService.isZoomWebService(url);
        ZoomMessenger zoomMessenger = owner.getAccount().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // the download goes to a temporary file that is renamed once it completes
        String tmpPath = StringConcat.concat(filePath, ".temp");
        File tmpFile = new File(tmpPath);
        // A leftover temp file is removed before the new download writes to the same path.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        String downloadKey = zoomMessenger.downloadFileByUrl(url, tmpPath, true, isZoomWebService);
        if (StringUtils.isEmptyOrNull(downloadKey)) {
            return;
        }
        owner.getAccount().getMessengerUIListenerMgr().addListener(listener);
        if (pendingDownload == null) {
            pendingDownload = new PendingDownload(owner, cacheKey, filePath);
        }
        // A repeat request for a pending URL starts a new download, and the entry takes the newest
        // key; any completion releases the entry and every key mapped to it.
        pendingDownload.downloadKey = downloadKey;
        pendingDownload.addCallback(callback);
        pendingDownloads.put(cacheKey, pendingDownload);
        urlToDownloadKey.put(downloadKey, cacheKey);
    }

    /**
     * The only instance is AccountHelper.HELPER.
     */
    private ImageDownloadHelper() {
    }

    /**
     * Pairs one account with the shared helper. The account supplies the messenger and listener
     * manager used for its downloads.
     */
    public static class AccountHelper {

        @NonNull
        private final MessengerInstance account;
        @NonNull
        private static final ImageDownloadHelper HELPER = new ImageDownloadHelper();

        public AccountHelper(@NonNull MessengerInstance account) {
            this.account = account;
        }

        public void loadImage(@NonNull String url, @NonNull DownloadCallback callback) {
            HELPER.loadImage(this, url, callback);
        }

        @NonNull
        public MessengerInstance getAccount() {
            return account;
        }
    }

    /**
     * An inner class, so it can reach the outer maps and listener when it releases itself.
     */
    public class PendingDownload {
        @NonNull
        private final AccountHelper owner;
        @NonNull
        private final String filePath;
        @NonNull
        private final String cacheKey;
        /**
         * Holds only the newest download key; older keys for the same entry live only in the map.
         */
        @Nullable
        private String downloadKey;
        /**
         * Callbacks are wrapped in ImageTarget and deduplicated with equals on the callback.
         */
        @NonNull
        private final List<ImageTarget> callbacks = new LinkedList<>();

        public PendingDownload(
                @NonNull AccountHelper owner,
                @NonNull String cacheKey,
                @NonNull String filePath
        ) {
            this.owner = owner;
            this.cacheKey = cacheKey;
            this.filePath = filePath;
        }

        public void addCallback(@NonNull DownloadCallback callback) {
            for (ImageTarget target : callbacks) {
                if (callback.equals(target.getCallback())) {
                    return;
                }
            }
            callbacks.add(new ImageTarget(callback));
        }

        public boolean hasCallback(@NonNull DownloadCallback callback) {
            for (ImageTarget target : callbacks) {
                if (callback.equals(target.getCallback())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Callbacks with no usable context, such as a collected view or a finishing activity, are
         * skipped. Removing by value drops every download key for this cache key. For example, if
         * keys k1 and k2 both map to c, completing k1 removes both. The listener stays while other
         * URLs are still pending.
         */
        public void notifyAndRelease() {
            File file = new File(filePath);
            for (ImageTarget target : callbacks) {
                DownloadCallback callback = target.getCallback();
                Context context = callback.getContext();
                if (context == null) {
                    continue;
                }
                Glide.with(context).load(file).into(target);
            }
            pendingDownloads.remove(cacheKey);
            if (!StringUtils.isEmptyOrNull(downloadKey)) {
                urlToDownloadKey.remove(downloadKey);
            }
            urlToDownloadKey.values().removeAll(Collections.singleton(cacheKey));
            if (urlToDownloadKey.isEmpty()) {
                owner.getAccount().getMessengerUIListenerMgr().removeListener(listener);
            }
        }
    }

    /**
     * A null context makes the loader skip that callback. getSize gives Glide the target size.
     */
    public interface DownloadCallback {
        @Nullable
        Context getContext();
        void onDrawableReady(@NonNull Drawable drawable);
        void onDownloadComplete();

        void getSize(@NonNull SizeReadyCallback cb);
    }
}
