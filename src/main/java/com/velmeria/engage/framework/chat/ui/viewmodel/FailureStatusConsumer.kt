/*
 * Turns any error into a FAILED load state on the given LiveData. postValue lets this run from a
 * background thread.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import channel.LoadState
import io.reactivex.rxjava3.functions.Consumer

class FailureStatusConsumer(private val data: MutableLiveData<LoadState>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        data.postValue(LoadState.FAILED)
    }
}
