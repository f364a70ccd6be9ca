package us.zoom.uicommon.navigation.whitelist

import androidx.fragment.app.Fragment
import us.zoom.bridge.template.ServiceTemplate

/**
 * Both hooks default to doing nothing, so an implementation overrides only the one it needs; each
 * service adds into the shared collections rather than replacing them.
 */
interface IFragmentNavServiceInitService : ServiceTemplate {
    /**
     * Register Fragment classes that should be taken from the cache
     *
     * @param fragmentCacheList list the Fragment classes are added to
     */
    fun registerFragmentClassOfNeedUsingCache(fragmentCacheList: MutableList<Class<out Fragment>>) {}

    /**
     * Register, per Fragment class, the Fragment classes that may not replace it
     *
     * @param fragmentContainerMap map the entries are added to
     */
    fun registerFragmentClassOfNoFinishing(fragmentContainerMap: MutableMap<Class<out Fragment>, MutableList<Class<out Fragment>>>) {}
}
