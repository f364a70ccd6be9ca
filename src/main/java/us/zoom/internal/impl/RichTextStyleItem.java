/*
 * Collects the text ranges that share one rich-text style. addOffset keeps ranges in insertion
 * order and checks a new one only against the first stored range. removeOffset drops one range by
 * its start and end, and the list getter hands out the live list.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.IRichTextStyleItem;
import us.zoom.sdk.IRichTextStyleOffset;
import us.zoom.sdk.RichTextStyle;

public class RichTextStyleItem implements IRichTextStyleItem {
    /**
     * Index 0 is the reference range that every later addOffset compares against, so removing it
     * changes how later additions are split.
     */
    private final List<IRichTextStyleOffset> textStyleOffsets = new ArrayList<>();
    private final RichTextStyle textStyle;

    public RichTextStyleItem(RichTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    // An offset overlapping the first stored one is added as the two ranges around the overlap.
    public void addOffset(IRichTextStyleOffset offset) {
        if (this.textStyleOffsets.size() == 0) {
            this.textStyleOffsets.add(offset);
        } else if (this.textStyleOffsets.size() > 0) {
            // A disjoint range is added unchanged; because the tests are strict, touching ends
            // count as overlap. Example: with [2,8] stored, a new [8,10] has start 8, which is not
            // greater than 8, so it is split.
            if (offset.getPositionEnd() < this.textStyleOffsets.get(0).getPositionStart() || offset.getPositionStart() > this.textStyleOffsets.get(0).getPositionEnd()) {
                this.textStyleOffsets.add(offset);
                return;
            }
            // Example: stored [2,8] and new [4,12] give left 2 and right 12, so [2,8] and [4,12]
            // are appended. Stored [2,8] and new [4,6] append [2,6] and [4,8]. Each new range
            // takes the incoming offset's reserve, and the incoming object itself is not stored.
            int left = Math.min(offset.getPositionStart(), this.textStyleOffsets.get(0).getPositionStart());
            int right = Math.max(offset.getPositionEnd(), this.textStyleOffsets.get(0).getPositionEnd());
            if (left <= Math.max(offset.getPositionStart(), this.textStyleOffsets.get(0).getPositionStart())) {
                this.textStyleOffsets.add(new RichTextStyleOffset(left, Math.min(offset.getPositionEnd(), this.textStyleOffsets.get(0).getPositionEnd()), offset.getReserve()));
            }
            if (right >= Math.min(offset.getPositionEnd(), this.textStyleOffsets.get(0).getPositionEnd())) {
                this.textStyleOffsets.add(new RichTextStyleOffset(Math.max(offset.getPositionStart(), this.textStyleOffsets.get(0).getPositionStart()), right, offset.getReserve()));
            }
        }
    }

    public void removeOffset(IRichTextStyleOffset offset) {
        if (this.textStyleOffsets.size() != 0) {
            int index = -1;
            int i = 0;
            while (true) {
                if (i >= this.textStyleOffsets.size()) {
                    break;
                } else if (this.textStyleOffsets.get(i).getPositionStart() == offset.getPositionStart() && this.textStyleOffsets.get(i).getPositionEnd() == offset.getPositionEnd()) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            if (index != -1) {
                this.textStyleOffsets.remove(index);
            }
        }
    }

    @Override
    public RichTextStyle getTextStyle() {
        return this.textStyle;
    }

    @Override
    public List<IRichTextStyleOffset> getTextStyleOffsetList() {
        // The internal list itself is returned, so a caller's changes alter this item.
        return this.textStyleOffsets;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IRichTextStyleItem(");
        sb.append("textStyle: ");
        sb.append(this.textStyle);
        sb.append(", ");
        sb.append("textStyleOffsets: ");
        sb.append(this.textStyleOffsets);
        sb.append(")");
        return sb.toString();
    }
}
