package us.zoom.zmeetingmsg.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.RoundRectReplacementSpan;

/**
 * The chip of a chosen subgroup in a search box; the text after the last chip is the filter.
 */
public class GroupSpan extends RoundRectReplacementSpan {
    @NonNull
    private final SubgroupItem item;

    public GroupSpan(@Nullable Context context, @NonNull SubgroupItem item) {
        super(context);
        this.item = item;
    }

    @NonNull
    public SubgroupItem getItem() {
        return item;
    }
}
