package app.ui.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An [AppCompatAutoCompleteTextView] that always allows the [Filterable] adapter
 * to filter regardless of how many characters have been typed by the user. Also triggers the adapter
 * to filter on focus if an adapter is set.
 */
class FilteringAutoCompleteTextView : AppCompatAutoCompleteTextView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Always true, so filtering runs on any text length, empty text included.
   */
  override fun enoughToFilter(): Boolean {
    return true
  }

  /**
   * Forces a filter pass with the current text when the view gains focus.
   * Relies on [adapter] being set prior to focus being received.
   */
  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    // A filter pass needs an adapter, so with none set, gaining focus does nothing.
    if (focused && adapter != null) performFiltering(text, 0)
  }

}
