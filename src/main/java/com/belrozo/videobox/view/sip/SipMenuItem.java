package com.belrozo.videobox.view.sip;

import androidx.annotation.Nullable;

import us.zoom.uicommon.model.MenuItemModel;

/**
 * A phone menu row: its label, the action it stands for, and whether it can be picked.
 */
public class SipMenuItem extends MenuItemModel {

    public SipMenuItem(@Nullable String label, int action, boolean enabled) {
        super(action, label, enabled);
    }
}
