package com.belrozo.annotate.event;

/** The bounds and background colour of a selected sticky note, for its contextual menu. */
public class NoteEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int bgColor;

    public NoteEvent(float left, float top, float right, float bottom, int bgColor) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.bgColor = bgColor;
    }
}
