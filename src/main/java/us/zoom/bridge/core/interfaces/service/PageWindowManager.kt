/*
 * Declares a service contract for tracking FragmentActivity pages by name under a configurable
 * caching strategy, along with the value types it uses. WindowStrategy carries the strategy flags
 * and page limit, WindowRecord pairs a name with an activity, and WindowGroup anchors a list of
 * records to one marking record. The interface only declares the methods, so the way register,
 * record, erase and the strategy calls interact is left to its implementations.
 */
package us.zoom.bridge.core.interfaces.service

import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.template.ServiceTemplate

interface PageWindowManager : ServiceTemplate {

    fun updateWindowCacheStratety(strategy: WindowStrategy);

    fun revertStrategy()

    fun register(name: String, record: FragmentActivity);

    fun unregister(name: String)

    /**
     * This overload of unregister is keyed by the activity instead of by the name.
     */
    fun unregister(record: FragmentActivity)

    fun record(name: String, element: FragmentActivity)

    fun erase(name: String, element: FragmentActivity)

    fun clear()

    /**
     * The defaults turn off every single-instance rule and set a limit of 5 pages. Each getter
     * pair, such as isSingleClassInstance and hasSingleClassInstance or getMaxPageNum and
     * getPageLimit, returns the same field.
     */
    data class WindowStrategy(
        private val singleClassInstance: Boolean = false,
        private val maxPageNum: Int = 5,
        private val adjacentSingleClassInstance: Boolean = false,
        private val glabollyOnly: Boolean = false
    ) {
        companion object {
            const val STABLE = 0;
        }

        fun isSingleClassInstance(): Boolean {
            return singleClassInstance
        }

        fun getMaxPageNum(): Int {
            return maxPageNum
        }

        fun isAdjacentSingleClassInstance(): Boolean {
            return adjacentSingleClassInstance
        }

        fun isGlabollyOnly(): Boolean {
            return glabollyOnly
        }

        fun hasAdjacentSingleClassInstance(): Boolean {
            return adjacentSingleClassInstance
        }

        fun hasGlabollyOnly(): Boolean {
            return glabollyOnly
        }

        fun getPageLimit(): Int {
            return maxPageNum
        }

        fun hasSingleClassInstance(): Boolean {
            return singleClassInstance
        }

        // This replaces the generated data class text, so the output begins with Strategy rather
        // than WindowStrategy.
        override fun toString(): String {
            return "Strategy(singleClassInstance=$singleClassInstance, maxPageNum=$maxPageNum, " +
                    "adjacentSingleClassInstance=$adjacentSingleClassInstance, glabollyOnly=$glabollyOnly)"
        }
    }

    class WindowRecord(
        val name: String,
        val activity: FragmentActivity) {
        companion object {
            const val STABLE = 8;
        }
    }

    class WindowGroup(
        val name: String,
        val markRecord: WindowRecord) {
        companion object {
            const val STABLE = 8;
        }

        /**
         * The activities opened on top of markRecord; the page stack adds and removes them.
         * markRecord is held separately and is not put into it.
         */
        val records = mutableListOf<WindowRecord>()
    }


}
