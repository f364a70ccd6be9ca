package com.belrozo.videobox.view.schedule;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * The recurrence of a meeting of the newer recurring kind, as the schedule screen edits it: when
 * the series ends and whether only the chosen occurrence is being edited.
 */
public class ZmNewRecurrenceRule implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int repeatType;
    private final long mRecurrenceRuleEndTime;
    private final long occurrenceTime;

    public ZmNewRecurrenceRule(int repeatType, long recurrenceRuleEndTime, long occurrenceTime) {
        this.repeatType = repeatType;
        this.mRecurrenceRuleEndTime = recurrenceRuleEndTime;
        this.occurrenceTime = occurrenceTime;
    }

    public int getRepeatType() {
        return repeatType;
    }

    /** When the series ends, in milliseconds; 0 when it has no end. */
    public long getmRecurrenceRuleEndTime() {
        return mRecurrenceRuleEndTime;
    }

    /** An occurrence was picked from the series, so the edit applies to that occurrence only. */
    public boolean isOnlyEditOccurrence() {
        return occurrenceTime != 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNewRecurrenceRule{repeatType=" + repeatType + ", endTime=" + mRecurrenceRuleEndTime
                + ", occurrenceTime=" + occurrenceTime + '}';
    }
}
