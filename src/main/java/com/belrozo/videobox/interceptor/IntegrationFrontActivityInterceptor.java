/*
 * Router interceptor that reroutes whiteboard pages opened from a common deep link through the
 * integration activity when no active activity is in front. Every other request, including
 * whiteboard links arriving while an active activity is in front, continues unchanged.
 */
package com.belrozo.videobox.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.bridge.core.BridgeRouter;
import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.interfaces.InterceptorCallback;
import us.zoom.bridge.template.ICustomInterceptor;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.uicommon.activity.ZMActivity;

@ZmInterceptor(name = "integration_front", priority = 65536)
public class IntegrationFrontActivityInterceptor implements ICustomInterceptor {

    public IntegrationFrontActivityInterceptor() {
    }

    @Override
    public void proceed(Fiche fiche, @NonNull InterceptorCallback callback) {
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        fiche.getPath();
        Bundle paramsBundle = fiche.getExtras();

        // getBoolean returns false when the key is absent, so requests without the flag are
        // treated as ordinary navigation.
        boolean isFromCommonDeeplink = paramsBundle.getBoolean("is_from_common_deep_link");
        String fragmentPath = paramsBundle.getString("bridgeCore/fragmentPath");

        // Calling equals on the enum's value tolerates a null fragmentPath, which simply does not
        // match.
        if (ExportablePageEnum.WHITEBOARD.getUiVal().equals(fragmentPath)) {
            if (isFromCommonDeeplink) {
                // Covers both no front activity and an inactive one.
                if (frontActivity == null || !frontActivity.isActive()) {
                    Context context = ZmBaseApplication.getAppContext();
                    if (context != null) {
                        // Starts from the application context, which is why NEW_TASK is set. The
                        // extras are forwarded with is_from_zmrouter marked true. The callback is
                        // not invoked after this reroute.
                        BridgeRouter.build("/vodeobox/activity/integration")
                                .withExtras(paramsBundle)
                                .withBoolean("is_from_zmrouter", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation(context);
                    } else {
                        // Without an application context there is nothing to start from, so the
                        // route fails.
                        callback.onFailed(new RuntimeException("Application is not existing."));
                    }
                } else {
                    callback.onContinued(fiche);
                }
            } else {
                callback.onContinued(fiche);
            }
        } else {
            callback.onContinued(fiche);
        }
    }
}
