package us.zoom.proguard;

/**
 * Tells the meeting service that who shares computer audio has changed; it carries no data, the
 * receiver reads the current state itself.
 */
public final class AudioSharingEvent {
}
