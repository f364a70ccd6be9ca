package us.zoom.proguard;

/**
 * The channel a ZmJsClient talks to page script through.
 */
public interface JsBridge {
}
