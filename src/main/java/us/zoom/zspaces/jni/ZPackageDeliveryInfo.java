package us.zoom.zspaces.jni;

/**
 * One line of text read off a package label, with how sure the reader is and where the line
 * stands in the image; handed to the engine through ZSpacesApp.postDeliveryInfo.
 */
public class ZPackageDeliveryInfo {
    private String text;
    private float confidence;
    private int x;
    private int y;
    private int width;
    private int height;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
