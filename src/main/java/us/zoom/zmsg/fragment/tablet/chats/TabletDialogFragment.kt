/*
 * A base fragment for tablet chat dialogs: it builds its dialog through DialogUtils with a 0.7f
 * factor, pads the bottom of its content view and, when shown as an AlertDialog, attaches that
 * view and resizes the dialog after each layout pass. dismiss closes the fragment through
 * finishFragment(true), and results leave through FragmentResultUtils. The companion packs launch
 * arguments into a Bundle under fixed keys.
 */
package us.zoom.zmsg.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.belrozo.videobox.auto.BundleUtils

import us.zoom.libtools.ZmBaseApplication
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.TabletBaseFragment

abstract class TabletDialogFragment: TabletBaseFragment() {

    companion object {
        private const val FRAGMENT_RESULT_REQUEST_CODE = "fragment_result_request_code"
        private const val FRAGMENT_RESULT_TARGET_ID = "fragment_result_target_id"

        /**
         * imageUri and transPath go through BundleUtils.createBundle as key-value pairs, and the
         * other three values are then added to that bundle, so a null resultTargetId is stored as
         * a null string.
         */
        @JvmStatic
        fun createArguments(
            imageUri: String?,
            transPath: String?,
            deleteOriginFile: Boolean,
            resultTargetId: String?,
            resultRequestCode: Int,
        ): Bundle {
            return BundleUtils.createBundle("imageUri", imageUri, "transPath", transPath).apply {
                putBoolean("deleteOriginFile", deleteOriginFile)
                putString(FRAGMENT_RESULT_TARGET_ID, resultTargetId)
                putInt(FRAGMENT_RESULT_REQUEST_CODE, resultRequestCode)
            }
        }
    }

    override fun dismiss() {
        // Closing goes through finishFragment(true) rather than the dialog's own dismissal.
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialog(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the application context is null, the padding, setView and layout listener are all
        // skipped.
        ZmBaseApplication.getAppContext()?.let {
            view.setPadding(0, 0, 0, it.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
            dialog?.let { d ->
                if (d is AlertDialog && showsDialog) {
                    d.setView(view)
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            adjustDialogSize(d)
                        }
                    })
                }
            }
        }

    }

    override fun setTabletFragmentResult(bundle: Bundle?) {
        // A null bundle is dropped and no fragment result is sent.
        if (bundle == null) {
            return
        }
        FragmentResultUtils.setFragmentResult(this, bundle)
    }
}
