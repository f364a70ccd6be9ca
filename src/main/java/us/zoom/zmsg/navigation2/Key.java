package us.zoom.zmsg.navigation2;

/**
 * What a navigation request is keyed by (the session, or nothing); request holders are typed by
 * their key.
 */
public interface Key {
}
