/*
 * Observer that casts each emitted value to OnReceiveRequestToEnableAICMsgData and forwards it to
 * AicPlusReceiveAic2Manager.dispatchDialogController; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableAICMsgData;

public final class PermissionStateObserver implements Observer {
    public PermissionStateObserver() {
    }

    public PermissionStateObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveRequestToEnableAICMsgData data = (OnReceiveRequestToEnableAICMsgData) o;
        AicPlusReceiveAic2Manager.dispatchDialogController(data);
    }
}
