package us.zoom.sdk;

/**
 * Event interface with no methods, taken by INotificationServiceHelper.setEvent.
 */
public interface INotificationServiceEvent {
}
