/*
 * Serves the meeting side of the apps feature and is registered for lookup through its route
 * annotation. showZappInConf and showAppInvitation start ZappAppActivity from an activity, hosting
 * the launcher fragment or the app fragment with a bundle that holds a ZappStartArguments for the
 * meeting instance. onUserStatusChanged passes the local user's host or co-host changes to the
 * internal conf service as a message. The indicator flag is only stored: setForceHideIndicator
 * writes it and isForceHideIndicator reads it back. createModule gives no module, and
 * onMessageReceived only logs.
 */
package us.zoom.zapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.data.ZappStartArguments;
import us.zoom.zapp.data.ZappStartPageType;
import us.zoom.zapp.fragment.ZappAppActivity;
import us.zoom.zapp.fragment.ZappAppFragment;
import us.zoom.zapp.fragment.ZappLauncherFragment;

/**
 * The apps service of the meeting: opens the apps screens over the meeting and passes the meeting's changes on to
 * the meeting's app module.
 */
@ZmRoute(group = "zapp", path = "/zapp/ZmZappConfServiceImpl", name = "IZmZappConfService")
public class ZmZappConfServiceImpl extends AbsZappServiceImpl implements IZmZappConfService {
    /**
     * Serves as both the log tag and the name returned by getModuleName.
     */
    private static final String TAG = "ZmZappConfServiceImpl";
    /**
     * Both bundle builders store the start arguments under this one key, so the two bundles have
     * the same shape.
     */
    private static final String START_ARGUMENTS_KEY = "ZAPP_START_ARGUMENTS";
    private static final int ANIM_SLIDE_IN_BOTTOM = 1;

    /**
     * Created once per service instance and handed out by getAccountManager, so every caller of
     * this instance gets the same manager.
     */
    @NonNull
    private final AccountManager accountManager = new AccountManager();
    /**
     * Starts false and changes only through setForceHideIndicator.
     */
    private boolean forceHideIndicator = false;

    @NonNull
    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public void onUserStatusChanged(int instType, int status, long userId, int sponsorId, boolean unknownPara) {
        // 1, 27, 50 and 51 are the host and co-host role changes; the side panel app follows my own role.
        if (status != 1 && status != 27 && status != 50 && status != 51) {
            return;
        }
        // Role changes of other attendees stop here; only changes that concern the local user go
        // on.
        if (!ConfHelper.isMyself(instType, userId)) {
            return;
        }
        // The service is looked up on every call; if the locator returns null or another
        // implementation, the instanceof check fails and no message is sent. The message carries
        // the host or co-host state read from ConfHelper at this moment, not the status code.
        IZmZappInternalConfService internalService = ServiceLocator.getService(IZmZappInternalConfService.class);
        if (internalService instanceof ZmZappInternalConfServiceImpl) {
            ((ZmZappInternalConfServiceImpl) internalService).onMessageReceived(ConfHelper.isHostOrCoHost(),
                    ZmZappMsgType.UPDATE_HOST_COHOST_CHANGE.ordinal());
        }
    }

    @Override
    public void onStopShareZapp(FrameLayout webViewContainer) {
        // A null container is tolerated; otherwise every child view of the container is removed.
        if (webViewContainer != null) {
            webViewContainer.removeAllViews();
        }
    }

    @Override
    public boolean isConfZappShowing(@NonNull Context context) {
        // A ZappAppActivity counts as showing when ZMActivity finds one by class name.
        return ZMActivity.getActivity(ZappAppActivity.class.getName()) != null;
    }

    @Override
    public void showZappInConf(@Nullable Bundle arguments) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // With no front activity there is nothing to start the screen from, so the call does
        // nothing.
        if (activity == null) {
            return;
        }
        // Null arguments fall back to the launcher bundle, so showZappInConf(null) opens the
        // launcher page of the meeting instance.
        Bundle args = arguments != null ? arguments : getZappOpenLauncherArguments();
        ZappAppActivity.Companion.startActivityWithFragment(activity, ZappLauncherFragment.class.getName(), args, 0,
                ANIM_SLIDE_IN_BOTTOM);
    }

    @Override
    public void setForceHideIndicator(boolean forceHide) {
        forceHideIndicator = forceHide;
    }

    public boolean isForceHideIndicator() {
        return forceHideIndicator;
    }

    @Override
    public void showAppInvitation(@NonNull Activity activity, @Nullable String appId, @Nullable String keyword,
            @Nullable String displayName) {
        // A null or empty app id opens no screen.
        if (StringUtils.isEmptyOrNull(appId)) {
            return;
        }
        // The app id fills both the app id and the invited app id, and the home URL is empty; for
        // example, an app id "x" gives appId "x", invitedAppId "x" and the invited app page.
        ZappStartArguments startArguments = new ZappStartArguments(ZappAppInst.CONF_INST,
                ZappStartPageType.INVITED_APP_PAGE, appId, "", appId, null, null, null);
        Bundle args = new Bundle();
        args.putParcelable(START_ARGUMENTS_KEY, startArguments);
        ZappAppActivity.Companion.startActivityWithFragment(activity, ZappAppFragment.class.getName(), args, 0,
                ANIM_SLIDE_IN_BOTTOM);
    }

    @NonNull
    @Override
    public Bundle getZappOpenLauncherArguments() {
        // The launcher has no app, so both ids are null; the home URL is "" because that field is
        // non-null.
        ZappStartArguments startArguments = new ZappStartArguments(ZappAppInst.CONF_INST,
                ZappStartPageType.LAUNCHER_PAGE, null, "", null, null, null, null);
        Bundle args = new Bundle();
        args.putParcelable(START_ARGUMENTS_KEY, startArguments);
        return args;
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
        // Bridge messages are only logged here; none of them changes any state.
        ZMLog.d(TAG, "onMessageReceived() called with: message = [" + message + "]");
    }
}
