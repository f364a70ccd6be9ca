/*
 * Immutable set of four padding values kept in left, top, right, bottom order, which matches the
 * constructor's parameter order. No unit or range is enforced and the values are returned as
 * given; toString lists all four in the same order.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class PaddingInfo {
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;

    /**
     * Argument order matters here: because all four are plain ints, swapping top and right, for
     * example, would not be caught by the compiler.
     */
    public PaddingInfo(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }
    
    public int getPaddingRight() {
        return paddingRight;
    }
    
    public int getPaddingTop() {
        return paddingTop;
    }
    
    @Override
    @NonNull
    public String toString() {
        return "ZmPaddingInfo{"
            + "paddingLeft=" + paddingLeft
            + ", paddingTop=" + paddingTop
            + ", paddingRight=" + paddingRight
            + ", paddingBottom=" + paddingBottom
            + '}';
    }
}
