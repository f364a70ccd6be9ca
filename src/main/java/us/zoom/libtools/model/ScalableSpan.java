package us.zoom.libtools.model;

/**
 * A span drawn at a size set from the text size it stands in.
 */
public interface ScalableSpan {
    void setSize(int width, int height);
}
