/*
 * Signs in by one of two routes that both end in login. The enter option opens an alert dialog
 * whose four fields are trimmed and joined with dashes. The scan option asks the main service to
 * open the QR scanner with this fragment as the result receiver; onActivityResult then hands the
 * returned intent to ActivationCodeResultJump. onResult, the listener callback, passes any
 * non-empty code to login. login closes the screen only when the sign service reports that the
 * login started, so a rejected code leaves the screen open to try again.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.qrbiz.jumpcore.ActivationCodeResultJump
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.util.DeviceInfoHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.EnterActivationCodeBinding
import us.zoom.videomeetings.databinding.LoginActivationCodeBinding

/**
 * Signs in with an activation code: typed in four groups, or read from a scanned QR code. The code
 * goes to the login app with this device's serial number; the screen closes once the login has
 * started. On tablets it is shown as a dialog (close instead of back).
 */
class ActivationCodeLoginFragment : BaseDialogFragment(), View.OnClickListener,
    IMainService.ActivationCodeResultListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LoginActivationCodeBinding.inflate(inflater, container, false)
        // The comparison with true treats missing arguments like an absent flag: the back button
        // stays visible and the close button is hidden.
        if (arguments?.getBoolean(ARG_SHOW_AS_DIALOG) == true) {
            binding.btnBack.visibility = View.GONE
            binding.btnClose.visibility = View.VISIBLE
        } else {
            binding.btnClose.visibility = View.GONE
        }
        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.optionEnterCode.setOnClickListener(this)
        binding.optionScanQRCode.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Leaving without signing in finishes with 0; a started login finishes with -1 in
            // login.
            R.id.btnBack, R.id.btnClose -> finishFragment(0)
            R.id.optionEnterCode -> showEnterCodeDialog()
            R.id.optionScanQRCode -> {
                // Without a registered main service the scan option does nothing.
                val mainService = ServiceLocator.getService(IMainService::class.java) as? IMainService ?: return
                // REQUEST_CODE_SCAN is the code that onActivityResult checks, so the two must stay
                // equal; the permission code is passed separately for the camera permission
                // request.
                mainService.sinkShowQRCode(this, REQUEST_CODE_SCAN, false, REQUEST_CODE_SCAN_PERMISSION)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan, another request code or a missing intent is ignored, and the screen
        // stays as it was.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            ActivationCodeResultJump.create(this).launch(this, data)
        }
    }

    /** The scanned code (its short link expanded). */
    override fun onResult(result: String?) {
        // Null and empty results are dropped, so login never receives an empty code.
        if (!result.isNullOrEmpty()) {
            login(result)
        }
    }

    private fun showEnterCodeDialog() {
        val activity = activity ?: return
        val binding = EnterActivationCodeBinding.inflate(LayoutInflater.from(activity))
        // The order of this list sets the order of the groups in the joined code.
        val fields = listOf(binding.activationCode1, binding.activationCode2, binding.activationCode3, binding.activationCode4)
        ZMAlertDialog.Builder(activity)
            .setTitle(R.string.zm_activation_code_login_556066)
            .setView(binding.root)
            .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                KeyboardUtils.hideKeyboard(activity, binding.root, 0)
                // Each group is trimmed, so "AB12 ", " CD34", "EF56" and "GH78" become
                // "AB12-CD34-EF56-GH78"; if any group is blank after trimming, no login is
                // attempted.
                val groups = fields.map { it.text.toString().trim() }
                // The groups are joined with the dashes shown between the fields.
                if (groups.none { it.isEmpty() }) {
                    login(groups.joinToString("-"))
                }
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
            .show()
    }

    private fun login(code: String) {
        // A fragment no longer attached to a context does not try to log in.
        val context = context ?: return
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService ?: return
        // The device serial number is read fresh on each attempt and sent along with the code.
        val serialNumber = DeviceInfoHelper(context).serialNumber
        // Only a true result finishes the screen; on false the user stays here and can enter or
        // scan again.
        if (signService.loginApp.loginWithActivationCode(code, serialNumber)) {
            finishFragment(-1)
        }
    }

    companion object {
        const val ARG_SHOW_AS_DIALOG = "show_as_dialog"
        private const val REQUEST_CODE_SCAN = 1003
        private const val REQUEST_CODE_SCAN_PERMISSION = 2008

        @JvmStatic
        fun show(parent: Fragment?) {
            parent ?: return
            // An empty Bundle is passed, so ARG_SHOW_AS_DIALOG is absent and the page opens with
            // the back button rather than the close button.
            SimpleActivity.show(parent, ActivationCodeLoginFragment::class.java.name, Bundle(), 0, 3, false, 0)
        }
    }
}
