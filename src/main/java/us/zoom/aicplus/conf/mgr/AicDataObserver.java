/*
 * Observer that casts each emitted value to OnReceiveRequestToEnableQueryMsgData and forwards it
 * to AicPlusReceiveAic2Manager.dispatchDialogData; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableQueryMsgData;

public final class AicDataObserver implements Observer {
    public AicDataObserver() {
    }

    public AicDataObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveRequestToEnableQueryMsgData data = (OnReceiveRequestToEnableQueryMsgData) o;
        AicPlusReceiveAic2Manager.dispatchDialogData(data);
    }
}
