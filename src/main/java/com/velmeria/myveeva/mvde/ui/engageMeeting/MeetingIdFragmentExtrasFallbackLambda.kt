/*
 * Supplies the CreationExtras used to build a ViewModel. A non-null result from the extras
 * producer wins; otherwise the owner's default extras are used, or CreationExtras.Empty when the
 * owner offers no defaults.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MeetingIdFragmentExtrasFallbackLambda(
    private val `$extrasProducer`: (() -> CreationExtras?)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    val factoryExtras: CreationExtras? = `$extrasProducer`?.invoke()
    // Both a missing producer and a producer that returns null lead here, and only this path reads
    // the lazy owner.
    if (factoryExtras == null) {
        // Fall back to the owner's default extras, or empty extras
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    } else {
        return factoryExtras
    }
  }
}
