/*
 * Read-only description of one message item's layout and content: its view type, list position and
 * section, text and file fields, link, icon, padding, margins, size and accessibility text.
 */
package us.zoom.zmsg.view.mm.messageitem;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

public interface MessageItemMetaInfo extends MessageItem {
    public int getViewType();

    public int getPosition();

    public int getSectionIndex();

    public @Nullable String getTitle();

    public @Nullable String getSubtitle();

    public int getLeftPadding();

    public int getRightPadding();

    public @Nullable String getFileName();

    public @Nullable CharSequence getDescription();

    public @Nullable String getLinkUrl();

    /**
     * Annotated to hold exactly four values; the order of the sides is not set by this interface.
     */
    public @Size(4) int[] getMargins();

    public @Nullable String getIconName();

    public int getWidth();

    public int getHeight();

    public @Nullable String getContentDescription();
}
