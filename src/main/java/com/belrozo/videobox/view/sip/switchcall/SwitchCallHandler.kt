/*
 * Drives a switch-call banner inflated from a ViewStub, plus a bottom sheet that lists the calls
 * when there are several. The constructor adds two listeners to shared singletons, and they stay
 * registered until unregisterListeners is called. Each line-manager update runs updateViewStatus,
 * which reads the switch line call list again. If the feature is off or the list is empty,
 * everything is hidden. One call shows its device, peer and a switch button, while several calls
 * show a count and a button that opens SwitchCallBottomSheet. A remote-operation failure with the
 * handled reason shows an alert with a help link.
 */
package com.belrozo.videobox.view.sip.switchcall

import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPLineCallItem
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI
import com.belrozo.videobox.utils.BrowserUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.HtmlLinkUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

class SwitchCallHandler(
    switchCallLayoutViewStub: ViewStub?,
    activity: FragmentActivity?,
    permissionsSwitchCallListener: SwitchCallPermissionListener
) : View.OnClickListener {
    private val layoutViewStub: ViewStub?
    private val activity: FragmentActivity?
    private val listener: SwitchCallPermissionListener
    /**
     * Stays null until the first showView inflates the stub. The child view fields stay null until
     * then too, so updates before that touch nothing.
     */
    private var layoutView: View? = null
    private var deviceIconView: ImageView? = null
    private var deviceNameView: TextView? = null
    private var phoneIconView: ImageView? = null
    private var userNameView: TextView? = null
    private var viewButton: Button? = null
    private var actionButton: Button? = null
    /**
     * The latest snapshot taken by updateViewStatus. onClick and showBottomSheet use this snapshot
     * instead of querying the call manager again.
     */
    private var lineCallItems: List<CmmSIPLineCallItem>? = null
    /**
     * Created lazily once and reused every time the sheet is shown after that.
     */
    private var bottomSheet: SwitchCallBottomSheet? = null

    private val lineMgrEventSink: ISIPLineMgrEventSinkUI.ISIPLineMgrEventSinkUIListener =
        object : ISIPLineMgrEventSinkUI.ISIPLineMgrEventSinkUIListener {
            // Refreshes the whole view for every update, whatever the event value or line call id.
            override fun OnSwitchLineCallUpdated(lineCallId: String?, event: Int) {
                LogHelper.i(
                    TAG,
                    "OnSwitchLineCallUpdated : event = $event, lineCallId = $lineCallId"
                )
                updateViewStatus()
            }
        }

    private val callServiceListener: ICallServiceListenerUI.ICallServiceListenerAdapter =
        object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
            override fun OnCallRemoteOperationFail(
                callId: String,
                reason: Int,
                codeDetail: String?
            ) {
                LogHelper.e(
                    TAG,
                    "call id : %s, call fail reason: %d",
                    callId,
                    reason
                )
                // This fail reason is reported to the user with a help link.
                if (reason == 810) {
                    // Without an activity nothing is shown, and only the log entry remains.
                    activity?.let {
                        // The failure text, formatted with SUPPORT_URL, becomes clickable. A tap
                        // opens the link only when the activity is a ZMActivity; otherwise the tap
                        // does nothing.
                        val text = HtmlLinkUtils.buildLinkedText(
                            getActivity(),
                            it.getString(R.string.zm_pbx_switch_call_fail_content_919904, SUPPORT_URL),
                            { view, url, text ->
                                if (getActivity() is ZMActivity) {
                                    BrowserUtils.openUrlInActivity(getActivity() as ZMActivity, url, text)
                                }
                            }, R.color.zm_v2_txt_action, false
                        )
                        ZMAlertDialog.Builder(it)
                            .setTitleResource(R.string.zm_pbx_switch_call_fail_title_919904)
                            .setMessage(text)
                            .setCancelable(true)
                            .setPositiveButton(R.string.zm_btn_ok, null)
                            .show()
                    }

                }
                // The base handler runs for every reason, after any dialog.
                super.OnCallRemoteOperationFail(callId, reason, codeDetail)
            }
        }


    init {
        layoutViewStub = switchCallLayoutViewStub
        this.activity = activity
        listener = permissionsSwitchCallListener

        // Registering here means every instance is referenced by both singletons from construction
        // until unregisterListeners.
        ISIPLineMgrEventSinkUI.getInstance().addListener(lineMgrEventSink)
        ICallServiceListenerUI.instance.addListener(callServiceListener)
    }

    /**
     * Hides the banner and dismisses the sheet if it is visible. It also undoes the loading state
     * that onClick sets: when the button icon is Animatable, it stops the icon, clears it and
     * restores the switch label.
     */
    private fun resetViews() {
        layoutView?.visibility = View.GONE
        bottomSheet?.let {
            if (it.isVisible) {
                it.dismiss()
            }
        }
        if (actionButton is ZMPrismButton) {
            if ((actionButton as ZMPrismButton).icon is Animatable) {
                ((actionButton as ZMPrismButton).icon as Animatable).stop()
                (actionButton as ZMPrismButton).icon = null
                actionButton?.text = activity?.getString(R.string.zm_single_switch_call_switch_btn_247529)
            }
        }
    }

    /**
     * Inflates at most once. It returns null when layoutView is already set or when there is no
     * stub.
     */
    private fun inflateLayout(stub: ViewStub?): View? {
        if (layoutView == null && stub != null) {
            return stub.inflate()
        }
        return null
    }

    // 16: request from the switch button, 17: request from the bottom sheet list.
    fun handleRequestCode(requestCode: Int) {
        if (requestCode == 16) {
            // Replays the switch click only while the button is visible, which is the single-call
            // state.
            if (actionButton != null && actionButton!!.visibility == View.VISIBLE) {
                onClick(actionButton)
            }
        } else if (requestCode == 17) {
            // Switches from the sheet only while it is visible.
            if (bottomSheet?.isVisible == true) {
                bottomSheet?.switchCall()
            }
        }
    }

    fun getActivity(): FragmentActivity? {
        return activity
    }

    /**
     * The first call looks up the child views and wires both buttons; later calls only make the
     * banner visible. With a null stub, layoutView and every view field stay null.
     */
    private fun showView() {
        if (layoutView == null) {
            layoutView = inflateLayout(layoutViewStub)
            layoutView?.apply {
                deviceIconView =
                    findViewById(R.id.switch_call_device_icon)
                deviceNameView =
                    findViewById(R.id.zm_pbx_switch_call_device_name)
                phoneIconView =
                    findViewById(R.id.switch_call_phone_icon)
                userNameView =
                    findViewById(R.id.zm_pbx_switch_call_user_name)

                viewButton =
                    findViewById(R.id.zm_pbx_switch_call_view)
                actionButton =
                    findViewById(R.id.zm_pbx_switch_call_button)
                actionButton?.setOnClickListener(this@SwitchCallHandler)
                viewButton?.setOnClickListener(this@SwitchCallHandler)
            }
        }
        layoutView?.visibility = View.VISIBLE
    }

    /**
     * Does nothing without an activity. The list and listener are set before show, because the
     * sheet reads them in onViewCreated.
     */
    private fun showBottomSheet() {
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            if (bottomSheet == null) {
                bottomSheet = SwitchCallBottomSheet()
            }

            bottomSheet?.apply {
                setLineCallItems(lineCallItems)
                setListener(listener)
                show(fragmentManager, "BottomSheet")
            }
        }
    }

    /**
     * Must be called when the handler is finished with, since the singletons otherwise keep
     * referencing it and keep calling updateViewStatus.
     */
    fun unregisterListeners() {
        ISIPLineMgrEventSinkUI.getInstance().removeListener(lineMgrEventSink)
        ICallServiceListenerUI.instance.removeListener(callServiceListener)
    }

    /**
     * For example, a list of size 1 takes the single-call layout, while size 3 takes the
     * multi-call layout with a count of 3 in the user-name line.
     */
    fun updateViewStatus() {
        if (!PBXFeatureOptionUtils.isSwitchCallEnabled()) {
            resetViews()
            return
        }

        lineCallItems = CmmSIPCallManager.getInstance().getSwitchLineCallList()
        LogHelper.i(
            TAG,
            "resetViewStatus : switchLineCallList size = " + lineCallItems?.size
        )
        if (lineCallItems.isNullOrEmpty()) {
            resetViews()
            return
        }

        showView()

        // Single call: shows the device, the peer and the switch button, and hides the view
        // button.
        if (lineCallItems != null && lineCallItems!!.size == 1) {
            deviceIconView?.visibility = View.VISIBLE
            phoneIconView?.visibility = View.VISIBLE
            actionButton?.visibility = View.VISIBLE
            viewButton?.visibility = View.GONE
            val firstItem = lineCallItems?.get(0)
            // The device type is converted with toInt for both lookups. A null type leaves the
            // icon and the device text null.
            val deviceId = firstItem?.getDeviceType()

            deviceIconView?.setImageDrawable(deviceId?.let{
                SwitchCallUtils.getDeviceIcon(
                    it.toInt(),
                    activity
                )
            })
            deviceNameView?.text = deviceId?.let{
                SwitchCallUtils.getDeviceText(
                    it.toInt(),
                    activity
                )
            }

            val contactName = firstItem?.getPeerDisplayName()
            // Falls back to the peer number when the display name is null or empty.
            if (!TextUtils.isEmpty(contactName)) {
                userNameView?.text = contactName
            } else {
                userNameView?.text = firstItem?.getPeerNumber()
            }

            val content = activity?.getString(R.string.zm_pbx_switch_call_talk_back_875070)
            // The description joins the talk-back text, a comma, the user name, a space and the
            // device name.
            actionButton?.contentDescription = if (content != null) {
                StringBuilder(content).apply {
                    append(",")
                    append(userNameView?.text)
                    append(" ")
                    append(deviceNameView?.text)
                }
            } else null


            // Once only one call remains, the sheet is dismissed, because the banner's own button
            // now does the switch.
            bottomSheet?.let { sheet ->
                sheet.dismiss()
            }
        } else {
            // Several calls: hides the icons and the switch button and shows the view button,
            // which opens the sheet.
            deviceIconView?.visibility = View.GONE
            phoneIconView?.visibility = View.GONE
            actionButton?.visibility = View.GONE
            viewButton?.visibility = View.VISIBLE

            deviceNameView?.text =
                activity?.getString(R.string.zm_multi_switch_call_in_progress_247529)

            userNameView?.text = activity?.getString(
                R.string.zm_multi_switch_calls_247529,
                lineCallItems?.size
            )

            // Only a visible sheet is refreshed. A hidden sheet receives the current list the next
            // time showBottomSheet runs.
            bottomSheet?.let { sheet ->
                if (sheet.isVisible) {
                    sheet.setLineCallItems(lineCallItems)
                    sheet.refreshList()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.zm_pbx_switch_call_button) {
            // The switch goes ahead only when checkPermission(16) returns false;
            // handleRequestCode(16) can replay this click.
            if (!listener.checkPermission(16)) {
                if (!lineCallItems.isNullOrEmpty()) {
                    // Always switches the first item, which is the only one in the single-call
                    // state where this button is visible.
                    val firstItem = lineCallItems?.get(0)
                    val onClickLineCallId = firstItem?.getLineCallId()
                    LogHelper.i(
                        TAG,
                        "resetViewStatus : onClickLineCallId = $onClickLineCallId"
                    )
                    if (onClickLineCallId != null) {
                        val sipCallAPI = CallParkManager.getInstance()
                        sipCallAPI.switchLineCall(onClickLineCallId)
                    }

                    // The loading animation replaces the label until resetViews restores it. That
                    // happens only when the feature is disabled or the list becomes empty.
                    if (v is ZMPrismButton) {
                        v.text = ""
                        v.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
                        if (v.icon is Animatable) {
                            (v.icon as Animatable).start()
                        }
                    }
                }
            }
        } else if (v != null && v.id == R.id.zm_pbx_switch_call_view) {
            showBottomSheet()
        }
    }

    companion object {
        private const val TAG = "SwitchCallHandler"

        /**
         * Passed as the format argument of the failure message string.
         */
        private const val SUPPORT_URL =
            "https://help.example/hc/en/article?id=kb&sysparm_article=KB0079353"
    }
}
