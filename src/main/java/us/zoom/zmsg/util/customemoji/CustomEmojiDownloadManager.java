/*
 * Routes custom emoji load requests to their listeners according to each request's result status,
 * and tracks in-flight downloads until a private sticker download callback reports them done.
 * submit is the single entry point. It first lets the nested retry queue absorb retryable
 * failures, then either answers the listener at once, records the download as pending, or parks
 * the request in a waiting list. keyToUrl ties each pending download to its callback, and one
 * shared listener is registered on the first pending download and removed when none remain. Each
 * download result resubmits one waiting request, and retried requests come back through submit
 * after a delay.
 */
package us.zoom.zmsg.util.customemoji;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.CustomEmojiHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack;
import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class CustomEmojiDownloadManager implements ZoomCustomEmojiHelper.CustomEmojiRequestQueue {
    /**
     * Batches failed message-based requests and resubmits them to the owner after a fixed delay,
     * counting attempts per request in retryCounts.
     */
    public static class DownloadRetryQueue {
        private static final int MAX_RETRIES = 3;
        private static final int MAX_INTERVAL_MILLIS = 6000;
        @NonNull
        private final LinkedList<ZoomCustomEmojiHelper.CustomEmojiRequest> queue = new LinkedList<>();
        @NonNull
        private final ZoomCustomEmojiHelper.CustomEmojiRequestQueue owner;
        @NonNull
        private final Handler handler = new Handler(Looper.getMainLooper());
        @Nullable
        private Runnable pendingTask = null;
        @NonNull
        private final Map<ZoomCustomEmojiHelper.CustomEmojiRequest, Integer> retryCounts = new HashMap<>();

        public DownloadRetryQueue(@NonNull ZoomCustomEmojiHelper.CustomEmojiRequestQueue owner) {
            this.owner = owner;
        }

        /**
         * Returns true when it has taken the request for a later retry, in which case the caller
         * must not report the result. Only status 5 from a message-based downloader qualifies. Any
         * other outcome clears the count, so a later failure starts again from zero.
         */
        public boolean tryRetry(@NonNull ZoomCustomEmojiHelper.CustomEmojiRequest request, @NonNull ZoomCustomEmojiHelper.CustomEmojiResult result) {
            if (result.status != 5) {
                retryCounts.remove(request);
                return false;
            }
            if (!request.downloader.isMessageBased()) {
                retryCounts.remove(request);
                return false;
            }

            Integer retryCount = retryCounts.get(request);
            int currentCount = retryCount != null ? retryCount : 0;
            // Trace: failures seen with counts 0, 1, 2 and 3 are each requeued, and the fourth
            // first switches a refreshable downloader to its fallback. On the fifth failure the
            // count is 4, so the count is dropped and false lets submit report the error.
            if (currentCount > MAX_RETRIES) {
                retryCounts.remove(request);
                return false;
            }
            if (currentCount == MAX_RETRIES) {
                if (request.downloader instanceof CustomEmojiRefreshable) {
                    ((CustomEmojiRefreshable) request.downloader).switchToFallback();
                }
            }
            currentCount++;
            retryCounts.put(request, currentCount);
            enqueue(request);
            return true;
        }

        /**
         * The first request enqueued after a flush schedules a flush 6000 ms later, and requests
         * added before it fires join the same batch.
         */
        private void enqueue(@NonNull ZoomCustomEmojiHelper.CustomEmojiRequest request) {
            queue.add(request);
            if (pendingTask == null) {
                pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before flushing so that requests re-enqueued during the flush
                        // schedule a new delayed task instead of being left unposted.
                        pendingTask = null;
                        flushQueue();
                    }
                };
                handler.postDelayed(pendingTask, MAX_INTERVAL_MILLIS);
            }
        }

        private void flushQueue() {
            // Copies and clears the queue first because owner.submit can call tryRetry and enqueue
            // again. Those requests go into the fresh queue for the next batch rather than
            // altering the list being iterated.
            ArrayList<ZoomCustomEmojiHelper.CustomEmojiRequest> items = new ArrayList<>(queue);
            queue.clear();
            for (ZoomCustomEmojiHelper.CustomEmojiRequest item : items) {
                owner.submit(item);
            }
        }
    }

    @NonNull
    private final DownloadRetryQueue retryQueue;
    /**
     * Maps the key from a status-4 result to the request key it belongs to. Its size is the number
     * of download callbacks still awaited.
     */
    @NonNull
    private final HashMap<String, String> keyToUrl;
    /**
     * Requests with a download in flight, keyed by request key. An entry is removed only by
     * notifyResult.
     */
    @NonNull
    private final HashMap<String, ZoomCustomEmojiHelper.CustomEmojiRequest> pendingRequests;
    /**
     * Status-6 requests waiting for a slot, which drainQueue takes from the end.
     */
    @NonNull
    private final LinkedList<ZoomCustomEmojiHelper.CustomEmojiRequest> waitingRequests;
    /**
     * The single callback listener, registered lazily and held only while keyToUrl is non-empty.
     */
    @Nullable
    private PrivateStickerUICallBack.IZoomPrivateStickerUIListener pendingListener;

    public CustomEmojiDownloadManager() {
        retryQueue = new DownloadRetryQueue(this);
        keyToUrl = new HashMap<>();
        pendingRequests = new LinkedHashMap<>();
        waitingRequests = new LinkedList<>();
        pendingListener = null;
    }

    @Override
    public void submit(@NonNull ZoomCustomEmojiHelper.CustomEmojiRequest request) {
        ZoomCustomEmojiHelper.CustomEmojiResult result = request.getResult();
        if (retryQueue.tryRetry(request, result)) {
            return;
        }
        // 按下载结果状态分发
        switch (result.status) {
            case 1:
                request.listener.onLoadStarted(request.key);
                break;
            case 2:
                request.listener.onResult(request.key, request.localPath);
                break;
            // Marks the key, then notifyResult reports it through onError, since only status 4
            // counts as success there.
            case 3:
                CustomEmojiHandler.mark(request.key);
                notifyResult(request, result.status);
                break;
            // A download was started, so the request becomes pending and is keyed by the result's
            // key for the callback. With an empty result key nothing is recorded and the listener
            // hears nothing yet.
            case 4:
                if (!StringUtils.isEmptyOrNull(result.key)) {
                    pendingRequests.put(request.key, request);
                    keyToUrl.put(result.key, request.key);
                    if (pendingListener == null) {
                        pendingListener = new PrivateStickerDownloadListener();
                        PrivateStickerUICallBack.getInstance().addListener(pendingListener);
                    }
                }
                break;
            case 6:
                waitingRequests.add(request);
                break;
            // Status 5 reaches here once tryRetry has given up, along with any unlisted status.
            default:
                request.listener.onError(request.key, result.status);
                break;
        }
    }

    /**
     * Looks up the request key for the callback key and marks it on status 3. It then forgets the
     * mapping, unregisters the listener when no mappings remain, reports to the pending request
     * and resubmits one waiting request. An unknown key still triggers drainQueue.
     */
    private void onDownloadResult(@NonNull String key, int status) {
        String url = keyToUrl.get(key);
        if (!StringUtils.isEmptyOrNull(url) && status == 3) {
            CustomEmojiHandler.mark(url);
        }
        keyToUrl.remove(key);
        if (keyToUrl.isEmpty() && pendingListener != null) {
            PrivateStickerUICallBack.getInstance().removeListener(pendingListener);
            pendingListener = null;
        }
        if (url != null) {
            ZoomCustomEmojiHelper.CustomEmojiRequest request = pendingRequests.get(url);
            if (request != null) {
                notifyResult(request, status);
            }
        }
        drainQueue();
    }

    /**
     * Status 4 is the only success and anything else goes to onError. Removing the pending entry
     * afterwards makes isLoading false for the key.
     */
    private void notifyResult(@NonNull ZoomCustomEmojiHelper.CustomEmojiRequest request, int status) {
        if (status == 4) {
            request.listener.onResult(request.key, request.localPath);
        } else {
            request.listener.onError(request.key, status);
        }
        pendingRequests.remove(request.key);
    }

    @Override
    @Nullable
    public ZoomCustomEmojiHelper.CustomEmojiListener getListener(@NonNull String key, boolean equal) {
        ZoomCustomEmojiHelper.CustomEmojiRequest request = pendingRequests.get(key);
        if (request != null) {
            return request.listener;
        }
        if (!waitingRequests.isEmpty()) {
            Iterator<ZoomCustomEmojiHelper.CustomEmojiRequest> iterator = waitingRequests.iterator();
            while (iterator.hasNext()) {
                ZoomCustomEmojiHelper.CustomEmojiRequest item = iterator.next();
                if (TextUtils.equals(item.key, key)) {
                    if (equal) {
                        iterator.remove();
                        waitingRequests.addLast(item);
                    }
                    return item.listener;
                }
            }
        }
        if (!retryQueue.queue.isEmpty()) {
            Iterator<ZoomCustomEmojiHelper.CustomEmojiRequest> iterator = retryQueue.queue.iterator();
            while (iterator.hasNext()) {
                ZoomCustomEmojiHelper.CustomEmojiRequest item = iterator.next();
                if (TextUtils.equals(item.key, key)) {
                    if (equal) {
                        iterator.remove();
                        retryQueue.queue.addFirst(item);
                    }
                    return item.listener;
                }
            }
        }
        return null;
    }

    @Override
    public int getPendingCount() {
        return keyToUrl.size();
    }

    @Override
    public boolean isLoading(@NonNull String key) {
        return pendingRequests.containsKey(key);
    }

    /**
     * Submits at most one request per call, the most recently added, so waiting requests drain
     * newest first, one per download result. A request that gets status 6 again is simply
     * re-added.
     */
    private void drainQueue() {
        while (!waitingRequests.isEmpty()) {
            ZoomCustomEmojiHelper.CustomEmojiRequest request = waitingRequests.pollLast();
            if (request != null) {
                submit(request);
                break;
            }
        }
    }

    /**
     * Registered with PrivateStickerUICallBack while downloads are pending, and converts each
     * callback's error code into a status for onDownloadResult.
     */
    public class PrivateStickerDownloadListener extends PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener {
        @Override
        public void OnCustomEmojiDownloaded(@NonNull String url, int errorCode) {
            super.OnCustomEmojiDownloaded(url, errorCode);
            // 将下载回调的错误码映射为加载状态
            int status;
            // Trace: error code 0 becomes 4 and the pending listener gets onResult. 5061 becomes 3
            // and the key is marked. Any other code becomes 5 and is reported through onError with
            // no retry.
            switch (errorCode) {
                case 0:
                    status = 4;
                    break;
                case 5061:
                    status = 3;
                    break;
                default:
                    status = 5;
                    break;
            }
            onDownloadResult(url, status);
        }
    }
}
