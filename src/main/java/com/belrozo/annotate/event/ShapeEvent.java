/*
 * Carries a selected shape's bounds as four floats and its colour and style values as ints, all
 * set once by the constructor and then read from public fields, with no logic and no checks on any
 * value.
 */
package com.belrozo.annotate.event;

/** The bounds and style of a selected shape, for its contextual menu. */
public class ShapeEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int color32;
    public int annoShapeType;
    public int shapeColor;
    public int outlineColor;
    public int fillAlpha;
    public boolean isTextEditable;

    /**
     * Arguments are stored in the order given and none is checked, so right below left or a
     * negative alpha passes through unchanged.
     */
    public ShapeEvent(float left, float top, float right, float bottom, int color32, int annoShapeType, int shapeColor, int outlineColor, int fillAlpha, boolean isTextEditable) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color32 = color32;
        this.annoShapeType = annoShapeType;
        this.shapeColor = shapeColor;
        this.outlineColor = outlineColor;
        this.fillAlpha = fillAlpha;
        this.isTextEditable = isTextEditable;
    }
}
