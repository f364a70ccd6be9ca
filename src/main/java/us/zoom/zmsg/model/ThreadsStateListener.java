package us.zoom.zmsg.model;

/**
 * Told when the thread list's state changes: true when the engine reports the threads' state 14,
 * false for any other state.
 */
public interface ThreadsStateListener {
    void onStateChanged(boolean state);
}
