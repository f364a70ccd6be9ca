/*
 * Keeps one registry per process of reusable web view sessions, keyed by tag, alongside per-tag
 * flags that record whether a session was taken for use (false) or marked discarded (true).
 * Callers take a session with takeView, return it with putView, and remove it with destroyView,
 * discardView or destroyAll. A true flag makes the next putView drop the returned session instead
 * of storing it. Registered as component callbacks, the manager restarts an expiration timer on
 * memory-trim signals, and the render-process-gone handler forgets every session and flag.
 */
package us.zoom.unite.reuse;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unite.logic.IUniteLogic;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

public final class ReuseUniteSafeWebViewManager implements ComponentCallbacks2 {
    // view.tag -> in used or discard
    @NonNull
    private final Map<String, Boolean> keepAliveFlags = new HashMap<>();

    // view.tag -> view
    @NonNull
    private final Map<String, ReuseSession> views = new LinkedHashMap<>();
    /**
     * Shared with wrappers through getExpiration and restarted here when memory is trimmed.
     */
    @NonNull
    private final ExpirationTimer expiration = new ExpirationTimer();

    @NonNull
    public static ReuseUniteSafeWebViewManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private ReuseUniteSafeWebViewManager() {
    }

    public void register(@NonNull Application app) {
        app.registerComponentCallbacks(this);
    }

    public void unregister(@NonNull Application app) {
        app.unregisterComponentCallbacks(this);
    }

    @NonNull
    public ExpirationTimer getExpiration() {
        return expiration;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }


    @Override
    public void onTrimMemory(int level) {
        // Any of the five listed trim levels restarts the timer, so isFresh reports true for the
        // next timeout window after memory pressure, ten minutes by default.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                expiration.touch();
                break;
            default: // other levels are ignored
        }
    }

    public void putView(@NonNull String tag, @NonNull ReuseSession session) {
        // A true flag means discardView ran while the session was taken out. The flag is then
        // consumed and the returned session is not stored; a missing or false flag keeps it.
        boolean isDestroy = keepAliveFlags.containsKey(tag) && Boolean.TRUE.equals(keepAliveFlags.get(tag));
        // Removing before put moves the tag to the end of the LinkedHashMap. For example, with
        // order A, B, putting A back gives B, A, so iteration runs from the oldest return first.
        views.remove(tag); // to end of map
        if (isDestroy) {
            keepAliveFlags.remove(tag);
        } else {
            views.put(tag, session);
        }
    }

    @Nullable
    public ReuseSession getView(@NonNull String tag) {
        return views.get(tag);
    }

    public void destroyView(@NonNull String tag) {
        // Removal comes before teardown so a tag never maps to a destroyed session; an unknown tag
        // does nothing.
        ReuseSession session = views.remove(tag);
        if (session != null) {
            session.destroy();
            UniteSafeWebViewWrapper safeWebView = session.getWrapper();
            // After the wrapper's own release steps, the underlying WebView is also destroyed if
            // the wrapper still holds one.
            ZmSafeWebView webView = safeWebView.getWebView();
            if (webView != null) {
                webView.safeDestroy();
            }
        }
    }

    /**
     * Flags are cleared first so no stale discard mark survives for a tag put back later; tags
     * still taken are marked as discarded so putView drops their destroyed session.
     */
    public void destroyAll() {
        Map<String, Boolean> flags = new HashMap<>(keepAliveFlags);
        keepAliveFlags.clear();
        // iterate over a copy, destroyView removes entries from the map
        for (String tag : new ArrayList<>(views.keySet())) {
            // Only tags whose copied flag is false (taken and not yet returned) are discarded,
            // which re-adds a true flag for them. Tags with no flag or a true flag are destroyed
            // outright.
            if (Boolean.FALSE.equals(flags.get(tag))) {
                discardView(tag);
            } else {
                destroyView(tag);
            }
        }
    }

    public void discardView(@NonNull String tag) {
        // Set before destroyView so that a later putView for this tag drops the returned session.
        // The flag is set even when no session is stored for the tag.
        keepAliveFlags.put(tag, true);
        destroyView(tag);
    }

    public void onRenderProcessGone(@NonNull IUniteLogic logic,
                                    @NonNull WebView view,
                                    @NonNull RenderProcessGoneDetail detail) {
        // Both maps are emptied without destroying the stored sessions, and none of the three
        // arguments is read.
        keepAliveFlags.clear();
        views.clear();
    }

    @Nullable
    public ReuseSession takeView(@NonNull String tag) {
        // Marks the tag as in use without removing the session, so it stays in views and getView
        // still returns it; the flag lets destroyAll pick discardView for it. Returns null when
        // nothing is stored, but the flag is still set.
        keepAliveFlags.put(tag, false);
        return views.get(tag);
    }

    public void removeView(@NonNull String tag) {
        // Drops the entry without destroying the session and leaves any flag for the tag in place.
        views.remove(tag);
    }

    /**
     * Holder idiom: the single instance is created when this nested class is first initialized,
     * which the JVM does only once.
     */
    public static class InstanceHolder {
        private static final ReuseUniteSafeWebViewManager INSTANCE = new ReuseUniteSafeWebViewManager();

        private InstanceHolder() {
        }

        public static ReuseUniteSafeWebViewManager getInstance() {
            return INSTANCE;
        }
    }

    public static class LocaleChangeReceiver extends BroadcastReceiver {
        public interface Callback {
            void onLocaleChanged();
        }

        @NonNull
        private final Callback listener;

        public LocaleChangeReceiver(@NonNull Callback listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            // Only the locale-change action reaches the callback; any other intent delivered to
            // this receiver is ignored.
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                listener.onLocaleChanged();
            }
        }
    }

    public static class ExpirationTimer {
        // timeout = 10min
        private static final long DEFAULT_TIMEOUT = 10 * 60000L;
        /**
         * Starts at zero, so before the first touch isFresh compares the whole epoch time with the
         * timeout and returns false under the default.
         */
        private long lastTouchMillis = 0L;
        private long timeoutMillis = DEFAULT_TIMEOUT;

        private ExpirationTimer() {
        }

        public void setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public boolean isFresh() {
            // For example, touched at T with the default timeout: at T + 5 min the difference
            // 300000 is below 600000, so the result is true. At T + 10 min it equals 600000, which
            // is not below, so the result is false.
            return System.currentTimeMillis() - lastTouchMillis < timeoutMillis;
        }

        public void touch() {
            lastTouchMillis = System.currentTimeMillis();
        }
    }
}
