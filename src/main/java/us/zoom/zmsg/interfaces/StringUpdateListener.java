package us.zoom.zmsg.interfaces;

import androidx.annotation.Nullable;

/**
 * Told when a link in a message or title is tapped: the text to use for the title (a join link)
 * or for the content (a hooked message link).
 */
public interface StringUpdateListener {
    void updateTitle(@Nullable String title);

    void updateContent(@Nullable String content);

    void updateSubtitle(@Nullable String subtitle);
}
