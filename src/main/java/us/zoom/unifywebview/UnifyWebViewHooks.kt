/*
 * Default host hooks, so implementers override only what they need: version checking is off and
 * the bind callback does nothing.
 */
package us.zoom.unifywebview

import androidx.lifecycle.LifecycleOwner
import us.zoom.libtools.utils.ThreadUtils

public interface UnifyWebViewHooks {
    fun getClientVersionName(): String {
        ThreadUtils.getClientVersionName()

        return "6.4.10 (30380)"
    }

    fun isVersionCheckEnabled(): Boolean {
        return false
    }

    fun onWebViewBound(lifecycleOwner: LifecycleOwner, webViewId: String) = Unit
}
