package us.zoom.zapp.data

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Which app instance the apps (Zapp) code runs for: the main client (PT) or the meeting (conf). View models of
 * each instance live in their own store; the creation extras carry the instance under [viewModelCreationExtrasKey].
 */
enum class ZappAppInst {
    PT_INST,
    CONF_INST;

    companion object {
        @JvmField
        val viewModelCreationExtrasKey: CreationExtras.Key<ZappAppInst> = object : CreationExtras.Key<ZappAppInst> {}
    }
}
