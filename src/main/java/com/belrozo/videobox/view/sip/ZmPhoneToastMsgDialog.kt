/*
 * Shows one message in a small dialog, with the options carried in the fragment's arguments so
 * they survive recreation. newInstance writes text, type, auto-dismiss and cancelable into the
 * bundle. onCreateDialog reads them back with the same defaults: error type, auto-dismiss on, not
 * cancelable. When auto-dismiss is on, a main-thread handler closes the dialog after 3000 ms, and
 * onDestroy clears that pending dismiss.
 */
package com.belrozo.videobox.view.sip

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.PhoneToastMsgDialogBinding

/**
 * A toast-like dialog of the phone screens: one message, with the error icon unless the type says success.
 */
class ZmPhoneToastMsgDialog : BaseDialogFragment() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val text = args?.getString(ARG_TEXT)
        // With no arguments, or no stored type, the dialog is treated as an error.
        val type = args?.getInt(ARG_TYPE, TYPE_ERROR) ?: TYPE_ERROR
        val autoDismiss = args?.getBoolean(ARG_AUTO_DISMISS, true) ?: true
        val cancelable = args?.getBoolean(ARG_CANCELABLE, false) ?: false

        val binding = PhoneToastMsgDialogBinding.inflate(layoutInflater)
        binding.errorMessage.text = text
        // Only TYPE_SUCCESS (0) hides the icon; any other value shows it, so 1 or an unknown 7
        // both show the error icon.
        binding.errorIcon.visibility = if (type == TYPE_SUCCESS) View.GONE else View.VISIBLE

        val dialog = AppCompatDialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(cancelable)
        // setCanceledOnTouchOutside covers taps outside the dialog. The fragment's isCancelable
        // covers the back key. Both follow the same flag.
        isCancelable = cancelable
        if (autoDismiss) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws if
            // the timer fires after the host saved its state.
            handler.postDelayed({ dismissAllowingStateLoss() }, DISMISS_DELAY_MS)
        }
        return dialog
    }

    override fun onDestroy() {
        // Drops the pending auto-dismiss so it never runs against a destroyed fragment.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val TYPE_SUCCESS = 0
        const val TYPE_ERROR = 1

        private const val ARG_TEXT = "text"
        private const val ARG_TYPE = "type"
        private const val ARG_AUTO_DISMISS = "autoDismiss"
        private const val ARG_CANCELABLE = "cancelable"
        private const val DISMISS_DELAY_MS = 3000L

        /**
         * JvmOverloads gives Java callers shorter forms. For example, newInstance(text) yields an
         * error toast that dismisses itself and cannot be cancelled by the user.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            text: String?,
            type: Int = TYPE_ERROR,
            autoDismiss: Boolean = true,
            cancelable: Boolean = false
        ): ZmPhoneToastMsgDialog {
            val dialog = ZmPhoneToastMsgDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_TEXT, text)
                putInt(ARG_TYPE, type)
                putBoolean(ARG_AUTO_DISMISS, autoDismiss)
                putBoolean(ARG_CANCELABLE, cancelable)
            }
            return dialog
        }
    }
}
