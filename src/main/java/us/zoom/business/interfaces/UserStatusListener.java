package us.zoom.business.interfaces;

/**
 * Told of a user status on each tick of the status countdown: the status code and the time left in
 * milliseconds.
 */
public interface UserStatusListener {
    void onStatusChanged(int statusCode, long remainingMs);
}
