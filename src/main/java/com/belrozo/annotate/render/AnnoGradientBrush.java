package com.belrozo.annotate.render;

/**
 * A brush the engine fills a path with: brushType is the ordinal of AnnoBrushType; colorList with
 * localList (stop positions 0..1) make the gradient, running from (left, top) to (right, bottom)
 * for a linear one and around (centerPosX, centerposY) with radius for a radial one.
 */
public class AnnoGradientBrush {

    public enum AnnoBrushType {
        kAnnoBrushTypeSolid,
        kAnnoBrushTypeBitmap,
        kAnnoBrushTypeLinearGradiant,
        kAnnoBrushTypeRadialGradiant
    }

    public int brushType;
    public int[] colorList = new int[0];
    public float[] localList;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float centerPosX;
    public float centerposY;
    public float radius;
}
