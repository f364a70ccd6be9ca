/*
 * Returns the fragment it was built with, for use as a deferred owner supplier.
 */
package com.belrozo.videobox.view.sip.mitel

import androidx.fragment.app.Fragment

class MitelCallForwardFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
