/*
 * Forwards page-window management calls to the shared IMPageStack. It registers and unregisters
 * named record groups, records and erases single FragmentActivity elements under a group name, and
 * clears all records. It also picks IMPageStack's destroy strategy from a WindowStrategy's flags,
 * and revertStrategy sets the strategy back to UniqueInstance. All state lives in IMPageStack and
 * this class holds none of its own. Registering and unregistering by name catch and log any
 * Exception, while the other calls let failures propagate.
 */
package com.belrozo.videobox.provider

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.provider.stack.IMPageStack
import com.belrozo.videobox.provider.stack.ThreadDestroyStrategy
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PageWindowManager
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
@ZmRoute(path = "/videobox/service/IMWindowManager")
class IMWindowManagerImpl : PageWindowManager {

    companion object {
        const val stable = 0
        private const val TAG = "IMWindowManagerImpl"
    }

    override fun unregister(record: FragmentActivity) {
    }

    override fun unregister(name: String) {
        // Any Exception from the stack is logged and swallowed, so the caller carries on.
        try {
            IMPageStack.unregisterRecordGroup(name)
        } catch (error: Exception) {
            LogHelper.logError(TAG, error, "[register]")
        }
    }

    override fun clear() {
        IMPageStack.clearAllRecords()
    }

    override fun erase(name: String, element: FragmentActivity) {
        IMPageStack.unrecordElement(name, element)
    }

    override fun record(name: String, element: FragmentActivity) {
        IMPageStack.recordElement(name, element)
    }

    override fun register(name: String, record: FragmentActivity) {
        try {
            IMPageStack.registerRecordGroup(name, record)
        } catch (error: Exception) {
            LogHelper.logError(TAG, error, "[register]")
        }
    }

    override fun revertStrategy() {
        IMPageStack.setDestroyStrategy(ThreadDestroyStrategy.UniqueInstance)
    }

    /**
     * The checks run in order and the first true branch wins, so hasGlabollyOnly overrides the two
     * single-instance flags. For example, single-class true with adjacent false gives
     * UniqueInstance, and both false gives Duplicates.
     */
    override fun updateWindowCacheStratety(strategy: PageWindowManager.WindowStrategy) {
        when {
            strategy.hasGlabollyOnly() -> IMPageStack.setDestroyStrategy(ThreadDestroyStrategy.SingleInstance)
            !strategy.hasSingleClassInstance() && strategy.hasAdjacentSingleClassInstance() -> IMPageStack.setDestroyStrategy(ThreadDestroyStrategy.SingleTop)
            strategy.hasSingleClassInstance() && !strategy.hasAdjacentSingleClassInstance() -> IMPageStack.setDestroyStrategy(ThreadDestroyStrategy.UniqueInstance)
            strategy.hasSingleClassInstance() && strategy.hasAdjacentSingleClassInstance() -> IMPageStack.setDestroyStrategy(ThreadDestroyStrategy.UniqueInstanceAndViolentClearMiddleInstances)
            else -> IMPageStack.setDestroyStrategy(ThreadDestroyStrategy.Duplicates)
        }
    }
}
