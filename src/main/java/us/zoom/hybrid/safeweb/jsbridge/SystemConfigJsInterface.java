/*
 * Bridge exposing a JavaScript-callable getSystemParam that returns the shared config manager's
 * configuration string without adding a source; instances come only from create and use the base
 * class's interface name.
 */
package us.zoom.hybrid.safeweb.jsbridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.HybridServices;

/**
 * JS 中获取系统配置的桥接类
 */
public class SystemConfigJsInterface extends BaseConfigJsInterface {

    private SystemConfigJsInterface() {
    }

    @NonNull
    public static SystemConfigJsInterface create() {
        return new SystemConfigJsInterface();
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return super.getInterfaceName();
    }

    @JavascriptInterface
    @Nullable
    public String getSystemParam() {
        return HybridServices.getConfigManager().getConfigs();
    }
}
