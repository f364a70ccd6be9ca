package us.zoom.zmsg.sessionaction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that hears once, when its owner is destroyed, that what it keeps for that
 * owner can be released.
 */
abstract class CommunicationObserver : DefaultLifecycleObserver {
    abstract fun onRelease(source: LifecycleOwner)

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        onRelease(owner)
    }
}
