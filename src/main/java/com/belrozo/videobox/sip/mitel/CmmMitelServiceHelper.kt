/*
 * Wraps the Mitel services that CmmSIPModuleManager exposes, so callers can check emergency
 * numbers, read the home configuration, load and submit call forwarding settings, and learn
 * whether the service may be used. License state arrives only through configListener, which
 * registerListeners attaches. That state lives in license and requireLicense, which
 * licenseErrorMessage and isServiceAvailable read. loadCallForwardConfig caches the last call
 * forward bean it read, and isCallForwardingActive relies on it. release detaches all listeners
 * and clears the cached state. A single shared instance is reached through the companion's
 * instance.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.ModuleValueHelper
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.IPSICallServiceListenerUI
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

class CmmMitelServiceHelper {

    /**
     * Returns true only when the configuration service exists and its isEmergencyNumber reports
     * true for this number; a missing service gives false.
     */
    fun isNumberValid(number: String?): Boolean {
        val module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        return module.getMitelConfigurationService()?.isEmergencyNumber(number) ?: false
    }

    /**
     * Converts the bean to its proto and hands it to the call forward service, returning that
     * service's string result, or null when no service is available.
     */
    fun submitConfig(data: MitelCallForwardConfigBean): String? {
        val module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        return module.getMitelCallForwardService()?.submitConfig(data.toProto())
    }

    /**
     * A fresh proto replaces the cached callForwardData; when the service is missing or returns
     * null, the last cached bean is returned instead, which is null before any successful load or
     * after release.
     */
    fun loadCallForwardConfig(): MitelCallForwardConfigBean? {
        val module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        val proto = module.getMitelCallForwardService()?.getConfig()
        if (proto != null) {
            callForwardData = MitelCallForwardConfigBean.fromProto(proto)
        }
        return callForwardData
    }

    fun getHomeConfig(): PhoneProtos.MitelHomeConfigProto? {
        val module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        return module.getMitelConfigurationService()?.homeConfig
    }

    /**
     * Checks run in priority order: invalid credentials, then a required but missing license, then
     * the license's own state. Example: credentials valid, requireLicense true and a license with
     * isActive false give that license's alertMessage.
     */
    val licenseErrorMessage: String?
        get() {
            if (!CmmSIPCallManager.getInstance().isMitelCredentialValid()) {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_psi_mitel_invalid_credentials_857618)
            }
            if (requireLicense && license == null) {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_psi_mitel_no_license_857618)
            }
            if (license?.isActive == true) {
                return null
            } else if (license != null) {
                return license!!.alertMessage
            }
            // Reached when no license has been received and none is required, so there is no error
            // to show.
            return null
        }

    /**
     * Any license callback makes a license required, even one carrying null. From then on a
     * missing license counts as an error until release, and notifySipInfoUpdated lets the UI read
     * the new state again.
     */
    private val configListener: IMitelConfigurationServiceListenerUI.ConfigListener =
        object : IMitelConfigurationServiceListenerUI.ConfigListener {
            override fun onLicense(license: PhoneProtos.MitelLicenseProto?) {
                requireLicense = true
                this@CmmMitelServiceHelper.license = license
                IPSICallServiceListenerUI.instance.notifySipInfoUpdated()
            }
        }

    /**
     * On success a tip is shown; on failure the supplied errorMsg is shown, or a generic failure
     * string when errorMsg is empty or null.
     */
    class LocationResultListener : IMitelLocationServiceListenerUI.LocationListener {
        override fun onRequestLocation(success: Boolean, errorMsg: String) {
            val context = VideoBoxApplication.getNonNullInstance()
            if (success) {
                CmmSIPCallManager.getInstance().showTipMessage(
                    context
                        .getString(R.string.zm_psi_mitel_location_succeeded_857618)
                )
            } else if (StringUtils.isEmptyOrNull(errorMsg)) {
                CmmSIPCallManager.getInstance().showErrorMessage(
                    context
                        .getString(R.string.zm_psi_mitel_location_failed_857618)
                )
            } else {
                CmmSIPCallManager.getInstance().showErrorMessage(errorMsg)
            }
        }
    }

    private val locationListener: LocationResultListener =
        LocationResultListener()

    /**
     * Written only by configListener and reset by release; read by licenseErrorMessage and
     * isServiceAvailable.
     */
    private var license: PhoneProtos.MitelLicenseProto? = null
    private var requireLicense = false
    private var callForwardData: MitelCallForwardConfigBean? = null

    /**
     * Until this runs, license and location callbacks do not reach this helper, so requireLicense
     * stays false.
     */
    fun registerListeners() {
        IMitelConfigurationServiceListenerUI.instance.addListener(configListener)
        IMitelLocationServiceListenerUI.instance.addListener(locationListener)
    }

    fun queryCallForwardConfig(): String? {
        val module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        return module.getMitelCallForwardService()?.queryConfig()
    }

    /**
     * A missing home configuration counts as disabled.
     */
    fun isCallForwardingEnabled(): Boolean {
        val config: PhoneProtos.MitelHomeConfigProto? = getHomeConfig()
        return config != null && config.isCallForwardingEnabled
    }

    /**
     * Calling loadCallForwardConfig here also refreshes the cached callForwardData as a side
     * effect.
     */
    fun isCallForwardingActive(): Boolean {
        if (isCallForwardingEnabled()) {
            val config = loadCallForwardConfig()
            if (config != null) {
                return config.hasEnabledCaller
            }
        }
        return false
    }

    fun isEmergencyLocationAvailable(): Boolean {
        val config = getHomeConfig()
        return config != null && config.isEmergencyLocationAvailable
    }

    /**
     * Valid credentials are required. When a license is also required, it must be present and
     * active. Example: valid credentials with requireLicense false give true whatever license
     * holds.
     */
    fun isServiceAvailable(): Boolean {
        if (CmmSIPCallManager.getInstance().isMitelCredentialValid()) {
            if (requireLicense && (license == null || !license!!.isActive)) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * The native listeners are removed from the configuration and location services, and then this
     * helper's UI listeners. License and call forward state is reset, so a later registerListeners
     * starts with no cached state.
     */
    fun release() {
        var module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        var mitel: IMitelConfigurationService? = module.getMitelConfigurationService()
        if (mitel != null) {
            mitel.removeListener()
        }
        module = ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager
        var location: IMitelLocationService? = module.getMitelLocationService()
        if (location != null) {
            location.removeListener()
        }
        IMitelConfigurationServiceListenerUI.instance.removeListener(configListener)
        IMitelLocationServiceListenerUI.instance.removeListener(locationListener)
        license = null
        requireLicense = false
        callForwardData = null
    }

    companion object {
        private const val TAG = "CmmMitelServiceHelper"

        /**
         * Created once, on first access, under synchronization.
         */
        @JvmStatic
        val instance: CmmMitelServiceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmmMitelServiceHelper()
        }
    }

}
