package us.zoom.libtools.helper.proxy;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

/**
 * The proxies the device's active network is set to use, as ProxyInfo items.
 */
public class ProxySelectorHelper {
    /**
     * The default HTTP proxy of the active network, or an empty array when there is none; null
     * without a context or connectivity service.
     */
    @Nullable
    public static ProxyInfo[] getProxies(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        android.net.ProxyInfo proxy = cm.getDefaultProxy();
        if (proxy == null || proxy.getHost() == null || proxy.getHost().isEmpty()) {
            return new ProxyInfo[0];
        }
        return new ProxyInfo[] {
                new ProxyInfo(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxy.getHost(), proxy.getPort())))
        };
    }

    /**
     * The proxies the system selects for the URI, as "type://host:port" items joined by ";" (direct
     * connections are left out); "" when none applies or the URI is malformed.
     */
    @NonNull
    public static String getProxyConfigsStringForUri(@Nullable Context context, @Nullable String uri) {
        if (uri == null || uri.isEmpty()) {
            return "";
        }
        List<Proxy> proxies;
        try {
            ProxySelector selector = ProxySelector.getDefault();
            if (selector == null) {
                return "";
            }
            proxies = selector.select(URI.create(uri));
        } catch (IllegalArgumentException e) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Proxy proxy : proxies) {
            String item = new ProxyInfo(proxy).toString();
            if (!item.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(';');
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
