/*
 * A process-wide store owner whose factory builds each ViewModel by reflection, passing
 * ZappAppInst.CONF_INST when a matching constructor exists.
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

object ConfViewModelStoreOwner : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    private val viewModelProviderFactory: ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Picks a constructor with exactly one parameter whose type accepts a ZappAppInst,
                // such as one declared as (inst: ZappAppInst); if there is none, the first no-arg
                // constructor is used, and first throws NoSuchElementException when that is
                // missing too.
                var f = modelClass.constructors.find {
                    it.parameterTypes.size == 1 && ZappAppInst::class.java.isAssignableFrom(it.parameterTypes[0])
                }
                @Suppress("UNCHECKED_CAST")
                return f?.newInstance(ZappAppInst.CONF_INST) as? T
                    ?: modelClass.constructors.first { it.parameterTypes.isEmpty() }.newInstance() as T
            }

            // Extras are not read, so the instance is always chosen by the overload above.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return create(modelClass)
            }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelProviderFactory

    /**
     * Exposes CONF_INST under viewModelCreationExtrasKey for factories that read extras instead of
     * this one.
     */
    private val creationExtras: CreationExtras = MutableCreationExtras().apply {
        set(ZappAppInst.viewModelCreationExtrasKey, ZappAppInst.CONF_INST)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = creationExtras
}
