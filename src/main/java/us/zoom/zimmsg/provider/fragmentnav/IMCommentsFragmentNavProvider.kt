/*
 * Registers fragment classes with the navigation service. One call adds MMChatsListFragment to the
 * list of fragments kept in cache. The other maps IMThreadsFragment to IMCommentsFragment in the
 * no-finishing container map.
 */
package us.zoom.zimmsg.provider.fragmentnav

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import us.zoom.annotation.ZmRoute
import us.zoom.uicommon.navigation.whitelist.IFragmentNavServiceInitService
import us.zoom.zimmsg.chatlist.MMChatsListFragment
import us.zoom.zimmsg.chats.IMThreadsFragment
import us.zoom.zimmsg.fragment.IMCommentsFragment

@StabilityInferred(parameters = 1)
@ZmRoute(path = "/zimmsg/service/imFragmentNavRouteService")
class IMCommentsFragmentNavProvider : IFragmentNavServiceInitService {

    override fun registerFragmentClassOfNeedUsingCache(
        fragmentCacheList: MutableList<Class<out Fragment>>
    ) {
        // There is no duplicate check, so each call appends MMChatsListFragment again.
        fragmentCacheList.add(MMChatsListFragment::class.java)
    }


    override fun registerFragmentClassOfNoFinishing(
        fragmentContainerMap: MutableMap<Class<out Fragment>, MutableList<Class<out Fragment>>>
    ) {
        // Appending keeps any classes already listed under IMThreadsFragment, while assigning a
        // new list would discard them. A new list is created only when the key is absent.
        fragmentContainerMap[IMThreadsFragment::class.java]?.let {
            it.add(IMCommentsFragment::class.java)
        } ?:
        run {
            fragmentContainerMap[IMThreadsFragment::class.java] = mutableListOf(
                IMCommentsFragment::class.java
            )
        }

    }
}
