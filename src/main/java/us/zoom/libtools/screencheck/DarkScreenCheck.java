/*
 * A brightness check whose default inclusive band of 0..5 catches near-black images. For example,
 * a pixel of (10,0,0) scores 3 and counts as in the band.
 */
package us.zoom.libtools.screencheck;

public final class DarkScreenCheck extends AbstractScreenCheck {
  public static final int DARK_MIN = 0;
  public static final int DARK_MAX = 5;

  public DarkScreenCheck() {
    this(DARK_MIN, DARK_MAX);
  }

  public DarkScreenCheck(int minValue, int maxValue) {
    this.minValue = minValue;
    this.maxValue = maxValue;
  }
}
