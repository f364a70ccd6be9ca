package us.zoom.hybrid.safeweb.core;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * Keeps a few web views created ahead on the application context, so a page can take one without
 * paying for the web view's start-up. A taken view is rebound to the caller's context; the pool is
 * refilled on the main thread. Listeners hear when a view leaves the pool.
 */
public class WebViewPoolManager {

    /** Hears which site took a pooled web view. */
    public interface PoolListener {
        void onWebViewObtained(@NonNull String siteId, @NonNull ZmSafeWebView webView);
    }

    private static final WebViewPoolManager INSTANCE = new WebViewPoolManager();

    private final ArrayDeque<ZmSafeWebView> pool = new ArrayDeque<>();
    private final List<Object> listeners = new ArrayList<>();
    @Nullable
    private Application application;
    private int poolSize = 0;

    @NonNull
    public static WebViewPoolManager getInstance() {
        return INSTANCE;
    }

    private WebViewPoolManager() {
    }

    /** Sets how many views are kept ready and fills the pool (only on the main thread). */
    public synchronized void init(int poolSize, @NonNull Application application) {
        this.application = application;
        this.poolSize = Math.max(0, poolSize);
        fill();
    }

    /** A ready web view bound to the given context, or a new one when the pool is empty. */
    @NonNull
    public synchronized ZmSafeWebView obtainWebView(@NonNull Context context, @NonNull String siteId) {
        ZmSafeWebView webView = pool.poll();
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        } else {
            webView = new ZmSafeWebView(new MutableContextWrapper(context));
        }
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof PoolListener) {
                ((PoolListener) listener).onWebViewObtained(siteId, webView);
            }
        }
        fill();
        return webView;
    }

    public synchronized void registerPoolListener(@Nullable Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregisterPoolListener(@Nullable Object listener) {
        listeners.remove(listener);
    }

    private void fill() {
        if (application == null || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        while (pool.size() < poolSize) {
            pool.add(new ZmSafeWebView(new MutableContextWrapper(application)));
        }
    }
}
