/*
 * Caption panel that binds through the base container and has an empty refresh, so it only adds
 * its container name to the dynamic panel set.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class CaptionPanel extends DynamicPanel {

    public CaptionPanel(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @Override
    public void bindView(@NonNull ViewGroup root) {
        super.bindView(root);
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicCaptionContainer";
    }

    @Override
    public void refresh() {

    }
}
