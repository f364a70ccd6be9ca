package us.zoom.zmsg.view

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that ignores every callback; subclasses override only the events they need.
 */
open class ZmTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }

    override fun afterTextChanged(s: Editable?) {
        // No-op
    }
}
