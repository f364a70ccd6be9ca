/*
 * Binding adapters that set a Spinner's selection listener and selected position from layout
 * attributes.
 */
package app.binding

import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter

object SpinnerBindingAdapters {
    @JvmStatic
    @BindingAdapter("onSelection")
    fun setOnItemSelected(view: Spinner, listener: AdapterView.OnItemSelectedListener) {
        // Replaces any earlier listener, because a spinner holds only one selection listener.
        view.onItemSelectedListener = listener
    }

    /**
     * Only changes the selection when it differs from the current one.
     */
    @JvmStatic
    @BindingAdapter("selectedIndex")
    fun setSelectedIndex(view: Spinner, index: Int) {
        if (view.selectedItemPosition != index) {
            view.setSelection(index)
        }
    }
}
