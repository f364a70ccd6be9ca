/*
 * Keeps a set of panel observers and runs a given callback on each of them. Because a set holds
 * each observer once, adding the same observer twice registers it once, and removing one that is
 * absent does nothing.
 */
package us.zoom.component.features.plist.business

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.features.plist.api.PListObserver

// 对外提供的回调通过本类统一转发给已注册的观察者
@StabilityInferred(parameters = 0)
class PListSinkDispatcher(
    private val mainScope: CoroutineScope
) {

    private val observers: MutableSet<PListObserver> = mutableSetOf()

    fun addObserver(observer: PListObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: PListObserver) {
        observers.remove(observer)
    }

    fun dispatchToObservers(block: PListObserver.() -> Unit) {
        // Iterating a copy lets a callback add or remove observers without a
        // ConcurrentModificationException.
        observers.toSet().forEach { observer ->
            block(observer)
        }
    }


    companion object {
        private const val TAG = "ZmPListSinkDispatcher"
        private const val DEBUG = false
    }
}
