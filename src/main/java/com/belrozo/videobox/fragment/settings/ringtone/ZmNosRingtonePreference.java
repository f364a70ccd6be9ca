package com.belrozo.videobox.fragment.settings.ringtone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.common.RingtoneHolder;
import com.belrozo.videobox.common.ZMRingtoneMgr;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;

/**
 * The ringtone of each phone number, kept in the preferences too, so a call that comes in by push (before the
 * engine is up) rings with the ringtone the user picked for its number.
 */
public final class ZmNosRingtonePreference {
    private static final String KEY_PREFIX = "nos_ringtone_";
    private static final String KEY_NUMBERS = "nos_ringtone_numbers";

    @Nullable
    private static ZmNosRingtonePreference instance;

    @NonNull
    private final Map<String, String> ringtones = new HashMap<>();

    private ZmNosRingtonePreference() {
    }

    @NonNull
    public static synchronized ZmNosRingtonePreference getInstance() {
        if (instance == null) {
            instance = new ZmNosRingtonePreference();
        }
        return instance;
    }

    /** Stores the ringtone of a number; an empty ringtone id removes the number's entry. */
    public synchronized void setRingtone(@Nullable String number, @Nullable String ringtoneId) {
        if (StringUtils.isEmptyOrNull(number)) {
            return;
        }
        Set<String> numbers = new HashSet<>(PreferenceUtil.readSetValues(KEY_NUMBERS, new HashSet<String>()));
        if (StringUtils.isEmptyOrNull(ringtoneId)) {
            ringtones.remove(number);
            numbers.remove(number);
            PreferenceUtil.removeValue(KEY_PREFIX + number);
        } else {
            ringtones.put(number, ringtoneId);
            numbers.add(number);
            PreferenceUtil.saveStringValue(KEY_PREFIX + number, ringtoneId);
        }
        PreferenceUtil.saveSetValues(KEY_NUMBERS, numbers);
    }

    /** Rewrites the stored ringtones from the ringtone manager's current ones. */
    public synchronized void refresh() {
        ZMRingtoneMgr ringtoneMgr = RingtoneHolder.getRingtoneMgr();
        if (ringtoneMgr == null) {
            return;
        }
        List<PTAppProtos.PhoneRingtoneProto> phoneRingtones = ringtoneMgr.getPhoneRingtones();
        clear();
        if (phoneRingtones == null) {
            return;
        }
        for (PTAppProtos.PhoneRingtoneProto phoneRingtone : phoneRingtones) {
            setRingtone(phoneRingtone.getPhone(), phoneRingtone.getRingtone());
        }
    }

    /** Removes every stored ringtone (e.g. on sign-out). */
    public synchronized void clear() {
        Set<String> numbers = PreferenceUtil.readSetValues(KEY_NUMBERS, new HashSet<String>());
        if (numbers != null) {
            for (String number : numbers) {
                PreferenceUtil.removeValue(KEY_PREFIX + number);
            }
        }
        PreferenceUtil.removeValue(KEY_NUMBERS);
        ringtones.clear();
    }

    /** Drops the copy held in memory; the stored ringtones stay. */
    public synchronized void release() {
        ringtones.clear();
    }
}
