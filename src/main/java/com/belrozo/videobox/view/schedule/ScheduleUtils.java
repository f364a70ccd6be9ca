/*
 * Declares an empty final class with no members in the schedule package.
 */
package com.belrozo.videobox.view.schedule;

public final class ScheduleUtils {
}
