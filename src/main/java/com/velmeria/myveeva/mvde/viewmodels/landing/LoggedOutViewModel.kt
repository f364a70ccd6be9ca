/*
 * Reads the client environment from the config repository and the internal-build flag once, when
 * the view model is built, so both stay fixed for its lifetime.
 */
package com.velmeria.myveeva.mvde.viewmodels.landing

import androidx.lifecycle.ViewModel
import config.BuildConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repositories.ClientConfigRepository

@HiltViewModel
class LoggedOutViewModel @Inject constructor(clientConfigRepository: ClientConfigRepository) : ViewModel(
) {
    val clientEnvironment: String = clientConfigRepository.clientEnvironment()

    val internalBuild: Boolean = BuildConfig.INTERNAL
}
