/*
 * Contract for acting on a scan-result Intent from within a fragment.
 */
package com.belrozo.videobox.qrbiz.jumpcore;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

interface JumpLauncher
{
    void launch(@NonNull final Fragment p0, @NonNull final Intent p1);
}
