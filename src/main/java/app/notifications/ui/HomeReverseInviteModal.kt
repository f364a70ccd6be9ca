/*
 * Shows a dialog fragment that renders the reverse-invite Compose content for a display name. The
 * companion show puts the name in the arguments bundle, onCreate reads it back, onCreateView
 * passes it to the content with dismiss as the close callback, and onResume may resize the window.
 */
package app.notifications.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.config.MeetingClickHandler
import app.notifications.NotificationViewModel
import app.ui.ComposeViewHelper
import app.contacts4.DisplayUnits
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeReverseInviteDialog : ReverseInviteModalBase() {

    @Inject
    lateinit var meetingSourceRepository: MeetingClickHandler

    val viewModel: NotificationViewModel by viewModels()

    private var displayName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the name from arguments lets it be restored when the framework recreates the
        // fragment.
        arguments?.getString(ARG_DISPLAY_NAME)?.let { displayName = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                // If the argument is missing, an empty name is shown instead of failing.
                val safeDisplayName = displayName ?: ""
                ReverseInviteModalContent(
                    displayName = safeDisplayName,
                    onDismiss = ::dismiss
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On layouts flagged by this resource the dialog gets a fixed width and is centered horizontally
        val columnTwo = resources.getBoolean(R.bool.IdGroupTwo)
        if (columnTwo) {
            val windowParams = dialog?.window?.attributes
            // 500 dp is converted to pixels for the current screen density, for example 1000 px at
            // density 2.
            windowParams?.width = DisplayUnits.dpToPx(500f, requireContext()).toInt()
            windowParams?.gravity = Gravity.CENTER_HORIZONTAL
            // The attributes are assigned back so the window applies the new width and gravity.
            dialog?.window?.attributes = windowParams
        }
    }

    companion object {
        const val ARG_DISPLAY_NAME = "display_name"

        /** Shows the modal for the given display name. */
        fun show(fragmentManager: FragmentManager, displayName: String) {
            HomeReverseInviteDialog().apply {
                arguments = Bundle().apply { putString(ARG_DISPLAY_NAME, displayName) }
            }.show(fragmentManager, null)
        }
    }
}
