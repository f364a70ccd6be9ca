/*
 * Serializable holder for a scheduled meeting's id, number, status and session id, copied from an
 * IMProtos.ScheduleMeetingInfo when it is built. Its toString renders the recurrence rule as a
 * localized sentence, choosing string resources by interval type, interval length and end type.
 * getWeekDayName and getSequenceName supply the weekday list and the week ordinal for those
 * sentences. The source proto is transient, so after deserialization only the copied fields remain
 * and toString returns an empty string.
 */
package com.belrozo.videobox.model;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

public class ScheduleMeetingBean implements Serializable {

  private static final long serialVersionUID = -1712326049170123618L;

  @Nullable
  private String meetingId;

  private long meetingNumber;

  private long meetingStatus;

  @Nullable
  private String sessionId;

  /**
   * Not serialized; it is null after deserialization, and toString then returns "".
   */
  @Nullable
  transient IMProtos.ScheduleMeetingInfo mScheduleMeetingInfo;

  public final static String CLASSIC = "CLASSIC";
  public final static String DAILY = "DAILY";
  public final static String WEEKLY = "WEEKLY";
  public final static String MONTHLY = "MONTHLY";

  public final static String END_DATETIME = "END_DATETIME";

  /**
   * A null info leaves the id null and the number and status at 0, while still keeping the null
   * reference.
   */
  public ScheduleMeetingBean(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    mScheduleMeetingInfo = scheduleMeetingInfo;
    if (mScheduleMeetingInfo == null) {
      return;
    }
    meetingId = scheduleMeetingInfo.getId();
    meetingNumber = scheduleMeetingInfo.getNumber();
    meetingStatus = scheduleMeetingInfo.getStatus();
  }

  public ScheduleMeetingBean(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo,
      @Nullable String sessionId) {
    this(scheduleMeetingInfo);
    this.sessionId = sessionId;
  }

  @Nullable
  public String getMeetingId() {
    return meetingId;
  }

  public long getMeetingNumber() {
    return meetingNumber;
  }

  public long getMeetingStatus() {
    return meetingStatus;
  }

  @Nullable
  public String getSessionId() {
    return sessionId;
  }

  public void setMeetingId(@Nullable String meetingId) {
    this.meetingId = meetingId;
  }

  public void setMeetingNumber(long meetingNumber) {
    this.meetingNumber = meetingNumber;
  }

  public void setMeetingStatus(long meetingStatus) {
    this.meetingStatus = meetingStatus;
  }

  public void setSessionId(@Nullable String sessionId) {
    this.sessionId = sessionId;
  }

  @NonNull
  @Override
  public String toString() {
    Context ctx = ZmBaseApplication.getAppContext();
    // Without an application context there are no resources to format with, so the result is
    // empty.
    if (ctx == null) {
      return "";
    }
    if (mScheduleMeetingInfo == null) {
      return "";
    }
    String endType = mScheduleMeetingInfo.getEndType();
    int weekdayCnt = mScheduleMeetingInfo.getDayOfIntervalCount();
    StringBuilder weekdaysStrBuilder = new StringBuilder();
    // Joins the weekday names with a comma and no space. For example, days 2 and 4 give
    // "Monday,Wednesday" in an English locale.
    for (int i = 0; i < weekdayCnt; ++i) {
      int dayOfWeek = (int) mScheduleMeetingInfo.getDayOfInterval(i);
      String dayName = getWeekDayName(dayOfWeek);
      if (i != 0) {
        weekdaysStrBuilder.append(",");
      }
      weekdaysStrBuilder.append(dayName);
    }
    int intervalLen = mScheduleMeetingInfo.getIntervalLength();
    String intervalType = mScheduleMeetingInfo.getRecurringIntervalType();
    int occurenceInfoCnt = mScheduleMeetingInfo.getMeetingOccurrencesInfoCount();
    int occurrencesCnt = mScheduleMeetingInfo.getOccurrencesCount();
    String endTime = DateUtils.formatDateTime(ctx,
        mScheduleMeetingInfo.getRecurringEndTime(), DateUtils.FORMAT_SHOW_DATE
            | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_ALL);

    String ret = "";
    // With no occurrence info, CLASSIC gives the anytime text. DAILY, WEEKLY and MONTHLY return
    // the stored type string as is, not localized, and any other type gives "".
    if (occurenceInfoCnt == 0) {
      if (CLASSIC.equalsIgnoreCase(intervalType)) {
        ret = ctx.getResources()
            .getString(R.string.zm_schedule_meeting_meeting_anytime_403153);
      } else if(DAILY.equalsIgnoreCase(intervalType)
          || WEEKLY.equalsIgnoreCase(intervalType)
          || MONTHLY.equalsIgnoreCase(intervalType)) {
        ret = intervalType;
      }
      return ret;
    }

    String endTypeStr ;
    // END_DATETIME formats the end date together with the occurrence count. Any other end type
    // uses a plural chosen by the count alone.
    if (END_DATETIME.equalsIgnoreCase(endType)) {
      // end_by_time
      endTypeStr = ctx.getResources()
          .getString(R.string.zm_schedule_meeting_end_datetime_v1_403153, endTime, occurrencesCnt);
    } else {
      // end_by_count
      endTypeStr = ctx.getResources()
          .getQuantityString(R.plurals.zm_schedule_meeting_end_datetime_v2_403153, occurrencesCnt,
              occurrencesCnt);
    }

    if (DAILY.equalsIgnoreCase(intervalType)) {
      // With an interval of 1, quantity 1 is used and no number is passed. Otherwise the length is
      // both the quantity and the first format argument; every 3 days gives quantity 3 with
      // arguments (3, endTypeStr). The weekly and monthly branches below follow the same pattern.
      if (intervalLen == 1) {
        ret = ctx.getResources().getQuantityString(
          R.plurals.zm_schedule_meeting_everyday_403153, 1, endTypeStr);
      } else {
        ret = ctx.getResources().getQuantityString(
          R.plurals.zm_schedule_meeting_everyday_403153, intervalLen, intervalLen, endTypeStr);
      }
    } else if (WEEKLY.equalsIgnoreCase(intervalType)) {
      if (intervalLen == 1) {
        ret = ctx.getResources().getQuantityString(
          R.plurals.zm_schedule_meeting_everyweek_403153, 1,
          weekdaysStrBuilder.toString(), endTypeStr);
      } else {
        ret = ctx.getResources().getQuantityString(
          R.plurals.zm_schedule_meeting_everyweek_403153, intervalLen,
          intervalLen, weekdaysStrBuilder.toString(), endTypeStr);
      }
    } else if (MONTHLY.equalsIgnoreCase(intervalType)) {
      // A nonzero month date means a fixed day of the month. Zero means an ordinal week plus
      // weekdays, so week 2 with day 3 renders as second plus Tuesday.
      if (mScheduleMeetingInfo.getMonthDate() != 0) {
        int monthDate = (int) mScheduleMeetingInfo.getMonthDate();
        if (intervalLen == 1) {
          ret = ctx.getResources().getQuantityString(
            R.plurals.zm_schedule_meeting_everymonth_403153, 1, monthDate, endTypeStr);
        } else {
          ret = ctx.getResources().getQuantityString(
            R.plurals.zm_schedule_meeting_everymonth_403153, intervalLen, intervalLen, monthDate,
            endTypeStr);
        }
      } else {
        long weekOfInterval = mScheduleMeetingInfo.getWeekOfInterval();
        String seq = getSequenceName(ctx, weekOfInterval);
        if (intervalLen == 1) {
          ret = ctx.getResources().getQuantityString(
            R.plurals.zm_schedule_meeting_everymonth_sequence_403153, 1, seq,
            weekdaysStrBuilder.toString(), endTypeStr);
        } else {
          ret = ctx.getResources().getQuantityString(
            R.plurals.zm_schedule_meeting_everymonth_sequence_403153, intervalLen,
            intervalLen, seq, weekdaysStrBuilder.toString(), endTypeStr);
        }
      }
    }

    return ret;
  }
  /**
   * Maps 1 to 4 and -1 to their ordinal string resources. Any other value keeps id at -1 and
   * returns "".
   */
  public static String getSequenceName(@NonNull Context ctx, long sequence) {
    int id = -1;
    if (sequence == 4L) {
      id = R.string.zm_schedule_meeting_meeting_fourth_403153;
    } else if (sequence == 1L) {
      id = R.string.zm_schedule_meeting_meeting_first_403153;
    } else if (sequence == 2L) {
      id = R.string.zm_schedule_meeting_meeting_second_403153;
    } else if (sequence == 3L) {
      id = R.string.zm_schedule_meeting_meeting_third_403153;
    } else if (sequence == -1L) {
      id = R.string.zm_schedule_meeting_meeting_last_403153;
    }
    if (id >= 0) {
      return ctx.getString(id);
    }
    return "";
  }

  /**
   * Expects a Calendar day constant, where 1 is SUNDAY and 7 is SATURDAY. It moves a calendar for
   * the current date to that weekday and returns its full name in the default locale.
   */
  public static String getWeekDayName(int nDayOfWeek) {
    Calendar c = Calendar.getInstance();
    c.setFirstDayOfWeek(Calendar.SUNDAY);
    c.set(Calendar.DAY_OF_WEEK, nDayOfWeek);
    return c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
        Locale.getDefault());
  }
}
