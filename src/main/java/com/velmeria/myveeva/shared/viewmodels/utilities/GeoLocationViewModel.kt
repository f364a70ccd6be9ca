/*
 * Starts the client-config geolocation request and ties its Disposable to this view model's
 * lifetime.
 */
package com.velmeria.myveeva.shared.viewmodels.utilities

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import k2.ClientConfigRepository
import javax.inject.Inject

@HiltViewModel
class GeoLocationViewModel @Inject constructor(
    private val clientConfigRepository: ClientConfigRepository
) : ViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        // Clearing disposes every tracked request, so a request still running stops when the view
        // model goes away.
        disposables.clear()
    }

    fun loadGeoLocation() {
        // geoLocation() returns a Disposable, so each call adds another request to the set.
        clientConfigRepository.geoLocation().addTo(disposables)
    }
}
