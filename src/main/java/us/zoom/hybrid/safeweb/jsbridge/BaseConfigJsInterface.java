/*
 * Package-private base for configuration bridges that fixes the JavaScript interface name, so each
 * subclass is exposed under the same name.
 */
package us.zoom.hybrid.safeweb.jsbridge;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.core.JsInterface;

abstract class BaseConfigJsInterface implements JsInterface {

    private final static String CONFIG_NAME = "android_config";

    public BaseConfigJsInterface() {
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return CONFIG_NAME;
    }
}
