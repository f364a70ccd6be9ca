/*
 * Holds a three-state visibility flag in LiveData: show sets it to true, hide sets it to false,
 * and clear resets it to null, all read through getVisibility.
 */
package com.belrozo.videobox.webwb.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebWbDialogViewModel : ViewModel() {

    private val visibility = MutableLiveData<Boolean?>()

    fun getVisibility(): LiveData<Boolean?> {
        return visibility
    }

    fun hide() {
        visibility.value = false
    }

    fun show() {
        visibility.value = true
    }

    fun clear() {
        visibility.value = null
    }
}
