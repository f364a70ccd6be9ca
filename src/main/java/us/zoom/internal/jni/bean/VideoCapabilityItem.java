package us.zoom.internal.jni.bean;

/**
 * One capability of a video stream the meeting engine can take: size and frame rate.
 */
public class VideoCapabilityItem {
    public int width;
    public int height;
    public int frame;

    public VideoCapabilityItem(int width, int height, int frame) {
        this.width = width;
        this.height = height;
        this.frame = frame;
    }
}
