/*
 * Supplies a new, empty map from string keys to error text views on each call.
 */
package com.belrozo.videobox.view.sip.mitel

import us.zoom.prism.text.ZMPrismTextView

internal object MitelCallForwardFragmentMUIErrorViewMapClosure2 : Function0<HashMap<String, ZMPrismTextView>> {
    override fun invoke(): HashMap<String, ZMPrismTextView> {
        return hashMapOf()
    }
}
