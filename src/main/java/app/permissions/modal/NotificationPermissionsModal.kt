/*
 * Bottom sheet that asks the user to allow notifications, with its content drawn in Compose. The
 * permission launcher is registered in onCreate, before the view exists, so that the Allow
 * callback built in onCreateView can launch the POST_NOTIFICATIONS request. Both buttons then
 * dismiss the sheet. On large screens, onResume narrows the dialog window to a fixed width.
 */
package app.permissions.modal

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import app.config2.HomeConfig
import app.contacts4.DisplayUnits
import app.ui.setComposeContent
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class NotificationPermissionsModal : HiltBottomSheetFragment() {

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var mvConfig: HomeConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission result is not acted upon
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposeContent {
                // Allow opens the system permission prompt and dismisses the sheet at once,
                // without waiting for the user's answer.
                notificationPermissionsModal(
                    onAllowNotifications = {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        dismiss()
                    },
                    onMaybeLater = {
                        dismiss()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On large screens the dialog gets a fixed width and is centered horizontally
        if (resources.getBoolean(R.bool.isLargeScreen)) {
            val attributes = dialog?.window?.attributes
            // 500 dp is converted to pixels for the current display density, then truncated to an
            // integer width.
            attributes?.width = DisplayUnits.dpToPx(500f, requireContext()).toInt()
            attributes?.gravity = Gravity.CENTER_HORIZONTAL
            // Assigning the attributes back to the window is what applies the new width and
            // gravity.
            dialog?.window?.attributes = attributes
        }
    }
}
