package com.belrozo.videobox.confapp;

/**
 * Where a renderer draws its video, in pixels, as the native video session reports it.
 */
public class CmmVideoRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public CmmVideoRect() {
    }

    public CmmVideoRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
