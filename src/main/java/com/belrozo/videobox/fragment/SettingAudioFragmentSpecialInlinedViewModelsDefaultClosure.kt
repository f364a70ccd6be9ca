/*
 * Producer closure that always returns the fragment it was built with.
 */
package com.belrozo.videobox.fragment

import androidx.fragment.app.Fragment

class SettingAudioFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
