package us.zoom.meeting.remotecontrol.view

import android.text.Editable
import android.text.TextWatcher

import us.zoom.core.helper.LogHelper

class ControllingTextWatcher(
    private val view: RemoteControlFloaterContainerView,
) : TextWatcher {

    companion object {
        private const val TAG = "RemoteControlFloaterContainerView"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Changes made while the view clears its own field are not forwarded as key input.
        if (s == null || view.clearingHiddenText) {
            return
        }

        // one key event (type 0) per removed character
        for (i in 0 until before) {
            view.remoteControlFloaterContainerListener?.onKeyTypeInput(0)
        }

        // Only the count inserted characters from start, so text after the insertion point is not
        // sent again.
        var ss = s.subSequence(start, start + count)
        LogHelper.d(
            TAG,
            "length=${s.length}, start=$start, before=$before, count=$count",
        )

        var endReturnCount = 0
        // Trailing line breaks are peeled off one by one; "ab\n\n" leaves "ab" with endReturnCount
        // 2.
        while (ss.toString().endsWith("\n")) {
            endReturnCount++
            ss = ss.subSequence(0, ss.length - 1)
        }
        LogHelper.d(TAG, "length=${ss.length}, endReturnCount=$endReturnCount")

        if (ss.isNotEmpty()) {
            view.remoteControlFloaterContainerListener?.onCharInput(ss.toString())
        }

        // one key event (type 1) per trailing line break
        for (i in 0 until endReturnCount) {
            view.remoteControlFloaterContainerListener?.onKeyTypeInput(1)
        }

        // Clearing after a line break keeps the field short; the isClearingHiddenText guard stops
        // that clear from being read back as deletions.
        if (endReturnCount > 0) {
            view.clearHiddenEditText()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }
}
