/*
 * Singleton entry point that opens the notification permission bottom sheet under a fixed fragment
 * tag.
 */
package app.permissions.modal

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationPermissionsLauncher @Inject constructor(@ApplicationContext private val context: Context) {

    fun show12L(fragmentManager: FragmentManager) {
        // The modal requires API 33, so on older devices this call shows nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val dialog = NotificationPermissionsModal()
            dialog.show(fragmentManager, "NotificationPermissionsModalTag")
        }
    }
}
