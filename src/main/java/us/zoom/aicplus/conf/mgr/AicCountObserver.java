/*
 * Observer that casts each emitted value to Integer and forwards it to
 * AicPlusReceiveAic2Manager.onNotificationCountChanged.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

public final class AicCountObserver implements Observer {
    public AicCountObserver() {
    }

    public AicCountObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final Integer count = (Integer) o;
        AicPlusReceiveAic2Manager.onNotificationCountChanged(count);
    }
}
