/*
 * Declares a single supplier of an int value.
 */
package us.zoom.core.interfaces;

public interface ValueProvider {
  int getValue();
}
