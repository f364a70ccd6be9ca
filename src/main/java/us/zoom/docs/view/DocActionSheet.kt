/*
 * Shows a bottom action sheet built from a parcelable list of menu items whose type bit flags
 * decide styling, visibility and click handling. The list travels in the fragment arguments, and
 * setData hands only the visible entries to DocActionSheetAdapter. The first hidden entry instead
 * becomes a preselected value that is reported through onItemSelected on cancel, and its presence
 * alone decides whether the sheet can be cancelled.
 */
package us.zoom.docs.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.fragment.ActionSheetFragment
import kotlinx.parcelize.Parcelize
import us.zoom.libtools.ZmBaseApplication
import us.zoom.uicommon.dialog.ZMBottomSheetDialog
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class DocActionSheet : ActionSheetFragment() {

    companion object {
        private const val TAG = "ZmDocActionSheet"
        private const val ARG_LIST_KEY = "ARG_LIST"

        /**
         * Creates and shows a sheet synchronously only when shouldShow allows it for this tag;
         * otherwise returns null. Selections come back only through onItemSelected, so callers set
         * it on the returned instance.
         */
        fun show(fragmentManager: FragmentManager, data: ArrayList<MenuItem2>): DocActionSheet? {
            val shouldShowSheet = shouldShow(fragmentManager, TAG, null)
            var fragment: DocActionSheet? = null
            if (shouldShowSheet) {
                fragment = DocActionSheet()
                // Keeping the list in arguments lets menuItems read it back after the fragment is
                // recreated.
                fragment.arguments = bundleOf(ARG_LIST_KEY to data)
                fragment.showNow(fragmentManager, TAG)
            }
            return fragment
        }

        // Dismisses the sheet shown in the given activity
        fun isShowing(fragmentActivity: FragmentActivity?): Boolean {
            return if (fragmentActivity != null) {
                dismiss(fragmentActivity.supportFragmentManager, TAG)
            } else false
        }

    }

    /**
     * Data of the first hidden item, or null; set in onViewCreated and delivered on cancel.
     */
    private var preselectedValue: String? = null
    /**
     * Read from arguments on every access; null when arguments are missing.
     */
    private val menuItems: ArrayList<MenuItem2>?
        get() {
            val bundle = arguments
            return if (bundle != null) {
                bundle.getParcelableArrayList<MenuItem2>(ARG_LIST_KEY)
            } else null
        }

    var onItemSelected: ((String) -> Unit)? = null

    override fun onGetlayout(): Int {
        return R.layout.zm_action_sheet
    }

    /**
     * The adapter must exist first, because setData does nothing while mMenuAdapter is null.
     */
    override fun initDataSet() {
        val context = context ?: return
        mMenuAdapter = DocActionSheetAdapter(context)
        setData(context)
    }

    override fun setData(context: Context) {
        mMenuAdapter?.let { menuAdapter ->
            menuItems?.let { itemMenus ->
                val items = itemMenus.filter { !it.isHidden }
                menuAdapter.setData(items)
            }
        }
    }

    /**
     * Items whose clickable bit is unset report their data and return true; otherwise an item with
     * a disabled toast shows it, and false is returned, as for any non-MenuItem2.
     */
    override fun onActionClick(item: Any): Boolean {
        if (!(item is MenuItem2)) return false
        when {
            !item.isClickable() -> {
                onItemSelected?.invoke(item.data)
                return true
            }
            item.disabledToast.isNotEmpty() -> {
                ToastUtils.show(item.disabledToast, Toast.LENGTH_LONG)
            }
        }
        return false
    }

    /**
     * A back press or outside touch reports the preselected value as if that hidden item were
     * chosen.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        preselectedValue?.let { onItemSelected?.invoke(it) }
    }

    /**
     * The cancel button reports the preselected value before the base class handles the click.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btnCancel) {
            preselectedValue?.let { onItemSelected?.invoke(it) }
        }
        super.onClick(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: types 0x00, 0x08, 0x0A make the second item's data the preselected value; with
        // no hidden item the sheet cannot be cancelled and the cancel button is gone.
        val firstHiddenItem = menuItems?.firstOrNull { it.isHidden }
        preselectedValue = firstHiddenItem?.data
        val hasPreselectedItem = firstHiddenItem != null
        (dialog as? ZMBottomSheetDialog)?.let {
            it.setCanceledOnTouchOutside(hasPreselectedItem)
            it.setCancelable(hasPreselectedItem)
        }
        mCancelBtn?.visibility = if (hasPreselectedItem) View.VISIBLE else View.GONE
    }

    @Parcelize
    data class MenuItem2(
        val index: Int,
        val name: String,
        val icon: String,
        val data: String,
        val type: Int,
        val disabledToast: String,
    ): MenuItemModel(index, name), Parcelable {

        /**
         * Runs on every construction, including unparceling, and is skipped when no application
         * context exists.
         */
        init {
            ZmBaseApplication.getContext()?.let { ctx ->
                var txtColorResId = R.color.zm_v2_txt_primary
                var icColorResId = R.color.zm_v2_primary_btn_white_disabled
                if (isDestructive) {
                    txtColorResId = R.color.zm_v2_btn_desctructive
                    icColorResId = R.color.zm_v2_btn_desctructive_disabled
                }

                val enabledColor = ContextCompat.getColor(ctx, txtColorResId)
                val disabledColor = ContextCompat.getColor(ctx, icColorResId)
                // Example: type 0x03 picks the destructive disabled color, 0x02 the primary
                // disabled color, and 0x00 the primary text color.
                val color = when {
                    isDestructive -> if (isClickable()) disabledColor else enabledColor
                    isClickable() -> disabledColor
                    else -> enabledColor
                }
                val drawable = DocsIconMapper.getIconDrawable(ctx, icon)?.apply {
                    setTint(color)
                }
                // The item is enabled only when the icon name maps to a drawable.
                isEnabled = drawable != null
                setIcon(drawable)
                setTextColor2(color)
            }
        }

        /**
         * Bits combine, so 0x0B is destructive, clickable and hidden at once.
         */
        val isDestructive: Boolean get() = (type and TYPE_DESTRUCTIVE) != 0
        override fun isClickable(): Boolean = (type and TYPE_CLICKABLE) != 0
        override fun isHidden(): Boolean = (type and TYPE_HIDDEN) != 0

        override fun toString(): String {
            return "NativeMenuItem(index=$index, name=$name, icon=$icon, data=$data, type=$type, disabledToast=$disabledToast)"
        }

        companion object {
            const val TYPE_NORMAL = 0
            private const val TYPE_DESTRUCTIVE = 0x01
            private const val TYPE_CLICKABLE = 0x02
            private const val TYPE_HIDDEN = 0x08
        }
    }
}
