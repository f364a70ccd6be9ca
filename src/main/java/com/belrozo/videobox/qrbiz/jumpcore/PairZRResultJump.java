/*
 * Result jump that accepts action types "3" and "11". URLs it rejects also restart the QR scan
 * with type "11" after the toast.
 */
package com.belrozo.videobox.qrbiz.jumpcore;

import androidx.annotation.NonNull;

public final class PairZRResultJump extends BaseResultJump
{
    @NonNull
    public static PairZRResultJump create() {
        return new PairZRResultJump();
    }
    
    @NonNull
    @Override
    public String getName() {
        return "PairZRResultIntent";
    }
    
    @NonNull
    @Override
    public String[] getActionTypes() {
        return new String[] { "3", "11" };
    }
}
