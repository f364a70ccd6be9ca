/*
 * LinearLayoutManager with RecyclerView auto-measure turned off, used for the pin-history list.
 */
package us.zoom.zmsg.pinhistory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MMPinHistoryFragmentInitListViewClosure1x1(context: Context?) : LinearLayoutManager(context) {

    override fun isAutoMeasureEnabled(): Boolean = false
}
