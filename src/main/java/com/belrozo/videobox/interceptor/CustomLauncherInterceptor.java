/*
 * Router interceptor that holds navigation until the app and main board are ready, sending the
 * user through the launcher otherwise. If the application instance is missing, it initializes it
 * first and then routes to the launcher. If the main board is missing, navigation fails. If the
 * board is not yet initialized, the launcher is shown. Only a ready board lets the original route
 * continue.
 */
package com.belrozo.videobox.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.bridge.core.BridgeRouter;
import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.interfaces.InterceptorCallback;
import us.zoom.bridge.template.ICustomInterceptor;

@ZmInterceptor(name = "custom_launcher", priority = 4096)
public class CustomLauncherInterceptor implements ICustomInterceptor {

    /**
     * Routes to the launcher with IMActivity's unread-message action and the original extras, so
     * the request can be replayed after startup. CLEAR_TOP clears activities above an existing
     * launcher.
     */
    private void gotoLauncherActivity(Context context, Bundle paramsBundle) {
        BridgeRouter.build("/videobox/activity/launcher")
                .withString("actionForIMActivity", IMActivity.ACTION_SHOW_UNREAD_MESSAGE_MM)
                .withBundle("extrasForIMActivity", paramsBundle)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    @Override
    public void proceed(Fiche fiche, @NonNull InterceptorCallback callback) {
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        if (app == null) {
            // Initializes with the application context, false and 0. The callback is never invoked
            // on this branch, so the original route ends here in favour of the launcher.
            VideoBoxApplication.initialize(fiche.getContext().getApplicationContext(), false, 0);
            gotoLauncherActivity(fiche.getContext(), fiche.getExtras());
        } else {
            Mainboard mainboard = ZmMainBoardMgr.getMainboard();
            if (mainboard == null) {
                // A missing mainboard after the app exists is reported as a failure instead of
                // being rerouted.
                callback.onFailed(new RuntimeException("mainboard is null."));
                return;
            }
            if (!mainboard.isInitialized()) {
                // Like the cold-start branch, this returns without calling the callback.
                gotoLauncherActivity(fiche.getContext(), fiche.getExtras());
                return;
            }
            callback.onContinued(fiche);
        }
    }
}
