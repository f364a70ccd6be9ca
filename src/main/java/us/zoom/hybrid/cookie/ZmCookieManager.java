package us.zoom.hybrid.cookie;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;

/**
 * The web views' cookie store: sets a cookie for a URL, flushes the store, and clears the cookies a
 * URL carries (each is expired).
 */
public final class ZmCookieManager {

    @NonNull
    private static final ZmCookieManager instance = new ZmCookieManager();

    private ZmCookieManager() {
    }

    @NonNull
    public static ZmCookieManager getInstance() {
        return instance;
    }

    public void setCookie(@NonNull String url, @NonNull String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    public void flush() {
        CookieManager.getInstance().flush();
    }

    public void removeCookies(@NonNull String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            int eq = cookie.indexOf('=');
            String name = (eq >= 0 ? cookie.substring(0, eq) : cookie).trim();
            if (!name.isEmpty()) {
                CookieManager.getInstance().setCookie(url, name + "=; Max-Age=0");
            }
        }
        CookieManager.getInstance().flush();
    }
}
