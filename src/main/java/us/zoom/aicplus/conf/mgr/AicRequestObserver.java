/*
 * Observer that casts each emitted value to OnReceiveSwitchAICRequestMsgData and forwards it to
 * AicPlusReceiveAic2Manager.dispatchFeatureEvent; any other value type fails the cast.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

import us.zoom.aicplus.conf.data.OnReceiveSwitchAICRequestMsgData;

public final class AicRequestObserver implements Observer {
    public AicRequestObserver() {
    }

    public AicRequestObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final OnReceiveSwitchAICRequestMsgData data = (OnReceiveSwitchAICRequestMsgData) o;
        AicPlusReceiveAic2Manager.dispatchFeatureEvent(data);
    }
}
