package com.belrozo.annotate.event;

/** The bounds of a selected text box, for its contextual menu. */
public class TextEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public TextEvent(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
