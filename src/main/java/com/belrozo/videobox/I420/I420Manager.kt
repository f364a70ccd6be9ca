/*
 * Resolves the activity's shared I420ViewModel and passes the given intent to it for handling.
 */
package com.belrozo.videobox.I420

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.I420.I420ViewModel.Companion.getViewModel
import com.belrozo.videobox.I420.intent.II420Intent

object I420Manager {

    private const val TAG = "I420Manager"

    fun sendIntent(framentActivity: FragmentActivity, intent: II420Intent) {
        with (framentActivity) {
            getViewModel().sendIntent(intent)
        }
    }
}
