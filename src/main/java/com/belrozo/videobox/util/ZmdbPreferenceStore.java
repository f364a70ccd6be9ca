/*
 * Stores string, boolean and int values under one ZMDB group, moving any value still found in
 * PreferenceUtil into that group the first time it is read. Writes and removals touch only ZMDB.
 * Reads check the old store first, so a key left in PreferenceUtil always wins over the ZMDB copy
 * until it is migrated.
 */
package com.belrozo.videobox.util;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.zmdb.ZMDB;

public class ZmdbPreferenceStore {

    /**
     * Every key lives in this one ZMDB group, so equal key names across types share a slot.
     */
    private static final String SECTION = "zmdb_section_sp";

    public static void removeValue(String key) {
        ZMDB.getInstance().removeKeyInGroup(key, SECTION);
    }


    public static String getString(String key, String def) {
        return readStringWithMigration(key, def);
    }

    public static void putString(String key, String value) {
        ZMDB.getInstance().putStringInGroup(key, SECTION, value);
    }

    // moves a value still kept in the old preferences into ZMDB on first read
    private static String readStringWithMigration(String key, String def) {
        // If the old read returns null, the old key is left in place and the ZMDB value or default
        // is returned, so migration is tried again on the next read.
        if (PreferenceUtil.containsKey(key)) {
            String s = PreferenceUtil.readStringValue(key, def);
            if (s != null) {
                ZMDB.getInstance().putStringInGroup(key, SECTION, s);
                PreferenceUtil.removeValue(key);
                return s;
            }
        }
        return ZMDB.getInstance().getStringInGroup(key, SECTION, def);
    }


    public static boolean getBoolean(String key, boolean def) {
        return readBooleanWithMigration(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // Booleans are kept as ints, 1 for true and 0 for false, so they share storage with
        // putInt.
        ZMDB.getInstance().putIntInGroup(key, SECTION, value ? 1 : 0);
    }

    private static boolean readBooleanWithMigration(String key, boolean def) {
        if (PreferenceUtil.containsKey(key)) {
            boolean v = PreferenceUtil.readBooleanValue(key, def);
            ZMDB.getInstance().putIntInGroup(key, SECTION, v ? 1 : 0);
            PreferenceUtil.removeValue(key);
            return v;
        }
        // Any stored int other than 1 reads as false. For example, a value of 2 written by putInt
        // under the same key gives false.
        int r = ZMDB.getInstance().getIntInGroup(key, SECTION, def ? 1 : 0);
        return r == 1;
    }


    public static int getInt(String key, int def) {
        return readIntWithMigration(key, def);
    }

    public static void putInt(String key, int value) {
        ZMDB.getInstance().putIntInGroup(key, SECTION, value);
    }

    private static int readIntWithMigration(String key, int defaultValue) {
        // Same migration as for booleans: copy the value, drop the old key, then return the copied
        // value.
        if (PreferenceUtil.containsKey(key)) {
            int v = PreferenceUtil.readIntValue(key, defaultValue);
            ZMDB.getInstance().putIntInGroup(key, SECTION, v);
            PreferenceUtil.removeValue(key);
            return v;
        }
        return ZMDB.getInstance().getIntInGroup(key, SECTION, defaultValue);
    }

}
