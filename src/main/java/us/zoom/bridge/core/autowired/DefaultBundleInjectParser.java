/*
 * Supplies a Bundle value for injection from the target's own arguments: an Activity's intent
 * extras, or a platform or AndroidX Fragment's arguments.
 */
package us.zoom.bridge.core.autowired;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.Nullable;

import us.zoom.bridge.core.interfaces.service.InjectParser;
import us.zoom.model.ZmAutowiredInfo;

public class DefaultBundleInjectParser implements InjectParser {
    @Override
    @Nullable
    public Bundle parse(@Nullable String str, @Nullable Object obj, @Nullable ZmAutowiredInfo zmAutowiredInfo) {
        Bundle baseBundle = null;
        // Nothing is read unless the info is non-null, its resource id is 0 and the type string is
        // non-null. Any other target type also yields null.
        Bundle arguments = (zmAutowiredInfo == null || zmAutowiredInfo.getResId() != 0 || str == null) ? null : obj instanceof Activity ? ((Activity) obj).getIntent().getExtras() : obj instanceof Fragment ? ((Fragment) obj).getArguments() : obj instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) obj).getArguments() : null;
        if (arguments != null) {
            try {
                // The value under the info's name is cast to Bundle. A wrong type, or any other
                // exception, returns null instead of propagating.
                baseBundle = (Bundle) arguments.get(zmAutowiredInfo.getName());
            } catch (Exception e) {
                return null;
            }
        }
        return baseBundle;
    }
}
