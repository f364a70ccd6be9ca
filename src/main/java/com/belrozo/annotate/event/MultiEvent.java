/*
 * Holds one multi-selection's data in public fields. The constructor fills them once, in parameter
 * order, and they can be changed directly afterwards.
 */
package com.belrozo.annotate.event;

/** The bounds of a multi-selection and what its contextual menu can offer (group, colour, alignment, distribution). */
public class MultiEvent {
    /**
     * The four edges are kept as given, with no check that left <= right or top <= bottom.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int color32;
    public boolean isGroup;
    public boolean isMultiColor;
    public int multiAlignment;
    public int multiDistribute;
    public boolean isGroupEnable;

    public MultiEvent(float left, float top, float right, float bottom, int color32, boolean isGroup, boolean isMultiColor, int multiAlignment, int multiDistribute, boolean isGroupEnable) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color32 = color32;
        this.isGroup = isGroup;
        this.isMultiColor = isMultiColor;
        this.multiAlignment = multiAlignment;
        this.multiDistribute = multiDistribute;
        this.isGroupEnable = isGroupEnable;
    }
}
