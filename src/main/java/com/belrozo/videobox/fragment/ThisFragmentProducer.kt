/*
 * Returns the same fragment it was given on every call, as a function-typed owner producer.
 */
package com.belrozo.videobox.fragment

import androidx.fragment.app.Fragment

private class ThisFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
