package us.zoom.zmsg.msgapp.model;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** The bold text of a mention of someone not in the channel (without its trailing space). */
public class MentionTextSpan extends StyleSpan {
    public MentionTextSpan() {
        super(Typeface.BOLD);
    }
}
