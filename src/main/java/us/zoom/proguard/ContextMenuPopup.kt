package us.zoom.proguard

import android.view.View

/**
 * A message context menu popup; [OnContextMenuListener] hears its item taps, emoji taps and
 * position changes.
 */
class ContextMenuPopup {

    interface OnContextMenuListener {
        /** The popup moved by [offset] pixels. */
        fun onOffsetChanged(offset: Int)

        /** The menu item [which] was tapped. */
        fun onContextMenuClick(view: View?, which: Int)

        /** An emoji of the popup's reaction row was tapped. */
        fun onEmojiClick(view: View?, windowOffset: Int, emoji: CharSequence?, obj: Any?)
    }
}
