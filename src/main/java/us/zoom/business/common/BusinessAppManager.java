package us.zoom.business.common;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ServiceLocator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.business.model.ZmBusinessModuleType;
import us.zoom.core.interfaces.ModuleLifecycle;

import us.zoom.module.api.IMainService;

/**
 * The app-wide business state the SDK's parts share: the web sign-on state and the main business
 * module (the main service, once registered).
 */
public class BusinessAppManager {
    private static final BusinessAppManager instance = new BusinessAppManager();
    private final SignInState signInState = new SignInState();
    private final ZakService zakService = new ZakService();
    private final AppPropData appPropData = new AppPropData();
    private final Messenger messenger = new Messenger();
    private final List<ModuleLifecycle> modules = new CopyOnWriteArrayList<>();

    public static BusinessAppManager getInstance() {
        return instance;
    }

    public SignInState getSignInState() {
        return signInState;
    }

    /** The engine's digital-signage zak state. */
    public AppPropData getAppPropData() {
        return appPropData;
    }

    public ZakService getService() {
        return zakService;
    }

    public IMainService getMainBaseBusinessModule() {
        return ServiceLocator.getService(IMainService.class);
    }

    /** The team chat messenger of this process. */
    public us.zoom.zimmsg.module.ZmMessengerModule getMessengerModule() {
        return us.zoom.zimmsg.module.ZmMessengerModule.getInstance();
    }

    /** Adds a module of this process once; it is initialized now unless it initializes itself later. */
    public void addModule(ModuleLifecycle module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (!module.needDynamicInit()) {
            module.initialize();
        }
    }

    /** Initializes the added modules that initialize themselves later rather than when added. */
    public void initialize() {
        for (ModuleLifecycle module : modules) {
            if (module.needDynamicInit()) {
                module.initialize();
            }
        }
    }

    /** Tells the engine which kind of app this process runs as. */
    public native void setAppType(int appType);

    /** The engine's query: this app supports the business module of the given type. */
    public boolean isModuleSupported(@NonNull ZmBusinessModuleType type) {
        return isModuleSupportedImpl(type.ordinal());
    }

    private native boolean isModuleSupportedImpl(int type);

    /** The engine's query: the meeting's chat runs as a persistent meeting chat channel. */
    public native boolean isPmcEnabled();

    /** The engine's query: usage tracking (analytics events) is on for this user. */
    public native boolean isTrackingEnabled();

    /** The meeting code runs as the SDK embedded in the host app. */
    public boolean isSdkApp() {
        return true;
    }

    /** Signed on to the web in this process. */
    public boolean isLoggedIn() {
        return signInState.isWebSignedOn();
    }

    /** The engine's query: the PT (main client) app is up and ready in this process. */
    public native boolean isPTAppReady();

    /** The engine's query: this process is the conference (meeting) process. */
    public native boolean isInConfProcess();

    /** This process runs the standalone app (not a meeting). */
    public native boolean isPTApp();

    /** This process runs a meeting. */
    public native boolean isConfApp();

    /** The engine's query: the URL is a app-internal link for the given navigate action (4: docs). */
    public native boolean isCheckIfZoomInternalNavigateURLAction(int action, String url);

    /** The engine's query: the navigate type of a app-internal URL (0: not one). */
    public native int getZoomInternalNavigateURLType(String url);

    /** The engine's query: the client is blocked (by policy or a forced upgrade) and opens no links. */
    public native boolean isBlocked();

    /** The engine's query: the meeting config is to be loaded before the audio state is read. */
    public native boolean shouldLoadConfig();

    /** The engine's query: the meeting audio is enabled for this app. */
    public native boolean isAudioEnabled();

    private final LinkChecker linkChecker = new LinkChecker();
    private final MeetingHelper meetingHelper = new MeetingHelper();

    /** Checks of meeting and app-internal links. */
    public LinkChecker getLinkChecker() {
        return linkChecker;
    }

    /** Starts meetings from chat. */
    public MeetingHelper getMeetingHelper() {
        return meetingHelper;
    }

    /** The engine's link checks. */
    public class LinkChecker {
        /** The engine's query: the URL is a link to join a meeting. */
        public native boolean isValidJoinMeetingLink(String url);

        /** A app-internal link the client can navigate to itself. */
        public boolean isValidZoomInternalNavigateLink(String url) {
            return url != null && getZoomInternalNavigateURLType(url) != 0;
        }

        public boolean isCheckIfZoomInternalNavigateURLAction(int action, String url) {
            return url != null && BusinessAppManager.this.isCheckIfZoomInternalNavigateURLAction(action, url);
        }
    }

    /** The engine's meeting starts. */
    public static class MeetingHelper {
        /** The engine's action: joins the meeting of a join link; false when it is none. */
        public native boolean joinMeetingByURL(String url, boolean fromChat);
    }

    /** Whether the user is signed on to the web, kept for the process. */
    public static class SignInState {
        private volatile boolean webSignedOn;

        public boolean isWebSignedOn() {
            return webSignedOn;
        }

        public void setWebSignedOn(boolean webSignedOn) {
            this.webSignedOn = webSignedOn;
        }
    }

    /** The native engine's digital-signage zak queries. */
    /** The engine's app properties. */
    public static class AppPropData {
        public native String getClusterDBName(boolean forWeb);

        /** The stored value of the key, or defValue when none is stored. */
        public native String queryWithKey(String key, String defValue);

        /** Stores the value under the key. */
        public native void setKeyValue(String key, String value);
    }

    public static class ZakService {
        public native int getZoomSessionIDStateForZak();

        public native boolean isCurrentDigitalSignageZakValid();

        public native String getDigitalSignageZak();
    }

    /** The engine's messenger module. */
    public Messenger getMessenger() {
        return messenger;
    }

    /** The native engine's messenger module: handles of its managers (0 when there is none). */
    public static class Messenger {
        public native long getNotificationSettingMgrHandle();
    }
}
