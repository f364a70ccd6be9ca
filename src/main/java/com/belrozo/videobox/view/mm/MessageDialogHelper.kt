/*
 * The picker passes everything through the dialog's argument bundle, so the dialog can be rebuilt
 * from its arguments alone. The choice goes back as a fragment result on the parent fragment
 * manager, keyed by the request code as text. A caller must listen on that same key to receive it.
 */
package com.belrozo.videobox.view.mm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.PBXSMSActivity
import com.belrozo.videobox.model.ZmBuddyExtendInfo
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import us.zoom.uicommon.activity.ZMActivity

/**
 * Dialogs shown from message screens.
 */
object MessageDialogHelper {

    /**
     * These keys are shared between the bundle the helper writes and the one the dialog reads
     * back.
     */
    const val ARG_NUMBERS = "ARG_NUMBERS"
    const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
    const val ARG_IS_SMS = "ARG_IS_SMS"
    const val RESULT_NUMBER = "RESULT_NUMBER"

    /**
     * Lets the user pick one of the contact's numbers (cloud numbers first, then phone-book numbers).
     * The pick is posted as a fragment result keyed by the request code; for SMS it also opens the conversation.
     */
    fun showPhoneNumberPicker(fragmentManager: FragmentManager, meta: ZMPhoneSearchHelper.SearchResult?, requestCode: Int, isSms: Boolean) {
        // Cloud numbers go in first and phone-book numbers after them; duplicates are kept as they
        // come.
        val numbers = ArrayList<String>()
        (meta?.buddyExtendInfo as? ZmBuddyExtendInfo)?.externalCloudNumbers?.let { numbers.addAll(it) }
        meta?.contact?.phoneNumberList?.let { numbers.addAll(it) }
        // Nothing is shown when there is no number to pick. It is also skipped after the state has
        // been saved, because showing a DialogFragment then would fail with an
        // IllegalStateException.
        if (numbers.isEmpty() || fragmentManager.isStateSaved) return
        val dialog = PhoneNumberPickerDialog()
        dialog.arguments = bundleOf(ARG_NUMBERS to numbers, ARG_REQUEST_CODE to requestCode, ARG_IS_SMS to isSms)
        dialog.show(fragmentManager, PhoneNumberPickerDialog::class.java.name)
    }

    class PhoneNumberPickerDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val numbers = args.getStringArrayList(ARG_NUMBERS) ?: arrayListOf()
            return AlertDialog.Builder(requireContext())
                .setItems(numbers.toTypedArray()) { _, which ->
                    val number = numbers[which]
                    // The result key is the request code turned to text, e.g. 42 gives "42"; the
                    // picked number is stored under RESULT_NUMBER.
                    parentFragmentManager.setFragmentResult(args.getInt(ARG_REQUEST_CODE).toString(), bundleOf(RESULT_NUMBER to number))
                    // For SMS, the conversation is opened with the picked number in addition to
                    // posting the result.
                    if (args.getBoolean(ARG_IS_SMS)) {
                        PBXSMSActivity.showAsToNumbers(activity as? ZMActivity, arrayListOf(number))
                    }
                }
                .create()
        }
    }
}
