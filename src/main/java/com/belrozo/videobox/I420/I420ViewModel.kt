/*
 * An activity-scoped view model receives intents and routes status-change intents to the sender
 * use case. Any other intent type is logged and then dropped.
 */
package com.belrozo.videobox.I420

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.I420.factor.I420ViewModelFactory
import com.belrozo.videobox.I420.intent.I420StatusChangeIntent
import com.belrozo.videobox.I420.intent.II420Intent
import com.belrozo.videobox.I420.usecase.I420SenderUseCase
import us.zoom.core.helper.LogHelper

class I420ViewModel(private val i420SenderUseCase: I420SenderUseCase) : ViewModel() {

    companion object {
        private const val TAG = "I420ViewModel"


        /**
         * ViewModelProvider returns the instance already stored for this activity, so the new
         * factory is used only on the first request.
         */
        fun FragmentActivity.getViewModel(): I420ViewModel {
            return ViewModelProvider(this, I420ViewModelFactory()).get(I420ViewModel::class.java)
        }
    }

    fun sendIntent(intent: II420Intent) {
        LogHelper.info(TAG, "[sendIntent] intent:$intent")
        if (intent is I420StatusChangeIntent) {
            i420SenderUseCase.handleI420StatusChangedIntent(intent)
        }
    }
}
