/*
 * Backs a scheduling web page: it builds the page URL from the current profile, the request queue
 * and the saved session id. When no profile is loaded, it resolves user and HCP ids from a
 * scheduling URL and stores them in SessionCache. Its subscriptions share one CompositeDisposable
 * that is cleared with the ViewModel.
 */
package com.velmeria.myveeva.mvde.viewmodels.scheduling

import api.ApiRequestQueue
import androidx.lifecycle.ViewModel
import logging.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import session.SavedSessionStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import urls.SchedulingUrlBuilder
import cache.SessionCache
import services.SchedulingService
import repositories.ProfileRepository
import javax.inject.Inject

@HiltViewModel
class SchedulingWebViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val savedSessionId: SavedSessionStore,
    private val apiRequestQueue: ApiRequestQueue,
    private val schedulingService: SchedulingService
) : ViewModel() {

    val disposables = CompositeDisposable()

    fun schedulingUrl(): String {
        // The profile is read on each call, so the URL reflects whatever profile is loaded at that
        // moment.
        return SchedulingUrlBuilder.buildUrl(profileRepository.profile, apiRequestQueue, savedSessionId.sessionId)
    }

    // HCP details are fetched with the scheduling token only when no profile is loaded.
    fun loadSchedulingToken(url: String) {
        if (profileRepository.profile == null) {
            // The result is destructured into userId and hcpId, in that order.
            schedulingService.getSchedulingHcpDetails(url).subscribe({ (userId, hcpId) ->
                SessionCache.userId = userId
                SessionCache.hcpId = hcpId
            }, {
                // On failure the error is only logged, and SessionCache keeps its earlier ids.
                AppLogger.logError("Unable to fetch HCP details with scheduling token", it)
            }).addTo(disposables)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests, so late results can't write to SessionCache after
        // the ViewModel is gone.
        disposables.clear()
    }


}
