package us.zoom.zmsg.msgapp.model;

import androidx.annotation.Nullable;

/**
 * Marks a contact link (mention kind 3) in a text: the linked contact's jid and the text the link
 * covers.
 */
public class BuddySpan {
    @Nullable
    public String buddyJid;
    @Nullable
    public String atText;
}
