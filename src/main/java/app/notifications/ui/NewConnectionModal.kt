/*
 * Shows a Compose-rendered modal sheet for a single connection notification and lets the user
 * accept it. show() puts the Notification into the fragment's arguments Bundle, onCreate reads it
 * back into the notification field, and onCreateView hosts renderNewConnectionContent. Accepting
 * passes the notification and the activity-scoped HomeViewModel to
 * NotificationViewModel.connectOnNotification with navToChatThread set, then closes the sheet.
 * onResume fixes the window width on two-pane layouts.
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
import androidx.fragment.app.activityViewModels
import app.chatui.HomeViewModel
import app.config.MeetingClickHandler
import app.contacts4.DisplayUnits
import app.contacts4.getParcelableFromBundle
import app.notifications.NotificationViewModel
import app.ui.ComposeViewHelper
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewConnectionModal(): ModalSheetBase() {
    @Inject lateinit var meetingSourceRepository: MeetingClickHandler
    /**
     * activityViewModels scopes both view models to the hosting activity, so these instances
     * outlive this sheet and are shared with the activity's other fragments.
     */
    private val viewModel: NotificationViewModel by activityViewModels()
    private val connectionViewModel: HomeViewModel by activityViewModels()

    companion object Launcher {
        const val notificationArgKey = "notification"
        fun show(
            fragmentManager: FragmentManager,
            notification: Notification,
        ) {
            val modalSheet = NewConnectionModal()
            val args = Bundle()
            // Sending the notification through arguments rather than a constructor parameter lets
            // the fragment manager hand it back when it recreates the fragment.
            args.putParcelable(notificationArgKey, notification)
            modalSheet.arguments = args
            modalSheet.show(fragmentManager, null)
        }

        @Composable
        fun renderNewConnectionContent(
            dialog: NewConnectionModal,
        ) {
            val notification = dialog.notification
            val person = notification?.person
            // If the notification or its person is missing, nothing is drawn, and the sheet shows
            // no content.
            if (notification != null && person != null) {
                NewMessageModalContent(
                    person = person,
                    onAction = { dialog.acceptConnectionClicked() },
                    onDismiss = { dialog.dismissDialog() },
                    inviteMessage = notification.inviteMessage
                )
            }
        }

        private fun NewConnectionModal.dismissDialog() {
            dismiss()
        }

        // The sheet is dismissed even when notification is null, so the accept action always
        // closes it.
        private fun NewConnectionModal.acceptConnectionClicked() {
            notification?.let {
                viewModel.connectOnNotification(it, navToChatThread = true, connectionViewModel)
            }
            dismiss()
        }
    }

    /**
     * Null until onCreate runs, and stays null if the arguments lack the key or are absent.
     */
    private var notification: Notification? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelableFromBundle(Launcher.notificationArgKey, Notification::class)?.let {
            notification = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                Launcher.renderNewConnectionContent(
                    dialog = this@NewConnectionModal,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This resource boolean can differ by configuration qualifier, so it is read on each
        // resume.
        val isTwoPaneLayout = resources.getBoolean(R.bool.isTwoPaneLayout)

        if (isTwoPaneLayout) {
            // On wide layouts the dialog gets a fixed width and is centred horizontally
            val params = dialog?.window?.attributes
            // This runs in onResume because the dialog's window exists by then; 500 goes through
            // DisplayUnits.dpToPx and is truncated by toInt().
            params?.width = DisplayUnits.dpToPx(500f, requireContext()).toInt()
            params?.gravity = Gravity.CENTER_HORIZONTAL
            // Assigning the attributes back is what applies the new width and gravity to the
            // window.
            dialog?.window?.attributes = params
        }
    }
}
