/*
 * Reads two vendor fields of Configuration by reflection and reports desktop mode when the
 * configuration's field equals the class's enabled constant. Where the fields do not exist,
 * reflection throws and the answer is false.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * Whether the device runs in Samsung's desktop mode (the configuration's desktop mode field set).
 */
public class SamsungDesktopUtils {

    public static boolean isSamsungDesktopModeEnabled(@NonNull Context context) {
        Configuration config = context.getResources().getConfiguration();
        try {
            Class<?> configClass = config.getClass();
            // The enabled constant is a static field, so the object passed to getInt is ignored.
            int enabled = configClass.getField("SEM_DESKTOP_MODE_ENABLED").getInt(configClass);
            return enabled == configClass.getField("semDesktopModeEnabled").getInt(config);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
