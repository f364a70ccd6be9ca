package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.R

@KeepAnnotation
class DialogHelper {

    companion object {

        /**
         * Displays a simple alert dialog.
         */
        fun showAlertDialog(
            context: Context,
            @StringRes titleId: Int? = null,
            title: String? = null,
            @StringRes closeId: Int? = R.string.dialog_action_close,
            @StringRes messageId: Int? = null,
            message: String? = null,
            linkifiedMessage: String? = null,
            allowDismissOnOutsideTap: Boolean = true,
            onClose: () -> Unit = {}
        ) {
            // Exactly one body is used, chosen in this order: linkifiedMessage, then messageId,
            // then message. If all three are null, the dialog shows no body.
            MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme).apply {
                // dialog message
                if (linkifiedMessage != null)
                    // A custom view replaces the plain message, so links and e-mail addresses in
                    // the text can be tapped.
                    setView(buildLinkifiedView(context, linkifiedMessage))
                else if (messageId != null)
                    setMessage(messageId)
                else if (message != null)
                    setMessage(message)
                if (closeId != null)
                    // Cancelability is only set when a close button exists. With closeId null,
                    // allowDismissOnOutsideTap is ignored and the builder default applies. Cancel
                    // also dismisses, so onClose still runs.
                    setCancelable(allowDismissOnOutsideTap).setNegativeButton(closeId) { dialogInterface, _ -> dialogInterface.cancel() }
                // This fires on every dismissal path (close button, back, outside tap), so onClose
                // runs exactly once per dialog.
                setOnDismissListener { onClose.invoke() }
                // dialog title
                if (titleId != null)
                    // A title resource wins over the plain string. With neither set, the dialog
                    // has no title.
                    setTitle(titleId)
                else if (title != null)
                    setTitle(title)
            }.create().show()
        }

        /**
         * Displays a confirmation dialog.
         */
        fun showConfirmDialog(
            context: Context,
            @StringRes titleId: Int? = null,
            @StringRes messageId: Int? = null,
            @StringRes negativeId: Int = R.string.dialog_action_close,
            @StringRes positiveId: Int? = null,
            setCancelable: Boolean = true,
            onPositiveButtonClicked: () -> Unit = {},
            onNegativeButtonClicked: () -> Unit = {}
        ) {

            MaterialAlertDialogBuilder(
                context,
                R.style.AlertDialogTheme
            ).apply {
                if (titleId != null) {
                    setTitle(titleId)
                }

                if (messageId != null) {
                    setMessage(messageId)
                }

                // set the dialog be cancellable/dismissed on touch outside
                setCancelable(setCancelable)

                // add a negative button to the alert box and assign a click listener
                setNegativeButton(negativeId) { dialogInterface, i ->
                    dialogInterface.cancel()
                    // The callback runs after cancel(), so it sees the dialog already closing.
                    // Back or outside taps cancel without calling it.
                    onNegativeButtonClicked.invoke()
                }
                // add a positive button to the dialog box and handle the click listener
                if (positiveId != null) {
                    // Without positiveId the dialog has only the negative button.
                    // onPositiveButtonClicked is then never called.
                    setPositiveButton(positiveId) { dialogInterface, i ->
                        dialogInterface.dismiss()
                        // dismiss() rather than cancel() keeps a positive click apart from
                        // cancellation for any cancel listener.
                        onPositiveButtonClicked.invoke()
                    }
                }
            }.create().show()
        }

        /**
         * Builds a text view that displays rich text that contains hyperlinks.  E-mail addresses in the plain text
         * become clickable too.
         */
        private fun buildLinkifiedView(context: Context, msg: String): TextView {
            val richTextMessage = SpannableString(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // The span covers the whole text, from 0 to length, so text outside links uses the
            // primary text colour.
            richTextMessage.setSpan(
                ForegroundColorSpan(
                    ResourceProvider.getColor(
                        R.color.text_primary
                    )
                ), 0, richTextMessage.length, 0
            )
            val textView = TextView(context).apply {
                val paddingH = ScreenUtils.dpToPx(16)
                // Bottom padding is 0 because the dialog's button area already gives space below
                // the text.
                setPadding(paddingH, paddingH, paddingH, 0)
            }
            textView.text = richTextMessage
            // Without LinkLinkMovementMethod, link spans are drawn but taps on them do nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Only e-mail addresses are turned into links here. addLinks runs after the text is
            // set because it works on the text already in the view; the pattern form keeps the
            // message's own hyperlinks, which the mask form would remove.
            Linkify.addLinks(textView, Patterns.EMAIL_ADDRESS, "mailto:")
            textView.setLinkTextColor(ResourceProvider.getColor(R.color.link_text))
            return textView
        }

        /**
         * Registers an insets listener for the given root view.
         * This handler applies margins to the view for system bars insets.
         */
        fun installInsetsListener(rootView: View) {
            // Margins are replaced on every inset pass rather than added, so repeated dispatches
            // don't stack. The root's layout params must be MarginLayoutParams, or the cast fails.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, windowInsets: WindowInsetsCompat ->
                with(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = top
                        bottomMargin = bottom
                    }
                }

                // Insets are consumed, so children of rootView never receive system bar insets.
                WindowInsetsCompat.CONSUMED
            }
        }

        /**
         * Generic bottom sheet intialisation.
         */
        fun configureBottomSheet(
            context: Context,
            bottomSheetBehavior: BottomSheetBehavior<FrameLayout>,
            peekHeight: Int
        ) {
            bottomSheetBehavior.apply {
                this.peekHeight = peekHeight
                // A new callback is added on each call. Configuring the same behavior twice runs
                // onSheetExpanded twice.
                addBottomSheetCallback(
                    BottomSheetStateCallback(context)
                )
            }
        }

        /**
         * Default bottom sheet state callback implementation.
         */
        class BottomSheetStateCallback(private val context: Context) :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // the bottom sheet is fully expanded
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Only the fully expanded state triggers this. Collapsed, dragging and hidden
                    // states are ignored.
                    BottomSheetHelper.onSheetExpanded(context, bottomSheet)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing
            }
        }
    }
}
