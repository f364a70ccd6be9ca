/*
 * Collects dialog settings in a ZMPrismDialogController.AlertParams and, in create(), turns them
 * into a themed PrismDialog. Each setter only stores into alertParams and returns this builder for
 * chaining, so settings can be given in any order, and the last call for a field wins. create()
 * resolves a theme and applies the params to the new dialog's controller. It then wires the
 * cancel, dismiss and key callbacks and gives the window a rounded, inset background plus an
 * OutsideTouchListener that uses the same insets. The background drawable and insets are made once
 * per builder and reused by every create() call.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import kotlin.jvm.JvmOverloads
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.dialog.DialogCallbacks.DialogCancelCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogCheckboxCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogClickCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogDismissCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogKeyCallback
import us.zoom.prism.extension.applyThemeOverlay
import us.zoom.prism.extension.inset
import us.zoom.videomeetings.R

/**
 * The default themeRes of 0 is replaced in init by a style taken from the theme; see
 * resolveStyleRes.
 */
public open class PrismDialogBuilder @JvmOverloads constructor(context: Context, @StyleRes private var themeRes: Int = 0) {
    /**
     * Keeps the builder's context, which create() themes and the setters use to resolve string and
     * array resources.
     */
    private val alertParams = ZMPrismDialogController.AlertParams(context)

    /**
     * Made once per builder, so several create() calls share this one drawable instance, and each
     * call overwrites its elevation.
     */
    private val backgroundDrawable: RoundDrawable =
        RoundDrawable(context, null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES).apply {
            initializeElevationOverlay(context)
        }
    /**
     * Uses the same style attribute and resource as the drawable, so the window inset and the
     * touch-box inset agree.
     */
    private val backgroundInsets = PrismDialog.computeInsets(context, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES)

    init {
        // Runs after the property initializers above, none of which read themeRes.
        themeRes = resolveStyleRes(context, themeRes)
    }

    @StyleRes
    private fun resolveStyleRes(context: Context, @StyleRes styleRes: Int): Int {
        // (styleRes ushr 24) and 0xFF is the package byte of an Android resource id, so a real
        // style id passes the check and is kept. For 0 the byte is 0, and the id is taken from
        // DEFAULT_STYLE_ATTR in the current theme instead. If the theme lacks that attribute, the
        // result stays at TypedValue's default resourceId of 0.
        return styleRes.takeIf { styleRes.ushr(24) and 0xFF >= 1 } ?: TypedValue()
            .also { context.theme.resolveAttribute(DEFAULT_STYLE_ATTR, it, true) }
            .resourceId
    }

    /**
     * Create a [PrismDialog] with the arguments supplied to this builder and [PrismDialog.show]
     * it.
     */
    public open fun show(): PrismDialog {
        val dialog = create()
        dialog.show()
        return dialog
    }

    public open fun create(): PrismDialog {
        // The resolved style is used both as the overlay on the builder's context and as the
        // dialog's own theme.
        val themedContext = alertParams.context.applyThemeOverlay(null, 0, themeRes)
        val dialog = PrismDialog(themedContext, themeRes)
        // The params reach the controller before any listener or window setup below.
        alertParams.apply(dialog.controller)
        dialog.setCancelable(alertParams.cancelable)
        // Outside-touch cancel is turned on only for cancelable dialogs and is never switched off
        // here.
        if (alertParams.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Cancel and dismiss callbacks are always set, so a null value clears them. The key
        // callback is set only when one is present.
        dialog.setOnCancelListener(alertParams.onCancelListener)
        dialog.setOnDismissListener(alertParams.onDismissListener)
        alertParams.onKeyListener?.let { dialog.setOnKeyListener(it) }

        // Without a window, the dialog is returned without the custom background and touch
        // handling.
        val window: Window = dialog.window ?: return dialog
        val decorView = window.decorView
        // The background copies the decor view's elevation and is drawn inset by backgroundInsets.
        // The touch listener gets the same insets, so its hit box matches the drawn area.
        backgroundDrawable.elevation = ViewCompat.getElevation(decorView)
        window.setBackgroundDrawable(backgroundDrawable.inset(backgroundInsets))
        decorView.setOnTouchListener(OutsideTouchListener(dialog, backgroundInsets))
        return dialog
    }

    public open fun setTitle(title: CharSequence?): PrismDialogBuilder {
        alertParams.title = title
        return this
    }

    public open fun setTitle(@StringRes title: Int): PrismDialogBuilder {
        // String and array resources are resolved at set time with the builder's unthemed context,
        // not the themed one made in create().
        alertParams.title = alertParams.context.getText(title)
        return this
    }

    public open fun setCustomTitle(customTitleView: View?): PrismDialogBuilder {
        alertParams.customTitleView = customTitleView
        return this
    }

    public open fun setMessage(message: CharSequence?): PrismDialogBuilder {
        alertParams.message = message
        return this
    }

    public open fun setMessage(@StringRes message: Int): PrismDialogBuilder {
        alertParams.message = alertParams.context.getText(message)
        return this
    }

    public open fun setCancelable(cancelable: Boolean): PrismDialogBuilder {
        alertParams.cancelable = cancelable
        return this
    }

    public open fun setOnCancelCallback(onCancelListener: DialogCancelCallback?): PrismDialogBuilder {
        alertParams.onCancelListener = onCancelListener
        return this
    }

    public open fun setOnDismissCallback(onDismissListener: DialogDismissCallback?): PrismDialogBuilder {
        alertParams.onDismissListener = onDismissListener
        return this
    }

    public open fun setOnKeyCallback(onKeyListener: DialogKeyCallback?): PrismDialogBuilder {
        alertParams.onKeyListener = onKeyListener
        return this
    }

    public open fun setPositiveButton(text: CharSequence?, listener: DialogClickCallback?): PrismDialogBuilder {
        // Each button kind has four overloads. Those without a color pass null and forward to a
        // three-argument form, which sets text, listener and color together, so a later call
        // replaces all three.
        return setPositiveButton(text, null, listener)
    }

    public open fun setPositiveButton(text: CharSequence?, colorStateList: ColorStateList?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.positiveText = text
        alertParams.positiveButtonListener = listener
        alertParams.positiveTextColor = colorStateList
        return this
    }

    public open fun setPositiveButton(@StringRes textId: Int, listener: DialogClickCallback?): PrismDialogBuilder {
        return setPositiveButton(textId, null, listener)
    }

    public open fun setPositiveButton(@StringRes textId: Int, colorStateList: ColorStateList?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.positiveText = alertParams.context.getText(textId)
        alertParams.positiveButtonListener = listener
        alertParams.positiveTextColor = colorStateList
        return this
    }

    public open fun setNegativeButton(text: CharSequence?, listener: DialogClickCallback?): PrismDialogBuilder {
        return setNegativeButton(text, null, listener)
    }

    public open fun setNegativeButton(text: CharSequence?, colorStateList: ColorStateList?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.negativeText = text
        alertParams.negativeButtonListener = listener
        alertParams.negativeTextColor = colorStateList
        return this
    }

    public open fun setNegativeButton(@StringRes textId: Int, listener: DialogClickCallback?): PrismDialogBuilder {
        return setNegativeButton(textId, null, listener)
    }

    public open fun setNegativeButton(@StringRes textId: Int, colorStateList: ColorStateList?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.negativeText = alertParams.context.getText(textId)
        alertParams.negativeButtonListener = listener
        alertParams.negativeTextColor = colorStateList
        return this
    }

    public open fun setNeutralButton(text: CharSequence?, listener: DialogClickCallback?): PrismDialogBuilder {
        return setNeutralButton(text, null, listener)
    }

    public open fun setNeutralButton(text: CharSequence?, colorStateList: ColorStateList?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.neutralText = text
        alertParams.neutralButtonListener = listener
        alertParams.neutralTextColor = colorStateList
        return this
    }

    public open fun setNeutralButton(@StringRes textId: Int, listener: DialogClickCallback?): PrismDialogBuilder {
        return setNeutralButton(textId, null, listener)
    }

    public open fun setNeutralButton(@StringRes textId: Int, colorStateList: ColorStateList?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.neutralText = alertParams.context.getText(textId)
        alertParams.neutralButtonListener = listener
        alertParams.neutralTextColor = colorStateList
        return this
    }

    public open fun setView(view: View?): PrismDialogBuilder {
        // A view and a layout resource exclude each other: setting the view resets viewLayoutRes
        // to 0, and setting a layout clears the view.
        alertParams.view = view
        alertParams.viewLayoutRes = 0
        return this
    }

    public open fun setView(layoutResId: Int): PrismDialogBuilder {
        alertParams.view = null
        alertParams.viewLayoutRes = layoutResId
        return this
    }

    public open fun setItems(items: Array<CharSequence>?, listener: DialogClickCallback?): PrismDialogBuilder {
        // Items, adapter and the single-choice setters all share onClickListener, so whichever of
        // them runs last supplies the click callback.
        alertParams.items = items
        alertParams.onClickListener = listener
        return this
    }

    public open fun setItems(@ArrayRes itemsId: Int, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.items = alertParams.context.resources.getTextArray(itemsId)
        alertParams.onClickListener = listener
        return this
    }

    public open fun setAdapter(adapter: ListAdapter?, listener: DialogClickCallback?): PrismDialogBuilder {
        alertParams.adapter = adapter
        alertParams.onClickListener = listener
        return this
    }

    public open fun setMultiChoiceItems(
        @ArrayRes itemsId: Int,
        checkedItems: BooleanArray?,
        listener: DialogCheckboxCallback?
    ): PrismDialogBuilder {
        // Multi-choice uses the checkbox callback instead of onClickListener. checkedItems is
        // stored as given and may be null.
        alertParams.items = alertParams.context.resources.getTextArray(itemsId)
        alertParams.onCheckboxClickListener = listener
        alertParams.checkedItems = checkedItems
        alertParams.multiChoice = true
        return this
    }

    public open fun setMultiChoiceItems(
        items: Array<CharSequence>?,
        checkedItems: BooleanArray?,
        listener: DialogCheckboxCallback?
    ): PrismDialogBuilder {
        alertParams.items = items
        alertParams.onCheckboxClickListener = listener
        alertParams.checkedItems = checkedItems
        alertParams.multiChoice = true
        return this
    }

    public open fun setSingleChoiceItems(
        @ArrayRes itemsId: Int,
        checkedItem: Int,
        listener: DialogClickCallback?
    ): PrismDialogBuilder {
        // checkedItem is stored as given for the controller, and singleChoice marks the list as
        // single-choice.
        alertParams.items = alertParams.context.resources.getTextArray(itemsId)
        alertParams.onClickListener = listener
        alertParams.checkedItem = checkedItem
        alertParams.singleChoice = true
        return this
    }

    public open fun setSingleChoiceItems(
        items: Array<CharSequence>?,
        checkedItem: Int,
        listener: DialogClickCallback?
    ): PrismDialogBuilder {
        alertParams.items = items
        alertParams.onClickListener = listener
        alertParams.checkedItem = checkedItem
        alertParams.singleChoice = true
        return this
    }

    public open fun setSingleChoiceAdapter(
        adapter: ListAdapter?,
        checkedItem: Int,
        listener: DialogClickCallback?
    ): PrismDialogBuilder {
        // Works like setSingleChoiceItems, but supplies an adapter instead of item texts.
        alertParams.adapter = adapter
        alertParams.onClickListener = listener
        alertParams.checkedItem = checkedItem
        alertParams.singleChoice = true
        return this
    }

    public open fun setOnItemSelectedCallback(listener: AdapterView.OnItemSelectedListener?): PrismDialogBuilder {
        // Kept apart from onClickListener, so both can be set at once.
        alertParams.onItemSelectedListener = listener
        return this
    }

    private companion object {
        /**
         * Used both to resolve the fallback theme and to style the background drawable and its
         * insets.
         */
        private val DEFAULT_STYLE_ATTR = R.attr.ZMPrismDialogStyle
        private val DEFAULT_STYLE_RES = R.style.ZMPrismAlertDialog
    }
}
