package us.zoom.proguard;

/**
 * Handles page events of a ZmSafeWebView (held in its BuilderParams).
 */
public interface PageHandler {
}
