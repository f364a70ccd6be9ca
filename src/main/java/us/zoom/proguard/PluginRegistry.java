/*
 * One process-wide registry maps each activity to a name-to-plugin table. Callers register under a
 * name, look up by the same name, and unregister when done.
 */
package us.zoom.proguard;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Plugins registered per activity under a name (usually the plugin interface's class name).
 */
public class PluginRegistry {
    /**
     * The single shared registry; every caller reaches the same map through getInstance.
     */
    private static final PluginRegistry INSTANCE = new PluginRegistry();

    /**
     * Weak keys let an activity that nothing else holds be collected, and its plugin table drops
     * out of the map with it.
     */
    @NonNull
    private final Map<Activity, Map<String, Object>> plugins = new WeakHashMap<>();

    @NonNull
    public static PluginRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Every method locks the same instance, so concurrent registration and lookup see a consistent
     * table. Registering a name again replaces the earlier plugin.
     */
    public synchronized void registerPlugin(@NonNull Activity activity, @NonNull String name, @NonNull Object plugin) {
        Map<String, Object> byName = plugins.get(activity);
        if (byName == null) {
            byName = new HashMap<>();
            plugins.put(activity, byName);
        }
        byName.put(name, plugin);
    }

    /**
     * An unknown activity or name does nothing; an emptied inner table is kept rather than
     * removed.
     */
    public synchronized void unregisterPlugin(@NonNull Activity activity, @NonNull String name) {
        Map<String, Object> byName = plugins.get(activity);
        if (byName != null) {
            byName.remove(name);
        }
    }

    /** The plugin registered for the activity under name, or null. */
    @Nullable
    public synchronized Object findPlugin(@Nullable Activity activity, @NonNull String name) {
        // A null activity short-circuits to null without touching the map.
        if (activity == null) {
            return null;
        }
        Map<String, Object> byName = plugins.get(activity);
        return byName == null ? null : byName.get(name);
    }
}
