/*
 * Answers two navigation questions from the shared lists in FragmentCacheRegistry: whether a
 * Fragment class is taken from the cache, and whether one class may replace another.
 * registerServices fills those lists once, by passing them to each IFragmentNavServiceInitService
 * that BridgeRouter returns. Queries made earlier see only what has been registered so far.
 */
package us.zoom.uicommon.navigation.whitelist

import androidx.fragment.app.Fragment
import us.zoom.bridge.core.BridgeRouter

object FragmentNavWhitelist {

    private var cacheInitialized = false

    fun isCacheInitialized() = cacheInitialized

    fun setCacheInitialized(done:Boolean){ cacheInitialized = done }

    fun isNeedUsingCache(clz: Class<*>): Boolean = clz in FragmentCacheRegistry.needUsingCacheList

    /**
     * @param oldClz old Fragment Class
     * @param newClz new Fragment Class
     * @return true if can replace, false if Exclusive
     */
    fun isReplacementAllowed( oldClz: Class<out Fragment>, newClz: Class<out Fragment>): Boolean {
        val fragmentContainer = FragmentCacheRegistry.noFinishingContainerMap[oldClz]
        if ( fragmentContainer != null ){
            // A class listed under the old one is refused; with the map {A: [B]}, replacing A by B
            // gives false and A by C gives true.
            return newClz !in fragmentContainer
        }
        // Old classes with no entry accept any replacement.
        return true
    }

    fun registerServices() {
        // Repeat calls return here, so services do not add their entries a second time.
        if ( isCacheInitialized() ){
            return
        }

        val fragmentWhitelistServices: Iterable<IFragmentNavServiceInitService?>? =
            BridgeRouter.getServices<IFragmentNavServiceInitService>(IFragmentNavServiceInitService::class.java)
        fragmentWhitelistServices?.forEach {
            it?.registerFragmentClassOfNeedUsingCache(FragmentCacheRegistry.needUsingCacheList)
            it?.registerFragmentClassOfNoFinishing(FragmentCacheRegistry.noFinishingContainerMap)
        }
        // Set even when no services were found, so the lookup is not retried.
        setCacheInitialized(true)
    }
}
