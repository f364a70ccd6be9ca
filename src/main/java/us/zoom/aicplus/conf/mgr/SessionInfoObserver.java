/*
 * Observer that casts each emitted value to OnReceiveRequestToStartSummaryMsgData and forwards it
 * to AicPlusReceiveAic2Manager.dispatchSession; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveRequestToStartSummaryMsgData;

public final class SessionInfoObserver implements Observer {
    public SessionInfoObserver() {
    }

    public SessionInfoObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveRequestToStartSummaryMsgData data = (OnReceiveRequestToStartSummaryMsgData) o;
        AicPlusReceiveAic2Manager.dispatchSession(data);
    }
}
