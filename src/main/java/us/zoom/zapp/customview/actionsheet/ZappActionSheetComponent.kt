package us.zoom.zapp.customview.actionsheet

import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.zapp.customview.actionsheet.style.ActionStyleSwitcher
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource
import us.zoom.zapp.fragment.ZappAppInfoProvider

/**
 * Shows the action sheet view model's items as a list dialog over the page and hands the picked
 * item back to the view model.
 */
class ZappActionSheetComponent(private val fragment: ZappAppInfoProvider) {

    private val styleSwitcher = ActionStyleSwitcher()
    private var dialog: ZMAlertDialog? = null

    fun init() {
        val host: Fragment = fragment.fragment()
        val viewModel = ZappActionSheetViewModel.getInstance(fragment.getZappAppInst())
        val owner = host.viewLifecycleOwner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cleared first, so the sheet stays open in the view model and is shown again with the new view.
                val old = dialog
                dialog = null
                old?.dismiss()
            }
        })
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shownActions.collect { actions ->
                    // Cleared first, so dismissing the old dialog is not taken as the user closing the sheet.
                    val old = dialog
                    dialog = null
                    old?.dismiss()
                    if (!actions.isNullOrEmpty()) {
                        show(host, viewModel, actions)
                    }
                }
            }
        }
    }

    private fun show(host: Fragment, viewModel: ZappActionSheetViewModel, actions: List<TitleBarActionSource>) {
        val context = host.context ?: return
        val items: List<Pair<String, TitleBarActionSource>> = if (viewModel.isAppList) {
            styleSwitcher.toSelectableItems(actions).map { it.getLabel(context) to it.getAction() }
        } else {
            styleSwitcher.toItemStyles(actions).map { it.getLabel(context) to it.getAction() }
        }
        if (items.isEmpty()) return
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.first })
        var shown: ZMAlertDialog? = null
        shown = ZMAlertDialog.Builder(context)
            .setAdapter(adapter) { _, which -> viewModel.onActionClicked(items[which].second) }
            .setOnDismissListener {
                if (dialog === shown) {
                    dialog = null
                    viewModel.dismiss()
                }
            }
            .show()
        dialog = shown
    }
}
