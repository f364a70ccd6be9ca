/*
 * Base for dynamic panels, keeping the host passed at construction so subclasses can call
 * switchPanel or inflate on it.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.container.BaseContainer;

public abstract class DynamicPanel extends BaseContainer {

    @NonNull
    protected final DynamicPanelHost host;

    public DynamicPanel(@NonNull DynamicPanelHost host) {
        this.host = host;
    }
}
