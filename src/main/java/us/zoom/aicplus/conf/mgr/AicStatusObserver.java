/*
 * Observer that casts each emitted value to OnReceiveRequestToStartQueryMsgData and forwards it to
 * AicPlusReceiveAic2Manager.dispatchRequest; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveRequestToStartQueryMsgData;

public final class AicStatusObserver implements Observer {
    public AicStatusObserver() {
    }

    public AicStatusObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveRequestToStartQueryMsgData data = (OnReceiveRequestToStartQueryMsgData) o;
        AicPlusReceiveAic2Manager.dispatchRequest(data);
    }
}
