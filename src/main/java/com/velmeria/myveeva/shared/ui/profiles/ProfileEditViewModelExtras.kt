/*
 * Resolves creation extras for the profile edit view model in three steps: the producer's non-null
 * result, then the owner's default extras when it has a default factory, and finally
 * CreationExtras.Empty.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProfileEditViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer?.invoke()
        if (producer != null) {
            return producer
        }
        // Touching ownerLazy.value resolves the owner only now, once the producer has given
        // nothing; owners without HasDefaultViewModelProviderFactory fall through to Empty.
        val defaultFactory =
            (this.ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
        if (defaultFactory != null) {
            return defaultFactory
        }
        return CreationExtras.Empty
    }
}
