/*
 * Shows the AI+ button and its shadow on non-tablet devices when AI+ is enabled, and hides them
 * when it is disabled. The views are looked up only inside updateAicPlusButton's enabled path, so
 * the hide path and onClick act only on views found by an earlier enabled call. A click registers
 * a PhoneAicUiContext with the chat AIC service and then opens AI+. unregisterAicUi removes
 * whatever context that service holds.
 */
package com.belrozo.videobox.view.sip.aic

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.belrozo.videobox.ServiceLocator

import us.zoom.aicplus.pt.mgr.AicPlusManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.videomeetings.R

class PhoneAicViewHandler(
    private val contentView: View?,
    private val activity: FragmentActivity
) : View.OnClickListener {
    companion object {
        private const val ZERO = 0

        /**
         * These match the values of View.VISIBLE (0) and View.GONE (8).
         */
        private const val VISIBLE = ZERO
        private const val GONE = 8
    }

    private var phoneAicPlusButton: ImageView? = null
    private var phoneShadowView: ImageView? = null

    fun unregisterAicUi() {
        // The service may be missing from ServiceLocator, and then nothing is unregistered.
        val iChatAicService = ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?
        iChatAicService?.unregisterAicUIContext()

    }

    /**
     *  Phone AI+ Button initialisation
     */
    fun updateAicPlusButton(): Boolean {
        LogHelper.debug(
            "PhoneTabletAicHandler",
            "isAicPlusEnabled : ${AicPlusManager.getInstance().isAicPlusEnabled()}"
        )

        // Returns true only when AI+ is enabled, contentView is non-null and the device is not a
        // tablet; every other path returns false.
        if (AicPlusManager.getInstance().isAicPlusEnabled()) {
            if (contentView != null) {
                if (!ZmDeviceUtils.isTabletNew(activity)) {
                    phoneAicPlusButton = contentView.findViewById(R.id.btn_phone_aic_plus)
                    phoneShadowView = contentView.findViewById(R.id.btn_phone_shadow)
                    phoneAicPlusButton?.visibility = VISIBLE
                    phoneShadowView?.visibility = VISIBLE
                    phoneAicPlusButton?.setOnClickListener(this)
                    return true
                }
            }
        } else {
            // These calls only hide views that an earlier enabled call found; if none were found,
            // both are no-ops.
            phoneAicPlusButton?.visibility = GONE
            phoneShadowView?.visibility = GONE
        }

        return false
    }

    override fun onClick(v: View?) {
        when (v) {
            phoneAicPlusButton -> {
                val iChatAicService =
                    ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?
                iChatAicService?.registerAicUIContext(PhoneAicUiContext())

                // The context is registered before AI+ opens; if the service is absent, AI+ still
                // opens without it.
                AicPlusManager.getInstance().showAicPlus(activity)
            }
        }
    }
}
