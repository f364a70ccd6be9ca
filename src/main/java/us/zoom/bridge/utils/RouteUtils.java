package us.zoom.bridge.utils;

import android.net.Uri;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * A set of utils related to the framework.
 * 框架相关的工具集
 */
public class RouteUtils {
    /**
     * Letters, digits and underscore only; because of the anchors, find works as a full match.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[_a-zA-Z0-9]+$");

    /**
     * Check path's format。
     * 判断路由路径是否合法
     */
    public static boolean isValidRoute(@Nullable String path, @Nullable String module) {
        // A module name that matches wins over the path; if not, the module is taken from the
        // first path segment.
        if (isBlank(path)) {
            return false;
        }

        if (null != module && NAME_PATTERN.matcher(module).find()) {
            return true;
        }

        try {
            // For "/chat/list" this gives "chat"; a path with no second slash makes substring
            // throw, which ends up as false.
            String defaultModule = path.substring(1, path.indexOf("/", 1));
            return NAME_PATTERN.matcher(defaultModule).find();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Accepts every uri.
     */
    public static boolean isValidUri(Uri uri) {
        return true;
    }

    /**
     * Judge is null or blank。
     * 判断空字符串
     */
    public static boolean isBlank(@Nullable String string) {
        // Whitespace-only strings count as blank, for example "  ".
        return string == null || string.trim().length() == 0;
    }

    /**
     * Judge if the current thread is the main thread.
     * 判断当前线程是否是主线程
     */
    public static boolean isMainThread() {
        // Also false on a thread with no Looper, where myLooper is null.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Judge is null or empty。
     * 判断空集合
     */
    public static boolean isCollectionEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
