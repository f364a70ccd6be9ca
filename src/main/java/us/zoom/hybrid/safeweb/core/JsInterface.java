package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;

/**
 * An object exposed to page script; it is registered on the WebView under its interface name.
 */
public interface JsInterface {
    @NonNull
    String getInterfaceName();
}
