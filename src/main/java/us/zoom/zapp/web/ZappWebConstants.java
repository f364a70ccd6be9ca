/*
 * Integer kind codes: KIND_NONE is -1, and the four others count up from 0.
 */
package us.zoom.zapp.web;

public interface ZappWebConstants {
  public static final int KIND_NONE = -1;
  public static final int KIND_FIRST = 0;
  public static final int KIND_SECOND = 1;
  public static final int KIND_THIRD = 2;
  public static final int KIND_FOURTH = 3;
}
