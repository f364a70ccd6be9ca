/*
 * Starts an event session along one of three paths. Users signed on through the web get an IM
 * login screen with a custom model. Otherwise, a direct lobby join is made when enough of the app
 * is already on the activity stack, or a welcome screen carrying the event info is shown. The
 * lobby join chooses its native call by whether the info string is a valid guest access token.
 */
package com.belrozo.videobox.zoomevents;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.LauncherActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.WelcomeActivity;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.DialogUtil;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.module.data.model.ZmWelcomeCustomizedModel;
import us.zoom.uicommon.activity.ZMActivity;

public final class ZoomEventsHelper {
    private static final String TAG = "ZoomEventsHelper";

    public static void launchZoomEvent(@NonNull Context context, @NonNull String otherInfo) {

        IZmSignService iZmSignService = ServiceLocator.getService(IZmSignService.class);
        LoginAppInfo loginAppService = iZmSignService != null ? iZmSignService.getLoginApp() : null;

        // A missing sign service or missing login info counts as not web-signed-on and falls
        // through to openZoomEvent, with thirdPartyLogin true and an empty QR source.
        if (loginAppService != null && loginAppService.isWebSignedOn()) {
            ZmLoginCustomiedModel.Builder builder =
                    new ZmLoginCustomiedModel.Builder();
            builder.setOtherInfo(otherInfo);
            IMActivity.showForLoginCustomiedModel(context, builder.build());
        } else {
            openZoomEvent(context, otherInfo, true, "");
        }

    }

    public static void openZoomEvent(@NonNull Context context, @Nullable String otherInfo,
            boolean thirdPartyLogin,
            @Nullable String qrCodeSource) {
        // Joins directly only when at least two in-process activities exist and the one at index 1
        // is not the launcher. For example, a stack of one activity, or one with the launcher at
        // index 1, goes to the welcome screen instead.
        if (ZMActivity.getInProcessActivityCountInStack() >= 2 && !(
                (ZMActivity.getInProcessActivityInStackAt(1) instanceof LauncherActivity))) {
            joinZoomEventLobby(otherInfo, thirdPartyLogin, qrCodeSource);
        } else {
            ZmWelcomeCustomizedModel.ZoomEventsCustomized customized =
                    new ZmWelcomeCustomizedModel.ZoomEventsCustomized();
            customized.setOtherInfo(otherInfo);
            customized.setThirdParty(thirdPartyLogin);
            customized.setQrCodeSource(qrCodeSource);
            WelcomeActivity.show(context, false, true, customized);
            // Transitions are set to zero only when the context is an Activity, since other
            // contexts have no pending transition to override.
            if (context instanceof Activity) {
                ActivityAnimationUtils.overridePendingTransition((Activity) context, 0, 0);
            }
        }
    }

    public static void joinZoomEventLobby(@Nullable String otherInfo, boolean thirdPartyLogin,
            @Nullable String qrCodeSource) {
        // An empty or null otherInfo skips both the join and the dialog dismissal, but still
        // reaches the force-finish step below.
        if (!StringUtils.isEmptyOrNull(otherInfo)) {
            DialogUtil.dismissDialog("zoom_events_hybrid_waiting_dialog");
            // A valid guest access token joins with an empty string and 0L for the next two
            // arguments; any other string goes to the Ein join.
            if (ZmPTApp.getInstance().getConfApp().isValidZEOtpGuestAccessToken(otherInfo)) {
                ZmPTApp.getInstance().getConfApp().zeJoinLobbyWithOtpGuestAccessToken(otherInfo, "", 0L, true,
                        thirdPartyLogin, qrCodeSource);
            } else {
                ZmPTApp.getInstance().getConfApp().zeJoinLobbyWithEin(otherInfo, thirdPartyLogin, qrCodeSource);
            }
        } else {
            LogHelper.log(TAG, "invalid otherInfo");
        }
        // makeZEForceFinished runs after every lobby attempt, valid or not, whenever the service
        // is available.
        IZmZappInternalPtService ptService = ServiceLocator.getService(IZmZappInternalPtService.class);
        if (ptService != null) {
            ptService.makeZEForceFinished();
        }
    }
}
