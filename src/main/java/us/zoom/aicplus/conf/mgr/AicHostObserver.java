/*
 * Observer that casts each emitted value to Boolean and forwards it to
 * AicPlusReceiveAic2Manager.onIsHostChanged.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

public final class AicHostObserver implements Observer {
    public AicHostObserver() {
    }

    public AicHostObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean isHostView = (Boolean) o;
        AicPlusReceiveAic2Manager.onIsHostChanged(isHostView);
    }
}
