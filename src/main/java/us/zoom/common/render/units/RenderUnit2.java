package us.zoom.common.render.units;

import androidx.annotation.NonNull;

/**
 * The box of an SDK render unit inside its view (left, top, width, height in pixels), with the
 * page and pan position of the content it shows.
 */
public class RenderUnit2 {
    public int left;
    public int top;
    public int width;
    public int height;
    public int pageX;
    public int pageY;
    public float panX;
    public float panY;

    public RenderUnit2(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @NonNull
    @Override
    public String toString() {
        return "RenderUnit2{left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + '}';
    }
}
