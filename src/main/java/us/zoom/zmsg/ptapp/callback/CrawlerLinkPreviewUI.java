/*
 * Lazily creates one process-wide instance, and its constructor obtains a native handle. The
 * engine then calls the three protected methods, and each one walks the registered listeners and
 * forwards the event. Favicon and image downloads pass their result code and request id straight
 * through. A crawl result arrives as protobuf bytes and is parsed once, so every listener receives
 * the same parsed response. Listeners can be added and removed at any time through addListener and
 * removeListener.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Process-wide bridge for link previews: the engine reports crawled links and the favicon and
 * image downloads of their previews (each by request id, result 0 on success).
 */
public class CrawlerLinkPreviewUI {
    private static final String TAG = "CrawlerLinkPreviewUI";

    @Nullable
    private static CrawlerLinkPreviewUI instance;

    /**
     * Stays 0 when nativeInit throws, because the constructor logs and swallows that failure.
     */
    private long mNativeHandle;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public interface ICrawlerLinkPreviewUIListener extends FeatureMarker {
        void OnDownloadFavicon(int result, @Nullable String req_id);

        void OnDownloadImage(int result, @Nullable String req_id);

        void OnLinkCrawlResult(@Nullable IMProtos.CrawlLinkResponse resp);
    }

    /** Listens to nothing by default; override only what is needed. */
    public static class SimpleCrawlerLinkPreviewUIListener implements ICrawlerLinkPreviewUIListener {
        @Override
        public void OnDownloadFavicon(int result, @Nullable String req_id) {
        }

        @Override
        public void OnDownloadImage(int result, @Nullable String req_id) {
        }

        @Override
        public void OnLinkCrawlResult(@Nullable IMProtos.CrawlLinkResponse resp) {
        }
    }

    @NonNull
    public static synchronized CrawlerLinkPreviewUI getInstance() {
        // Because the method is synchronized, concurrent first calls create and natively
        // initialize only a single instance.
        if (instance == null) {
            instance = new CrawlerLinkPreviewUI();
        }
        return instance;
    }

    private CrawlerLinkPreviewUI() {
        // Catching Throwable also covers errors such as UnsatisfiedLinkError when the native
        // library is not loaded, so getInstance still returns an object.
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init CrawlerLinkPreviewUI failed");
        }
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void addListener(@Nullable ICrawlerLinkPreviewUIListener listener) {
        if (listener == null) {
            return;
        }
        // Removing first means a listener added twice is registered once and is notified once per
        // event.
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable ICrawlerLinkPreviewUIListener listener) {
        mListenerList.remove(listener);
    }

    private native long nativeInit();

    /** JNI called function. */
    protected void OnDownloadFavicon(int result, @Nullable String reqId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICrawlerLinkPreviewUIListener) listener).OnDownloadFavicon(result, reqId);
        }
    }

    /** JNI called function. */
    protected void OnDownloadImage(int result, @Nullable String reqId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICrawlerLinkPreviewUIListener) listener).OnDownloadImage(result, reqId);
        }
    }

    /** JNI called function; a response that does not parse is dropped. */
    protected void OnLinkCrawlResult(@Nullable byte[] data) {
        // Null and zero-length payloads are both dropped, so listeners never receive a null
        // response from this path.
        if (data == null || data.length == 0) {
            return;
        }
        IMProtos.CrawlLinkResponse resp;
        try {
            resp = IMProtos.CrawlLinkResponse.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "OnLinkCrawlResult: bad response");
            return;
        }
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICrawlerLinkPreviewUIListener) listener).OnLinkCrawlResult(resp);
        }
    }
}
