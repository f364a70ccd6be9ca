package us.zoom.hybrid.safeweb.core;

import androidx.annotation.NonNull;

/**
 * Handler of a web bridge: turns a JSON message from native code into the string posted to the page.
 */
public interface WebBridgeHandler {

    @NonNull
    String produce(@NonNull String jsonMsg);
}
