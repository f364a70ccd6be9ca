package us.zoom.bridge.core.interfaces;

/**
 * What a caller passes to follow a navigation it starts (NavRequest.executeWithCallback).
 */
public interface NavigationCallback {
}
