/*
 * Hosts the subscription purchase web view inside a fragment and hands nearly every lifecycle,
 * back-press, result and permission callback to a SubscriptionPurchaseLogic built with this
 * fragment as both its owner and its event-sink provider. During onCreate it attaches a Google
 * billing manager to the logic and relays view-model UI state to it. It registers a
 * billing-success event whose handler shows a success dialog, and each OK button on that dialog
 * closes the fragment. The companion show method fills the caller's bundle with the URL and a
 * module type, then opens the fragment inside SimpleActivity.
 */
package com.belrozo.videobox.billing.webview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.billing.SubscriptionActivity
import com.belrozo.videobox.billing.SubscriptionViewModel
import com.belrozo.videobox.billing.google.GoogleBillingManager

import kotlinx.coroutines.launch

import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseFragment
import us.zoom.uicommon.interfaces.BackPressListener
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class SubscriptionPurchaseWebviewFragment : BaseFragment(), BackPressListener, EventSinkProvider {
    
    /**
     * This is built during construction, before onCreate, so the arguments bundle is read at that
     * point. 41 applies only when arguments is null. A bundle that lacks the key gives getInt's
     * default of 0.
     */
    private val logic: SubscriptionPurchaseLogic = SubscriptionPurchaseLogic(
        this,
        this,
        arguments?.getInt("FROM_LOCATION_KEY") ?: 41
    )
    
    /**
     * Chooses which success-dialog wording and OK handler to use; it is set from the arguments in
     * onCreate.
     */
    private var fromMeeting = false
    private val viewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logic gets onCreate before the meeting flag and the billing controller are set
        // below.
        logic.onCreate(savedInstanceState)

        fromMeeting = arguments?.getBoolean(SubscriptionActivity.FROM_MEETING_TAG) ?: false

        // This is null when no context is attached, which leaves the logic's controller null.
        val billingManager = context?.let { GoogleBillingManager(it) }
        logic.controller = billingManager

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and resubscribes on the next start, so each start may deliver the current state
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    if (uiState.isError) {
                        logic.notifyProNotEligible()
                    } else {
                        logic.notifyPlanInfoUpdated()
                        logic.notifyFreeTrialStatusUpdated()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logic.onHiddenChanged(hidden)
    }

    override fun onbackpressed(): Boolean {
        // This always reports the press as consumed, leaving the logic to decide whether to
        // navigate or close.
        logic.handleBackPressed()
        return true
    }

    override fun dismiss() {
        finishFragment(true)
    }

    override fun lazyLoadData() {
        logic.executeBusinessForNavigate()
    }

    override fun onDestroy() {
        super.onDestroy()
        logic.onDestroy()
    }

    override fun onDestroyView() {
        // Unlike the other forwarded callbacks, the logic is notified here before super rather
        // than after it.
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showSuccessDialog() {
        // Without an attached context, no dialog is shown and the fragment stays open.
        val ctx = context ?: return
        val builder = ZMAlertDialog.Builder(ctx)
        // A fragment opened from a meeting shows the upgrade wording; otherwise it shows the
        // generic subscription-success wording.
        if (fromMeeting) {
            builder.setTitle(R.string.zm_inapp_subscription_upgrade_success_title_287870)
                .setMessage(R.string.zm_inapp_subscription_upgrade_success_desc_287870)
                .setShowDivider(true)
                .setAutoDismiss()
                .setInteractable(false)
                .setPositiveButton(R.string.zm_btn_ok) { dialog, which ->
                    onUpgradeOkClicked(dialog, which)
                }
                .create()
                .show()
        } else {
            builder.setTitle(R.string.zm_subscription_success_dialog_title_287238)
                .setMessage(R.string.zm_subscription_success_dialog_message_287238)
                .setShowDivider(true)
                .setAutoDismiss()
                .setInteractable(false)
                .setPositiveButton(R.string.zm_btn_ok) { dialog, which ->
                    onSuccessOkClicked(dialog, which)
                }
                .create()
                .show()
        }
    }

    private fun onSuccessOkClicked(dialog: DialogInterface, which: Int) {
        finishFragment(true)
    }

    private fun onUpgradeOkClicked(dialog: DialogInterface, which: Int) {
        finishFragment(true)
    }

    override fun registerEventSinks() {
        // Pushes a handler tagged with the name "sinkBillingSubscriptionSuccess". It shows the
        // success dialog only when the EventInfo it receives is this fragment type; any other
        // value is reported through ErrorReporter.
        getNonNullEventTaskManagerOrThrowException().push(
            "sinkBillingSubscriptionSuccess",
            object : EventRunnable("sinkBillingSubscriptionSuccess") {
                public override fun run(ui: EventInfo) {
                    if (ui is SubscriptionPurchaseWebviewFragment) {
                        showSuccessDialog()
                    } else {
                        ErrorReporter.logNullPointer("onBillingSubscriptionExpired")
                    }
                }
            }
        )
    }

    companion object {
        private const val TAG = "SubscriptionPurchaseWebviewFragment"
        const val URL_KEY = "KEY_URL"
        
        @JvmStatic
        fun show(activity: ZMActivity, bundle: Bundle, url: String?) {
            // The caller's bundle is changed in place: the URL goes under URL_KEY, and the module
            // type is set to 33.
            bundle.apply {
                putString(URL_KEY, url)
                putInt("module_type", 33)
            }
            // The fragment is launched by its class name inside SimpleActivity, which receives the
            // same bundle.
            SimpleActivity.show(
                activity,
                SubscriptionPurchaseWebviewFragment::class.java.getName(),
                bundle,
                0
            )
        }
    }
}
