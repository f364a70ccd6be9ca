package us.zoom.core.interfaces;

/**
 * Marker of the listeners a ListenerList holds.
 */
public interface IListener {
}
