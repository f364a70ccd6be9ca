/*
 * A brightness check whose default inclusive band of 250..255 catches near-white images. Its
 * implicit super() call still creates the shared executor.
 */
package us.zoom.libtools.screencheck;

public final class BrightScreenCheck extends AbstractScreenCheck {
    public static final int BRIGHT_MIN = 250;
    public static final int BRIGHT_MAX = 255;

    public BrightScreenCheck() {
        this(BRIGHT_MIN, BRIGHT_MAX);
    }

    public BrightScreenCheck(int minValue, int maxValue) {
      this.minValue = minValue;
      this.maxValue = maxValue;
    }
}
