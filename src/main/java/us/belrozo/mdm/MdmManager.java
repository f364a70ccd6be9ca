/*
 * Reads policies from the app restrictions that the platform's RestrictionsManager returns. Each
 * query fetches the restrictions afresh and looks up one boolean key, falling back to its default
 * when the key or the whole bundle is absent.
 */
package us.belrozo.mdm;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import us.zoom.core.helper.AppContextHelper;

/**
 * Reads the device-management (MDM) policies an administrator pushed as this app's restrictions.
 * With no restrictions set, MDM counts as off and every policy keeps its permissive default.
 */
public class MdmManager {

    private static final String KEY_MIRROR_EFFECT = "MirrorEffect";
    private static final String KEY_ADD_TO_CALENDAR = "AllowAddToCalendar";
    private static final String KEY_DISABLE_VOIP = "DisableVoip";
    private static final String KEY_DISABLE_DEVICE_AUDIO = "DisableDeviceAudio";

    @Nullable
    private static Bundle getRestrictions() {
        // With no global context or no restrictions service, the result is null, and every query
        // then takes its default.
        Context context = AppContextHelper.getGlobalContext();
        if (context == null) {
            return null;
        }
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        return manager == null ? null : manager.getApplicationRestrictions();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        // Nothing is cached, so a policy pushed while the app runs shows up on the next call.
        Bundle restrictions = getRestrictions();
        return restrictions == null ? defaultValue : restrictions.getBoolean(key, defaultValue);
    }

    public static boolean isMdmEnabled() {
        Bundle restrictions = getRestrictions();
        // An empty restrictions bundle counts as no MDM, just like a missing one.
        return restrictions != null && !restrictions.isEmpty();
    }

    public static boolean isMirrorEffectEnabled() {
        return getBoolean(KEY_MIRROR_EFFECT, true);
    }

    public static boolean isAddToCalendarAllowed() {
        return getBoolean(KEY_ADD_TO_CALENDAR, true);
    }

    public static boolean isVoipDisabledByPolicy() {
        return getBoolean(KEY_DISABLE_VOIP, false);
    }

    public static boolean isDisableDeviceAudio() {
        return getBoolean(KEY_DISABLE_DEVICE_AUDIO, false);
    }
}
