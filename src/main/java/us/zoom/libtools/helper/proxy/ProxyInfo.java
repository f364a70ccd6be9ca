package us.zoom.libtools.helper.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.InetSocketAddress;
import java.net.Proxy;

public class ProxyInfo {
    @Nullable
    private Proxy proxy;

    public ProxyInfo(@Nullable Proxy proxy) {
        this.proxy = proxy;
    }

    @Nullable
    public String getHost() {
        if (proxy == null || proxy.type() == Proxy.Type.DIRECT) {
            return null;
        }

        InetSocketAddress inetSocketAddress = (InetSocketAddress) proxy.address();
        if (inetSocketAddress == null) {
            return null;
        }
        // getHostName may do a reverse lookup when the address was built from an IP only.
        return inetSocketAddress.getHostName();
    }

    public int getPort() {
        if (proxy == null || proxy.type() == Proxy.Type.DIRECT) {
            return 0;
        }
        InetSocketAddress inetSocketAddress = (InetSocketAddress) proxy.address();
        if (inetSocketAddress == null) {
            return 0;
        }

        return inetSocketAddress.getPort();
    }

    @Nullable
    public Proxy.Type getType() {
        if (proxy == null) {
            return Proxy.Type.DIRECT;
        }
        return proxy.type();
    }

    @Override
    @NonNull
    public String toString() {
        Proxy.Type type = getType();
        if (type == Proxy.Type.DIRECT || proxy == null) {
            return "";
        }

        String typeStr = null;
        if (type == Proxy.Type.HTTP) {
            typeStr = "http";
        } else if (type == Proxy.Type.SOCKS) {
            typeStr = "socks";
        }
        if (typeStr == null) {
            return "";
        }
        return typeStr + "://" + getHost()
                + ":" + getPort();
    }
}
