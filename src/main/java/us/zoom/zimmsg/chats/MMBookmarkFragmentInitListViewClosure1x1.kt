package us.zoom.zimmsg.chats

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager for the bookmark list with auto-measuring turned off.
 */
class MMBookmarkFragmentInitListViewClosure1x1(context: Context) : LinearLayoutManager(context) {
    /**
     * With auto-measure off, the list does not size itself to its items during measuring.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
