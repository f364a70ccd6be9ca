/*
 * Extends the platform URL span with an integer link id that is fixed at construction and read
 * back through getLinkId; click handling is left to URLSpan.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.style.URLSpan;

import androidx.annotation.Nullable;

import us.zoom.core.interfaces.EmptyMarker;

/**
 * A URL span that carries an associated link id.
 */
public class TrackedUrlSpan extends URLSpan implements EmptyMarker {

    private int linkId;

    public TrackedUrlSpan(@Nullable String url, int linkId) {
        super(url);
        this.linkId = linkId;
    }

    public int getLinkId() {
        return this.linkId;
    }
}
