package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.business.model.ConfModel;

/**
 * Gives the model of the running conference; null while no conference runs.
 */
public final class ConfModelProvider {
    private static final ConfModel confModel = new ConfModel();

    private ConfModelProvider() {
    }

    @Nullable
    public static ConfModel getConfModel() {
        return ConfInstMgr.getInstance().getConfContext2() == null ? null : confModel;
    }
}
