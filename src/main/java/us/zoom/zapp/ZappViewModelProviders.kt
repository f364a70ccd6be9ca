/*
 * A singleton that routes view-model lookups by ZappAppInst: PT_INST goes to the PT account
 * manager's current store owner, and any other value goes to ConfViewModelStoreOwner.
 */
package us.zoom.zapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zapp.data.ZappAppInst

object ZappViewModelProviders {

    private val _ptAccountManager = AccountManager()

    private val _confAccountManager = AccountManager()

    fun getPtAccountManager(): AccountManager = _ptAccountManager

    fun getConfAccountManager(): AccountManager = _confAccountManager

    private val confOwner get() = _ptAccountManager.getViewModelStoreOwner()

    /**
     * Because this is a getter, each access builds a provider over whichever store owner
     * setViewModelStoreOwner last installed.
     */
    private val ptViewModelProvider: ViewModelProvider get() = ViewModelProvider(_ptAccountManager.getViewModelStoreOwner())

    /**
     * Built once, because ConfViewModelStoreOwner is a single object.
     */
    private val confViewModelProvider = ViewModelProvider(ConfViewModelStoreOwner)

    fun getViewModelProvider(zappInst: ZappAppInst): ViewModelProvider =
        if (zappInst == ZappAppInst.PT_INST) ptViewModelProvider else confViewModelProvider

    fun <T : ViewModel> getViewModel(
        zappInst: ZappAppInst,
        viewModel: Class<T>,
        factory: ViewModelProvider.Factory? = null
    ): T =
        if (zappInst == ZappAppInst.PT_INST) {
            // A caller-supplied factory only applies when the view model is not already stored; an
            // existing instance of that class is returned as is.
            factory?.let { ViewModelProvider(_ptAccountManager.getViewModelStoreOwner(), it).get(viewModel) }
            ?: ptViewModelProvider.get(viewModel)
        } else {
            factory?.let { ViewModelProvider(ConfViewModelStoreOwner, it).get(viewModel) }
            ?: confViewModelProvider.get(viewModel)
        }

    fun <T : ViewModel> getConfViewModel(viewModel: Class<T>): T = confViewModelProvider.get(viewModel)
}
