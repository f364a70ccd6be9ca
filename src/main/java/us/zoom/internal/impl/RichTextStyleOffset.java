/*
 * An unchangeable text range with a start, an end and a reserve string, also built by
 * RichTextStyleItem when it splits overlapping ranges.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import us.zoom.sdk.IRichTextStyleOffset;

public class RichTextStyleOffset implements IRichTextStyleOffset {
    private final int positionEnd;
    private final int positionStart;
    private final String reserve;

    /**
     * Nothing checks the order of the bounds, so start may exceed end; the values are stored as
     * given.
     */
    public RichTextStyleOffset(int positionStart, int positionEnd, String reserve) {
        this.positionStart = positionStart;
        this.positionEnd = positionEnd;
        this.reserve = reserve;
    }

    @Override
    public int getPositionEnd() {
        return this.positionEnd;
    }

    @Override
    public int getPositionStart() {
        return this.positionStart;
    }

    @Override
    public String getReserve() {
        return this.reserve;
    }

    @Override
    @NonNull
    public String toString() {
        // Builds a debug text such as IRichTextStyleOffset(start:2, end: 8, reserve: null), with
        // the spacing exactly as shown.
        StringBuilder sb = new StringBuilder();
        sb.append("IRichTextStyleOffset(");
        sb.append("start:");
        sb.append(this.positionStart);
        sb.append(", ");
        sb.append("end: ");
        sb.append(this.positionEnd);
        sb.append(", ");
        sb.append("reserve: ");
        sb.append(this.reserve);
        sb.append(")");
        return sb.toString();
    }
}
