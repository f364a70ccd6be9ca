/*
 * Integer event codes for meeting start, join, leave and end, plus an end-confirm code; 0 means
 * unknown.
 */
package us.zoom.zapp.onzoom.cplusenum;

public interface ZappEventCode {

    int UNKNOWN = 0;

    int MEETING_START = 121000;

    int MEETING_JOIN = 122000;

    int MEETING_LEAVE = 123000;

    int MEETING_END = 124000;

    int MEETING_END_CONFIRM = 124010;
}
