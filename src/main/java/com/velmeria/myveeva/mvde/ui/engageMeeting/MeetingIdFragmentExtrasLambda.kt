/*
 * Resolves CreationExtras in two steps: first whatever the optional producer returns, and then,
 * only if that is null, the defaults of the lazily held owner.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MeetingIdFragmentExtrasLambda(
    private val `$extrasProducer`: (() -> CreationExtras?)?,
    private val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    val factoryExtras: CreationExtras? = `$extrasProducer`?.invoke()
    // Resolves the Lazy only on this branch. When the owner lacks
    // HasDefaultViewModelProviderFactory, the result is CreationExtras.Empty.
    if (factoryExtras == null) {
        // Fall back to the owner's default extras, or empty extras
        val owner = `$ownerProducer`.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    } else {
        return factoryExtras
    }
  }
}
