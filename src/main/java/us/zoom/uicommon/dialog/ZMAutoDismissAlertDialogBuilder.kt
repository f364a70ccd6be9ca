/*
 * Builds Prism dialogs that close themselves when their activity is destroyed. The builder holds
 * the activity weakly. In create it registers itself as a lifecycle observer on that activity and
 * stores the dialog it built. On ON_DESTROY it dismisses that dialog if it is showing and removes
 * itself as an observer. Every setter override passes its arguments to PrismDialogBuilder and
 * casts the returned builder back to this class, so chained calls keep this subclass's type.
 * Auto-dismiss is set up only by create, and only if the activity is still reachable at that
 * point.
 */
package us.zoom.uicommon.dialog

import android.content.res.ColorStateList
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import us.zoom.prism.dialog.DialogCallbacks.DialogCancelCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogCheckboxCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogClickCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogDismissCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogKeyCallback
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.uicommon.activity.ZMActivity

/**
 * Dialog builder whose created dialog is dismissed automatically when the owning
 * activity is destroyed.
 */
@StabilityInferred(parameters = 0)
open class ZMAutoDismissAlertDialogBuilder(activity: ZMActivity) : PrismDialogBuilder(activity),
    LifecycleEventObserver {

    /**
     * Weak, so the builder does not keep the activity reachable by itself; once it is cleared,
     * create registers no observer and onStateChanged skips removal.
     */
    private val activityRef: WeakReference<ZMActivity> = WeakReference(activity)

    /**
     * The dialog returned by the most recent create, null until then; it is the one dismissed on
     * ON_DESTROY.
     */
    private var dialog: PrismDialog? = null

    /**
     * The parent returns this same builder, so the cast only narrows the static type; it would
     * throw only if the parent returned a different builder.
     */
    override fun setTitle(@StringRes titleId: Int): ZMAutoDismissAlertDialogBuilder {
        return super.setTitle(titleId) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        text: CharSequence?,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        // Goes through the three-argument overload with a null color, so the two-argument form
        // shares that overload's override and cast.
        return setPositiveButton(text, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setTitle(title: CharSequence?): ZMAutoDismissAlertDialogBuilder {
        return super.setTitle(title) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setItems(
        @ArrayRes itemsId: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setItems(itemsId, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMessage(@StringRes messageId: Int): ZMAutoDismissAlertDialogBuilder {
        return super.setMessage(messageId) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        text: CharSequence?,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return setNeutralButton(text, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setView(layoutResId: Int): ZMAutoDismissAlertDialogBuilder {
        return super.setView(layoutResId) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setCustomTitle(customTitleView: View?): ZMAutoDismissAlertDialogBuilder {
        return super.setCustomTitle(customTitleView) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setView(view: View?): ZMAutoDismissAlertDialogBuilder {
        return super.setView(view) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        text: CharSequence?,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return setNegativeButton(text, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMessage(message: CharSequence?): ZMAutoDismissAlertDialogBuilder {
        return super.setMessage(message) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setCancelable(cancelable: Boolean): ZMAutoDismissAlertDialogBuilder {
        return super.setCancelable(cancelable) as ZMAutoDismissAlertDialogBuilder
    }
    override fun setOnDismissCallback(onDismissListener: DialogDismissCallback?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnDismissCallback(onDismissListener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setOnCancelCallback(onCancelListener: DialogCancelCallback?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnCancelCallback(onCancelListener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setOnKeyCallback(onKeyListener: DialogKeyCallback?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnKeyCallback(onKeyListener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setItems(
        items: Array<CharSequence>?,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setItems(items, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setAdapter(
        adapter: ListAdapter?,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setAdapter(adapter, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMultiChoiceItems(
        @ArrayRes itemsId: Int,
        checkedItems: BooleanArray?,
        listener: DialogCheckboxCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setMultiChoiceItems(
            itemsId,
            checkedItems,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setMultiChoiceItems(
        items: Array<CharSequence>?,
        checkedItems: BooleanArray?,
        listener: DialogCheckboxCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setMultiChoiceItems(
            items,
            checkedItems,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setSingleChoiceItems(
        @ArrayRes itemsId: Int,
        checkedItem: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setSingleChoiceItems(
            itemsId,
            checkedItem,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setSingleChoiceItems(
        items: Array<CharSequence>?,
        checkedItem: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setSingleChoiceItems(
            items,
            checkedItem,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setSingleChoiceAdapter(
        adapter: ListAdapter?,
        checkedItem: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return super.setSingleChoiceAdapter(
            adapter,
            checkedItem,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setOnItemSelectedCallback(listener: AdapterView.OnItemSelectedListener?): ZMAutoDismissAlertDialogBuilder {
        return super.setOnItemSelectedCallback(listener) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * Unlike the two-argument forms, this color-taking overload and the ones below declare
     * PrismDialogBuilder as their return type. The cast still checks the instance, but callers
     * only see the base type.
     */
    override fun setNeutralButton(
        @StringRes textId: Int,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?,
    ): PrismDialogBuilder {
        return super.setNeutralButton(
            textId,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?,
    ): PrismDialogBuilder {
        return super.setNeutralButton(
            text,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?,
    ): PrismDialogBuilder {
        return super.setNegativeButton(
            textId,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?,
    ): PrismDialogBuilder {
        return super.setNegativeButton(
            text,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        @StringRes textId: Int,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?,
    ): PrismDialogBuilder {
        return super.setPositiveButton(
            textId,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?,
    ): PrismDialogBuilder {
        return super.setPositiveButton(
            text,
            colorStateList,
            listener
        ) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setPositiveButton(
        @StringRes textId: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        // Like the CharSequence variants, the string-resource forms delegate to the color overload
        // with a null color and narrow the result.
        return setPositiveButton(textId, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return setNegativeButton(textId, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    override fun setNeutralButton(
        @StringRes textId: Int,
        listener: DialogClickCallback?,
    ): ZMAutoDismissAlertDialogBuilder {
        return setNeutralButton(textId, null, listener) as ZMAutoDismissAlertDialogBuilder
    }

    /**
     * If the weak reference has already been cleared, the dialog is still built but nothing will
     * dismiss it automatically.
     */
    override fun create(): PrismDialog {
        val activity = activityRef.get()
        // The observer is added before the dialog exists. Any lifecycle events replayed during
        // registration find dialog null and do nothing.
        activity?.lifecycle?.addObserver(this)
        val dialog = super.create()
        // Stored so onStateChanged can reach it; a second create replaces the stored dialog with
        // the newer one.
        this.dialog = dialog
        return dialog
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY has an effect; every other lifecycle event is ignored.
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dialog?.let {
                    // The isShowing check skips a dialog that was never shown or has already been
                    // closed, so dismiss runs only on a visible dialog.
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                // Unregisters after dismissing, so the activity's lifecycle no longer holds this
                // builder; when the activity has already been collected, nothing is removed.
                activityRef.get()?.lifecycle?.removeObserver(this)
            }
            else -> {}
        }
    }
}
