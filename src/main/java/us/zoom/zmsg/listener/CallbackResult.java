package us.zoom.zmsg.listener;

/**
 * How an asynchronous engine request ended.
 */
public enum CallbackResult {
    SUCCESS,
    ERROR
}
