/*
 * Both entry points pass the current label under ARG_LABEL to LabelInputFragment: showDialog shows
 * it as a dialog tagged TAG, and showInActivity shows it as a SimpleActivity page. The fragment
 * fills its field from that label. Its save button posts the trimmed text on the event bus and
 * then closes the page.
 */
package com.belrozo.videobox.fragment.tablet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.eventbus.LabelSelectedEvent
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.databinding.PbxSettingCalloutLabelBinding

/**
 * Opens the page where the user types a custom call-out label (as a dialog on tablets, as a page otherwise); the
 * saved label is posted as a LabelSelectedEvent of type 4 (other).
 */
class PhoneLabelDialogHelper {

    fun showDialog(fragmentManager: FragmentManager?, label: String?) {
        // A null manager, or shouldShow refusing TAG, opens nothing.
        if (fragmentManager == null || !BaseDialogFragment.shouldShow(fragmentManager, LabelInputFragment.TAG, null)) {
            return
        }
        LabelInputFragment().apply {
            arguments = labelArgs(label)
        }.show(fragmentManager, LabelInputFragment.TAG)
    }

    fun showInActivity(fragment: Fragment?, label: String?) {
        if (fragment == null) {
            return
        }
        // The request code is 0; the saved label reaches listeners through the event posted on
        // save.
        SimpleActivity.show(fragment, LabelInputFragment::class.java.name, labelArgs(label), 0)
    }

    private fun labelArgs(label: String?): Bundle = Bundle().apply {
        putString(ARG_LABEL, label)
    }

    class LabelInputFragment : BaseDialogFragment(), View.OnClickListener {
        private var binding: PbxSettingCalloutLabelBinding? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val b = PbxSettingCalloutLabelBinding.inflate(inflater, container, false)
            binding = b
            // The label is copied in only on first creation, so after recreation the text the user
            // typed is not overwritten.
            if (savedInstanceState == null) {
                b.editNumber.setText(arguments?.getString(ARG_LABEL).orEmpty())
            }
            b.btnSave.setOnClickListener(this)
            return b.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding = null
        }

        override fun onClick(v: View?) {
            val b = binding ?: return
            if (v == b.btnSave) {
                // The text is trimmed, and an empty or blank label is ignored: the page stays open
                // and nothing is posted. Example: "  Home " posts "Home".
                val label = b.editNumber.text?.toString()?.trim().orEmpty()
                if (label.isEmpty()) {
                    return
                }
                // The event is posted before the page closes, with LABEL_TYPE_OTHER as its type.
                EventBusManager.getInstance().post(LabelSelectedEvent(label, LABEL_TYPE_OTHER))
                finishFragment(true)
            }
        }

        companion object {
            const val TAG = "PhoneLabelInputFragment"
        }
    }

    companion object {
        private const val ARG_LABEL = "call_out_label"
        private const val LABEL_TYPE_OTHER = 4

        /**
         * A shared instance for Java callers; the helper keeps no state, so it works the same as
         * any other instance.
         */
        @JvmStatic
        val dialogHelper = PhoneLabelDialogHelper()
    }
}
