package us.zoom.sdk;

import android.graphics.drawable.Drawable;

/**
 * Mutable holder for the banner position and background. Setters overwrite fields with no check,
 * so a caller can pass a null Drawable or a negative coordinate.
 */
public class DisclaimerBannerConfig {
    private int positionX;
    private int positionY;
    private Drawable background;

    /**
     * The arguments are stored as given, and the Drawable reference is shared, not copied.
     */
    public DisclaimerBannerConfig(int positionX, int positionY, Drawable background) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.background = background;
    }

    /**
     * Set the Drawable used as the banner background.
     * @param bannerBackground
     */
    public void setBannerBackground(Drawable bannerBackground) {
        this.background = bannerBackground;
    }

    /**
     * Modify the X coordinate of the Banner.
     * @param positionX
     */
    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    /**
     * Modify the Y coordinate of the Banner.
     * @param positionY
     */
    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public Drawable getBannerBackground() {
        return background;
    }

    public int getPositionX() {
        return positionX;
    }

    public int getPositionY() {
        return positionY;
    }
}
