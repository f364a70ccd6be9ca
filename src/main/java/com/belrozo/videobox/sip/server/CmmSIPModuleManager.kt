package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.mitel.IMitelCallForwardService
import com.belrozo.videobox.sip.mitel.IMitelConfigurationService
import com.belrozo.videobox.sip.mitel.IMitelLocationService
import com.belrozo.videobox.sip.mitel.IMitelModule

/**
 * Gets the engine's phone modules: the PBX module and the PSI (third-party phone system) module, each as a
 * wrapper over the engine handle; a handle of 0 (no module, or not created when create is false) gives null.
 */
class CmmSIPModuleManager private constructor() {

    companion object {
        @JvmStatic
        val lazyInstance: Lazy<CmmSIPModuleManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmSIPModuleManager() }

        @JvmStatic
        val instance: CmmSIPModuleManager
            get() = lazyInstance.value
    }

    fun getPbxModule(create: Boolean): IPBXModule? {
        val handle = getPbxModuleImpl(create)
        return if (handle == 0L) null else IPBXModule(handle)
    }

    /** The PSI module: the Avaya module in Avaya mode, else the Mitel one. */
    fun getPSIModule(create: Boolean): IPSIModule? {
        val handle = getPSIModuleImpl(create)
        if (handle == 0L) {
            return null
        }
        return if (CmmSIPCallManager.getInstance().isAvayaMode()) IAvayaModule(handle) else IMitelModule(handle)
    }

    fun getPSICallService(): IPSICallService? = getPSIModule(false)?.getCallService()

    private fun getMitelModule(): IMitelModule? = getPSIModule(false) as? IMitelModule

    fun getMitelConfigurationService(): IMitelConfigurationService? = getMitelModule()?.configurationService

    fun getMitelCallForwardService(): IMitelCallForwardService? = getMitelModule()?.callForwardService

    fun getMitelLocationService(): IMitelLocationService? = getMitelModule()?.locationService

    private external fun getPbxModuleImpl(create: Boolean): Long

    private external fun getPSIModuleImpl(create: Boolean): Long
}
