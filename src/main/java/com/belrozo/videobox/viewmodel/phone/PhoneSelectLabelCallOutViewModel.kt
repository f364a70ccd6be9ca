/*
 * Keeps a nullable call-out type and a call-out text, each as an Event in LiveData; the text is
 * set through EfaxLiveDataHelper.setEvent.
 */
package com.belrozo.videobox.viewmodel.phone

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.Event
import com.belrozo.videobox.view.sip.efax.EfaxLiveDataHelper

class PhoneSelectLabelCallOutViewModel : ViewModel(), DefaultLifecycleObserver {

    private val callOutType = MutableLiveData<Event<Int?>>()

    private val calloutText = MutableLiveData<Event<String>>()

    fun setCallOutType(type: Int?) {
        // Before any value is set, the left side is null, so setCallOutType(null) emits nothing
        // while setCallOutType(3) emits; calling setCallOutType(3) again then emits nothing.
        if (callOutType.value?.getContent() != type) {
            callOutType.value = Event(type)
        }
    }

    fun getCalloutText(): LiveData<Event<String>> = calloutText

    fun setCalloutText(newValue: String) {
        EfaxLiveDataHelper.setEvent(newValue, calloutText)
    }

    fun getCalloutTextValue(): String? = calloutText.value?.getContent()

    fun getCallOutType(): LiveData<Event<Int?>> {
        return callOutType
    }
}
