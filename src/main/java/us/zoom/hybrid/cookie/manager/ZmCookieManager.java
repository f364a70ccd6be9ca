package us.zoom.hybrid.cookie.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The pages' cookies in the WebView cookie store: set one, persist them, or drop all a URL sees.
 */
public final class ZmCookieManager {

    @NonNull
    private static final ZmCookieManager INSTANCE = new ZmCookieManager();

    private ZmCookieManager() {
    }

    @NonNull
    public static ZmCookieManager getInstance() {
        return INSTANCE;
    }

    /** Sets a cookie ("name=value; attributes") for the url. */
    public void setCookie(@Nullable String url, @Nullable String cookie) {
        if (TextUtils.isEmpty(url) || cookie == null) {
            return;
        }
        android.webkit.CookieManager.getInstance().setCookie(url, cookie);
    }

    /** Writes the cookies to storage now. */
    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }

    /** Expires every cookie the url sees. */
    public void removeCookies(@Nullable String url) {
        if (!TextUtils.isEmpty(url)) {
            CookieManager.getInstance().clearCookies(url);
        }
    }

    public void removeCookie(@Nullable String url) {
        removeCookies(url);
    }

    public void clearCookie(@Nullable String url) {
        removeCookies(url);
    }
}
