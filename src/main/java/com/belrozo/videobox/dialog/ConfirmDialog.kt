package com.belrozo.videobox.dialog

import android.content.Context
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.interfaces.DialogButtonListener
import us.zoom.videomeetings.R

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

    /** The same alert with OK and Cancel as its buttons. */
    @JvmStatic
    fun show(context: Context, title: String?, message: String?, listener: DialogButtonListener?) {
        show(context, title, message, context.getString(R.string.zm_btn_ok), context.getString(R.string.zm_btn_cancel), listener)
    }
}
