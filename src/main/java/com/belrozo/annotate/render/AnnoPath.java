package com.belrozo.annotate.render;

/**
 * One command of an annotation path: type 0 move to (x1, y1), 1 line to (x1, y1), 2 quad to
 * (x1, y1) (x2, y2), 3 cubic to (x1, y1) (x2, y2) (x3, y3), 4 close.
 */
public class AnnoPath {
    public int type;
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
}
