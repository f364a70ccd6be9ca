/*
 * Supplies the device test panel for the dynamic content area, building on
 * PipHidingDynamicContainer. Its only added step is finding the device test mode text view when
 * the container is attached.
 */
package com.belrozo.videobox.conference.ui.container.content.dynamic;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanelHost;

import us.zoom.videomeetings.R;

public class DeviceTestContainer extends PipHidingDynamicContainer {

    @Nullable
    private TextView deviceTestModeText;

    public DeviceTestContainer(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @Override
    public void attachContainer(@NonNull ViewGroup containerView) {
        super.attachContainer(containerView);
        // Runs after super.attachContainer so the panel's view is already set up; findViewById
        // returns null if the layout has no such id, so the field stays nullable.
        deviceTestModeText = containerView.findViewById(R.id.txtDeviceTestMode);
    }

    @Override
    @NonNull
    public String getContainerName() {
        return "ZmDynamicDeviceTestContainer";
    }

    @Override
    public void onContainerHidden() {

    }
}
