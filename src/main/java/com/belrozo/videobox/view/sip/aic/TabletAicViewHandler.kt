/*
 * Shows a single AI+ button on tablets when AI+ is enabled, and hides it when AI+ is disabled. The
 * button is looked up only on the enabled tablet path, so hiding and clicks work only after such a
 * call. A click registers a TabletAicUiContext with the chat AIC service and then opens AI+.
 * unregisterAicUi removes the service's context again.
 */
package com.belrozo.videobox.view.sip.aic

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.belrozo.videobox.ServiceLocator

import us.zoom.aicplus.pt.mgr.AicPlusManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.videomeetings.R

class TabletAicViewHandler(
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

    private var tabletAicButton: AppCompatImageView? = null

    fun unregisterAicUi() {
        val iChatAicService = ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?
        iChatAicService?.unregisterAicUIContext()
    }

    /**
     *  Tablet AI+ Button initialisation
     */
    fun updateTabletAicButton() {
        LogHelper.debug(
            "PhoneTabletAicHandler",
            "isAicPlusEnabled : ${AicPlusManager.getInstance().isAicPlusEnabled()}"
        )

        // Unlike the phone handler, this reports no result; on non-tablets or with a null
        // contentView it does nothing.
        if (AicPlusManager.getInstance().isAicPlusEnabled()) {
            LogHelper.debug(
                "PhoneTabletAicHandler",
                "isAicPlusEnabled : ${contentView}, tablet : ${ZmDeviceUtils.isTabletNew(activity)}"
            )
            if (contentView != null) {
                if (ZmDeviceUtils.isTabletNew(activity)) {
                    tabletAicButton = contentView?.findViewById(R.id.btn_phone_tablet_aic_plus)
                    tabletAicButton?.visibility = VISIBLE
                    tabletAicButton?.setOnClickListener(this)
                }
            }
        } else {
            // This is a no-op unless an earlier enabled tablet call found the button.
            tabletAicButton?.visibility = GONE
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            tabletAicButton -> {
                val iChatAicService =
                    ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?
                iChatAicService?.registerAicUIContext(TabletAicUiContext ())
                // AI+ opens even when the chat AIC service is absent and no context was
                // registered.
                AicPlusManager.getInstance().showAicPlus(activity)
            }
        }
    }
}
