package us.zoom.proguard;

/**
 * Handles the requests a ZmJsClient receives.
 */
public interface JsHandler {
}
