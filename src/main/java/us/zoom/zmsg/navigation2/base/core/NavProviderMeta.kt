/*
 * Metadata pairing a provider class with the path used as its instance cache key, plus the
 * messenger its requests target.
 */
package us.zoom.zmsg.navigation2.base.core

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation2.base.NavProvider

@StabilityInferred(parameters = 0)
abstract class NavProviderMeta(val providerClz: Class<*>, val clzPath: String) : NavProvider {
    /** The messenger the provider's requests navigate in. */
    abstract fun getMessengerInst(): MessengerInstance?
}
