/*
 * Observer that casts each emitted value to Boolean and forwards it to
 * AicPlusReceiveAic2Manager.dispatchEnableDialogs.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.lifecycle.Observer;

public final class AicEnabledObserver implements Observer {
    public AicEnabledObserver() {
    }

    public AicEnabledObserver(int i) {
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean isEnabled = (Boolean) o;
        AicPlusReceiveAic2Manager.dispatchEnableDialogs(isEnabled);
    }
}
