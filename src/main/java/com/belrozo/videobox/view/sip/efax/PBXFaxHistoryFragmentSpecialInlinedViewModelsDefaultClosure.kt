/*
 * Returns the same fragment on every call, acting as a producer of that fragment.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.fragment.app.Fragment

class PBXFaxHistoryFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
