package us.zoom.proguard;

/**
 * Handles load errors of a ZmSafeWebView (held in its BuilderParams).
 */
public interface ErrorHandler {
}
