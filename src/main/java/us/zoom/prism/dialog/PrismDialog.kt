/*
 * Wraps an AppCompatDialog around a ZMPrismDialogController, which holds the title, message,
 * custom view, list and buttons. The setters here forward to that controller, and onCreate asks it
 * to show its content. The Prism callback interfaces are adapted to the platform listeners so that
 * each callback receives this dialog as a PrismDialog. A companion helper reads the background
 * insets from theme attributes and maps start and end to left and right for the layout direction.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ListView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import us.zoom.prism.dialog.DialogCallbacks.DialogCancelCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogClickCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogDismissCallback
import us.zoom.prism.dialog.DialogCallbacks.DialogKeyCallback
import us.zoom.prism.utils.DisplayUtils
import us.zoom.videomeetings.R

public class PrismDialog(context: Context, @StyleRes resId: Int = 0) : AppCompatDialog(context, resId), DialogInterface {
    /**
     * The controller is built during construction from this dialog's window, which is asserted
     * non-null here.
     */
    public val controller: ZMPrismDialogController = ZMPrismDialogController(this.context, this, window!!)

    public fun getButton(whichButton: Int): Button? {
        return controller.getButton(whichButton)
    }

    public fun getListView(): ListView? {
        return controller.listView
    }

    public fun setCustomTitle(customTitleView: View?) {
        controller.customTitleView = customTitleView
    }

    public fun setMessage(message: CharSequence?) {
        controller.message = message
    }

    public fun setView(view: View) {
        controller.setCustomView(view)
    }

    /**
     * A button takes either a click callback or a Message, not both: each of these two methods
     * passes null for the other.
     */
    public fun setButtonWithListener(
        whichButton: Int,
        text: CharSequence?,
        colorStateList: ColorStateList?,
        listener: DialogClickCallback?
    ) {
        controller.setButton(whichButton, text, listener, null, colorStateList)
    }

    public fun setButtonWithMessage(whichButton: Int, text: CharSequence?, colorStateList: ColorStateList?, msg: Message?) {
        controller.setButton(whichButton, text, null, msg, colorStateList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller's show() runs only after super.onCreate has finished.
        controller.show()
    }

    public fun setOnCancelListener(listener: DialogCancelCallback?) {
        // The cast picks the inherited platform overload, so null clears the listener instead of
        // calling this method again. A non-null callback is wrapped so that it receives this
        // dialog.
        if (listener == null) {
            setOnCancelListener(null as DialogInterface.OnCancelListener?)
        } else {
            setOnCancelListener(DialogInterface.OnCancelListener {
                listener.onCancel(this@PrismDialog)
            })
        }
    }

    public fun setOnDismissListener(listener: DialogDismissCallback?) {
        // Same adapter pattern as setOnCancelListener.
        if (listener == null) {
            setOnDismissListener(null as DialogInterface.OnDismissListener?)
        } else {
            setOnDismissListener(DialogInterface.OnDismissListener {
                listener.onDismiss(this@PrismDialog)
            })
        }
    }

    public fun setOnKeyListener(listener: DialogKeyCallback?) {
        if (listener == null) {
            setOnKeyListener(null as DialogInterface.OnKeyListener?)
        } else {
            // The wrapper asserts that the platform's KeyEvent is non-null and returns the
            // callback's result as the consumed flag.
            setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
                listener.onKey(this@PrismDialog, keyCode, event!!)
            })
        }
    }

    override fun setTitle(title: CharSequence?) {
        // Updates both the platform title and the controller's title.
        super.setTitle(title)
        controller.title = title
    }

    public companion object {
        public fun computeInsets(context: Context, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int): Rect {
            // Reads four pixel sizes from the ZMPrismDialog styleable. The fallbacks come from
            // DisplayUtils.dpToPx of 24 for start and end and 80 for top and bottom.
            val attributes = context.obtainStyledAttributes(
                null,
                R.styleable.ZMPrismDialog,
                defStyleAttr,
                defStyleRes
            )
            var startInset = attributes.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetStart,
                DisplayUtils.dpToPx(context, 24f)
            )
            var topInset = attributes.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetTop,
                DisplayUtils.dpToPx(context, 80f)
            )
            var endInset = attributes.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetEnd,
                DisplayUtils.dpToPx(context, 24f)
            )
            var bottomInset = attributes.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetBottom,
                DisplayUtils.dpToPx(context, 80f)
            )
            // Recycled only after all four values are read, because the array can't be used
            // afterwards.
            attributes.recycle()
            // In right-to-left layouts the start edge is on the right, so start and end swap
            // before the Rect (left, top, right, bottom) is built. For example, start 16 px and
            // end 32 px give left 32 and right 16.
            if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                val tmp = startInset
                startInset = endInset
                endInset = tmp
            }
            return Rect(startInset, topInset, endInset, bottomInset)
        }
    }
}
