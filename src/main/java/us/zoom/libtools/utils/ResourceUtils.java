package us.zoom.libtools.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

/**
 * Safe way to get resources.
 */
public class ResourceUtils {

    private static final String TAG = "ZmResourcesUtils";

    /**
     * @param res resources
     * @param id bool resourceId
     * @param defaultValue returned if res is null or an exception happens
     */
    public static boolean getBoolean(@Nullable Resources res, int id, boolean defaultValue) {
        // The Resources overload is the single place the lookup happens; the Context and View
        // overloads only unwrap to it, so a null source and a missing id both end in defaultValue.
        if (res == null) {
            LogHelper.error(TAG, "getBoolean, res is null");
            return defaultValue;
        }
        try {
            // Resources.getBoolean throws NotFoundException for an unknown id or a resource of
            // another type; the catch turns that into defaultValue instead of a crash.
            return res.getBoolean(id);
        } catch (Exception ex) {
            LogHelper.error(TAG, ex, "getBoolean");
            return defaultValue;
        }

    }

    /**
     * @param id bool resourceId
     * @param defaultValue returned if context is null or an exception happens
     */
    public static boolean getBoolean(@Nullable Context context, int id, boolean defaultValue) {
        if (context == null) {
            LogHelper.error(TAG, "getBoolean, context is null");
            return defaultValue;
        }
        return getBoolean(context.getResources(), id, defaultValue);
    }

    /**
     * @param id bool resourceId
     * @param defaultValue returned if view is null or an exception happens
     */
    public static boolean getBoolean(@Nullable View view, int id, boolean defaultValue) {
        if (view == null) {
            LogHelper.error(TAG, "getBoolean, view is null");
            return defaultValue;
        }
        return getBoolean(view.getResources(), id, defaultValue);
    }

    /**
     * @param id String resourceId
     * @return the string from the application context, or "" if unavailable
     */
    @NonNull
    public static String getString(@StringRes int id) {
        // This overload uses the application context rather than a caller's, so strings come from
        // app-level resources; an unset context yields "" rather than null.
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            // This returns "" while the other getString overloads return null; callers that switch
            // between them must handle both.
            return "";
        }
        try {
            return context.getString(id);
        } catch (Exception ex) {
            LogHelper.error(TAG, ex, "getString");
            return "";
        }
    }

    /**
     * @param res  res
     * @param resId resource id
     * @return null if res is null or an exception happens
     */
    @Nullable
    public static String getString(@Nullable Resources res, int resId) {
        // A null return here means "unavailable", distinct from a real empty string resource.
        if (res == null) {
            LogHelper.error(TAG, "getString, res is null");
            return null;
        }
        try {
            return res.getString(resId);
        } catch (Exception ex) {
            LogHelper.error(TAG, ex, "getString");
            return null;
        }
    }

    /**
     * @param context context
     * @param resId resource id
     * @return null if context is null or an exception happens
     */
    @Nullable
    public static String getString(@Nullable Context context, int resId) {
        if (context == null) {
            LogHelper.error(TAG, "getString, context is null");
            return null;
        }
        return getString(context.getResources(), resId);
    }

    /**
     * @param view view
     * @param resId resource id
     * @return null if view is null or an exception happens
     */
    @Nullable
    public static String getString(@Nullable View view, int resId) {
        if (view == null) {
            LogHelper.error(TAG, "getString, view is null");
            return null;
        }
        return getString(view.getResources(), resId);
    }

    /**
     * @param res           res
     * @param resId         resource id
     * @param defaultValue  default value
     * @return              the integer, or default value if res is null or an exception happens
     */
    public static int getInteger(@Nullable Resources res, int resId, int defaultValue) {
        if (res == null) {
            LogHelper.error(TAG, "getInteger, res is null");
            return defaultValue;
        }
        try {
            // Any failure, including a wrong resource type, is logged and mapped to defaultValue,
            // so a returned defaultValue cannot be told apart from a stored one.
            return res.getInteger(resId);
        } catch (Exception ex) {
            LogHelper.error(TAG, ex, "getInteger");
            return defaultValue;
        }
    }

    /**
     * @param context       context
     * @param resId         resource id
     * @param defaultValue  default value
     * @return              the integer, or default value if context is null or an exception happens
     */
    public static int getInteger(@Nullable Context context, int resId, int defaultValue) {
        if (context == null) {
            LogHelper.error(TAG, "getInteger, context is null");
            return defaultValue;
        }
        return getInteger(context.getResources(), resId, defaultValue);
    }

    /**
     * @param view          view
     * @param resId         resource id
     * @param defaultValue  default value
     * @return              the integer, or default value if view is null or an exception happens
     */
    public static int getInteger(@Nullable View view, int resId, int defaultValue) {
        if (view == null) {
            LogHelper.error(TAG, "getInteger, view is null");
            return defaultValue;
        }
        return getInteger(view.getResources(), resId, defaultValue);
    }
}
