package us.zoom.hybrid.cookie;

import androidx.annotation.NonNull;

/**
 * The web views' cookie jar as its listeners see it: what a read or write covered, and the listener
 * told before the jar is read and after it is written (a page keeps its own cookie across a whole-jar
 * rewrite this way).
 */
public final class RealCookie {

    private RealCookie() {
    }

    /** ALL: the whole jar; URL: the cookies of one URL. */
    public enum CookieType {
        ALL,
        URL
    }

    public interface CookieListener {
        void onCookieRead(@NonNull CookieType cookieType);

        void onCookieWrite(@NonNull CookieType cookieType);
    }
}
