/*
 * Holds the blcore objects, each created lazily on first access and reused afterwards. utils is
 * the BusinessLineUtils object; the initializer and helper are built from it. The public
 * properties expose interfaces rather than concrete classes.
 */
package us.zoom.component.blbase.blcore.di

import android.content.Context

import us.zoom.component.blbase.blcore.BLCoreMgr
import us.zoom.component.blbase.blcore.BusinessLineHelper
import us.zoom.component.blbase.blcore.BusinessLineInitializer
import us.zoom.component.blbase.blcore.interfaces.FeatureToggle
import us.zoom.component.blbase.blcore.interfaces.ProcessInitializer
import us.zoom.component.blbase.blcore.messenger.BusinessLineMessengerImpl
import us.zoom.component.blbase.blcore.messenger.interfaces.BusinessLineMessenger
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils

internal class ZmBLCoreDIContainer {

    companion object {
        private const val TAG = "ZmBLCoreDIContainer"
    }

    private val utilsLazy = lazy {
        BusinessLineUtils
    }
    private val blInitializerLazy = lazy {
        BusinessLineInitializer(utils)
    }

    /**
     * appContext is read when blHelper is first accessed, so BLCoreMgr must be able to supply it
     * by then.
     */
    private val blHelperLazy = lazy {
        BusinessLineHelper(
            appContext,
            utils
        )
    }

    private val messengerLazy = lazy {
        // Passes the BusinessLineUtils object directly; it is the same object that utils returns.
        BusinessLineMessengerImpl(BusinessLineUtils)
    }

    val utils: BusinessLineUtils get() = utilsLazy.value
    val blInitializer: ProcessInitializer get() = blInitializerLazy.value
    val blHelper: FeatureToggle get() = blHelperLazy.value
    val messenger: BusinessLineMessenger get() = messengerLazy.value
    /**
     * Not lazy: BLCoreMgr.getAppContext() is called on every read.
     */
    val appContext: Context get() = BLCoreMgr.getAppContext()
}
