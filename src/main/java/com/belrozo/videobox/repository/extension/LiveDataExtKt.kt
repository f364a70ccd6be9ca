/*
 * Extensions that post an Event wrapping a Resource with status SUCCESS, LOADING or ERROR.
 * postSuccess replaces the data, while the other two keep it.
 */
package com.belrozo.videobox.repository.extension

import androidx.lifecycle.MutableLiveData
import app.livedata.Event
import com.belrozo.videobox.repository.other.Resource
import com.belrozo.videobox.repository.other.Status

/**
 * Live data extensions
 */
fun <T> MutableLiveData<Event<Resource<T>>>.postSuccess(data: T? = null) {
    this.postValue(Event(Resource(Status.SUCCESS, data, null)))
}

fun <T> MutableLiveData<Event<Resource<T>>>.postLoading() {
    // Carries over the data read through getContent of the current value, or null if there is no
    // value yet.
    this.postValue(Event(Resource(Status.LOADING, this.value?.getContent()?.data, null)))
}

fun <T> MutableLiveData<Event<Resource<T>>>.postError(message: String? = null) {
    this.postValue(Event(Resource(Status.ERROR, this.value?.getContent()?.data, message)))
}
