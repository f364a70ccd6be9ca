package com.belrozo.videobox.adapter;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * The recording manager of the default conference instance, where recording is held.
 */
public final class RecordMgrProvider {
    private RecordMgrProvider() {
    }

    @Nullable
    public static RecordMgr getRecordMgr() {
        return ConfInstMgr.getInstance().getBaseDefaultConfInst().getRecordMgr();
    }
}
