/*
 * Result jump that accepts only action types "5" and "9". Any other parsed type, or an empty URL,
 * gets the not-identified toast.
 */
package com.belrozo.videobox.qrbiz.jumpcore;

import androidx.annotation.NonNull;

public final class ZoomEventsResultJump extends BaseResultJump
{
    @NonNull
    public static ZoomEventsResultJump create() {
        return new ZoomEventsResultJump();
    }
    
    @NonNull
    @Override
    public String getName() {
        return "ZoomEventsResultIntent";
    }
    
    @NonNull
    @Override
    public String[] getActionTypes() {
        return new String[] { "5", "9" };
    }
}
