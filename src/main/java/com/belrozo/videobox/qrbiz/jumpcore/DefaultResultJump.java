/*
 * Base result jump whose only type, "0", makes the base launch accept any parsed action type; it
 * adds nothing but its log name.
 */
package com.belrozo.videobox.qrbiz.jumpcore;

import androidx.annotation.NonNull;

public final class DefaultResultJump extends BaseResultJump
{
    @NonNull
    public static DefaultResultJump create() {
        return new DefaultResultJump();
    }
    
    @NonNull
    @Override
    public String getName() {
        return "DefaultResultIntent";
    }
    
    @NonNull
    @Override
    public String[] getActionTypes() {
        return new String[] { "0" };
    }
}
