/*
 * Contract for handlers that detach their registrations and references when cleared.
 */
package us.zoom.switchscene.external;

public interface ClearableHandler {

  void onCleared();
}
