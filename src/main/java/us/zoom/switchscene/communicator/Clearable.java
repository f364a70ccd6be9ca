/*
 * Callback contract for releasing held references when an owner is cleared.
 */
package us.zoom.switchscene.communicator;

public interface Clearable {
  void onCleared();
}
