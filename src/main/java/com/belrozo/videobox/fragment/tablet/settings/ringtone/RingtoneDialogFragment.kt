/*
 * Shows the ringtone picker as a dialog at 70% of the screen and reports the picked result through
 * fragment results. `show` packs the request data into the arguments. `onViewCreated` places the
 * content view into the AlertDialog and resizes the dialog whenever that view's layout changes. On
 * dismiss, `onPreDismiss` runs before the dialog is torn down.
 */
package com.belrozo.videobox.fragment.tablet.settings.ringtone

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.settings.ringtone.BaseRingtoneFragment
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R

class RingtoneDialogFragment : BaseRingtoneFragment() {
    
    companion object {
        const val TAG = "SettingRingtoneDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?, 
            requestCode: Int, 
            targetId: String?, 
            selectedRingtoneId: String?, 
            arguments: Bundle?
        ) {
            // Returns early when `shouldShow` says no fragment should be shown under `TAG`, which
            // keeps a second dialog from opening on top of the first.
            if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                return
            }
            // When the caller passes a bundle, the three keys are written into that same bundle
            // object, so the caller's bundle is modified.
            val bundle = arguments ?: Bundle()
            bundle.putString("selected_ringtone_id", selectedRingtoneId)
            bundle.putString("fragment_result_target_id", targetId)
            bundle.putInt("fragment_result_request_code", requestCode)
            // `showNow` adds the fragment synchronously, so a later `shouldShow` call with the
            // same `TAG` can already find it.
            RingtoneDialogFragment().apply {
                this.arguments = bundle
            }.showNow(fragmentManager!!, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // This is the fraction handed to `DialogUtils.createDialog` to size the dialog.
        val percentage = 0.7f

        return DialogUtils.createDialog(context, percentage)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before `super.onDismiss` so the base fragment's pre-dismiss work runs while the
        // dialog still exists.
        onPreDismiss()
        super.onDismiss(dialog)
    }

    override fun setTabletFragmentResult(arguments: Bundle?) {
        super.setTabletFragmentResult(arguments)
        // The base handling always runs, but a null bundle sends no fragment result.
        arguments ?: return
        FragmentResultUtils.setResult(this, arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(0,0,0, VideoBoxApplication.getNonNullInstance().resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
        val dialog = dialog
        // The view is attached and resized only when the fragment is really shown as an
        // AlertDialog. When it is embedded instead, it keeps its plain padding.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?, 
                    left: Int, 
                    top: Int, 
                    right: Int, 
                    bottom: Int, 
                    oldLeft: Int, 
                    oldTop: Int, 
                    oldRight: Int, 
                    oldBottom: Int
                ) {
                    // Fires on every layout pass, including ones where the bounds did not change,
                    // so the dialog follows content size changes.
                    adjustDialogSize(dialog)
                }
            })
        }
    }
}
