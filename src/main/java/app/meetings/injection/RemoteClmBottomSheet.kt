/*
 * Shows a slide-up sheet asking the user to join a remote CLM presentation described by a
 * SocketEvent.RemoteClmEvent. The companion show() puts the event into the fragment arguments, and
 * onCreate reads it back into clmEvent. onCreateView then renders SheetContent in a ComposeView,
 * which needs that field. The action button runs joinMeeting, which reports the pin to the click
 * handler, joins with that pin and closes the dialog; onResume narrows and centres the sheet on
 * tablets.
 */
package app.meetings.injection

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.clm.RemoteClmJoiner
import app.config.MeetingClickHandler
import app.contacts4.DisplayUnits
import app.contacts4.getParcelableFromBundle
import app.datetime.ResourceProvider
import app.ui.components.AutoDismissContent
import app.ui.setComposeContent
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.config.model.SocketEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RemoteCLMBottomSheet : HiltSlideUpFragmentBase() {
    @Inject
    lateinit var meetingSourceRepository: MeetingClickHandler

    @Inject
    lateinit var clmMeetingJoiner: RemoteClmJoiner

    /**
     * Set in onCreate from the arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clmEvent: SocketEvent.RemoteClmEvent

    @Composable
    private fun SheetContent() {
        val title = ResourceProvider.getString(R.string.presentation_modal_title)
        // The presenter name is first and last name joined by one space.
        val message = ResourceProvider.getString(
            R.string.presentation_modal_text,
            "${clmEvent.firstName} ${clmEvent.lastName}"
        )
        val actionText = ResourceProvider.getString(R.string.join_now)
        AutoDismissContent(
            title,
            message,
            R.drawable.presentation_icon_44dp,
            null,
            { joinMeeting() },
            actionText,
            false
        )
    }

    private fun joinMeeting() {
        meetingSourceRepository.onClickMeetingPopup(clmEvent.pin, true)
        clmMeetingJoiner.joinWithPin(clmEvent.pin)
        // Dismisses through the dialog; if none is attached, the safe call does nothing.
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // show() stores the event under ARG_REMOTE_CLM_EVENT, so creating the sheet through it
        // satisfies this lookup.
        clmEvent = arguments?.getParcelableFromBundle(ARG_REMOTE_CLM_EVENT, SocketEvent.RemoteClmEvent::class)
            ?: clmEvent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setComposeContent {
                SheetContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets the window is set to 500 dp, converted to pixels, and centred horizontally;
        // other devices are left unchanged here.
        if (resources.getBoolean(R.bool.isTablet)) {
            val attributes = dialog?.window?.attributes
            attributes?.width = DisplayUnits.dpToPx(500f, requireContext()).toInt()
            attributes?.gravity = Gravity.CENTER_HORIZONTAL
            // Window attributes must be assigned back for the changed width and gravity to take
            // effect.
            dialog?.window?.attributes = attributes
        }
    }

    companion object {
        const val TAG = "RemoteCLMBottomSheetTag"
        const val ARG_REMOTE_CLM_EVENT = "remote_clm_event"

        fun show(fragmentManager: FragmentManager, clmEvent: SocketEvent.RemoteClmEvent) {
            val remoteClmBottomSheet = RemoteCLMBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(ARG_REMOTE_CLM_EVENT, clmEvent)
            remoteClmBottomSheet.arguments = bundle
            remoteClmBottomSheet.show(fragmentManager, TAG)
        }
    }
}
