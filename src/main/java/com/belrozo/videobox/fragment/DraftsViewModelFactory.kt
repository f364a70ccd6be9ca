/*
 * Builds a new drafts view-model provider factory on each call, passing it the drafts and
 * messenger repositories taken from the DraftsInjection singleton.
 */
package com.belrozo.videobox.fragment

import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.DraftsInjection
import us.zoom.proguard.DraftsViewModelProviderFactory

internal object DraftsViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return DraftsViewModelProviderFactory(
            DraftsInjection.getInstance().getDraftsRepository(),
            DraftsInjection.getInstance().getMessengerRepository()
        )
    }
}
