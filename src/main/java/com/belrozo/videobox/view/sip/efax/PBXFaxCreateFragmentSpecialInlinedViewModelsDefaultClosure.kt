/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.fragment.app.Fragment

class PBXFaxCreateFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
