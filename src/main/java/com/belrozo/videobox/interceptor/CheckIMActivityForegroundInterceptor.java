/*
 * Router interceptor that adjusts launch flags for the in-IM chat route based on which activity is
 * in front. Routes with any other path pass through unchanged, and every path continues the chain
 * via onContinued.
 */
package com.belrozo.videobox.interceptor;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.belrozo.videobox.IMActivity;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.interfaces.InterceptorCallback;
import us.zoom.bridge.template.ICustomInterceptor;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Registered with the bridge router under this name and priority.
 */
@ZmInterceptor(name = "main_interface_front_check", priority = 65537)
public class CheckIMActivityForegroundInterceptor implements ICustomInterceptor {

    public CheckIMActivityForegroundInterceptor() {
    }

    @Override
    public void proceed(Fiche fiche, @NonNull InterceptorCallback callback) {
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        String routeUrl = fiche.getPath();

        // The path match is exact. A null path yields false and falls through to onContinued.
        if ("/videobox/activity/mmChatInIM".equals(routeUrl)) {
            if (frontActivity instanceof IMActivity) {
                // When IMActivity is already in front, the chat opens on top of it and the
                // hosting IMActivity is kept.
                fiche.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                // With another activity in front, REORDER_TO_FRONT brings an existing instance of
                // the target activity forward instead of creating a new one.
                fiche.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
        }

        callback.onContinued(fiche);
    }
}
