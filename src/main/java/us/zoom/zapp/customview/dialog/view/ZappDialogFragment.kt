/*
 * Shows a title-less dialog with up to two text lines and two buttons, configured by a builder
 * block. The companion's show stores the builder's listeners in an activity-scoped
 * ZappDialogViewModel and puts the parcelable params into the fragment arguments, then shows the
 * fragment under a tag. onCreateDialog reads the params back, onCreateView inflates the binding
 * and fetches the listeners from the view model, and onViewCreated binds the texts and buttons.
 * Listeners travel through the view model rather than the Bundle, so they are tied to the activity
 * used at show time.
 */
package us.zoom.zapp.customview.dialog.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import us.zoom.setIconVisibility
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZappDialogLayoutBinding
import us.zoom.zapp.customview.dialog.ZappDialogBuilder
import us.zoom.zapp.customview.dialog.data.ZappDialogListeners
import us.zoom.zapp.customview.dialog.data.ZappDialogParams
import us.zoom.zapp.customview.dialog.viewModel.ZappDialogViewModel

class ZappDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_TAG = "ZappDialog"
        private const val PARAMS_KEY = "ZappDialogParams"

        /**
         * Does nothing when the fragment is not attached, since activity is then null.
         */
        fun show(fragment: Fragment, dialogTag: String = DEFAULT_TAG, block: ZappDialogBuilder.() -> Unit) {
            fragment.activity?.let { show(it, dialogTag, block) }
        }

        fun show(activity: FragmentActivity, dialogTag: String = DEFAULT_TAG, block: ZappDialogBuilder.() -> Unit) {
            val fm = activity.supportFragmentManager
            // When shouldShow rejects the tag, dismiss is called with that tag instead, and the
            // builder block never runs.
            if (shouldShow(fm, dialogTag, null)) {
                val builder = ZappDialogBuilder()
                builder.block()
                // Must precede showDialog, because showNow commits at once and onCreateView reads
                // the listeners from the view model.
                setListeners(activity, builder.listeners)
                showDialog(fm, builder.params, dialogTag)
            } else {
                dismiss(fm, dialogTag)
            }
        }

        private fun setListeners(activity: FragmentActivity, listeners: ZappDialogListeners?) {
            // One slot per activity, so each later show on the same activity overwrites it.
            ViewModelProvider(activity).get(ZappDialogViewModel::class.java).apply {
                this.listeners = listeners
            }
        }

        private fun showDialog(fragmentManager: FragmentManager, params: ZappDialogParams?, dialogTag: String) {
            val dialogFragment = ZappDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMS_KEY, params)
                }
            }
            dialogFragment.showNow(fragmentManager, dialogTag)
        }

        private fun onPrimaryButtonClick(dialogFragment: ZappDialogFragment, v: Button, view: android.view.View) {
            // The primary button is the negative button, so it invokes negativeButtonListener.
            val listener = dialogFragment.listeners?.negativeButtonListener
            listener?.invoke(dialogFragment, v)
            // Null params or a null flag both count as dismiss; only an explicit false keeps the
            // dialog open.
            if (dialogFragment.params?.isDismissOnNegativeButton != false) {
                dialogFragment.dismiss()
            }
        }

        private fun onSecondaryButtonClick(dialogFragment: ZappDialogFragment, v: Button, view: android.view.View) {
            val listener = dialogFragment.listeners?.positiveButtonListener
            listener?.invoke(dialogFragment, v)
            // Same rule for the positive button: the dialog stays open only when the flag is
            // exactly false.
            if (dialogFragment.params?.isAutoDismissOnPositiveButtonClickValue != false) {
                dialogFragment.dismiss()
            }
        }
    }

    private var binding: ZappDialogLayoutBinding? = null

    /**
     * Filled in onCreateDialog, which runs before onCreateView, so it is ready when the views are
     * bound.
     */
    private var params: ZappDialogParams? = null

    /**
     * Stays null if no listeners were stored, and then clicks only dismiss.
     */
    private var listeners: ZappDialogListeners? = null

    /**
     * For each line, explicit text wins, else the resource is resolved, e.g. text null with a
     * resource set shows that resource's string.
     */
    private fun bindTexts() {
        // An explicit text takes precedence over its string resource
        val firstLevelText = params?.mFirstLevelContentText
            ?: params?.mFirstLevelContentTextRes?.let { context?.getString(it.toInt()) }
        // Blank text, a missing context or neither source set hides the view.
        if (!firstLevelText.isNullOrBlank()) {
            binding?.let {
                it.firstLevelContentText.setIconVisibility(true)
                it.firstLevelContentText.text = firstLevelText
            }
        } else {
            binding?.firstLevelContentText?.setIconVisibility(false)
        }
        val secondLevelText = params?.mSecondLevelContentText
            ?: params?.mSecondLevelContentTextRes?.let { context?.getString(it.toInt()) }
        if (!secondLevelText.isNullOrBlank()) {
            binding?.let {
                it.secondLevelContentText.setIconVisibility(true)
                it.secondLevelContentText.text = secondLevelText
            }
        } else {
            binding?.secondLevelContentText?.setIconVisibility(false)
        }
    }

    private fun bindPrimaryButton() {
        val negativeText = params?.negativeButtonText
            ?: params?.negativeButtonTextRes?.let { context?.getString(it.toInt()) }
        // The click listener is attached only when the button is shown with text.
        if (!negativeText.isNullOrBlank()) {
            binding?.let {
                it.negativeButton.setIconVisibility(true)
                it.negativeButton.text = negativeText
                // The handler runs the listener first, then dismisses according to params.
                it.negativeButton.setOnClickListener { v ->
                    onPrimaryButtonClick(this, it.negativeButton, v)
                }
            }
        } else {
            binding?.negativeButton?.setIconVisibility(false)
        }
    }

    private fun bindSecondaryButton() {
        val positiveText = params?.positiveButtonLabel
            ?: params?.positiveButtonLabelRes?.let { context?.getString(it.toInt()) }
        if (!positiveText.isNullOrBlank()) {
            binding?.let {
                it.positiveButton.setIconVisibility(true)
                it.positiveButton.text = positiveText
                it.positiveButton.setOnClickListener { v ->
                    onSecondaryButtonClick(this, it.positiveButton, v)
                }
            }
        } else {
            binding?.positiveButton?.setIconVisibility(false)
        }
    }

    private fun bindViews() {
        bindTexts()
        bindPrimaryButton()
        bindSecondaryButton()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs before super.onCancel; cancel comes from back press or outside touch, not from the
        // dismiss call in the button handlers.
        listeners?.cancelEventHandler?.invoke(this@ZappDialogFragment)
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        params = arguments?.getParcelable(PARAMS_KEY)
        params?.let { p ->
            p.isCanceledOnTouchOutside?.let { dialog.setCanceledOnTouchOutside(it) }
        }
        dialog.window?.run {
            // Reassigning attributes pushes the changed width and height to the window.
            attributes = attributes.also { attr ->
                attr.width = ViewGroup.LayoutParams.WRAP_CONTENT
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ZMDialog_Material)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = ZappDialogLayoutBinding.inflate(inflater, container, false)
        // Read here so the button handlers have the listeners once onViewCreated binds them.
        listeners = ViewModelProvider(requireActivity()).get(ZappDialogViewModel::class.java).listeners
        return binding?.rootLayout
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds only after onCreateView has set binding, otherwise every binding?. call would
        // skip.
        bindTexts()
        bindPrimaryButton()
        bindSecondaryButton()
    }

}
