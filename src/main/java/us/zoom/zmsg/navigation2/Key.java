package us.zoom.zmsg.navigation2;

/**
 * What a navigation request is keyed by (the session, or nothing); request holders are typed by
 * their key. The key also carries the host the request opens its page in, when one was given.
 */
public interface Key {

    /** The host the request opens its page in; null when none was given. */
    Host getHost();
}
