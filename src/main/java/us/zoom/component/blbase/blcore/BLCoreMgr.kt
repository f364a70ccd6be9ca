/*
 * Process-wide holder of the application context and of a ZmBLCoreDIContainer. Its getters hand
 * out the container's feature toggle, process initializer, utils and messenger. setAppContext or
 * initAppContext must run before getAppContext, because the context is lateinit. resetContainer
 * swaps in a new container, and every getter reads the current one on each call.
 */
package us.zoom.component.blbase.blcore

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.component.blbase.blcore.di.ZmBLCoreDIContainer
import us.zoom.component.blbase.blcore.interfaces.FeatureToggle
import us.zoom.component.blbase.blcore.interfaces.ProcessInitializer
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageSender
import us.zoom.component.blbase.blcore.messenger.interfaces.BusinessLineMessenger
import us.zoom.component.blbase.blcore.messenger.interfaces.IpcPtRequestBridge
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper

@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
object BLCoreMgr {


    private const val TAG = "ZmBLCoreMgr"

    /**
     * Reading this before either setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var appCtx: Context
    /**
     * This is a var because resetContainer replaces it, so getters read it on each call instead of
     * caching its parts.
     */
    private var diContainer: ZmBLCoreDIContainer = ZmBLCoreDIContainer()

    fun getAppContext(): Context {
        return appCtx
    }

    /**
     * Looks up the sender for one business line through the messenger; the result may be null.
     */
    @Deprecated("Call it in old structure")
    fun getMessengerInterface(businessLine: Int): BLMessageSender? {
        return diContainer.messenger.getBLSender(businessLine)
    }

    fun setAppContext(context: Context) {
        appCtx = context
    }

    /**
     * Does the same assignment as setAppContext, but also writes a log line.
     */
    fun initAppContext(context: Context) {
        LogHelper.e(TAG, "setAppContext called")
        BLCoreMgr.appCtx = context
    }

    fun getLineInterface(): FeatureToggle {
        return diContainer.blHelper
    }

    fun getPlatformInterface(): ProcessInitializer {
        return diContainer.blInitializer
    }

    fun getUtils(): BusinessLineUtils {
        return diContainer.utils
    }

    fun getMessengerProvider(): BusinessLineMessenger {
        return diContainer.messenger
    }

    @Deprecated("Call it in old structure")
    fun getMessengerService(): IpcPtRequestBridge? {
        return diContainer.messenger.getPTSenderChannel()
    }


    /**
     * Only logs; it leaves appCtx and the container as they are.
     */
    fun release() {
        LogHelper.e(TAG, "release called")
    }

    /**
     * Later getter calls return parts of this fresh container.
     */
    fun resetContainer() {
        this.diContainer = ZmBLCoreDIContainer()
    }
}
