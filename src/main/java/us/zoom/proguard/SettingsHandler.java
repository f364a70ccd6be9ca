package us.zoom.proguard;

/**
 * Applies web settings to a ZmSafeWebView (held in its BuilderParams).
 */
public interface SettingsHandler {
}
