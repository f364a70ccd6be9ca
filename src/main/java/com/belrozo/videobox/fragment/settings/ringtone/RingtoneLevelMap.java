package com.belrozo.videobox.fragment.settings.ringtone;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the extension level to sort priority map of the ringtone screens from (level, priority) pairs.
 */
public final class RingtoneLevelMap {

    private RingtoneLevelMap() {
    }

    @NonNull
    public static Map<Integer, Integer> create(int... levelPriorityPairs) {
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i + 1 < levelPriorityPairs.length; i += 2) {
            map.put(levelPriorityPairs[i], levelPriorityPairs[i + 1]);
        }
        return map;
    }
}
