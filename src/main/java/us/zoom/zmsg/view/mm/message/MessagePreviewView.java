package us.zoom.zmsg.view.mm.message;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * A row that shows a preview of a message (e.g. a card of a linked message) rather than the message
 * itself; its preview's bounds stand for the message's bounds on screen.
 */
public interface MessagePreviewView {

    /** The preview's bounds on screen, or null when it is not laid out. */
    @Nullable
    Rect getMessagePreviewLocationOnScreen();
}
