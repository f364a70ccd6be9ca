/*
 * Finds a participant by id in the conf instance of the given type, going through the ConfInstMgr
 * singleton on every call.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * User lookups in a given conf instance.
 */
public class CmmUserHelper {
    @Nullable
    public static CmmUser getUserById(int confInstType, long userId) {
        return ConfInstMgr.getInstance().getConfInst(confInstType).getUserById(userId);
    }
}
