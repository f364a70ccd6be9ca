/*
 * Int codes for how a meeting is scheduled, numbered from 0 to 3.
 */
package com.belrozo.videobox.ptapp.enums;

public interface MeetingScheduleType {
    /**
     * Preschedule is 0, so it is also the value of an unassigned int field.
     */
    final static int MeetingScheduleType_Preschedule = 0;
    final static int MeetingScheduleType_Instant = 1;
    final static int MeetingScheduleType_Scheudle = 2;
    final static int MeetingScheduleType_Repeat = 3;
}
