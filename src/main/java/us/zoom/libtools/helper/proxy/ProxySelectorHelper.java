package us.zoom.libtools.helper.proxy;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.Nullable;

import java.net.InetSocketAddress;
import java.net.Proxy;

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
}
