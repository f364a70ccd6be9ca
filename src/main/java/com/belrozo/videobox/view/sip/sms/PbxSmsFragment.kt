package com.belrozo.videobox.view.sip.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.PbxSmsBinding2

/**
 * The phone SMS conversation screen (layout zm_pbx_sms): for a new conversation the user types the
 * recipients into its recipient input.
 */
class PbxSmsFragment : BaseDialogFragment() {

    private var binding: PbxSmsBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PbxSmsBinding2.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Empties the recipient input and puts the cursor back into it, so the recipients can be typed again. */
    fun resetRecipientInput() {
        val input = binding?.etSelectedContact ?: return
        input.setText("")
        input.requestFocus()
    }
}
