/*
 * Keeps one manager per name in a static map, with a null name mapped to the default key. Each
 * manager has an enabled flag that guards all of its writes. The writers build a cookie string and
 * pass it to setCookie, which skips an empty URL and flushes the WebView store after each write.
 * Deletion writes the cookie name with an empty value and an expiry date that has already passed.
 */
package us.zoom.hybrid.cookie.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The cookies a unite page asks for, one manager per unite instance name, written to the
 * WebView's cookie store. A disabled manager (its instance was destroyed) changes nothing.
 */
public final class CookieManager {

    /**
     * getInstance() and getInstance(null) both use this key, so they return the same manager.
     */
    @NonNull
    private static final String DEFAULT_NAME = "";
    /**
     * Entries are only ever added; to switch a manager off, call setEnabled(false) rather than
     * removing it.
     */
    @NonNull
    private static final Map<String, CookieManager> instances = new HashMap<>();
    @NonNull
    private static final String EXPIRED = "; Expires=Thu, 01 Jan 1970 00:00:00 GMT";

    private boolean enabled = true;

    private CookieManager() {
    }

    @NonNull
    public static CookieManager getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    @NonNull
    public static synchronized CookieManager getInstance(@Nullable String name) {
        String key = name == null ? DEFAULT_NAME : name;
        CookieManager manager = instances.get(key);
        if (manager == null) {
            manager = new CookieManager();
            instances.put(key, manager);
        }
        return manager;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Sets the cookie for the domain (or, without one, the current page). */
    public void addOrUpdateCookie(@NonNull String currentUrl, @NonNull String key, @NonNull String value,
            @NonNull String domain, @NonNull String path, boolean httpOnly, boolean secure) {
        if (!enabled) {
            return;
        }
        // Example: key "sid", value "1", empty domain, path "/", secure true gives "sid=1; Path=/;
        // Secure", which is set for currentUrl.
        StringBuilder cookie = new StringBuilder(key).append('=').append(value);
        if (!TextUtils.isEmpty(domain)) {
            cookie.append("; Domain=").append(domain);
        }
        if (!TextUtils.isEmpty(path)) {
            cookie.append("; Path=").append(path);
        }
        if (httpOnly) {
            cookie.append("; HttpOnly");
        }
        if (secure) {
            cookie.append("; Secure");
        }
        // When a domain is given, the domain itself is passed as the URL; otherwise currentUrl is
        // used.
        setCookie(TextUtils.isEmpty(domain) ? currentUrl : domain, cookie.toString());
    }

    /** Expires the cookie named key for the domain (or the current page). */
    public void deleteCookie(@NonNull String currentUrl, @NonNull String key, @NonNull String domain,
            @NonNull String path) {
        if (!enabled) {
            return;
        }
        // Domain and Path are repeated so that the expired cookie matches the one it replaces.
        StringBuilder cookie = new StringBuilder(key).append('=');
        if (!TextUtils.isEmpty(domain)) {
            cookie.append("; Domain=").append(domain);
        }
        if (!TextUtils.isEmpty(path)) {
            cookie.append("; Path=").append(path);
        }
        setCookie(TextUtils.isEmpty(domain) ? currentUrl : domain, cookie.append(EXPIRED).toString());
    }

    /** Expires every cookie the url sees. */
    public void clearCookies(@NonNull String url) {
        if (!enabled || TextUtils.isEmpty(url)) {
            return;
        }
        String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            return;
        }
        // For example, "a=1; b=2" splits into "a=1" and " b=2"; trimming gives the names a and b,
        // and each is written as name= with EXPIRED. A piece with no '=' is used whole as a name.
        for (String cookie : cookies.split(";")) {
            int eq = cookie.indexOf('=');
            String name = (eq < 0 ? cookie : cookie.substring(0, eq)).trim();
            if (!name.isEmpty()) {
                setCookie(url, name + "=" + EXPIRED);
            }
        }
    }

    private static void setCookie(@NonNull String url, @NonNull String cookie) {
        // An empty URL writes nothing, for example an empty domain together with an empty
        // currentUrl.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
        manager.setCookie(url, cookie);
        // The store is flushed after every single write, so each change is persisted at once.
        manager.flush();
    }
}
