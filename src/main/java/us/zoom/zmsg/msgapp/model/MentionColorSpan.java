package us.zoom.zmsg.msgapp.model;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

/** The colour of a mention of someone not in the channel, kept apart so it is found by its type. */
public class MentionColorSpan extends ForegroundColorSpan {
    public MentionColorSpan(@ColorInt int color) {
        super(color);
    }
}
