/*
 * Gives each state container an inherited leave-tip container, which subclasses set up and enable
 * in init. uninit disables and tears it down only when this container was initialized, then runs
 * the base teardown.
 */
package com.belrozo.videobox.conference.ui.container.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;

public abstract class BaseStateContainer extends BaseContainer {
    @NonNull
    protected ZmLeaveContainer leaveContainer = new ZmLeaveContainer();

    @Override
    public void uninit() {
        if (isInitialized) {
            leaveContainer.setEnabled(false);
            leaveContainer.uninit();
        }
        super.uninit();
    }
}
