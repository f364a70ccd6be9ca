/*
 * Reports whether a FragmentManager is currently running its pending actions by reading a private
 * field through reflection, and returns false whenever that read fails.
 */
package us.zoom.libtools.fragmentmanager

import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field
import us.zoom.core.helper.LogHelper

object FragmentManagerHelper {
    private const val TAG = "FragmentManagerHelper"

    @JvmStatic
    fun isExecutingActions(fragmentManager: FragmentManager): Boolean {
        // Reads FragmentManager's private mExecutingActions flag via reflection.
        var field: Field? = null
        return try {
            // Throws NoSuchFieldException if the field is absent, which the catch turns into
            // false; field then stays null, so the finally block skips it.
            field = FragmentManager::class.java.getDeclaredField("mExecutingActions")
            field.isAccessible = true
            val value = field.get(fragmentManager)
            (value as? Boolean) == true
        } catch (e: Exception) {
            LogHelper.error(TAG, "[isExecutingActions] exception:$e")
            false
        } finally {
            field?.isAccessible = false
        }
    }
}
