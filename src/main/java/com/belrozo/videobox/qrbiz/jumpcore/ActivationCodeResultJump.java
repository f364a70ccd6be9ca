/*
 * Result jump that does not use the base join routing. It expands the result URL if it is a short
 * link and hands the final URL straight to an activation-code listener.
 */
package com.belrozo.videobox.qrbiz.jumpcore;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import us.zoom.module.api.IMainService;

public class ActivationCodeResultJump extends BaseResultJump
{
    @NonNull
    private final WeakReference<IMainService.ActivationCodeResultListener> targetRef;
    
    @NonNull
    public static ActivationCodeResultJump create(@NonNull final IMainService.ActivationCodeResultListener listener) {
        return new ActivationCodeResultJump(listener);
    }
    
    @Override
    public void launch(@NonNull final Fragment fragment, @NonNull final Intent intent) {
        com.belrozo.videobox.qrbiz.jumpcore.BaseResultJump.ShortLinkResolver.getInstance().resolveShortLink(this.getResultUrl(intent), new BaseResultJump.ShortLinkResolver.ShortLinkCallback() {
            @Override
            public void onResolved(@Nullable final String s, final boolean b) {
                final IMainService.ActivationCodeResultListener listener = ActivationCodeResultJump.this.targetRef.get();
                if (listener != null) {
                    // Receives the original URL, possibly null, when no expansion was needed, or
                    // the expanded URL when it arrives later.
                    listener.onResult(s);
                }
            }
        });
    }
    
    @NonNull
    @Override
    public String getName() {
        return "ActivationCodeLoginResultIntent";
    }
    
    private ActivationCodeResultJump(@NonNull final IMainService.ActivationCodeResultListener listener) {
        this.targetRef = new WeakReference<>(listener);
    }
    
    @NonNull
    @Override
    public String[] getActionTypes() {
        return new String[] { "0" };
    }
}
