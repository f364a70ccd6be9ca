/*
 * Observer that casts each emitted value to Boolean and forwards it to
 * AicPlusReceiveAic2Manager.onVisibilityChanged.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

public final class AicVisibilityObserver implements Observer {
    public AicVisibilityObserver() {
    }

    public AicVisibilityObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean isVisible = (Boolean) o;
        AicPlusReceiveAic2Manager.onVisibilityChanged(isVisible);
    }
}
