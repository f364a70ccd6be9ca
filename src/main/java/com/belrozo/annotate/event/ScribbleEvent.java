package com.belrozo.annotate.event;

/** The bounds, colour and thickness of a selected scribble, for its contextual menu. */
public class ScribbleEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int color32;
    public int thickness;

    public ScribbleEvent(float left, float top, float right, float bottom, int color32, int thickness) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color32 = color32;
        this.thickness = thickness;
    }
}
