/*
 * Observer that casts each emitted value to Boolean and forwards it to
 * AicPlusReceiveAic2Manager.dispatchSummaryDialogs.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

public final class AicFeatureObserver implements Observer {
    public AicFeatureObserver() {
    }

    public AicFeatureObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean isFeatureAvailable = (Boolean) o;
        AicPlusReceiveAic2Manager.dispatchSummaryDialogs(isFeatureAvailable);
    }
}
