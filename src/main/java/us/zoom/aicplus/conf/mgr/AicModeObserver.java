/*
 * Observer that casts each emitted value to OnReceiveRequestToEnableSummaryMsgData and forwards it
 * to AicPlusReceiveAic2Manager.dispatchEnableStatus; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableSummaryMsgData;

public final class AicModeObserver implements Observer {
    public AicModeObserver() {
    }

    public AicModeObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveRequestToEnableSummaryMsgData data = (OnReceiveRequestToEnableSummaryMsgData) o;
        AicPlusReceiveAic2Manager.dispatchEnableStatus(data);
    }
}
