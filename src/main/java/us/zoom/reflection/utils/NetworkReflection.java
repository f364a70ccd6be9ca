/*
 * Provides access to the system connectivity service and to the proxy configuration text for a
 * URL, both through the application context.
 */
package us.zoom.reflection.utils;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.helper.proxy.ProxySelectorHelper;

@Keep
public class NetworkReflection {
    private static final String TAG = "NetworkReflection";

    @Nullable
    private static Object getConnectivityManager() {
        LogHelper.info(TAG, "[getConnectivityManager] is called");

        Context context = AppContextProvider.getContext();
        // Without an application context there is no service to fetch, so the method returns null.
        if (context == null) {
            return null;
        }

        // The service is returned as Object, so callers cast it to ConnectivityManager themselves.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @NonNull
    public static String getProxyConfigsStringForUri(String targetUrl) {
        LogHelper.info(TAG, "[getProxyConfigsStringForUri] is called, uri=%s", targetUrl);

        // Unlike getConnectivityManager, this passes the context on without a null check, so
        // ProxySelectorHelper handles that case.
        return ProxySelectorHelper.getProxyConfigsStringForUri(AppContextProvider.getContext(), targetUrl);
    }
}
