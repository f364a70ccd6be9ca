/*
 * Observer that casts each emitted value to Boolean and forwards it to
 * AicPlusReceiveAic2Manager.onConfirmStopChanged.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

public final class AicConfirmObserver implements Observer {
    public AicConfirmObserver() {
    }

    public AicConfirmObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean isHostView = (Boolean) o;
        AicPlusReceiveAic2Manager.onConfirmStopChanged(isHostView);
    }
}
