package us.zoom.libtools.avatar;

/**
 * How an avatar is drawn: its background size, the share of it the picture fills, and an optional
 * frame of a color and width.
 */
public class AvatarStyle {

    private final float bgSize;
    private final float avatarScale;
    private final boolean frameEnabled;
    private final int frameColor;
    private final float frameWidth;

    public AvatarStyle(float bgSize, float avatarScale, boolean frameEnabled, int frameColor, float frameWidth) {
        this.bgSize = bgSize;
        this.avatarScale = avatarScale;
        this.frameEnabled = frameEnabled;
        this.frameColor = frameColor;
        this.frameWidth = frameWidth;
    }

    public float getBgSize() {
        return bgSize;
    }

    public float getAvatarScale() {
        return avatarScale;
    }

    public boolean isFrameEnabled() {
        return frameEnabled;
    }

    public int getFrameColor() {
        return frameColor;
    }

    public float getFrameWidth() {
        return frameWidth;
    }
}
