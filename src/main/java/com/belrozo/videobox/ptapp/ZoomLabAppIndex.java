/*
 * Int index constants, one per named app entry, kept in an interface so implementing classes can
 * use them unqualified. The 31 values are distinct but not contiguous: they run from 0 to 49 with
 * gaps such as 3, 4, 8 and 12, so an array indexed by them needs 50 slots, not 31. They are
 * declared alphabetically by name, so a constant's position in the list says nothing about its
 * value.
 */
package com.belrozo.videobox.ptapp;

public interface ZoomLabAppIndex {
    public static final int ZoomLabAppIndex_AICApp = 18;
    public static final int ZoomLabAppIndex_CCI = 38;
    public static final int ZoomLabAppIndex_CCIDesktop = 37;
    public static final int ZoomLabAppIndex_CCIMobile = 44;
    public static final int ZoomLabAppIndex_Calendar = 34;
    public static final int ZoomLabAppIndex_Channels = 10;
    public static final int ZoomLabAppIndex_Chat = 11;
    public static final int ZoomLabAppIndex_ClinicalNote = 49;
    public static final int ZoomLabAppIndex_ContactRequests = 47;
    public static final int ZoomLabAppIndex_Documentview = 9;
    public static final int ZoomLabAppIndex_DonateMeeting = 22;
    public static final int ZoomLabAppIndex_Events = 27;
    public static final int ZoomLabAppIndex_FLWShifts = 39;
    public static final int ZoomLabAppIndex_FLWToday = 40;
    public static final int ZoomLabAppIndex_FilePicker = 21;
    public static final int ZoomLabAppIndex_IncomingLiveStream = 29;
    public static final int ZoomLabAppIndex_LauncherApp = 28;
    public static final int ZoomLabAppIndex_Mail = 46;
    public static final int ZoomLabAppIndex_MetaLab = 2;
    public static final int ZoomLabAppIndex_NativeRoomControl = 7;
    public static final int ZoomLabAppIndex_NewBullet = 24;
    public static final int ZoomLabAppIndex_NewTab = 36;
    public static final int ZoomLabAppIndex_SearchApp = 0;
    public static final int ZoomLabAppIndex_Smartschedule = 6;
    public static final int ZoomLabAppIndex_Spot = 1;
    public static final int ZoomLabAppIndex_Surveys = 43;
    public static final int ZoomLabAppIndex_SystemApp = 25;
    public static final int ZoomLabAppIndex_TimerApp = 13;
    public static final int ZoomLabAppIndex_Topline = 5;
    public static final int ZoomLabAppIndex_VBApp = 20;
    public static final int ZoomLabAppIndex_Zss = 26;
}
