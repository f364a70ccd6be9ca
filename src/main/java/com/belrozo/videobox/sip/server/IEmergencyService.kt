/*
 * Wraps a native emergency-service handle and forwards listener registration, nomadic 911 checks,
 * location updates and emergency-call barging to native methods. Every method returns early, doing
 * nothing or returning null or false, when the handle is 0.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.StringUtils

class IEmergencyService(val nativeHandle: Long) {
    
    public fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        // Initializes the shared listener UI on demand; if init() returns 0 there is no callback
        // handle to register.
        val ui = IEmergencyServiceListenerUI.instance
        if (!ui.initialized()) {
            if (ui.init() == 0L) {
                return
            }
        }

        setListenerImpl(nativeHandle, ui.mNativeHandler)
    }
    
    fun removeListener() {
        if (nativeHandle == 0L) return
        val ui = IEmergencyServiceListenerUI.instance
        // Unlike setListener, removal never initializes the UI, since an uninitialized UI has
        // nothing registered to remove.
        if (ui.initialized()) {
            removeListenerImpl(nativeHandle, ui.mNativeHandler)
        }
    }

    fun checkNomadic911(bssid: String?) {
        if (nativeHandle == 0L) return
        // safeString gives the native method the non-null String it requires when bssid is null.
        checkNomadic911Impl(nativeHandle, StringUtils.safeString(bssid))
    }

    fun getLocationMgr(): ISIPLocationMgr? {
        if (nativeHandle == 0L) return null
        // A 0 handle from native means there is no location manager and is reported as null;
        // otherwise each call wraps the handle in a new ISIPLocationMgr.
        val locationMgrHandle = getLocationMgrImpl(nativeHandle)
        if (locationMgrHandle == 0L) return null
        return ISIPLocationMgr(locationMgrHandle)
    }

    fun updateMobileEmergencyLocation(emLocation: PhoneProtos.CmmSIPCallNomadicLocation) {
        if (nativeHandle == 0L) return
        val data = emLocation.toByteArray()
        updateMobileEmergencyLocationImpl(nativeHandle, data)
    }

    fun bargeEmergencyCall(callId: String?): Boolean {
        // A null or empty callId returns false before the handle is even checked.
        if (TextUtils.isEmpty(callId)) return false
        if (nativeHandle == 0L) return false
        return bargeEmergencyCallImpl(nativeHandle, StringUtils.safeString(callId))
    }
    
    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun checkNomadic911Impl(nativeHandle: Long, bssid: String)
    private external fun getLocationMgrImpl(nativeHandle: Long): Long
    private external fun updateMobileEmergencyLocationImpl(nativeHandle: Long, data: ByteArray)
    private external fun bargeEmergencyCallImpl(nativeHandle: Long, callId: String): Boolean
}
