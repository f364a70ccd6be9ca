/*
 * Pairs an optional tab string and extra Bundle with an optional callback that receives a
 * FragmentManager and Fragment.
 */
package us.zoom.uicommon.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

data class FragmentTabNavActionItem @JvmOverloads constructor(
    val tabString: String?,
    val extra: Bundle?,
    val navCallback: ((fragmentManager: FragmentManager, fragment: Fragment) -> Unit)? = null
) {
    /**
     * Declared in the body, so it is mutable and left out of equals, hashCode and copy.
     */
    var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null
}
