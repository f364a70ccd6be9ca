/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, otherwise the held Fragment's own default
 * factory.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class MeetingIdFragmentFactoryLambda(
    private val `$this_activityViewModels`: Fragment,
    private val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the Lazy, so the owner must be obtainable whenever this runs.
    val owner = `$ownerProducer`.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: `$this_activityViewModels`.defaultViewModelProviderFactory
  }
}
