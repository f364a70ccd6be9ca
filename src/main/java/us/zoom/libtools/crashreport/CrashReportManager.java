/*
 * Records crash and freeze events as numbered entries in two separate preference files, then folds
 * them into per-source counts. Each save appends one "proc,mod" string under a key equal to a
 * running counter stored at KEY_NUM, so entries sit under "1", "2" and so on up to that counter.
 * getCrashList reads those keys in order, tallies identical strings and turns each distinct pair
 * into a CrashFreezeInfo. clearCrashList wipes a whole file, counter included, so numbering
 * restarts at 1.
 */
package us.zoom.libtools.crashreport;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.storage.ZmSharePreferenceHelper;
import us.zoom.libtools.utils.StringUtils;

public class CrashReportManager {
    private static final String TAG = "CrashReportManager";

    /**
     * Preference key for the number of entries saved so far; it is also the highest entry key in
     * use.
     */
    private static final String KEY_NUM = "KEY_NUM";

    /**
     * Removes every entry and the counter from the crash or freeze file chosen by isCrash.
     */
    public static void clearCrashList(boolean isCrash) {
        LogHelper.e(TAG, "clearCrashList isCrash=%s", isCrash);
        clearPreferences(isCrash);
    }

    private static final String SEPARATOR = ",";
    /**
     * Cap on how many distinct proc/mod pairs getCrashList gathers; entries after that point are
     * not read.
     */
    private static final int MAX_COUNT = 50;

    public static void saveCrashFreezeInfo(boolean isCrash, String strProc, String strMod) {
        if (TextUtils.equals(strProc, "zVideoApp")) {
        } else if (TextUtils.equals(strProc, "zChatApp")) {
        }

        final String prefName = getPrefName(isCrash);
        // The counter reads 0 for an empty or cleared file, so the first entry is stored under key
        // "1".
        int count = PreferenceUtil.readIntValue(prefName, KEY_NUM, 0);
        count++;
        // The entry is written before the counter, so if the process stops between the two, the
        // next save reuses the same key and overwrites that entry. A null strProc or strMod is
        // joined in as the text "null".
        saveStringValue(isCrash, String.valueOf(count), strProc + SEPARATOR + strMod);
        saveIntValue(isCrash, KEY_NUM, count);
        LogHelper.e(TAG, "saveCrashFreezeInfo isCrash=%s procName=%s modName=%s", isCrash, strProc, strMod);
    }

    /**
     * Returns one CrashFreezeInfo per distinct proc/mod pair with its count. Order follows HashMap
     * iteration rather than save order, and an empty file yields an empty list.
     */
    @NonNull
    public static List<CrashFreezeInfo> getCrashList(boolean isCrash) {
        List<CrashFreezeInfo> list = new ArrayList<>();
        // counts each distinct "proc,mod" entry, stopping once MAX_COUNT distinct entries are collected
        Map<String, Integer> map = new HashMap<>();
        int num = PreferenceUtil.readIntValue(getPrefName(isCrash), KEY_NUM, 0);
        for (int i = 1; i <= num; i++) {
            String key = String.valueOf(i);
            // A key with no stored value gives "" and is skipped.
            String data = PreferenceUtil.readStringValue(getPrefName(isCrash), key, "");
            if (!StringUtils.isEmptyOrNull(data)) {
                String key2 = data;
                Integer count = map.get(key2);
                map.put(key2, (count != null ? count : 0) + 1);
                // The check comes after counting, so the loop stops as soon as the 50th distinct
                // pair appears and later repeats are not counted. Example: 60 saves of one pair
                // give a single entry with count 60, because the map size stays at 1.
                if (map.size() >= MAX_COUNT) {
                    break;
                }
            }
        }
        try {
            Set<Map.Entry<String, Integer>> maps = map.entrySet();
            for (Map.Entry<String, Integer> entry :
                    maps) {
                String key3 = entry.getKey();
                // Limit -1 keeps trailing empty strings, so "zChatApp," splits to ["zChatApp", ""]
                // and parts[1] exists. A proc name containing a comma shifts the split, and
                // anything after the second part is dropped.
                String[] parts = key3.split(SEPARATOR, -1);
                String proc = parts[0];
                String mod = parts[1];
                Integer count = entry.getValue();
                CrashFreezeInfo bean = new CrashFreezeInfo(proc, mod, count);
                list.add(bean);
            }
        } catch (Exception ex) {

        }
        LogHelper.e(TAG, "getCrashList isCrash=%s size=%s", isCrash, list.size());
        return list;
    }

    private static String getStringValue(boolean isCrash, @Nullable String key, String defaultValue) {
        final String prefName = getPrefName(isCrash);
        return PreferenceUtil.readStringValue(prefName, key, defaultValue);
    }

    private static int getIntValue(boolean isCrash, @Nullable String key, int defaultValue) {
        final String prefName = getPrefName(isCrash);
        return PreferenceUtil.readIntValue(prefName, key, defaultValue);
    }

    /**
     * Null or empty keys are ignored; saveStringValue applies the same guard.
     */
    private static void saveIntValue(boolean isCrash, @Nullable String key, int value) {
        if (key == null || key.length() == 0) {
            return;
        }
        final String prefName = getPrefName(isCrash);
        PreferenceUtil.saveIntValue(prefName, key, value);
    }

    private static void clearPreferences(boolean isCrash) {
        final String prefName = getPrefName(isCrash);
        SharedPreferences sp = ZmSharePreferenceHelper.getSharedPreferences(prefName);
        if (sp != null) {
            // commit writes synchronously and removes KEY_NUM along with all entries, so the next
            // save starts again at key "1".
            sp.edit().clear().commit();
        }
    }

    private static void saveStringValue(boolean isCrash, @Nullable String key, String value) {
        if (key == null || key.length() == 0) {
            return;
        }
        final String prefName = getPrefName(isCrash);
        PreferenceUtil.saveStringValue(prefName, key, value);
    }

    /**
     * Crash and freeze entries live in separate preference files, so their counters and keys never
     * mix.
     */
    @NonNull
    private static final String getPrefName(boolean isCrash) {
        return isCrash ?
                "crashList" : "freezeList";
    }
}
