/*
 * A store owner for view models tied to ZappAppInst.PT_INST, paired with a factory built the same
 * way as the conference one; AccountManager holds an instance and clears its store on stop.
 */
package us.zoom.zapp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import us.zoom.zapp.data.ZappAppInst

class PTViewModelStoreOwner : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    private val viewModelProviderFactory: ViewModelProvider.Factory = PTViewModelFactory()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelProviderFactory

    /**
     * Extras carry PT_INST for caller-supplied factories, since PTViewModelFactory does not read
     * them.
     */
    private val creationExtras: CreationExtras = MutableCreationExtras().apply {
        set(ZappAppInst.viewModelCreationExtrasKey, ZappAppInst.PT_INST)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = creationExtras

    class PTViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A constructor with a single ZappAppInst-compatible parameter gets PT_INST; otherwise
            // the no-arg constructor is used, and a class with neither makes first throw
            // NoSuchElementException.
            var f = modelClass.constructors.find {
                it.parameterTypes.size == 1 && ZappAppInst::class.java.isAssignableFrom(it.parameterTypes[0])
            }
            @Suppress("UNCHECKED_CAST")
            return f?.newInstance(ZappAppInst.PT_INST) as? T
                ?: modelClass.constructors.first { it.parameterTypes.isEmpty() }.newInstance() as T
        }

        /**
         * Delegates without reading extras.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return create(modelClass)
        }
    }
}
