package com.belrozo.videobox.dialog

import android.content.Context
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.interfaces.DialogButtonListener

/**
 * A yes/no alert: the positive button calls onPositiveClick, the negative one onNegativeClick.
 */
object ConfirmDialog {

    @JvmStatic
    fun show(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        listener: DialogButtonListener?
    ) {
        ZMAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> listener?.onPositiveClick() }
            .setNegativeButton(negativeText) { _, _ -> listener?.onNegativeClick() }
            .show()
    }
}
