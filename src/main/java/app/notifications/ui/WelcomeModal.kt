/*
 * Shows a welcome modal sheet whose Compose content has only a dismiss action. show() creates a
 * fresh instance with no arguments, onCreateView hosts renderWelcomeContent, and onResume gives
 * the window a fixed, horizontally centred width on two-pane layouts. Unlike NewConnectionModal,
 * its NotificationViewModel is scoped to this fragment.
 */
package app.notifications.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.config.MeetingClickHandler
import app.contacts4.DisplayUnits
import app.notifications.NotificationViewModel
import app.ui.ComposeViewHelper
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeModal(): WelcomeModalBase() {
    @Inject lateinit var meetingSourceRepository: MeetingClickHandler
    /**
     * viewModels() ties this instance to the fragment, so each sheet gets its own and it is not
     * shared with the activity.
     */
    private val viewModel: NotificationViewModel by viewModels()

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
        ) {
            val modalSheet = WelcomeModal()
            // A null tag means the sheet cannot be looked up later by tag.
            modalSheet.show(fragmentManager, null)
        }

        @Composable
        fun renderWelcomeContent(
            dialog: WelcomeModal,
        ) {
            WelcomeModalContent(
                onDismiss = { dialog.dismissDialog() }
            )
        }

        // dismiss belongs to the fragment, so this extension lets the companion's composable close
        // the sheet through the dialog it was given.
        private fun WelcomeModal.dismissDialog() {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                Launcher.renderWelcomeContent(
                    dialog = this@WelcomeModal,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val isTwoPaneLayout = resources.getBoolean(R.bool.isTwoPaneLayout)

        if (isTwoPaneLayout) {
            // On wide layouts the dialog gets a fixed width and is centred horizontally
            val params = dialog?.window?.attributes

            // The window exists by onResume, so its width can be set here.
            params?.width = DisplayUnits.dpToPx(500f, requireContext()).toInt()
            params?.gravity = Gravity.CENTER_HORIZONTAL
            // Writing the attributes back applies the changed width and gravity.
            dialog?.window?.attributes = params
        }
    }
}
