/*
 * Bridge exposing a JavaScript-callable getSystemParam that registers its own ConfigSource with
 * the shared config manager and returns the combined configuration string; instances come only
 * from create, and the name comes from the base class.
 */
package us.zoom.hybrid.safeweb.jsbridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.config.ConfigSource;

/**
 * JS 中获取全局配置的桥接类
 */
public class ConfigJsInterface extends BaseConfigJsInterface {

    @NonNull private final ConfigSource config;

    private ConfigJsInterface(@NonNull ConfigSource config) {
        this.config = config;
    }

    @NonNull
    public static ConfigJsInterface create(@NonNull ConfigSource configSource) {
        return new ConfigJsInterface(configSource);
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return super.getInterfaceName();
    }

    @JavascriptInterface
    @Nullable
    public String getSystemParam() {
        // addSource is called again on every read, before getConfigs.
        return HybridServices.getConfigManager().addSource(config).getConfigs();
    }
}
