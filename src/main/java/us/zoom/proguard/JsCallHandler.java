package us.zoom.proguard;

/**
 * Handles calls that page script makes into the app for a ZmSafeWebView (held in its BuilderParams).
 */
public interface JsCallHandler {
}
