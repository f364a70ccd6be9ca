/*
 * Holds a dialog's web page address and whether it is shown, starting as shown, both exposed as
 * mutable live data so the screen can set and observe them.
 */
package com.velmeria.myveeva.shared.viewmodels.general

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel class WebviewDialogViewModel @Inject constructor() : ViewModel() {
    private val url: MutableLiveData<String> = MutableLiveData()
    private val visible: MutableLiveData<Boolean> = MutableLiveData(true)
    val isVisible: MutableLiveData<Boolean>
        get() = visible

    val urlLiveData: MutableLiveData<String>
        get() = url
}
