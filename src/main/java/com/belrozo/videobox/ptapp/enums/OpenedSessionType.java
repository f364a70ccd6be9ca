/*
 * Int codes for the kind of session or list view that is open, numbered from 0 to 10. Some codes
 * are conversation types, such as P2P and Group, and others are aggregate lists, such as Mentions,
 * Bookmarks and Files.
 */
package com.belrozo.videobox.ptapp.enums;

public interface OpenedSessionType {
    /**
     * None is 0, so an unset int field reads as "no session open".
     */
    final static public int SessionType_None = 0;
    final static public int SessionType_P2P = 1;
    final static public int SessionType_Group = 2;
    final static public int SessionType_Mentions = 3;
    final static public int SessionType_MissedCalls = 4;
    final static public int SessionType_DraftsAndSent = 5;
    final static public int SessionType_Reminders = 6;
    final static public int SessionType_Bookmarks = 7;
    final static public int SessionType_ExternalRequests = 8;
    final static public int SessionType_Files = 9;
    final static public int SessionType_Channels = 10;

}
