/*
 * Integer codes from zero (unknown) to 11, naming where a meeting start came from, such as home, a
 * direct message, a channel, their sidebars, a missed call, contacts or a profile card.
 */
package com.belrozo.videobox.ptapp;

/**
 * Type of meeting start entrance
 */
public interface MeetingStartEntranceType {
    int MeetingStartEntrance_Unknown = 0;
    int MeetingStartEntrance_Home = 1;
    int MeetingStartEntrance_Dm = 2;
    int MeetingStartEntrance_Channel = 3;
    int MeetingStartEntrance_Dm_Sidebar = 4;
    int MeetingStartEntrance_Channel_Sidebar = 5;
    int MeetingStartEntrance_Missed_Call = 6;
    int MeetingStartEntrance_Contacts = 7;
    int MeetingStartEntrance_Channel_Member_List = 8;
    int MeetingStartEntrance_Profile_Card = 9;
    int MeetingStartEntrance_Muc = 10;
    int MeetingStartEntrance_Muc_Sidebar = 11;
}
