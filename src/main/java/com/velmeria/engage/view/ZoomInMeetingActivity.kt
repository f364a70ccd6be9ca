/*
 * Shows signature dialogs inside a meeting, driven by events from SignatureViewModel. onCreate
 * initializes the view model and then subscribes to its streams. A request opens a
 * SignatureDialogFragment and finish events are passed to it, while a timeout, a screen-state
 * trigger or a cancellation closes it. This activity sets the view model's inSignatureFlow flag
 * true when it adds a fragment and false whenever it dismisses one. onDestroy closes the web
 * socket and removes meeting listeners.
 */
package com.velmeria.engage.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import app.di2.MeetingPreferences
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.meeting.SignatureViewModel
import app.meetings.injection.AlertDialogHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.R
import com.velmeria.engage.model.SignatureRequestType
import com.velmeria.engage.model.WebSocketMessage
import dagger.hilt.android.AndroidEntryPoint
import app.zoom.meeting.HiltZoomMeetingActivity
import app.zoom.meeting.SignatureDialogFragment
import app.zoom.meeting.SignatureListener

@AndroidEntryPoint
class ZoomInMeetingActivity: HiltZoomMeetingActivity(), SignatureListener {

    /**
     * Scoped to this activity through viewModels(), so the same instance outlives configuration
     * changes.
     */
    val viewModel by viewModels<SignatureViewModel>()

    /**
     * The signature dialog currently shown, if any; it is null before the first request and after
     * onDestroy.
     */
    var signatureFragment: SignatureDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(this, MeetingPreferences.getInstance(this))
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the reference is cleared, later dismissSignature calls only reset the flag.
        viewModel.closeWebSocket()
        viewModel.removeMeetingListeners()
        signatureFragment = null
    }

    /**
     * A timeout reported by the signature dialog is handled exactly like any other dismissal.
     */
    override fun onSignatureTimeout() = dismissSignature()

    fun dismissSignature() {
        // The safe call does nothing when no dialog exists, but the flag below is cleared either
        // way.
        signatureFragment?.dismissAllowingStateLoss()
        viewModel.inSignatureFlow = false
    }

    fun observeViewModel() {
        // Each stream is bound to this activity's lifecycle, so handlers run only while it is
        // active.
        viewModel.signatureRequests.observeEvents(this){message -> handleSignatureRequest(message)}
        viewModel.screenState.observeTrigger(this){dismissSignature()}
        // Ignored when no signature dialog is currently shown.
        viewModel.finishSignatureEvent.observeTrigger(this){signatureFragment?.notifySignatureFinished()}
        viewModel.cancelSignatureEvents.observeEvents(this){hostname->showCancelledDialog(hostname)}
        viewModel.alertEvents.observeEvents(this) {pair-> AlertDialogHelper.showAlertDialog(this, pair.first, pair.second) }
    }

    override fun showConfirmDialog(title: String?, message: String?, accept: Runnable, cancel: Runnable) {
        android.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // Confirming answers the pending signature request with a decline
                viewModel.submitSignatureStatus("DECLINED")
                // The decline is submitted before the caller's accept callback runs, while cancel
                // only runs its callback and submits nothing.
                accept.run()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> cancel.run() }
            .create().show()
    }

    fun handleSignatureRequest(signatureResponse: WebSocketMessage) {
        when (signatureResponse.action) {
            // Only REQUEST_SIGNATURE opens a dialog, and every other action is ignored.
            SignatureRequestType.REQUEST_SIGNATURE -> {
                // Each request creates a new fragment; a previous one still attached is dismissed
                // before its reference is replaced here.
                signatureFragment?.dismissAllowingStateLoss()
                signatureFragment = SignatureDialogFragment()
                signatureFragment?.let {
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved.
                    supportFragmentManager.beginTransaction().add(it, "SignatureWebFragment").commitAllowingStateLoss()
                    viewModel.inSignatureFlow = true
                }
            }

            else -> {}
        }
    }

    fun showCancelledDialog(hostname: String) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.signature_cancelled_dialog, null)
        dialogView.findViewById<TextView>(R.id.sig_dia_title)!!.text = getString(R.string.request_canceled_title)
        dialogView.findViewById<TextView>(R.id.sig_dia_msg)!!.text= getString(R.string.request_cancelled_message, hostname)

        val alertDialog = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog)
            .setView(dialogView)
            .create()
        alertDialog.window?.setGravity(Gravity.CENTER)
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(false)
        // Together with the previous line, this stops back presses and outside touches from
        // closing the dialog, so only the OK button closes it.
        alertDialog.setCancelable(false)
        val okButton = dialogView.findViewById<Button>(R.id.sig_cancel_btn)!!
        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        okButton.setOnClickListener {
            alertDialog.cancel()
            // Closing the notice also dismisses any open signature dialog and ends the signature
            // flow.
            dismissSignature()
        }
    }

}
