/*
 * Forwards toolbar visibility queries and activity syncing to one data source, with a few combined
 * checks on top. Most methods delegate directly. Three combine flags: showing on state change
 * needs floating hidden and delayed hiding not allowed, showing on request needs only floating
 * hidden, and delayed hiding is blocked when any of three flags is set.
 */
package us.zoom.meeting.toolbar.controller.repository

import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.toolbar.controller.datasource.ToolbarVisibilityDataSource

class ToolbarVisibilityRepository(toolbarVisibilityDataSource: ToolbarVisibilityDataSource) {

    /**
     * Every query reads this live on each call; no result is cached here.
     */
    private val dataSource = toolbarVisibilityDataSource

    companion object {
        private const val TAG = "ToolbarVisibilityRepository"
    }

    fun isToolbarVisible(): Boolean {
        return dataSource.isToolbarVisible()
    }

    fun syncWithActivity(fragmentActivity: FragmentActivity) {
        dataSource.syncWithActivity(fragmentActivity)
    }
    fun isToolbarPinned(): Boolean {
        return dataSource.isToolbarPinned()
    }

    fun isBottomBarVisible(): Boolean {
        return dataSource.isBottomBarVisible()
    }

    fun isTopBarVisible(): Boolean {
        return dataSource.isTopBarVisible()
    }

    fun isFloatingVisible(): Boolean {
        return dataSource.isFloatingVisible()
    }

    fun isSharingToolbarVisible(): Boolean {
        return dataSource.isSharingToolbarVisible()
    }

    fun isReactionBarVisible(): Boolean {
        return dataSource.isReactionBarVisible()
    }

    fun isControlBarVisible(): Boolean {
        return dataSource.isControlBarVisible()
    }

    fun isDelayHideAllowed(): Boolean {
        return dataSource.isDelayHideAllowed()
    }

    /**
     * Example: floating hidden but delayed hiding allowed gives false.
     */
    fun canShowOnStateChange(): Boolean {
        return !dataSource.isFloatingVisible() && !dataSource.isDelayHideAllowed()
    }

    /**
     * Looser than canShowOnStateChange because it ignores the delay-hide flag.
     */
    fun canShowOnRequest(): Boolean {
        return !dataSource.isFloatingVisible()
    }

    // Delayed hiding is blocked while any of these data source conditions holds.
    fun shouldBlockDelayHideToolbar(): Boolean {
        // Evaluates left to right and stops at the first true flag, so later flags are not read.
        val result = dataSource.isDelayHideBlocked() || dataSource.isToolbarHeld() || dataSource.isDelayHideAllowed()
        LogHelper.e(TAG, "[shouldBlockDelayHideToolbar] result:${result}")
        return result
    }
}
