/*
 * Runs the SDK's lifecycle on the main thread. It loads native libraries, sets up process-wide
 * components once, and sends the JWT token to the native layer for authentication. Once the native
 * auth result is 0, it hands out service objects that it creates lazily. Auth results arrive
 * asynchronously through either the PTUI auth listener or the sink listener; both lead to
 * onAuthResult, which caches the verified token in preferences and answers the softly held init
 * listener. Native login, logout, identity-expiry and notification-status callbacks are fanned out
 * to the registered auth listeners, and proxy and certificate events go to the network listeners.
 * Most public calls record their outcome through the bridge helper's trackApiCall.
 */
package us.zoom.internal.impl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.cmmlib.AppContext;
import com.belrozo.cmmlib.Logger;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.ui.share.ShareComponentInitializer;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;
import com.belrozo.videobox.ptapp.PTAppAPI4SDKSinkUI;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.VerifyCertEvent;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sdk.MainThreadHandler;
import com.belrozo.videobox.sdk.ProxyDialogSettings;
import com.belrozo.videobox.sdk.SdkCallbackImpl;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.SdkEventRegistry;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.Locale;

import audioroute.device.bluetooth.StringConcat;
import us.zoom.business.common.BusinessCommonApp;
import us.zoom.business.interfaces.GdprListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.business.DigitalSignageZakManager.DigitalSignageZakListener;
import us.zoom.business.DigitalSignageZakManager;
import us.zoom.component.blbase.blcore.BLCoreMgr;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.sdk.loader.LoaderManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.hybrid.safeweb.core.WebViewPoolManager;
import us.zoom.internal.DisclaimerReminderHelper;
import us.zoom.internal.MeetingHiddenPollChecker;
import us.zoom.internal.RTCConference;
import us.zoom.internal.event.SDKConfFlowEventHandler;
import us.zoom.internal.eventtrack.AccountServiceEventTrack;
import us.zoom.internal.eventtrack.AvatarSettingEventTrack;
import us.zoom.internal.eventtrack.MeetingServiceEventTracker;
import us.zoom.internal.eventtrack.MeetingSettingsBridge;
import us.zoom.internal.eventtrack.NotificationServiceTracker;
import us.zoom.internal.eventtrack.ProxySettingEventTracker;
import us.zoom.internal.eventtrack.ShareSourceHelperEventTrack;
import us.zoom.internal.eventtrack.SmsServiceEventTrack;
import us.zoom.internal.eventtrack.UiServiceEventTrack;
import us.zoom.internal.eventtrack.ZoomSDKVideoSourceHelper2;
import us.zoom.internal.helper.MeetingEventHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.PrivacyDisclaimerActivity;
import us.zoom.internal.jni.helper.PTMSdkService;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKReminderHelper;
import us.zoom.libtools.avatar.AvatarInfo;
import us.zoom.libtools.avatar.loader.AvatarLoaderFactory;
import us.zoom.libtools.image.ImageManager;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.sdk.AccountService;
import us.zoom.sdk.DirectShareStatus;
import us.zoom.sdk.I3DAvatarSettingContext;
import us.zoom.sdk.INotificationServiceHelper;
import us.zoom.sdk.IReminderHelper;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.NetworkConnectionListener;
import us.zoom.sdk.PreMeetingService;
import us.zoom.sdk.SDKNotificationServiceError;
import us.zoom.sdk.SmsService;
import us.zoom.sdk.ZoomAppLocal;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomSDKRawDataMemoryMode;
import us.zoom.sdk.ZoomSDKShareSourceHelper;
import us.zoom.sdk.ZoomSDKVideoSourceHelper;
import us.zoom.sdk.ZoomUIService;

/**
 * Only one instance exists, created by getInstance. Its constructor registers the native UI
 * listeners, so those registrations happen once per process.
 */
public final class ZoomSdkManager {
	private static final String LOG_TAG = "ZoomSDK";
	private static final String LAST_VERIFIED_APP_KEY = ".last_verified_app_key";
	private static final String LAST_VERIFIED_JWT_TOKEN = ".last_verified_jwt_token";
	private static final String LAST_VERIFIED_APP_SECRET = ".last_verified_app_secret";
	private static final String IS_APP_VERIFIED = ".is_app_verified";
	private static final String LOCALHOST_URL = "http://localhost";

	/**
	 * Assigned only inside getInstance and never reset, so the listeners registered by the
	 * constructor stay attached for the life of the process.
	 */
	private static ZoomSdkManager instance;
	/**
	 * Set only after the whole library list has been attempted, and only when a split install
	 * manager is present. Otherwise every initialize call checks again.
	 */
	private static boolean nativeLibsLoaded;

	private ZoomSDKVideoSourceHelper videoSourceHelper;
	private ZoomSDKShareSourceHelper shareSourceHelper;
	private NotificationServiceHelperImpl sessionHelper;

	/**
	 * Holds the host without its scheme, for example "example.com". It changes only when
	 * configZoomDomain or switchDomain reports success.
	 */
	private String domain = "zoom.us";
	/**
	 * Holds the token from the latest initialize call, after any getJwtToken override from the
	 * listener. It is written to preferences only when onAuthResult receives 0.
	 */
	private String jwtToken;
	/**
	 * Auth listeners receive login, logout, identity-expiry and notification-service status
	 * callbacks. Network listeners receive only proxy and certificate events.
	 */
	private ListenerRegistry authListeners = new ListenerRegistry();
	private ListenerRegistry networkListeners = new ListenerRegistry();
	/**
	 * Stays true while a native auth call is pending. It stops a second authenticate from starting
	 * and makes uninitialize return without tracking.
	 */
	private boolean initializing = false;
	private boolean autoLoginInProgress = false;
	private boolean autoRetryVerify = false;
	/**
	 * Built in the constructor with no explicit looper, so it binds to the constructing thread's
	 * looper. That is the main thread, because getInstance rejects every other thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Separate from isInitialized(): this flag marks that local setup ran and is cleared by
	 * uninitialize, while isInitialized() reads the native auth result.
	 */
	private boolean initialized;

	private Context appContext;

	private BroadcastReceiver receiver;

	/**
	 * Held softly, so the listener can be collected. Every use checks get() for null, and a
	 * collected listener means later auth results are dropped without any report.
	 */
	private SoftReference<ZoomSDKInitializeListener> initListener;

	private PreMeetingService preMeetingService;
	private AccountService accountService;
	private InMeetingService inMeetingService;
	private ZoomUIService uiService;
	private MeetingSettingsHelper meetingSettingsHelper;
	private I3DAvatarSettingContext avatarSettingContext;
	private SmsService smsService;
	private IReminderHelper reminderHelper;
	private MeetingService meetingService;

	/**
	 * One of two routes into onAuthResult; the sink listener's onClientSDKAuthResultNotification
	 * is the other.
	 */
	private PTUI.ISDKAuthListener sdkAuthListener = new PTUI.ISDKAuthListener() {
		@Override
		public void onSDKAuth(int result) {
			onAuthResult(result);
		}
	};

	private PTUIListener ptAppListener = new PTUIListener() {
		@Override
		public void onDataNetworkStatusChanged(boolean connected) {
		}

		@Override
		public void onPTAppEvent(int eventId, long lParam) {
			// The native code arrives as a long and is narrowed to int before mapping. Event 0 is
			// a login result and event 1 is a logout result; any other event id is ignored.
			int status = (int) lParam;
			switch (eventId) {
				case 0:
					onLoginResult(mapLoginErrorCode(status));
					// The start runnable is posted rather than run, so it executes only after
					// every auth listener has handled the login result.
					handler.post(new NotificationServiceStartRunnable(ZoomSdkManager.this));
					break;
				case 1:
					notifyLogoutResult(mapLoginErrorCode(status));
					break;
			}
		}

		@Override
		public void onPTAppCustomEvent(int type,long result) {

		}
	};

	private ZoomSDKAuthenticationListener notificationListener = new NotificationServiceHelper.NotificationServiceStatusListener() {
		@Override
        public void onNotificationServiceStatus(ZoomSDKAuthenticationListener.SDKNotificationServiceStatus status, SDKNotificationServiceError error) {
			dispatchNotificationStatus(status, error);
		}
	};

	/**
	 * Each callback reposts its work to the main thread. The sign-to-join, multi-factor and
	 * age-gating paths pass 100, 12 and 13 straight to onLoginResult without going through
	 * mapLoginErrorCode.
	 */
	private PTUI.ILoginDisclaimerShowListener loginDisclaimerListener = new PTUI.ILoginDisclaimerShowListener() {
		@Override
		public void onShowLoginDisclaimerDialog(CustomizeInfo disclaimerInfo) {
			MainThreadHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					disclaimerInfo.setType(1);
					PrivacyDisclaimerActivity.startActivity(VideoBoxApplication.getGlobalContext(), disclaimerInfo);
				}
			});
		}

		@Override
		public void onShowSignToJoinOption() {
			MainThreadHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					onLoginResult(100L);
				}
			});
        }

		@Override
		public void onMultiFactorAuthRequest() {
			MainThreadHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					onLoginResult(12L);
				}
			});
		}

		@Override
		public void onShowAgeGatingDialog() {
			MainThreadHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					onLoginResult(13L);
				}
			});
		}
	};

	private DigitalSignageZakListener authFailureListener =
			new DigitalSignageZakListener() {
				@Override
				public void onRefreshed(@NonNull String newZak) {
				}

				@Override
				public void onFailed(int retCode) {
					// Only these three return codes end the session. Identity expiry is reported
					// even when the user was not logged in; logout is skipped in that case.
					if (retCode == 1001
							|| retCode == 1134
							|| retCode == 1141) {
						if (isLoggedIn()) {
							logout();
						}
						notifyIdentityExpired(retCode);
					}
				}
			};

	private PTUI.INetworkConnectionListener networkListener = new PTUI.INetworkConnectionListener() {
		@Override
		public void onProxySettingNotification(String hostName, int port) {
			dispatchProxySetting(hostName, port);
		}

		@Override
		public void onSSLCertVerifyNotification(VerifyCertEvent event) {
			dispatchCertVerify(event);
		}
	};
	private PTAppAPI4SDKSinkUI.IPTAppAPI4SDKSinkUIListener sinkListener = new PTAppAPI4SDKSinkUI.SimplePTAppAPI4SDKSinkUIListener() {
		@Override
		public void Notify_VideoConfInstanceDestroyed() {
			// The meeting service may not have been created yet, because getMeetingService builds
			// it lazily.
			if(meetingService != null)
			    meetingService.notifyVideoConfInstanceDestroyed();
		}

		@Override
        public void Notify_AuthTokenExpiredNotification() {
		    notifyAuthIdentityExpired();
        }

        @Override
		public void onZpnsNotify(int type) {
			// Type 1 logs out, stops the notification service, and then reports identity expiry.
			// Every other type is ignored.
			if (type == 1) {
				logout();
				unregisterNotificationService();
				notifyIdentityExpired(0L);
			}
		}

		@Override
		public void onClientSDKAuthResultNotification(int returnValue) {
			onAuthResult(returnValue);
		}
	};


	public static ZoomSdkManager getInstance() {
		// The main-thread check comes before the lazy creation, so the constructor always runs on
		// the main thread and the handler it builds binds to the main looper.
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("getInstance is not called from main thread");

		if (instance == null) {
			synchronized (ZoomSdkManager.class) {
				if (instance == null) {
					instance = new ZoomSdkManager();
				}
			}
		}
		return instance;
	}

	public String getDomain() {
		return domain;
	}

	private ZoomSdkManager() {
		// All listeners are registered before any initialize call. Native callbacks can therefore
		// reach the instance even before authentication starts.
		PTUI.getInstance().addPTUIListener(ptAppListener);
		DigitalSignageZakManager.InstanceHolder.getInstance().addListener(authFailureListener);

		PTUI.getInstance().addLoginDisclaimerShowListener(loginDisclaimerListener);
		// A log-out request from this listener triggers a real logout, while the privacy-dialog
		// request is only logged.
		PTUI.getInstance().addGDPRListener(new GdprListener() {
			@Override
			public void NotifyUIToLogOut() {
				logout();
				LogHelper.error(LOG_TAG, "NotifyUIToLogOut");
			}
			@Override
			public void OnShowPrivacyDialog(String sessionName, String privacyText) {
				LogHelper.error(LOG_TAG, "OnShowPrivacyDialog");
			}
		});
	}

	/**
	 * Support requires two things: an OpenGL ES version of at least 2.0, and a primary ABI that is
	 * neither "armeabi" nor any "armeabi-v6" variant.
	 */
	public boolean isDeviceSupported(Context appContext) {
		if (appContext == null)
			throw new NullPointerException("argument context is null");

		final ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
		final ConfigurationInfo ci = am.getDeviceConfigurationInfo();

		// reqGlEsVersion packs the major version into its upper 16 bits, so 0x20000 means 2.0. For
		// example, a device reporting 0x30000 passes this test.
		if (ci.reqGlEsVersion >= 0x20000) {
			final String supportedABIs = Build.CPU_ABI;
			// For example, "arm64-v8a" and "armeabi-v7a" both pass, while "armeabi" fails and
			// returns false.
			if (!supportedABIs.equals("armeabi")
					&& !supportedABIs.startsWith("armeabi-v6")) {
				return true;
			}
		} else {
			String.format(Locale.US, "0x%05x", ci.reqGlEsVersion);
		}
		return false;
	}

	public void initialize(Context appContext, ZoomSDKInitializeListener initListener, ZoomSDKInitParams params) {
		if (appContext == null)
			throw new NullPointerException("context cannot be null");

		if (params == null)
			throw new NullPointerException("ZoomSDKInitParams cannot be null");

		// TextUtils.isEmpty treats null and "" the same, so both are rejected with a
		// NullPointerException.
		if (TextUtils.isEmpty(params.jwtToken)) {
			throw new NullPointerException("jwtToken cannot be null");
		}
		if (initListener == null) {
			throw new NullPointerException("listener cannot be null");
		}
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("initialize is not called from main thread");

		LogHelper.setLogger(Logger.getInstance());

		// Native libraries are loaded before isInitialized() is called, because that method calls
		// into the native app object.
		loadNativeLibraries();
		// The block runs whenever the native auth result is not 0. A repeat call made before
		// authentication succeeds therefore runs the whole setup again.
		if (!isInitialized()) {
			// check GLES version at first
			if (!isDeviceSupported(appContext)) {
				// An unsupported device is reported with result 99 and a return. No context is
				// stored and nothing else is set up.
				initListener.onZoomSDKInitializeResult(99, 0);
				return;
			}

			this.appContext = appContext.getApplicationContext();
			if (this.appContext == null) {
				throw new NullPointerException("call getApplicationContext() from the input context returns null");
			}
			VideoBoxApplication.setZoomSDKApplicationContext(this.appContext);

			// The WebView pool and AppContextHelper are initialized only when the application
			// context is an Application instance.
			if (appContext.getApplicationContext() instanceof Application) {
				Application application = (Application) this.appContext.getApplicationContext();
				WebViewPoolManager.getInstance().init(0, application);
				AppContextHelper.init(application);
			}

			// Each raw-data stream is switched to heap memory independently. A stream whose mode
			// is not heap keeps RTCConference's default.
			if (params.audioRawDataMemoryMode == ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap) {
				RTCConference.getInstance().setAudioRawDataUseHeap(true);
			}
			if (params.videoRawDataMemoryMode == ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap) {
				RTCConference.getInstance().setVideoRawDataUseHeap(true);
			}
			if (params.shareRawDataMemoryMode == ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap) {
				RTCConference.getInstance().setShareRawDataUseHeap(true);
			}
			ZMCameraMgr.enableLogicalMultiCamera(params.enableLogicalMultiCamera);

			AppContext.initialize(this.appContext);
			// the meeting business line (the in-meeting activity's pages) and its core (the meeting controller's
			// service and messenger helpers) read the same context
			MeetingManager.INSTANCE.setAppContext(this.appContext);
			BLCoreMgr.INSTANCE.initAppContext(this.appContext);
			// the loader library the main board's native calls go through (its context was set just above)
			LoaderManager.INSTANCE.initialize();
			// the meeting SDK (the meeting's engine calls, which answer only once it is initialized)
			MeetingSdkManager.INSTANCE.initialize(LoaderManager.INSTANCE.getApi().isNeonSupported());
			// the share component's status, share and annotation providers
			ShareComponentInitializer.INSTANCE.initApi();

			ZoomAppLocal appLocal = params.appLocal;

			// A null locale becomes 0; any other value becomes its enum ordinal, which is what
			// initializeForSDK receives.
			int appLocalWrapper = appLocal == null ? 0 : appLocal.ordinal();

            // The conference callback and the hidden-poll checker are registered before
            // initializeForSDK runs.
            SdkConfManager.setCallback(new SdkCallbackImpl());
            SdkEventRegistry.register(new MeetingHiddenPollChecker());

			//初始化sdk api
			VideoBoxApplication.initializeForSDK(this.appContext, params.enableLog, params.logSize, appLocalWrapper, params.enableGenerateDump);
			Logger.getInstance().setLevel(2);

			ImageManager.getInstance().init();

			PTMSdkService.init();
			ZoomMeetingSDKBridgeHelper.getInstance().init();

			// This is the only place the flag is set, and only after every step above has
			// completed without throwing.
			initialized = true;
		}

		// This line is reached on every call that passes validation and device support, including
		// repeat calls that skip the setup block.
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "initialize", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

		try {
			// If the listener's class declares a getJwtToken method that can be invoked, its
			// return value replaces the token from params. Any failure is logged and the token
			// from params is kept.
			Method method = initListener.getClass().getDeclaredMethod("getJwtToken");
			if (method != null) {
				Object token = method.invoke(initListener);
				params.jwtToken = (String) token;
			}
			LogHelper.info(LOG_TAG, "initialize: getJwtToken success");
		} catch (Exception e) {
			LogHelper.info(LOG_TAG, "initialize: getJwtToken error : " + e.toString() + ". listener = " + initListener);
		}

		// set sdk PT api sink sdk nativeHandle
		PTAppAPI4SDKSinkUI sdkListener = PTAppAPI4SDKSinkUI.getInstance();
		// The sink's native handle is given to the native app before the Java listener is
		// attached. Sink events therefore route through this singleton sink.
		ZmPTApp.getInstance().getSdkApp().setPTAppAPI4SDKSnk(PTAppAPI4SDKSinkUI.getInstance().getNativeHandle());

		// add Event listener
		sdkListener.addListener(sinkListener);

		// get token from cache
		boolean isAppVerified = PreferenceUtil.readBooleanValue(getAppVerifiedKey(), false);
		String oldJwtToken = PreferenceUtil.readStringValue(getJwtTokenKey(), null);

		jwtToken = params.jwtToken;
		// This path is taken when the SDK is already authorized, the cached flag says verified,
		// and the token matches the cached token. Success is reported at once, but the steps after
		// this block (wrapper type, Glide loader, event helper) are skipped.
		if (isInitialized() && isAppVerified && StringUtils.isSameString(params.jwtToken, oldJwtToken)) {
			LogHelper.error(LOG_TAG, "initialized twice!!!");
			initListener.onZoomSDKInitializeResult(0, 0);
			return;
		}
		else {
			// The listener is stored softly here so onAuthResult can answer it once the
			// asynchronous result arrives.
			this.initListener = new SoftReference<>(initListener);

			// The domain must be configured before authenticating. If it fails, the listener
			// receives 101 and sdk_Auth is never called.
			if (!setDomain(params.domain)) {
				initListener.onZoomSDKInitializeResult(101, 0);
				return;
			}

			// sdk 授权入口
			authenticate(params.jwtToken, params.autoRetryVerifyApp);
		}

		ZoomMeetingSDKMemoryStorageHelper.getInstance().setStringValue(6105,
				String.valueOf(params.wrapperType), true);

		// Replace the glide AvatarLoader to enable it to support our AvatarInfo loading
		try {
			// The Glide registry gains a loader that streams AvatarInfo images. Any exception is
			// logged and initialization continues.
			Glide glide = Glide.get(appContext);
			if (glide != null) {
				Registry registry = glide.getRegistry();
				if (registry != null) {
					registry.append(AvatarInfo.class, InputStream.class, new AvatarLoaderFactory());
				}
			}
		} catch (Exception e) {
			LogHelper.error(LOG_TAG, e.toString());
		}

		// Registration uses the application context of the caller's context. uninitialize
		// unregisters only if the stored appContext is an Application.
		if (appContext.getApplicationContext() instanceof Application) {
			MeetingEventHelper.getInstance().register((Application) appContext.getApplicationContext());
		} else {
			LogHelper.info(LOG_TAG, "initialize context is not application");
		}
	}

	public boolean isInitialized() {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("isInitialized is not called from main thread");

		// This reflects the native auth state, not the local initialized flag; it becomes true
		// only after an auth result of 0.
		return ZmPTApp.getInstance().getSdkApp().getSdkAuthResult() == 0;
	}

	public boolean hasRawDataLicense() {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("hasRawDataLicense is not called from main thread");

		boolean[] data = new boolean[1];
		// readBoolean fills data[0] and reports whether the read worked. If the read fails, the
		// method returns false even when the license flag might be enabled.
		boolean ret = ZoomMeetingSDKMemoryStorageHelper.getInstance().readBoolean(6006, data);
		if (!ret) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "hasRawDataLicense", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
			return false;
		}
		boolean hasLicense = ZoomMeetingSDKMemoryStorageHelper.getInstance().isRawDataLicenseEnabled();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "hasRawDataLicense", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		// When the read succeeds, either the native license flag or the stored value is enough to
		// return true.
		return hasLicense || data[0];
	}

	public void uninitialize() {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("unInitialize is not called from main thread");

		// Each guard below returns early. All except the initializing check record a non-success
		// code, so nothing is torn down unless every precondition holds.
		if (!initialized) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_WRONG_USAGE.ordinal());
			return;
		}

		if (initializing) {
			return;
		}

		// A non-idle meeting blocks teardown. The meeting service is null when not authorized, in
		// which case this check is skipped.
		if (getMeetingService() != null && getMeetingService().getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_WRONG_USAGE.ordinal());
			return;
		}

		// An in-meeting service that has not left its meeting also blocks teardown; this is
		// checked only when the service was created as InMeetingServiceImpl.
		if (inMeetingService != null && inMeetingService instanceof InMeetingServiceImpl) {
			if (!((InMeetingServiceImpl) inMeetingService).isMeetingLeft()) {
				ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal());
				return;
			}
		}

		Mainboard mb = ZmMainBoardMgr.getMainboard();
		if (mb == null) {
			LogHelper.info(LOG_TAG, "uninitialize: mainboard is NULL");
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal());
			return;
		}

		// This assumes the main board's SDK board is a ZmSdkMainBoard; teardown waits until its
		// conference modules report loaded.
		if (!((ZmSdkMainBoard) mb.getSdkMainBoard()).isSDKConfModulesLoaded()) {
			LogHelper.info(LOG_TAG, "uninitialize: isSDKConfModulesLoaded false");
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal());
			return;
		}

		// The pre-meeting service is null when the user is not signed on, and then the
		// direct-share check is skipped.
		PreMeetingService ps = ZoomSDK.getInstance().getPreMeetingService();
		if (ps != null) {
			DirectShareServiceImpl directShareService = (DirectShareServiceImpl)(ps.getDirectShareService());
			if (directShareService.getStatus() != DirectShareStatus.DirectShare_Ended) {
				LogHelper.info(LOG_TAG, "uninitialize: not in DirectShare_Ended");
				ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal());
				return;
			}
		}

		// Success is tracked before teardown. After that, the web sign-on flag is cleared,
		// notification and session helpers stop, and the native and app layers are shut down in
		// this order.
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "uninitialize", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		ZmPTApp.getInstance().getLoginApp().setWebSignedOn(false);
		NotificationServiceHelper.getInstance().unInit();
		cleanupSession();

		ZoomMeetingSDKBridgeHelper.getInstance().unInit();
		PTMSdkService.unInit();

		VideoBoxApplication.unInitializeForSDK();
		if (appContext instanceof Application) {
			MeetingEventHelper.getInstance().unregister((Application) appContext);
		}

		// 取消注册响应
		SDKConfFlowEventHandler.getInstance().unInit();

		// Clearing the listener reference means auth callbacks that arrive later find no listener
		// to answer.
		initListener = null;
		initialized = false;
		BusinessCommonApp.getInstance().unInitialize();
		ZmPTApp.getInstance().getCommonApp().unInitializeForSDK();
	}

	public MobileRTCSDKError registerNotificationService(String senderId) {
		// On success, the Starting status is posted through the handler, so auth listeners receive
		// it after this method has returned.
		MobileRTCSDKError rc = NotificationServiceHelper.getInstance().register(senderId);
		if (rc == MobileRTCSDKError.SDKERR_SUCCESS) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					dispatchNotificationStatus(ZoomSDKAuthenticationListener.SDKNotificationServiceStatus.SDK_Notification_Service_Starting,
							SDKNotificationServiceError.SDK_Notification_Service_Error_Success);
				}
			});
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "registerNotificationService", rc.ordinal());
		return rc;
	}

	public MobileRTCSDKError unregisterNotificationService() {
		// This returns without tracking when not authorized. Otherwise the presence helper is
		// stopped before the native unregister.
		if (!isInitialized()) {
			return MobileRTCSDKError.SDKERR_WRONG_USAGE;
		}
		cleanupSession();
		MobileRTCSDKError rc = NotificationServiceHelper.getInstance().unregister();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "unRegisterNotificationService", rc.ordinal());
		return rc;
	}

	public void enableAutoRegisterNotification(boolean enable) {
		NotificationServiceHelper.getInstance().enableAutoRegisterForLogin(enable);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "enableAutoRegisterNotificationServiceForLogin", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
	}

	public boolean handleSsoLoginUri(String ssoLoginUri) {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("handleSSOLoginURIProtocol is not called from main thread");

		// When not authorized, it returns false without tracking. A logged-in user or an empty URI
		// is tracked as wrong usage or invalid parameter respectively.
		if (!isInitialized()) {
			return false;
		}
		if (isLoggedIn()) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "handleSSOLoginURIProtocol", MobileRTCSDKError.SDKERR_WRONG_USAGE.ordinal());
			return false;
		}
		if (TextUtils.isEmpty(ssoLoginUri)) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "handleSSOLoginURIProtocol", MobileRTCSDKError.SDKERR_INVALID_PARAMETER.ordinal());
			return false;
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "handleSSOLoginURIProtocol", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return ZmPTApp.getInstance().getSdkApp().handleSSOLoginURIProtocol(ssoLoginUri);
	}

	public boolean isLoggedIn() {
		// When not authorized, it returns false without tracking. Otherwise the result is the
		// login app's web sign-on flag.
		if (!isInitialized()) {
			return false;
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "isLoggedIn", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return ZmPTApp.getInstance().getLoginApp().isWebSignedOn();
	}

	public void setProxyDialogImmediate(boolean set) {
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "setShowProxyServerDialogImmediatelyIfNeeded", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		ProxyDialogSettings.getInstance().setShowImmediately(set);
	}

	public String getSdkVersion(Context context) {
		if (context == null) {
			throw new NullPointerException("argument context is null");
		}
		return "6.4.10 (30380)";
	}

	private byte[] toByteArray(String text) {
		char[] buf = new char[text.length()];
		text.getChars(0, text.length(), buf, 0);
		return StringUtils.toBytes(buf);
	}


	public void addAuthListener(ZoomSDKAuthenticationListener authListener) {
		authListeners.add(authListener);
	}

	public void removeAuthListener(ZoomSDKAuthenticationListener authListener) {
		authListeners.remove(authListener);
	}

	public void addNetworkListener(NetworkConnectionListener listener){
		// The native network listener is set on every add. Proxy and certificate events only reach
		// Java listeners while at least one is registered.
		networkListeners.add(listener);
		PTUI.getInstance().setNetworkConnectionListener(networkListener);
	}

	public void removeNetworkListener(NetworkConnectionListener listener){
		networkListeners.remove(listener);
		// Removing the last listener detaches the native listener, so later proxy and certificate
		// events are not delivered.
		if (networkListeners.size() == 0) {
			PTUI.getInstance().setNetworkConnectionListener(null);
		}
	}

	public MeetingService getMeetingService() {
		// Each service getter returns null until the native auth result is 0. After that it
		// creates its object once and returns the same object on later calls.
		if (!isInitialized()) {
			return null;
		}
		if (meetingService == null){
		    meetingService = new MeetingServiceEventTracker(this);
        }
		return meetingService;
	}

	public InMeetingService getInMeetingService() {
		if (!isInitialized()) {
			return null;
		}
		if (inMeetingService == null){
		    inMeetingService = new us.zoom.internal.eventtrack.InMeetingServiceImpl();
        }
		return inMeetingService;
	}

	public PreMeetingService getPreMeetingService() {
		// Pre-meeting and account services also require web sign-on. While signed out they return
		// null, but a cached object is kept and returned again after the next sign-on.
		if (!isInitialized() || !ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
			return null;
		}
        if (preMeetingService == null){
            preMeetingService = new DirectSharePreMeetingService();
        }
		return preMeetingService;
	}

	public ZoomUIService getUiService() {
		if (!isInitialized()) {
			return null;
		}
		if (uiService == null) {
			uiService = new UiServiceEventTrack();
		}
		return uiService;
	}

	public MeetingSettingsHelper getMeetingSettingsHelper() {
		if (!isInitialized()) {
			return null;
		}
		if (meetingSettingsHelper == null) {
			meetingSettingsHelper = new MeetingSettingsBridge();
		}
		return meetingSettingsHelper;
	}

	public I3DAvatarSettingContext getAvatarSettingContext() {
		if (!isInitialized()) {
			return null;
		}
		if (avatarSettingContext == null) {
			avatarSettingContext = new AvatarSettingEventTrack();
		}
		return avatarSettingContext;
	}

	public AccountService getAccountService() {
		if (!isInitialized() || !ZmPTApp.getInstance().getLoginApp().isWebSignedOn()) {
			return null;
		}
		if (accountService == null) {
			accountService = new AccountServiceEventTrack();
		}
		return accountService;
	}

	public SmsService getSmsService() {
		if (!isInitialized()) {
			return null;
		}
		if (smsService == null) {
			smsService = new SmsServiceEventTrack();
		}
		return smsService;
	}

	public IReminderHelper getReminderHelper(){
        if (!isInitialized()) {
            return null;
        }
        if (reminderHelper == null) {
            reminderHelper = new DisclaimerReminderHelper();
        }
        return reminderHelper;
    }

	public INotificationServiceHelper getNotificationServiceHelper(){
        // Unlike the other getters, this one does not check authorization, so the helper can be
        // created before initialize.
        if (sessionHelper == null) {
            sessionHelper = new NotificationServiceTracker();
        }
        return sessionHelper;
    }

	/*
	 * jwtToken ：用于与SDK进行交互的凭据
	 * */
	private void authenticate(@NonNull String jwtToken, boolean isAutoRetryVerify) {
		// Only one auth call runs at a time; a call made while one is pending is ignored. If
		// sdk_Auth rejects the token synchronously, the flag is reset and the listener receives
		// result 1. Otherwise the result arrives later through onAuthResult.
		if (!initializing) {
			PTUI.getInstance().addSDKAuthListener(sdkAuthListener);
			autoRetryVerify = isAutoRetryVerify;
			initializing = true;
			boolean success = ZmPTApp.getInstance().getSdkApp().sdk_Auth(jwtToken);
			if (!success && null != initListener && null != initListener.get()) {
				initializing = false;
				initListener.get().onZoomSDKInitializeResult(1, 0);
			}
		}

	}

	public boolean switchDomain(String domain, boolean force) {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("switchDomain is not called from main thread");

		// An empty domain returns false without tracking. A missing or uninitialized main board is
		// tracked as wrong usage.
		if (TextUtils.isEmpty(domain)) {
			return false;
		}

		Mainboard mainboard = ZmMainBoardMgr.getMainboard();
		if (mainboard == null || !mainboard.isInitialized()) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "switchDomain", MobileRTCSDKError.SDKERR_WRONG_USAGE.ordinal());
			return false;
		}

		String result = normalizeDomain(domain);

		boolean ret = ZmPTApp.getInstance().getSdkApp().switchDomain(result, force);
		if (ret) {
			String[] dn = result.split("://");
			this.domain = dn[1];
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "switchDomain", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return ret;
	}

	public boolean logout() {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("logoutZoom is not called from main thread");

		if (!isInitialized()) {
			return false;
		}
		// This only starts the logout. The result comes back through ptAppListener event 1, which
		// calls notifyLogoutResult.
		ZmPTApp.getInstance().getLoginApp().logout(0, false);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "logoutZoom", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return true;
	}

	public String generateSsoLoginUrl(String vanityName) {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("generateSSOLoginURL is not called from main thread");

		if (!isInitialized()) {
			return null;
		}
		// A null or empty vanity name returns null without tracking and without a native call.
		if (TextUtils.isEmpty(vanityName)) {
			return null;
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "generateSSOLoginURL", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return ZmPTApp.getInstance().getSdkApp().generateSSOLoginURL(vanityName);
	}

	public void setSdkLocale(Context context, Locale locale) {
		// The locale is saved through LocaleUtils under the given context. The SDK's authorization
		// state is not checked.
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "setSdkLocale", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		LocaleUtils.saveLocale(context, locale);
	}

	public Locale getSdkLocale(Context context) {
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "getSdkLocale", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return LocaleUtils.getSavedLocale(context);
	}

	public ZoomSDKShareSourceHelper getShareSourceHelper() {
		// The helper is fetched or created on first use and cached. Neither getter checks
		// authorization.
		return shareSourceHelper != null ? shareSourceHelper : (shareSourceHelper = ShareSourceHelperEventTrack.getInstance());
	}


	public ZoomSDKVideoSourceHelper getVideoSourceHelper() {
		return videoSourceHelper != null ? videoSourceHelper : (videoSourceHelper = new ZoomSDKVideoSourceHelper2());
	}

	public int tryAutoLogin() {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("tryAutoLoginZoom is not called from main thread");

		if (!isInitialized()) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "tryAutoLoginZoom", 1);
			return 1;
		}
		// A second call made while an attempt is pending returns 101 without starting another
		// login.
		if (autoLoginInProgress) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "tryAutoLoginZoom", 101);
			return 101;
		}
		autoLoginInProgress = true;
		int ret = 101;
		// Login type 100 uses autoLoginWithType(100) and type 101 uses autoLogin(). Any other type
		// leaves ret at 101, the same value as the busy case.
		if (ZmPTApp.getInstance().getLoginApp().getPTLoginType() == 100) {
			ret = ZmPTApp.getInstance().getLoginApp().autoLoginWithType(100);
		} else if (ZmPTApp.getInstance().getLoginApp().getPTLoginType() == 101) {
			ret = ZmPTApp.getInstance().getLoginApp().autoLogin();
		}

		// A nonzero result means no attempt is pending, so the flag is cleared here. With 0, it
		// stays set until onLoginResult clears it.
		if (ret != 0) {
			autoLoginInProgress = false;
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "tryAutoLoginZoom", ret);
		return ret;
	}

	public String getAppVerifiedKey() {
		// The key is the package name plus a suffix, for example
		// "com.example.app.is_app_verified". appContext must already be set, or this throws a
		// NullPointerException.
		StringBuilder builder = new StringBuilder();
		return builder.append(appContext.getPackageName()).append(IS_APP_VERIFIED).toString();
	}

	public String getJwtTokenKey() {
		StringBuilder builder = new StringBuilder();
		return builder.append(appContext.getPackageName()).append(LAST_VERIFIED_JWT_TOKEN).toString();
	}

	private void cleanupSession() {
		// The helper exists only once getNotificationServiceHelper has been called; before that,
		// there is nothing to stop.
		if (sessionHelper != null) {
			sessionHelper.stopPresenceHelper();
		}
	}

	public void onLoginResult(long loginResult) {
		// Clearing the flag here lets the next tryAutoLogin start, whether the result came from
		// the native event or from a disclaimer callback.
		autoLoginInProgress = false;
		for (FeatureMarker auth : authListeners.getAll()) {
			((ZoomSDKAuthenticationListener) auth).onZoomSDKLoginResult(loginResult);
		}
	}

	private void notifyLogoutResult(long logoutResult) {
		for (FeatureMarker auth : authListeners.getAll()) {
			((ZoomSDKAuthenticationListener) auth).onZoomSDKLogoutResult(logoutResult);
		}
		// Only a successful logout (0) clears the stored value. Presence is stopped after every
		// logout result.
		if (logoutResult == 0) {
			ZoomMeetingSDKMemoryStorageHelper.getInstance().setStringValue(6106, "", true);
		}
		cleanupSession();
	}

	private void notifyIdentityExpired(long errorCode) {
		for (FeatureMarker auth : authListeners.getAll()) {
			((ZoomSDKAuthenticationListener) auth).onZoomIdentityExpired();
		}
	}

	private void notifyAuthIdentityExpired() {
		for (FeatureMarker auth : authListeners.getAll()) {
			((ZoomSDKAuthenticationListener) auth).onZoomAuthIdentityExpired();
		}
		// The init listener is told about expiry as well, as long as it has not been collected.
		if (null != initListener && null != initListener.get()) {
			initListener.get().onZoomAuthIdentityExpired();
		}
	}

	/** The manager's handler, for the notification-service runnables it posts. */
	static Handler getHandler(ZoomSdkManager manager) {
		return manager.handler;
	}

	/** Reports a notification-service status from the runnables the manager posts. */
	static void notifyNotificationServiceStatus(ZoomSdkManager manager, ZoomSDKAuthenticationListener.SDKNotificationServiceStatus status, SDKNotificationServiceError error) {
		manager.dispatchNotificationStatus(status, error);
	}

	private void dispatchNotificationStatus(ZoomSDKAuthenticationListener.SDKNotificationServiceStatus status, SDKNotificationServiceError error) {
		// Every auth listener receives each status. This runs both directly and from the runnables
		// posted to the handler.
		for (FeatureMarker auth : authListeners.getAll()) {
			((ZoomSDKAuthenticationListener) auth).onNotificationServiceStatus(status, error);
		}
	}

	private void dispatchProxySetting(String host, int port) {
		FeatureMarker[] nws = networkListeners.getAll();
		for (FeatureMarker nw : nws) {
			NetworkConnectionListener networkConnectionListener = (NetworkConnectionListener) nw;
			// Each listener gets its own setting object built from the same host and port.
			ProxySettingImpl setting = new ProxySettingEventTracker();
			setting.setProxyHost(host);
			setting.setProxyPort(port);
			networkConnectionListener.onProxySettingNotification(setting);
		}
	}

	private void dispatchCertVerify(VerifyCertEvent event) {
		// An event that is null or has no certificate item is dropped. Otherwise each listener
		// gets a separate handler wrapping the same event.
		if (event != null && event.cert_item_ != null) {
			FeatureMarker[] nws = networkListeners.getAll();
			for (FeatureMarker nw : nws) {
			    NetworkConnectionListener networkConnectionListener =
						(NetworkConnectionListener) nw;
			    networkConnectionListener.onSSLCertVerifyNotification(new SslCertVerificationHandler(event));
			}
		}
	}

	private void resetSession() {
		logout();
		unregisterNotificationService();
		notifyIdentityExpired(0L);
	}

	private void postNotificationServiceStart() {
		handler.post(new NotificationServiceStartRunnable(this));
	}

	private void unregisterReceiver() {
		BroadcastReceiver receiver = this.receiver;
		// The field is cleared after unregistering, so a second call does nothing.
		if (receiver != null) {
			appContext.unregisterReceiver(receiver);
			this.receiver = null;
		}
	}

	private void onAuthResult(int authResult) {
		// The flag is reset first, so authenticate can run again no matter which branch follows.
		initializing = false;

		if (authResult == 0) {
			// The verified flag and token are cached before the listener is answered. A later
			// initialize with the same token then takes the early-return path in initialize.
			PreferenceUtil.saveBooleanValue(getAppVerifiedKey(), true);
			PreferenceUtil.saveStringValue(getJwtTokenKey(), jwtToken);
			if (null != initListener && null != initListener.get()) {
				initListener.get().onZoomSDKInitializeResult(0, 0);
			}
			String clientGUID = ZmPTApp.getInstance().getSdkApp().getClientGUID();
			String sdk_key = ZmPTApp.getInstance().getSdkApp().getSDKKey();
			ZoomMeetingSDKReminderHelper.getInstance().setAppInfo(StringUtils.safeString(clientGUID), StringUtils.safeString(sdk_key));
			// The notification helper is started and its status listener attached only after
			// authentication succeeds. Status changes then reach dispatchNotificationStatus.
			NotificationServiceHelper.getInstance().init();
			NotificationServiceHelper.getInstance().setStatusListener(notificationListener);
			unregisterReceiver();
		} else {
			switch (authResult) {
				// These codes are reported in mapped form without touching the cache; for example,
				// 124 maps to 5 and 3112 maps to 4.
				case 124:
				case 1050:
				case 3112:
					if (null != initListener && null != initListener.get()) {
						initListener.get().onZoomSDKInitializeResult(mapInitErrorCode(authResult), authResult);
					}
					break;
				// These codes clear the cached verification, so the next initialize authenticates
				// again; for example, 3024 reaches the listener as 7 alongside the raw 3024.
				case 3023:
				case 3024:
				case 3025:
					PreferenceUtil.saveBooleanValue(getAppVerifiedKey(), false);
					PreferenceUtil.saveStringValue(getJwtTokenKey(), null);
					if (null != initListener && null != initListener.get()) {
						initListener.get().onZoomSDKInitializeResult(mapInitErrorCode(authResult), authResult);
					}
					unregisterReceiver();
					break;
				// Any other code is reported as 3, with the raw native code passed as the second
				// argument.
				default:
					if (null != initListener && null != initListener.get()) {
						initListener.get().onZoomSDKInitializeResult(3, authResult);
					}
					break;
			}
		}
	}

	/**
	 * Native login codes are mapped to values from 0 through 10. For example, 2104 maps to 1 and
	 * 407 maps to 5, and any unlisted code maps to 100.
	 */
	private int mapLoginErrorCode(int loginResult) {
		int ret;
		switch (loginResult) {
			case 0:
				ret = 0;
				break;
			case 2104:
				ret = 1;
				break;
			case 1001:
				ret = 2;
				break;
			case 1002:
				ret = 3;
				break;
			case 1019:
				ret = 4;
				break;
			case 407:
				ret = 5;
				break;
			case 1050:
				ret = 6;
				break;
			case 3084:
				ret = 7;
				break;
			case 3085:
				ret = 8;
				break;
			case 3086:
				ret = 9;
				break;
			case 1006:
				ret = 10;
				break;
			default:
				ret = 100;
				break;
		}
		return ret;
	}

	/**
	 * Maps the six auth codes handled by onAuthResult; an unlisted code maps to 100, although
	 * onAuthResult sends unlisted codes to 3 instead.
	 */
	private int mapInitErrorCode (int authResult) {
		int ret;
		switch (authResult) {
			case 3112:
				ret = 4;
				break;
			case 124:
				ret = 5;
				break;
			case 3023:
				ret = 6;
				break;
			case 3024:
				ret = 7;
				break;
			case 3025:
				ret = 8;
				break;
			case 1050:
				ret = 9;
				break;
			default:
				ret = 100;
				break;
		}
		return ret;
	}

	public boolean setDomain(String domain) {
		if (!ThreadUtils.isMainThread())
			throw new IllegalThreadStateException("setDomain is not called from main thread");

		// Null and empty inputs are rejected before normalization, which would otherwise pass them
		// through unchanged.
		if (domain == null || domain.length() <= 0) {
			ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "setDomain", MobileRTCSDKError.SDKERR_INVALID_PARAMETER.ordinal());
			return false;
		}
		String result = normalizeDomain(domain);
		String[] dn = result.split("://");
		String webserver = result;
		// The normalized URL is written to the config store before native configuration is
		// attempted, so the write happens whether or not configZoomDomain succeeds.
		AppContext appContext = new AppContext("config");
		appContext.setKeyValue("conf.webserver", webserver, AppContext.APP_NAME_CHAT);

		boolean ret = ZmPTApp.getInstance().getSdkApp().configZoomDomain(result);
		if (ret) {
			this.domain = dn[1];
		}
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("ZoomSDK", "setDomain", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

		return ret;
	}

	private String normalizeDomain(String domain) {
		if (domain != null) {
			if (domain.length() != 0) {
				if (domain.endsWith("/")) {
					// strip the trailing slash and normalize again
					return normalizeDomain(domain.substring(0, domain.length() - 1));
				}
				if (!domain.startsWith("http://") && !domain.startsWith("https://")) {
					domain = "https://" + domain;
				}
			}
		}
		return domain;
	}

	private static void loadNativeLibraries() {
		if (!nativeLibsLoaded) {
			boolean enableFeature = MeetingStateHelper.hasSplitInstallManager();
			LogHelper.info(LOG_TAG, MessageFormatHelper.concat("preLoadSo hasSplitInstallManager: ", enableFeature));
			// Libraries are loaded in the listed order only when a split install manager is
			// present; otherwise nothing is loaded here and the flag stays false.
			if (enableFeature) {
				loadNativeLibrary("c++_shared");
				loadNativeLibrary("usb-1.0");
				loadNativeLibrary("uvc");
				loadNativeLibrary("zoom_util");

				loadNativeLibrary("zReflection");
				loadNativeLibrary("cares");
				loadNativeLibrary("ssl_sb");
				loadNativeLibrary("crypto_sb");
				loadNativeLibrary("zmNotiEcies");
				loadNativeLibrary("zlib");

				loadNativeLibrary("ZoomTask");
				loadNativeLibrary("cmmlib");
				loadNativeLibrary("cmmbiz");
				loadNativeLibrary("zNetUtils");
				loadNativeLibrary("zoom_tp");
				loadNativeLibrary("protoc");
				loadNativeLibrary("zMsgAppCommon");
				loadNativeLibrary("zoomtensorflowlite_jni");
				loadNativeLibrary("zoomtensorflowlite_gpu_jni");
				loadNativeLibrary("sodium");
				loadNativeLibrary("zoombase_shared");
				loadNativeLibrary("zoombase_crypto_shared");
				nativeLibsLoaded = true;
			}
		}
	}

	private static void loadNativeLibrary(String lib) {
		try {
			// Any Throwable, including a link error, is logged with the library name. The
			// remaining libraries are still attempted.
			System.loadLibrary(lib);
		} catch (Throwable e) {
			LogHelper.error(LOG_TAG, e, StringConcat.concat("loadSo error: ", lib));
		}
	}

    private void doNothing() {
    }

}
