package us.zoom.hybrid.cookie;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The web views' cookie store with listeners: a page registers (addListener) to hear of reads and
 * writes of the jar, or is set as the one primary listener (setListener / setCookieListener; null
 * clears it); unregisterListener drops a listener in either role.
 */
public final class CookieManager2 {

    @NonNull
    private static final CookieManager2 instance = new CookieManager2();

    @NonNull
    private final List<RealCookie.CookieListener> listeners = new ArrayList<>();
    @Nullable
    private RealCookie.CookieListener primaryListener;

    private CookieManager2() {
    }

    @NonNull
    public static CookieManager2 getInstance() {
        return instance;
    }

    public synchronized void addListener(@Nullable RealCookie.CookieListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(@Nullable RealCookie.CookieListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void setListener(@Nullable RealCookie.CookieListener listener) {
        primaryListener = listener;
    }

    public void setCookieListener(@Nullable RealCookie.CookieListener listener) {
        setListener(listener);
    }

    public synchronized void unregisterListener(@Nullable RealCookie.CookieListener listener) {
        removeListener(listener);
        if (primaryListener == listener) {
            primaryListener = null;
        }
    }

    public void setCookie(@NonNull String url, @NonNull String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    @Nullable
    public String getCookie(@NonNull String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public void flush() {
        CookieManager.getInstance().flush();
    }
}
