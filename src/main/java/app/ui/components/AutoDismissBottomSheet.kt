/*
 * Shows a completion message in a bottom sheet whose content is drawn with Compose by
 * AutoDismissContent. Callers go through the companion show, which packs the options into the
 * fragment arguments. onCreate copies them into the public fields, onCreateView builds a
 * ComposeView that reads those fields, and onResume can narrow and center the window. Passing
 * options through arguments, not by setting the fields, lets them be read again when the fragment
 * is recreated.
 */
package app.ui.components

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.contacts4.DisplayUnits
import app.datetime.ResourceProvider
import app.datetime.getIntOrNull
import app.ui.setComposeContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmeria.myveeva.shared.R

/**
 * Bottom sheet wrapper for the auto-dismissing completion message.
 * Delegates all content to [autoDismissContent] in AutoDismissContent.kt.
 */
class AutoDismissBottomSheet : BottomSheetDialogFragment() {

    /**
     * Maps the fields onto AutoDismissContent; the message resource is turned into text here, and
     * showCountdown is passed as the showClose flag.
     */
    @Composable
    private fun DialogContent() {
        AutoDismissContent(
            title = ResourceProvider.getString(message),
            countdown = countdownFrom,
            icon = icon,
            onDismissButton = ::dismissDialog,
            buttonText = dismissButtonLabel,
            showClose = showCountdown,
        )
    }

    /**
     * Does nothing if the dialog has not been created or is already gone.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Default message, kept when the arguments carry no message.
     */
    @field:StringRes var message: Int = R.string.completion_message
    var countdownFrom: Int? = null
    @field:DrawableRes var icon: Int? = null
    var showCountdown: Boolean = false
    var dismissButtonLabel: String? = null

    companion object {

        /**
         * Tag the sheet is added under in the fragment manager, so it can be looked up later.
         */
        const val TAG = "ExperienceCompletionTag"
        const val ARG_MESSAGE = "message"
        const val ARG_COUNTDOWN_FROM = "countdown_from"
        const val ARG_ICON = "icon"
        const val ARG_SHOW_COUNTDOWN = "show_countdown"
        const val ARG_DISMISS_BUTTON_LABEL = "dismiss_button_label"

        /**
         * Builds the sheet and fills its arguments. Here showCountdown defaults to true, while
         * onCreate falls back to false when the key is missing.
         */
        fun show(
            fragmentManager: FragmentManager,
            @StringRes message: Int,
            countdownFrom: Int? = null,
            @DrawableRes icon: Int? = null,
            showCountdown: Boolean = true,
            dismissButtonLabel: String? = null,
        ) {
            AutoDismissBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ARG_MESSAGE, message)
                    // Null countdown and icon are left out of the bundle, so onCreate reads them
                    // back as null, not as a number.
                    countdownFrom?.let { putInt(ARG_COUNTDOWN_FROM, it) }
                    icon?.let { putInt(ARG_ICON, it) }
                    putBoolean(ARG_SHOW_COUNTDOWN, showCountdown)
                    // A null label is stored as null and read back as null.
                    putString(ARG_DISMISS_BUTTON_LABEL, dismissButtonLabel)
                }
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default message only when a message value is read back.
        arguments?.getIntOrNull(ARG_MESSAGE)?.let { message = it }
        countdownFrom = arguments?.getIntOrNull(ARG_COUNTDOWN_FROM)
        icon = arguments?.getIntOrNull(ARG_ICON)
        // getBoolean gives false when the key is absent, as does a null arguments bundle through
        // the elvis.
        showCountdown = arguments?.getBoolean(ARG_SHOW_COUNTDOWN) ?: false
        dismissButtonLabel = arguments?.getString(ARG_DISMISS_BUTTON_LABEL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The fields are read when composition runs, so they must already be set; onCreate runs
        // before onCreateView.
        setComposeContent {
            DialogContent()
        }
    }

    override fun onResume() {
        super.onResume()

        // When the resource flag is set, show the sheet at a fixed 500dp width, centered horizontally
        if (resources.getBoolean(R.bool.use_fixed_width_sheet)) {
            // Runs on every resume, so the width is set again each time the sheet comes back.
            // Writing the edited attributes back to the window is what applies them; changing
            // params alone does not update the window.
            val params = dialog?.window?.attributes
            params?.width = DisplayUnits.dpToPx(500f, requireContext()).toInt()
            params?.gravity = Gravity.CENTER_HORIZONTAL
            dialog?.window?.attributes = params
        }
    }
}
