package com.belrozo.annotate;

/**
 * Where the whiteboard's document sits in its view: the scale factor and the offset (in view pixels) of the
 * document's origin. A document point (x, y) is shown at (x * zoomFactor + offsetX, y * zoomFactor + offsetY).
 */
public class AnnoWindowInfo {
    public float zoomFactor = 1f;
    public float offsetX;
    public float offsetY;
    /** The rotation of the document in its view, in degrees. */
    public float degree;
    /** The skew of the document in its view along x and y. */
    public float skewX;
    public float skewY;
}
