/*
 * Observer that casts each emitted value to OnReceiveChangeQueryPrivilegeSettingReqMsgData and
 * forwards it to AicPlusReceiveAic2Manager.dispatchTip; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveChangeQueryPrivilegeSettingReqMsgData;

public final class AicUiStateObserver implements Observer {
    public AicUiStateObserver() {
    }

    public AicUiStateObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveChangeQueryPrivilegeSettingReqMsgData data = (OnReceiveChangeQueryPrivilegeSettingReqMsgData) o;
        AicPlusReceiveAic2Manager.dispatchTip(data);
    }
}
