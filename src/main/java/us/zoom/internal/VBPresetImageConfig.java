package us.zoom.internal;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preset virtual background images the SDK adds to the user's list: the preference key that
 * remembers the added file, mapped to the image's drawable and whether the preset is to be
 * removed instead. This build ships no preset images, so the map starts empty.
 */
public class VBPresetImageConfig {
    private static final Map<String, Pair<Integer, Boolean>> presetImageMap = new LinkedHashMap<>();

    private VBPresetImageConfig() {
    }

    @NonNull
    public static Map<String, Pair<Integer, Boolean>> getPresetImageMap() {
        return presetImageMap;
    }
}
