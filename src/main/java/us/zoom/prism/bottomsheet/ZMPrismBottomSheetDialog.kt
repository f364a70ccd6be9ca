package us.zoom.prism.bottomsheet

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The Prism bottom-sheet dialog: a material bottom sheet that can fill the screen, show or hide its
 * drag handle, and take a peek height and a background tint for the sheet.
 */
open class ZMPrismBottomSheetDialog(context: Context, @StyleRes theme: Int = 0) : BottomSheetDialog(context, theme) {

    private var fullScreen = false
    private var handleVisibility = View.VISIBLE
    private var interceptFlag = 0
    private var insetsListener: InsetsListener? = null
    private var sheetHeight: Int? = null
    private var sheetStyle = BottomSheetStyles.STYLE_DEFAULT

    /** Receives the window insets the dialog's window gets (keyboard and system bars). */
    interface InsetsListener {
        fun onApplyInsets(insets: WindowInsetsCompat)
    }

    /** A null listener stops forwarding; the window keeps its own insets handling either way. */
    fun setInsetsListener(listener: InsetsListener?) {
        insetsListener = listener
        val decor = window?.decorView ?: return
        if (listener == null) {
            ViewCompat.setOnApplyWindowInsetsListener(decor, null)
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(decor) { v, insets ->
                insetsListener?.onApplyInsets(insets)
                ViewCompat.onApplyWindowInsets(v, insets)
            }
        }
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
        applyFullScreen()
    }

    /** visibility is a View visibility (VISIBLE, INVISIBLE, GONE) for the sheet's drag handle. */
    fun setHandleVisibility(visibility: Int) {
        handleVisibility = visibility
        findSheet()?.let { applyHandleVisibility(it) }
    }

    /** Flags of the input the sheet keeps to itself, as its fragment passes them. */
    fun setInterceptFlag(flag: Int) {
        interceptFlag = flag
    }

    fun getInterceptFlag(): Int = interceptFlag

    fun setPeekHeight(peekHeight: Int) {
        behavior.peekHeight = peekHeight
    }

    /** Sets the sheet's behavior state (a BottomSheetBehavior STATE_ value). */
    fun setBottomSheetState(state: Int) {
        behavior.state = state
    }

    fun setBackgroundTint(tint: ColorStateList?) {
        findSheet()?.backgroundTintList = tint
    }

    /** The sheet's height in pixels, or a LayoutParams size (MATCH_PARENT -1, WRAP_CONTENT -2). */
    fun setSheetHeight(height: Int) {
        sheetHeight = height
        applySheetHeight()
    }

    /** The sheet's style value (see BottomSheetStyles), kept for the sheet's content to read. */
    fun setSheetStyle(style: Int) {
        sheetStyle = style
    }

    fun getSheetStyle(): Int = sheetStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySheetHeight()
        applyFullScreen()
        findSheet()?.let { applyHandleVisibility(it) }
    }

    private fun findSheet(): View? = findViewById(com.google.android.material.R.id.design_bottom_sheet)

    private fun applySheetHeight() {
        val height = sheetHeight ?: return
        findSheet()?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams?.apply { this.height = height }
        }
    }

    private fun applyFullScreen() {
        if (!fullScreen) return
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findSheet()?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    private fun applyHandleVisibility(view: View) {
        if (view is ZMPrismBottomSheetDragHandleView) {
            view.visibility = handleVisibility
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) applyHandleVisibility(view.getChildAt(i))
        }
    }
}
