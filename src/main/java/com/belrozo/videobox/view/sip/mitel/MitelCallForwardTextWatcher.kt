/*
 * Keeps a caller bean's destination in step with an input field. After each edit it hides the
 * row's error, stores the text as the destination and asks the fragment to recompute whether
 * submit is enabled. The before and on hooks do nothing.
 */
package com.belrozo.videobox.view.sip.mitel

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.belrozo.videobox.sip.mitel.MitelCallForwardCallerBean as MitelCallForwardCaller

import us.zoom.ktx.isVisible
import us.zoom.prism.text.ZMPrismTextView

class MitelCallForwardTextWatcher(
    private val errorView: ZMPrismTextView,
    private val caller: MitelCallForwardCaller,
    private val fragment: MitelCallForwardFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (errorView.isVisible()) {
            errorView.visibility = View.GONE
        }
        caller.dest = editable.toString()
        // Called after dest is set, so the check sees the new text.
        fragment.updateSubmitEnabled()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
