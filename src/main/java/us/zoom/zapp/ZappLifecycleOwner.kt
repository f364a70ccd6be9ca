/*
 * A bare LifecycleOwner whose registry is driven by hand through AccountManager's start and stop.
 */
package us.zoom.zapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ZappLifecycleOwner : LifecycleOwner {
    val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry
}
