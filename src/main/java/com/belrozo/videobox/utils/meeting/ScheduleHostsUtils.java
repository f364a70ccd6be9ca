package com.belrozo.videobox.utils.meeting;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.schedule.AlterHostData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Compares the alternative-host lists of the schedule screen.
 */
public class ScheduleHostsUtils {

    private ScheduleHostsUtils() {
    }

    /** Whether both lists name the same hosts (by e-mail, order not counting); two empty or null lists are the same. */
    public static boolean isSameHosts(@Nullable List<AlterHostData> first, @Nullable List<AlterHostData> second) {
        return emails(first).equals(emails(second));
    }

    private static Set<String> emails(@Nullable List<AlterHostData> hosts) {
        Set<String> result = new HashSet<>();
        if (hosts != null) {
            for (AlterHostData host : hosts) {
                if (host != null && host.getEmail() != null) {
                    result.add(host.getEmail().toLowerCase());
                }
            }
        }
        return result;
    }
}
