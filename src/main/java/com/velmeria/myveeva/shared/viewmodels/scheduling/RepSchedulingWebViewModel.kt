/*
 * Exposes to the view a URL string that it builds from the current profile, the request queue and
 * the stored session id.
 */
package com.velmeria.myveeva.shared.viewmodels.scheduling

import a0.ApiRequestQueue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import h0.SavedSessionStore
import j3.WebUrlBuilder
import javax.inject.Inject
import p0.ProfileRepository

@HiltViewModel
class RepSchedulingWebViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val savedSessionId: SavedSessionStore,
    private val apiRequestQueue: ApiRequestQueue
) : ViewModel() {

    /**
     * Builds the URL anew on every call, so it reflects whatever profile and session id are held
     * at that moment.
     */
    fun schedulingUrl(): String {
        return WebUrlBuilder.build(
            profileRepository.currentProfile(),
            apiRequestQueue,
            savedSessionId.sessionId
        )
    }
}
