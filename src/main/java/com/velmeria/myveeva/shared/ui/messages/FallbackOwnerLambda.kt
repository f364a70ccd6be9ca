/*
 * Returns the same fragment given at construction on every invoke, and does nothing else.
 */
package com.velmeria.myveeva.shared.ui.messages

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FallbackOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
