/*
 * Exposes upgrade-screen text as LiveData for observers, filled by handleIntent from an Intent
 * that UpgradeNavigator reads.
 */
package com.velmeria.myveeva.shared.viewmodels.upgrade

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import e3.UpgradeNavigator
import r0.ViewModelMarker
import javax.inject.Inject

@HiltViewModel
@ViewModelMarker
class UpgradeViewModel @Inject constructor(
    val navigator: UpgradeNavigator
) : ViewModel() {

    /**
     * Title and subtitle start as empty strings, but message starts with no value until an intent
     * supplies one.
     */
    val mutableTitle = MutableLiveData("")
    val title: LiveData<String> = mutableTitle

    val mutableSubtitle = MutableLiveData("")
    val subtitle: LiveData<String> = mutableSubtitle

    val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    /**
     * Stays empty until an intent carrying upgrade info arrives; only this class can change it.
     */
    var targetUrl = ""
        private set

    fun handleIntent(intent: Intent) {
        // Without upgrade info the intent is ignored and every earlier value is kept.
        if (navigator.hasUpgradeInfo(intent)) {
            targetUrl = navigator.getTargetUrl(intent)
            mutableTitle.value = navigator.getTitle(intent)
            mutableSubtitle.value = navigator.getSubtitle(intent)
            // The message is optional; keep the previous value when absent
            navigator.getMessage(intent)?.let { message ->
                mutableMessage.value = message
            }
        }
    }
}
