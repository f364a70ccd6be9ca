/*
 * Shows a joining-meeting modal whose Compose content is driven by LiveData on a view model shared
 * with the host activity. The show helper creates an instance and attaches it under TAG.
 * onCreateView clears the window background, observes four values, toggles outside-tap dismissal
 * and passes the values to MeetingJoiningModalContent, whose close callback dismisses the
 * fragment.
 */
package app.di3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import app.meeting.EngageMeetingViewModel
import app.meetings.injection.MeetingJoiningModalContent
import app.ui.setComposeContent

import com.velmeria.engage.R

@StabilityInferred(parameters = 0)
class MeetingJoiningDialog : DialogFragment() {
    /**
     * Activity-scoped, so busy and message updates posted by other screens of the same activity
     * reach this dialog.
     */
    private val viewModel: EngageMeetingViewModel by activityViewModels()

    companion object {
        const val TAG = "JoiningMeetingDialog"

        fun show(fragmentManager: FragmentManager): MeetingJoiningDialog =
            MeetingJoiningDialog().also { dialog ->
                dialog.show(fragmentManager, TAG)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            // A transparent window shows the Compose content's own background instead of the
            // dialog's default one.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return ComposeView(requireContext()).apply {
            setComposeContent {
                val isActiveState = viewModel.isBusy.observeAsState()
                // Until connectingMessage holds a value, the title falls back to the
                // joining-meeting string resource.
                val title = viewModel.connectingMessage.observeAsState(stringResource(R.string.joining_meeting___))
                val subtitle = viewModel.retryMessage.observeAsState()
                val status = viewModel.errorCodeMessage.observeAsState()
                // This is checked again on each recomposition, and null counts as not busy, so
                // only an explicit true blocks dismissal by an outside tap.
                if (isActiveState.value == true) {
                    dialog?.setCanceledOnTouchOutside(false)
                }
                else {
                    dialog?.setCanceledOnTouchOutside(true)
                }
                val transparentBg = isActiveState.value == true
                MeetingJoiningModalContent(showProgress = transparentBg,
                    title = title.value,
                    code = subtitle.value,
                    speed = status.value,
                    onClose = ::dismiss)
            }
        }
    }
}
