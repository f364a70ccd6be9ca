/*
 * Links an EditText's Go keyboard action to a Refreshable. The onGo adapter installs or clears an
 * editor-action listener, and handleGoAction calls refresh only for IME_ACTION_GO.
 */
package app.binding

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.ui.contracts.Refreshable

object EditorActionBindingAdapters {
    @JvmStatic
    @BindingAdapter("onGo")
    fun setOnGoListener(view: EditText, listener: Refreshable?) {
        // A null binding clears any earlier listener, so no stale one stays attached.
        if (listener == null) {
            view.setOnEditorActionListener(null)
        } else {
            view.setOnEditorActionListener { v, actionId, event ->
                handleGoAction(listener, v, actionId, event)
            }
        }
    }

    private fun handleGoAction(
        listener: Refreshable,
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                listener.refresh()
                // True marks Go as consumed; other actions return false and keep default handling.
                true
            }
            else -> false
        }
    }
}
