package us.zoom.zapp.customview.dialog.data

import android.widget.Button
import us.zoom.zapp.customview.dialog.view.ZappDialogFragment

/**
 * The callbacks of a ZappDialogFragment, kept apart from its parcelable params: each button's
 * listener gets the dialog and the button clicked, and the cancel handler gets the dialog.
 */
class ZappDialogListeners(
    var negativeButtonListener: ((ZappDialogFragment, Button) -> Unit)? = null,
    var positiveButtonListener: ((ZappDialogFragment, Button) -> Unit)? = null,
    var cancelEventHandler: ((ZappDialogFragment) -> Unit)? = null
)
