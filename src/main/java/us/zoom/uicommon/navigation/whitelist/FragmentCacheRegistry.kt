package us.zoom.uicommon.navigation.whitelist

import androidx.fragment.app.Fragment

/**
 * Filled by FragmentNavWhitelist.registerServices; the collections are plain mutable ones with no
 * locking and no duplicate check.
 */
object FragmentCacheRegistry {

    val needUsingCacheList: MutableList<Class<out Fragment>> = mutableListOf()

    /**
     * fragment classes mapped to the fragment classes that may not replace them
     */
    val noFinishingContainerMap: MutableMap<Class<out Fragment>, MutableList<Class<out Fragment>>> = mutableMapOf()
}
