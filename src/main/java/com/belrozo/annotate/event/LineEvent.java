package com.belrozo.annotate.event;

/** The bounds and style of a selected line (colour, thickness, head types, dash style, line type), for its contextual menu. */
public class LineEvent {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int lineColor;
    public int lineThickness;
    public int startLineHeadType;
    public int endLineHeadType;
    public int dashStyle;
    public int lineType;

    public LineEvent(float left, float top, float right, float bottom, int lineColor, int lineThickness, int startLineHeadType, int endLineHeadType, int dashStyle, int lineType) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.lineColor = lineColor;
        this.lineThickness = lineThickness;
        this.startLineHeadType = startLineHeadType;
        this.endLineHeadType = endLineHeadType;
        this.dashStyle = dashStyle;
        this.lineType = lineType;
    }
}
