package us.zoom.hybrid.compat;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewFeature;

/**
 * Wraps {@link WebViewFeature#isFeatureSupported(String)} and returns false
 * when the check throws.
 */
public final class WebViewCompat2 {
    public static boolean isFeatureSupported(@NonNull  String feature) {
        try {
            return WebViewFeature.isFeatureSupported(feature);
        } catch (Exception | Error ignored) {
        }
        return false;
    }
}
