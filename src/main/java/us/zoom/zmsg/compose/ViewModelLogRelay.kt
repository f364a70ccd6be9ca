/*
 * A LogListener that passes every received LogEvent directly to the threads view model's onLog.
 */
package us.zoom.zmsg.compose

import com.belrozo.videobox.viewmodel.MMThreadsFragmentViewModel
import us.zoom.zmsg.viewmodel.bo.LogEvent

class ViewModelLogRelay(
    private val mViewModel: MMThreadsFragmentViewModel
) : LogListener {
    override fun onLog(log: LogEvent) {
        mViewModel.onLog(log)
    }
}
