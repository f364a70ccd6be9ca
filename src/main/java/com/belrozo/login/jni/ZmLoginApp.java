/*
 * Bridges sign-in, sign-up, profile, vanity-URL, workspace and billing operations to native code.
 * Almost every public method first checks the inherited isInitialized() and then forwards to a
 * private native ...Impl method; before initialization it returns a fixed fallback instead (1 for
 * most int results, false, null or ""). autoSignin reads the saved login type from native code,
 * picks the matching local-token login, and passes each result through the restricted-login
 * handler. Several successful logins set the IM local status to 1, and logout sets it back to 0.
 * Native code returns some data as protobuf byte arrays, which are parsed into PTAppProtos
 * messages; a failed parse produces null.
 */
package com.belrozo.login.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.billing.BillingDataReceiver;
import com.belrozo.videobox.billing.SubscriptionUtil;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.util.LoginUtil;
import com.belrozo.videobox.utils.VendorUtils;
import com.belrozo.videobox.common.ZmIntuneTokenVerificationResult;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.login.model.ReadableLoginError;
import com.belrozo.videobox.ptapp.FBAuthHelper;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.model.BuildTarget;
import us.zoom.intunelib.ZmIntuneLoginManager;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.business.common.CommonBridge;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.CharsetUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.model.NativeSsoCloudInfo;
import us.zoom.zimmsg.ptapp.IMHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Relies on CommonBridge for isInitialized(), initialize() and unInitialize(). Almost every
 * wrapper below guards on isInitialized(), so a call made before initialize() never reaches native
 * code.
 */
public class ZmLoginApp extends CommonBridge {

    /**
     * Log tag for every ZMLog call in this class; getTag() also returns it to the base bridge.
     */
    private static final String TAG = "ZmLoginApp";

    /**
     * Created with the bridge and owned by it for its whole lifetime; intiBillingDataReceiver and
     * unIntiBillingDataReceiver start and release it, and getBillingDataReceiver always hands out
     * this same instance.
     */
    @NonNull
    private BillingDataReceiver mBillingDataReceiver = new BillingDataReceiver();
    /**
     * Set by logout(mode, manuallyLogout) and setIsSwitchingAccount, and read only by
     * autoSignin(true), where it suppresses automatic sign-in while an account switch is underway.
     */
    private boolean mIsSwitchingAccount = false;
    /**
     * Kept only in memory, so it starts false on each process start; initialize() (when already
     * logged in) and logout() both clear it.
     */
    private boolean mTokenExpired = false;

    /**
     * Restores the signed-on state before handing off to the base initialization; a second call
     * returns at once, so this restore runs at most once per initialized lifetime.
     */
    @Override
    public void initialize() {
        // Check if we've been initialized
        if (isInitialized()) {
            return;
        }
        // A missing main business module is reported but does not stop initialization; only the
        // signed-on restore is skipped.
        if (BusinessAppManager.getInstance().getMainBaseBusinessModule() == null) {
            ErrorReporter.logNullPointer("ZmLoginApp initialize mainBaseBusinessModule is null");
        } else if (BusinessAppManager.getInstance().isLoggedIn()) {
            // setWebSignedOn(true) can also trigger a meeting-call notification check on the
            // active front activity (see setWebSignedOn).
            setWebSignedOn(true);
            setTokenExpired(false);
        }
        super.initialize();
    }

    /**
     * Only delegates to the base class; mIsSwitchingAccount, mTokenExpired and the billing
     * receiver keep their values across an uninitialize.
     */
    @Override
    public void unInitialize() {
        super.unInitialize();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Signs in automatically with the saved login type.
     *
     * @return true if the sign-in succeeded or is already in progress
     */
    public boolean autoSignin() {
        // Passing false means mIsSwitchingAccount is not consulted, so this overload can sign in
        // even during an account switch.
        return autoSignin(false);
    }

    /**
     * @param ignoreChecking when true, nothing is done while an account switch is in progress
     * @return true if the sign-in succeeded or is already in progress
     */
    public boolean autoSignin(boolean ignoreChecking) {
        // Records how auto sign-in was reached through the main service, if one is registered; see
        // printCallStack.
        printCallStack("autoSignin");
        // Without a data network the method fails fast, before any native call or login-type
        // lookup.
        if (!ActivityUtils2.hasDataNetwork(ZmBaseApplication.getAppContext())) {
            return false;
        }
        // The switch guard applies only when ignoreChecking is true. For example, after logout(1)
        // sets the flag, autoSignin(true) returns false, but autoSignin(false) goes on.
        if (ignoreChecking && mIsSwitchingAccount) {
            // In the middle of switching account.
            return false;
        }

        // An authentication already in progress counts as success, so callers do not start a
        // second attempt.
        if (isAuthenticating()) {
            return true;
        }
        ZMLog.i(TAG, StringBuilderFactory.create("autoSignin, RingCentral, BuildTarget.isRingCentralLogin(ZMBuildConfig.BUILD_TARGET)==")
            .append(BuildTarget.isRingCentralLogin(0)).append(" getPTLoginType()==").append(getPTLoginType())
            .toString());
        // In this build-target branch, only saved login type 98 is handled, through the
        // local-token login of the app returned by getRcApp(). Every other type returns false, and
        // none of the per-type branches below run.
        if (BuildTarget.isRingCentralLogin(0)) {
            if (getPTLoginType() == 98) {
                int ret = ZmPTApp.getInstance().getRcApp().loginRingCentralWithLocalToken();
                ZMLog.i(TAG, "autoSignin, RingCentral, res=%d", ret);
                // The restricted-login handler may show an error and log the user off, depending
                // on the native result; see showErrorDlgIfRestrictedLoginAndAutoLogout.
                showErrorDlgIfRestrictedLoginAndAutoLogout(ret, true);
                return ret == 0;
            }
            return false;
        }
        // Dispatches on the saved login type. For example, type 2 calls loginGoogleWithLocalToken;
        // a native result of 0 becomes true, and any other result becomes false after the
        // restricted-login check.
        int ptLoginType = getPTLoginType();
        if (ptLoginType == 2) {
            int ret = loginGoogleWithLocalToken();
            ZMLog.i(TAG, "autoSignin, google, res=%d", ret);
            showErrorDlgIfRestrictedLoginAndAutoLogout(ret, true);
            return ret == 0;
        } else if (ptLoginType == 0) {
            int ret = loginFacebookWithLocalToken();
            ZMLog.i(TAG, "autoSignin, facebook, res=%d", ret);
            showErrorDlgIfRestrictedLoginAndAutoLogout(ret, true);
            return ret == 0;
        } else if (ptLoginType == 24) {
            int ret = loginZoomWithLocalTokenForType(24);
            ZMLog.i(TAG, "autoSignin, apple, res=%d", ret);
            showErrorDlgIfRestrictedLoginAndAutoLogout(ret, true);
            return ret == 0;
        } else if (LoginHelper.isMeetingLoginType(ptLoginType)) {
            int ret = loginZoomWithLocalTokenForType(ptLoginType);
            ZMLog.i(TAG, "autoSignin, zoom, res=%d", ret);
            showErrorDlgIfRestrictedLoginAndAutoLogout(ret, true);
            return ret == 0;
        } else if (ptLoginType == 101) {
            int ret = loginSSOWithLocalToken();
            ZMLog.i(TAG, "autoSignin, sso, res=%d", ret);
            showErrorDlgIfRestrictedLoginAndAutoLogout(ret, true);
            return ret == 0;
        } else if (ptLoginType == 27) {
            if (VendorUtils.isVendorName("intune")
                && isForceMicrosoftLogin()) {
                ZMActivity zMActivity = ZMActivity.getFrontActivity();
                if (zMActivity != null) {
                    ZmIntuneLoginManager.getInstance().doLogin(zMActivity, false);
                }
                // Returns true even when no front activity exists and doLogin was never called; in
                // that case nothing was started.
                return true;
            }
        }
        // Any saved type not matched above (or type 27 without its conditions) means there is no
        // way to sign in automatically.
        return false;
    }

    /**
     * Logs in with a Zoom account.
     */
    public int loginZoom(String username, @Nullable byte[] password, boolean agree, boolean keepMeSignIn) {
        // The 1 returned before initialization is a non-zero result, so callers that test for 0
        // treat it as failure, as autoSignin does.
        if (!isInitialized()) {
            return 1;
        }
        return loginZoomImpl(username, password, agree, keepMeSignIn);
    }

    private native int loginZoomImpl(String username, @Nullable byte[] password, boolean agree, boolean keepMeSignIn);


    /**
     * Replays the stored SSO credentials in native code; returns 1 before initialization.
     */
    public int loginSSOWithLocalToken() {
        if (!isInitialized()) {
            return 1;
        }
        return loginSSOWithLocalTokenImpl();
    }

    private native int loginSSOWithLocalTokenImpl();

    /**
     * Both the token and the vanity URL are required; if either is null or empty, the method
     * returns 1 without calling native code.
     */
    public int loginWithSSOToken(@Nullable String ssoToken, @Nullable String vanityUrl) {
        if (!isInitialized()) {
            return 1;
        }
        if (StringUtils.isEmptyOrNull(ssoToken)) {
            return 1;
        }

        if (StringUtils.isEmptyOrNull(vanityUrl)) {
            return 1;
        }
        return loginWithSSOTokenImpl(ssoToken, vanityUrl);
    }

    private native int loginWithSSOTokenImpl(String ssoToken, String vanityUrl);

    /**
     * Forwards the saved login type unchanged; autoSignin uses it for type 24 and for every type
     * accepted by LoginHelper.isMeetingLoginType.
     */
    public int loginZoomWithLocalTokenForType(int type) {
        if (!isInitialized()) {
            return 1;
        }
        return loginZoomWithLocalTokenForTypeImpl(type);
    }

    private native int loginZoomWithLocalTokenForTypeImpl(int type);

    /**
     * Logs out, treating the logout as a manual one.
     */
    public boolean logout(int mode) {
        // Treats the call as a manual logout, so logout(1) marks an account switch in progress.
        return logout(mode, true);
    }

    public boolean logout(int mode, boolean manuallyLogout) {
        if (!isInitialized()) {
            return false;
        }
        ZMLog.i(TAG, MessageFormatHelper.concat("logout begin logoutOption=", mode));
        // Only mode 1 combined with a manual logout sets the switching flag, and every other
        // combination clears it. For example, logout(1, true) sets it to true, while logout(1,
        // false) and logout(0, true) set it to false.
        if (mode == 1 && manuallyLogout) {
            mIsSwitchingAccount = true;
        } else {
            mIsSwitchingAccount = false;
        }

        // The native logout runs first. The Java-side reset below then runs whatever it returns,
        // so the local signed-on, token-expiry and IM status are cleared even when native logout
        // reports false.
        boolean result = logoutImpl(mode);

        // Subscription state is reset before the signed-on flag changes; logout never calls
        // setWebSignedOn(true), so no meeting-call check runs here.
        SubscriptionUtil.reset();
        setWebSignedOn(false);
        setTokenExpired(false);

        // Also reset the local status
        IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
        if (imHelper != null) {
            imHelper.setIMLocalStatus(0);
        }

        // The saved avatar preference is overwritten only when it holds a value, which avoids a
        // needless write when it is already empty.
        String localAvatar = PreferenceUtil.readStringValue("local_avatar", "");
        if (localAvatar.length() > 0) {
            PreferenceUtil.saveStringValue("local_avatar", "");
        }

        ZMLog.i(TAG, "logout end");

        // After logout, the three phone-tip preferences (5 minutes, 1 hour, 1 day before log-off)
        // are all set to true in the "zoom_phone" store.
        PreferenceUtil.saveBooleanValue("zoom_phone", "flag_tips_shown_before_log_off_time_5_min_key", true);
        PreferenceUtil.saveBooleanValue("zoom_phone", "flag_tips_shown_before_log_off_time_1_hour_key", true);
        PreferenceUtil.saveBooleanValue("zoom_phone", "flag_tips_shown_before_log_off_time_1_day_key", true);
        return result;
    }

    private native boolean logoutImpl(int mode);

    /**
     * Returns false before initialization; otherwise the result comes straight from native code.
     */
    public boolean beforeLogout() {
        if (!isInitialized()) {
            return false;
        }
        return beforeLogoutImpl();
    }

    private native boolean beforeLogoutImpl();

    /**
     * Logs the request but never the token itself; returns null before initialization.
     */
    @Nullable
    public String getGoogleRefreshToken() {
        if (!isInitialized()) {
            return null;
        }
        ZMLog.i(TAG, "getGoogleRefreshToken");
        return getGoogleRefreshTokenImpl();
    }

    @Nullable
    private native String getGoogleRefreshTokenImpl();

    @Nullable
    public String getGoogleRefreshTokenUrl() {
        if (!isInitialized()) {
            return null;
        }
        ZMLog.i(TAG, "getGoogleRefreshTokenUrl");
        return getGoogleRefreshTokenUrlImpl();
    }

    @Nullable
    private native String getGoogleRefreshTokenUrlImpl();

    /**
     * Re-runs the Google login in native code; returns 1 before initialization.
     */
    public int retryLoginGoogle() {
        if (!isInitialized()) {
            return 1;
        }
        return retryLoginGoogleImpl();
    }

    private native int retryLoginGoogleImpl();

    /**
     * get zmcid
     *
     * @return ZMCID
     */
    @Nullable
    public String getZMCID() {
        if (!isInitialized()) {
            return null;
        }
        return getZMCIDImpl();
    }

    @Nullable
    private native String getZMCIDImpl();

    /**
     * get logged user's name
     *
     * @return the nick name or the formatted full name, or an empty string without a profile
     */
    @Nullable
    public String getMyName() {
        // When nick names are shown, this uses the profile's user name; otherwise it formats first
        // and last name using the region code from the common app. Without a profile, it returns
        // an empty string rather than null.
        PTUserProfile profile = getCurrentUserProfile();
        if (profile != null) {
            return isShowNickName()
                    ? profile.getUserName()
                    : StringUtils.formatPersonName(profile.getFirstName(), profile.getLastName(),
                    ZmPTApp.getInstance().getCommonApp().getRegionCodeForNameFormating());
        } else {
            return "";
        }
    }

    /**
     * @return current user's profile
     */
    @Nullable
    public PTUserProfile getCurrentUserProfile() {
        if (!isInitialized()) {
            return null;
        }
        // A native handle of 0 means there is no current profile; any other value is wrapped in a
        // new PTUserProfile object on each call.
        long profileHandle = getCurrentUserProfileHandle();
        return profileHandle != 0 ? new PTUserProfile(profileHandle) : null;
    }

    private native long getCurrentUserProfileHandle();

    @Nullable
    public FBAuthHelper getFBAuthHelper() {
        if (!isInitialized()) {
            return null;
        }
        // Same handle convention as getCurrentUserProfileHandle: 0 means no helper, so this
        // returns null.
        long helperHandle = getFBAuthHelperHandle();
        if (helperHandle != 0) {
            return new FBAuthHelper(helperHandle);
        }
        return null;
    }

    private native long getFBAuthHelperHandle();

    /**
     * @return is the current api user an account with noMeeting licence
     */
    public boolean isNoMeetingLicenseUser() {
        if (!isInitialized()) {
            return false;
        }
        return isNoMeetingLicenseUserImpl();
    }

    private native boolean isNoMeetingLicenseUserImpl();

    /**
     * @return is real name authentication needed or not.
     */
    public boolean needRealNameAuth() {
        if (!isInitialized()) {
            return false;
        }
        return needRealNameAuthImpl();
    }

    private native boolean needRealNameAuthImpl();

    /**
     * To check if it is a paid account or not
     *
     * @return true if it is paid user
     */
    public boolean isPaidUser() {
        if (!isInitialized()) {
            return false;
        }
        return isPaidUserImpl();
    }

    private native boolean isPaidUserImpl();

    @Nullable
    public PTUserSetting getUserSetting() {
        if (!isInitialized()) {
            return null;
        }
        // Makes no native call; once initialized, each call returns a new PTUserSetting.
        return new PTUserSetting();
    }

    /**
     * the UI of change name option in profile menu should be displayed or not.
     */
    public boolean isChangeNameEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isChangeNameEnabledImpl();
    }

    private native boolean isChangeNameEnabledImpl();

    /**
     * Decides which name getMyName returns; before initialization it is false, so getMyName would
     * format the full name.
     */
    public boolean isShowNickName() {
        if (!isInitialized()) {
            return false;
        }
        return isShowNickNameImpl();
    }

    private native boolean isShowNickNameImpl();

    /**
     * the UI of change picture option in profile menu should be displayed or not.
     */
    public boolean isChangePictureEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isChangePictureEnabledImpl();
    }

    private native boolean isChangePictureEnabledImpl();

    /**
     * the UI of importing photos from the device in profile menu should be displayed or not.
     */
    public boolean isImportPhotosFromDeviceEnable() {
        if (!isInitialized()) {
            return false;
        }
        return isImportPhotosFromDeviceEnableImpl();
    }

    private native boolean isImportPhotosFromDeviceEnableImpl();

    public boolean isCorpUser() {
        if (!isInitialized()) {
            return false;
        }
        return isCorpUserImpl();
    }

    private native boolean isCorpUserImpl();


    public boolean isGovUser() {
        if (!isInitialized()) {
            return false;
        }
        return isGovUserImpl();
    }

    private native boolean isGovUserImpl();

    /**
     * @return true premium meeting feature enabled.
     */
    public boolean isPremiumFeatureEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isPremiumFeatureEnabledImpl();
    }

    private native boolean isPremiumFeatureEnabledImpl();

    /**
     * Uploads the user's profile picture.
     *
     * @param path picture path
     */
    public boolean user_UploadMyPicture(String path) {
        if (!isInitialized()) {
            return false;
        }
        return userUploadMyPictureImpl(path);
    }

    private native boolean userUploadMyPictureImpl(String path);

    public boolean user_UpdateMyName(String firstName, String lastName, String displayName) {
        if (!isInitialized()) {
            return false;
        }
        return userUpdateMyNameImpl(firstName, lastName, displayName);
    }

    private native boolean userUpdateMyNameImpl(String firstName, String lastName, String displayName);

    private native void addVanityUrlImpl(String vanityUrl);

    /**
     * Null or empty URLs are ignored silently, and nothing tells the caller that nothing was sent.
     */
    public void addVanityUrl(String vanityUrl) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(vanityUrl)) {
            return;
        }
        addVanityUrlImpl(vanityUrl);
    }


    public void removeVanityUrl(String vanityUrl) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(vanityUrl)) {
            return;
        }
        removeVanityUrlImpl(vanityUrl);
    }

    private native void removeVanityUrlImpl(String vanityUrl);

    /**
     * Returns false for a null or empty URL as well as before initialization, so callers cannot
     * tell a rejected input from a negative answer.
     */
    public boolean isZoomPubCloud(String url) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        return isZoomPubCloudImpl(url);
    }

    private native boolean isZoomPubCloudImpl(String url);

    public boolean isZoomGovCloud(String url) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        return isZoomGovCloudImpl(url);
    }

    private native boolean isZoomGovCloudImpl(String url);

    @Nullable
    public String modifyVanityUrl(String vanityUrl) {
        if (!isInitialized()) {
            // Returns an empty string before initialization even though the result is marked
            // nullable; a null result can only come from native code.
            return "";
        }
        return modifyVanityUrlImpl(vanityUrl);
    }

    @Nullable
    private native String modifyVanityUrlImpl(String vanityUrl);

    @Nullable
    public String modifyCountryCode(String countryCode) {
        // Same fallback as modifyVanityUrl: an empty string before initialization, and whatever
        // native code returns after it.
        if (!isInitialized()) {
            return "";
        }
        return modifyCountryCodeImpl(countryCode);
    }

    @Nullable
    private native String modifyCountryCodeImpl(String countryCode);

    /**
     * When native code cannot be asked, the main service's sinkCheckVanityUrl receives false and 0
     * right away, so the caller still gets an answer.
     */
    public void checkVanityUrl(String vanityUrl) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(vanityUrl)) {
            IMainService s = ServiceLocator.getService(IMainService.class);
            if (s != null) {
                s.sinkCheckVanityUrl(false, 0);
            }
            return;
        }

        checkVanityUrlImpl(vanityUrl);
    }

    private native void checkVanityUrlImpl(String vanityUrl);

    /**
     * The domain is not checked for emptiness here, unlike most of the URL helpers; only
     * initialization is checked.
     */
    @Nullable
    public String querySSOVanityURL(String domain) {
        if (!isInitialized()) {
            return null;
        }
        return querySSOVanityURLImpl(domain);
    }

    @Nullable
    private native String querySSOVanityURLImpl(String domain);

    /**
     * Reads the shared sign-in state held by BusinessAppManager, not a field of this class, so
     * other modules see the same value; it is read once for the log and once for the result.
     */
    public boolean isWebSignedOn() {
        ZMLog.i(TAG, StringBuilderFactory.create("mWebSignedOn = ").append(BusinessAppManager.getInstance().getSignInState().isWebSignedOn()).toString());
        return BusinessAppManager.getInstance().getSignInState().isWebSignedOn();
    }

    private native boolean verifySignUpCodeImpl(String email, String code, String downloadURL);

    /**
     * An empty or null address returns false without contacting native code.
     */
    public boolean forgotPassword(String emailAddress) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(emailAddress)) {
            return false;
        }
        return forgotPasswordImpl(emailAddress);
    }

    private native boolean forgotPasswordImpl(String emailAddress);

    /**
     * The email and activation code are required, but downloadURL is passed on without a check.
     */
    public boolean verifySignUpCode(String email, String activationCode, String downloadURL) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(email) || StringUtils.isEmptyOrNull(activationCode)) {
            return false;
        }
        return verifySignUpCodeImpl(email, activationCode, downloadURL);
    }

    /**
     * All three fields are required; any empty one returns false.
     */
    public boolean sendActivationEmail(String emailAddress, String firstName, String lastName) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(emailAddress) || StringUtils.isEmptyOrNull(firstName) || StringUtils.isEmptyOrNull(lastName)) {
            return false;
        }
        return sendActivationEmailImpl(emailAddress, firstName, lastName);
    }

    private native boolean sendActivationEmailImpl(String email, String firstName, String lastName);

    /**
     * Always sends an empty download URL to native code.
     */
    public boolean sendSignUpEmail(String email, boolean acceptLanguages) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(email)) {
            return false;
        }
        return sendSignUpEmailImpl(email, acceptLanguages, "");
    }

    private native boolean sendSignUpEmailImpl(String email, boolean acceptLanguages, String downloadUrl);

    /**
     * A null country code becomes an empty string, while phoneNumber is passed through unchanged,
     * even if it is null.
     */
    public boolean signup(String email, String firstName, String lastName, @Nullable String countryCode, @Nullable String phoneNumber) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(email) || StringUtils.isEmptyOrNull(firstName) || StringUtils.isEmptyOrNull(lastName)) {
            return false;
        }
        return signupImpl(email, firstName, lastName, countryCode != null ? countryCode : "", phoneNumber);
    }

    private native boolean signupImpl(String email, String firstName, String lastName, String countryCode, String phoneNumber);

    /**
     * Returns false before initialization; otherwise it forwards the user's choice to native code.
     */
    public boolean confirmGDPR(boolean agree) {
        if (!isInitialized()) {
            return false;
        }
        return confirmGDPRImpl(agree);
    }

    private native boolean confirmGDPRImpl(boolean agree);

    /**
     * Forwards the on/off choice to native code; false before initialization.
     */
    public boolean enableWorkspaceSwitch(boolean isOn) {
        if (!isInitialized()) {
            return false;
        }
        return enableWorkspaceSwitchImpl(isOn);
    }
    private native boolean enableWorkspaceSwitchImpl(boolean isOn);

    private native byte[] getActiveZoomWorkspaceImpl();

    @Nullable
    public PTAppProtos.ZoomWorkSpace getActiveZoomWorkspace() {
        if (!isInitialized()) {
            return null;
        }
        // Any exception during parsing, including one from null bytes, is swallowed, so both a
        // parse failure and a missing workspace give null.
        byte[] protobuf = getActiveZoomWorkspaceImpl();
        PTAppProtos.ZoomWorkSpace workSpace = null;
        try {
            workSpace = PTAppProtos.ZoomWorkSpace.parseFrom(protobuf);
        } catch (Exception e) {
            // ignore
        }
        return workSpace;
    }

    private native byte[] getZoomWorkspaceListImpl();

    @Nullable
    public ArrayList<PTAppProtos.ZoomWorkSpace> getZoomWorkspaceList() {
        if (!isInitialized()) {
            return null;
        }
        // Returns null before initialization or on a parse failure, and an empty list when the
        // parsed message holds no entries. Entries are copied into a new ArrayList in native
        // order.
        byte[] protobuf = getZoomWorkspaceListImpl();
        ArrayList<PTAppProtos.ZoomWorkSpace> zoomWorkspaceList = null;
        try {
            PTAppProtos.ZoomWorkSpaceList workspacelst = PTAppProtos.ZoomWorkSpaceList.parseFrom(protobuf);
            zoomWorkspaceList = new ArrayList<>();
            for (int i = 0; i < workspacelst.getListCount(); ++i) {
                zoomWorkspaceList.add(workspacelst.getList(i));
            }
        } catch (Exception e) {
            // ignore
        }
        return zoomWorkspaceList;
    }

    private native String[] matchSSOURLWithHostImpl(String host);

    @Nullable
    public String[] matchSSOURLWithHost(String host) {
        // A null or empty host returns null, the same as before initialization.
        if (!isInitialized() || StringUtils.isEmptyOrNull(host)) {
            return null;
        }
        return matchSSOURLWithHostImpl(host);
    }

    @Nullable
    private native NativeSsoCloudInfo getSSOCloudInfoImpl();

    @Nullable
    public NativeSsoCloudInfo getSSOCloudInfo() {
        // Returns whatever native code returns, possibly null; null before initialization.
        if (!isInitialized()) {
            return null;
        }
        return getSSOCloudInfoImpl();
    }

    public void switchZoomWorkspace(String workspaceId) {
        // An empty workspace id is ignored silently.
        if (!isInitialized() || StringUtils.isEmptyOrNull(workspaceId)) {
            return;
        }
        switchZoomWorkspaceImpl(workspaceId);
    }

    private native void switchZoomWorkspaceImpl(String workspaceId);

    /**
     * Returns false before initialization, so callers cannot tell that case from a failed check.
     */
    public boolean checkAgeGating(String theBirthdayDateString) {
        if (!isInitialized()) {
            return false;
        }
        return checkAgeGatingImpl(theBirthdayDateString);
    }

    private native boolean checkAgeGatingImpl(String theBirthdayDateString);

    public int confirmAgeGating(boolean isOver16, int inputAgeType, String inputDateString) {
        if (!isInitialized()) {
            // This wrapper alone falls back to 1041 instead of 1 before initialization.
            return 1041;
        }
        return confirmAgeGatingImpl(isOver16, inputAgeType, inputDateString);
    }

    private native int confirmAgeGatingImpl(boolean isOver16, int inputAgeType, String inputDateString);

    /**
     * The password bytes go to native code unchecked; returns 1 before initialization.
     */
    public int loginWithPhonePasswd(String phoneNumber, String country, byte[] password, boolean keepMeSignIn) {
        if (!isInitialized()) {
            return 1;
        }
        return loginWithPhonePasswdImpl(phoneNumber, country, password, keepMeSignIn);
    }

    private native int loginWithPhonePasswdImpl(String phoneNumber, String country, byte[] password, boolean keepMeSignIn);

    /**
     * Same shape as loginWithPhonePasswd, with the SMS code passed as bytes.
     */
    public int loginWithPhoneSms(String phoneNumber, String country, byte[] smsCode, boolean keepMeSignIn) {
        if (!isInitialized()) {
            return 1;
        }
        return loginWithPhoneSmsImpl(phoneNumber, country, smsCode, keepMeSignIn);
    }

    private native int loginWithPhoneSmsImpl(String phoneNumber, String country, byte[] smsCode, boolean keepMeSignIn);

    public int loginApple(int loginType, String openId, String userName,
                          String idToken, String emailAddress,
                          String userId) {
        if (!isInitialized()) {
            return 1;
        }

        ZMLog.i(TAG, "loginApple");
        // The openId and identity token are encoded as UTF-8 into ByteBuffers, and the backing
        // arrays of those buffers are handed to native code as byte arrays.
        byte[] token = CharsetUtils.getUtf8Charset().encode(idToken).array();
        int result = loginAppleImpl(loginType, CharsetUtils.getUtf8Charset().encode(openId).array(), userName, token, emailAddress, userId);

        // Only a result of 0 marks IM as online locally; a failed login leaves the status
        // untouched.
        if (result == 0) {
            IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
            if (imHelper != null) {
                imHelper.setIMLocalStatus(1);
            }
        }

        return result;
    }

    public int loginFacebookWithLocalToken() {
        // Delegates without extra authorization (needAuth false).
        return loginFacebookWithLocalToken(false);
    }

    private native int loginAppleImpl(int loginType, byte[] openId, String userName, byte[] idToken,
                                     String emailAddress, String userId);

    public int loginFacebookWithLocalToken(boolean needAuth) {
        if (!isInitialized()) {
            return 1;
        }

        ZMLog.i(TAG, "loginFacebookWithLocalToken");
        // The keep-me-signed-in argument is always false from this path.
        int result = loginFacebookWithLocalTokenImpl(needAuth, false);

        if (result == 0) {
            IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
            if (imHelper != null) {
                imHelper.setIMLocalStatus(1);
            }
        }

        return result;
    }

    private native int loginFacebookWithLocalTokenImpl(boolean needAuth, boolean keepMeSignIn);

    /**
     * Shows the restricted-login error and logs out automatically when the login result requires it.
     */
    public void showErrorDlgIfRestrictedLoginAndAutoLogout(final int loginResult, final boolean showUI) {
        // The error display decides everything: logoffWithError runs only when
        // showRestrictedLoginError returns true for this result.
        if (LoginUtil.showRestrictedLoginError(loginResult, showUI)) {
            LoginUtil.logoffWithError(loginResult);
        }
    }

    public int loginGoogleWithLocalToken() {
        if (!isInitialized()) {
            return 1;
        }

        ZMLog.i(TAG, "loginGoogleWithLocalToken");
        // A result of 0 sets IM local status to 1, as the other local-token logins do.
        int ret = loginGoogleWithLocalTokenImpl();
        if (ret == 0) {
            IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
            if (imHelper != null) {
                imHelper.setIMLocalStatus(1);
            }
        }

        return ret;
    }
    private native int loginGoogleWithLocalTokenImpl();

    public int loginGoogleWithCodes(String encryptCode, String encryptCodeVerifier) {
        if (!isInitialized()) {
            return 1;
        }

        ZMLog.i(TAG, "loginGoogleWithEncryptCode");
        // Same success handling as loginGoogleWithLocalToken, but the login uses the encrypted
        // code and code verifier.
        int ret = loginGoogleWithEncryptTokensImpl(encryptCode, encryptCodeVerifier);
        if (ret == 0) {
            IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
            if (imHelper != null) {
                imHelper.setIMLocalStatus(1);
            }
        }
        return ret;
    }
    private native int loginGoogleWithEncryptTokensImpl(String encryptCode, String encryptCodeVerifier);

    public void loginMicrosoftWithToken(String loginToken) {
        // A null or empty token returns without calling native code, and nothing reports the
        // outcome because the method is void.
        if (!isInitialized() || StringUtils.isEmptyOrNull(loginToken)) {
            return;
        }

        String encryptLoginToken = loginToken;
        ZMLog.i(TAG, "loginMicrosoftWithToken");
        loginMicrosoftWithTokenImpl(encryptLoginToken);
    }

    private native void loginMicrosoftWithTokenImpl(String loginToken);


    public void loginWithFacebook(String accesstoken, long expires_date) {
        if (!isInitialized()) {
            return;
        }

        ZMLog.i(TAG, "loginWithFacebook, tokenExpiresInSeconds=%d", expires_date);
        // The attempt is logged before the token check, so an empty token still produces a log
        // line even though no login is sent.
        if (StringUtils.isEmptyOrNull(accesstoken)) {
            return;
        }
        // This overload always sends needAuth as false; the three-argument overload below lets the
        // caller choose it.
        loginWithFacebookImpl(accesstoken, expires_date, false);
    }

    public void loginWithFacebook(String accesstoken, long expires_date, boolean needAuth) {
        if (!isInitialized()) {
            return;
        }

        ZMLog.i(TAG, "loginWithFacebook, tokenExpiresInSeconds=%d acceptedTos = %b", expires_date, needAuth);
        if (StringUtils.isEmptyOrNull(accesstoken)) {
            return;
        }
        loginWithFacebookImpl(accesstoken, expires_date, needAuth);
    }

    private native void loginWithFacebookImpl(String accesstoken, long expires_date, boolean needAuth);

    public void loginWithFacebookWithToken(String loginToken, String codeVerifier, long expires_date) {
        if (!isInitialized()) {
            return;
        }

        // Both the token and the code verifier are required; if either is missing, the method
        // returns silently.
        if (StringUtils.isEmptyOrNull(loginToken) || StringUtils.isEmptyOrNull(codeVerifier)) {
            return;
        }
        String encryptLoginToken = loginToken;
        String encryptCodeVerifier = codeVerifier;
        ZMLog.i(TAG, "loginWithFacebookWithToken, tokenExpiresInSeconds=%d", expires_date);
        loginFacebookWithTokenImpl(encryptLoginToken, encryptCodeVerifier, expires_date);
    }

    private native void loginFacebookWithTokenImpl(String encryptToken, String codeVerifier, long expires_date);

    @Nullable
    public ReadableLoginError getLoginReadableError() {
        // Returns null before initialization; otherwise native code describes the last login
        // error.
        if (!isInitialized()) {
            return null;
        }
        return getLoginReadableErrorImpl();
    }

    @Nullable
    private native ReadableLoginError getLoginReadableErrorImpl();

    /**
     * Reads only the in-memory flag; native code is never consulted.
     */
    public boolean isTokenExpired() {
        return mTokenExpired;
    }

    public void setTokenExpired(boolean expired) {
        this.mTokenExpired = expired;
    }

    public void setRencentZoomJid(String jid) {
        // Persists the value in preferences, so it survives restarts, unlike mTokenExpired.
        PreferenceUtil.saveStringValue("recent_zoom_jid", jid);
    }

    public void setRencentJid(String jid) {
        PreferenceUtil.saveStringValue("recent_jid", jid);
    }

    @Nullable
    public String getRecentZoomJid() {
        // Returns null when nothing has been saved under "recent_zoom_jid".
        return PreferenceUtil.readStringValue("recent_zoom_jid", null);
    }

    @Nullable
    public String getRecentJid() {
        // Returns null when nothing has been saved under "recent_jid".
        return PreferenceUtil.readStringValue("recent_jid", null);
    }

    /**
     * Writes the shared sign-in state first; only when signing on, and only if the front activity
     * exists and is active, does it ask the main service to check for a pending meeting call.
     */
    public void setWebSignedOn(boolean signedOn) {
        BusinessAppManager.getInstance().getSignInState().setWebSignedOn(signedOn);
        if (signedOn) {
            ZMActivity frontActivity = ZMActivity.getFrontActivity();
            if (frontActivity != null && frontActivity.isActive()) {
                IMainService s = ServiceLocator.getService(IMainService.class);
                if (s != null) {
                    s.checkNotifyMeetingCall(frontActivity);
                }
            }
        }
    }

    /**
     * Whether the current login type supports IM.
     */
    public boolean isCurrentLoginTypeSupportIM() {
        // Always returns false, whatever the current login type is.
        return false;
    }

    /**
     * No-op before initialization; otherwise it records the user's agreement in native code.
     */
    public void userAgreeLoginDisclaimer() {
        if (!isInitialized()) {
            return;
        }
        userAgreeLoginDisclaimerImpl();
    }

    private native void userAgreeLoginDisclaimerImpl();

    /**
     * Mirror of userAgreeLoginDisclaimer for refusal.
     */
    public void userDisagreeLoginDisclaimer() {
        if (!isInitialized()) {
            return;
        }
        userDisagreeLoginDisclaimerImpl();
    }

    private native void userDisagreeLoginDisclaimerImpl();

    /**
     * Returns 1 before initialization; otherwise native code returns the send result.
     */
    public int sendSMSCodeForLogin(String countryCode, String phoneNumber) {
        if (!isInitialized()) {
            return 1;
        }
        return sendSMSCodeForLoginImpl(countryCode, phoneNumber);
    }

    private native int sendSMSCodeForLoginImpl(String countryCode, String phoneNumber);

    /**
     * The transaction id and code are declared non-null but are not checked for emptiness here.
     */
    public int confirmMultiFactorAuth(@NonNull String txnId, @NonNull String code, int type) {
        if (!isInitialized()) {
            return 1;
        }
        return confirmMultiFactorAuthImpl(txnId, code, type);
    }

    private native int confirmMultiFactorAuthImpl(String txnId, String code, int type);

    /**
     * Requests a new code for the same transaction id; 1 before initialization.
     */
    public int requestMFACode(@NonNull String txnId, int type) {
        if (!isInitialized()) {
            return 1;
        }
        return requestMFACodeImpl(txnId, type);
    }

    private native int requestMFACodeImpl(String txnId, int type);

    /**
     * Starts native verification; read the outcome afterwards with
     * getIntuneTokenVerificationResult.
     */
    public int verifyIntuneToken(@NonNull String token, @NonNull String tokenEncryptKey) {
        if (!isInitialized()) {
            return 1;
        }
        return verifyIntuneTokenImpl(token, tokenEncryptKey);
    }
    private native int verifyIntuneTokenImpl(@NonNull String token, @NonNull String tokenEncryptKey);

    @NonNull
    public ZmIntuneTokenVerificationResult getIntuneTokenVerificationResult() {
        // Has no initialization guard; when native code gives null, a default result of (false,
        // false, "") is returned, so callers never get null.
        ZmIntuneTokenVerificationResult result = getIntuneTokenVerificationResultImpl();
        if (result != null) {
            return result;
        }
        return new ZmIntuneTokenVerificationResult(false, false, "");
    }
    @Nullable
    private native ZmIntuneTokenVerificationResult getIntuneTokenVerificationResultImpl();

    public int loginWithLocalOAuthToken(int loginType, String codeVerifier, String codeChallenge) {
        if (!isInitialized()) {
            return 1;
        }
        // Only codeVerifier is checked; codeChallenge is passed through as given.
        if (StringUtils.isEmptyOrNull(codeVerifier)) {
            return 1;
        }

        return loginWithLocalOAuthTokenImpl(loginType, codeVerifier, codeChallenge);
    }

    private native int loginWithLocalOAuthTokenImpl(int loginType, String codeVerifier, String codeChallenge);

    /**
     * Same check as loginWithLocalOAuthToken, with the extra domain, last name and email passed on
     * unchanged.
     */
    public int loginWithLocalOAuthTokenForRealName(int loginType, String codeVerifier, @NonNull String codeChallenge,
                                                   @NonNull String domain, @NonNull String lastName, @NonNull String email) {
        if (!isInitialized()) {
            return 1;
        }
        if (StringUtils.isEmptyOrNull(codeVerifier)) {
            return 1;
        }

        return loginWithLocalOAuthTokenForRealNameImpl(loginType, codeVerifier, codeChallenge, domain, lastName, email);
    }
    private native int loginWithLocalOAuthTokenForRealNameImpl(int loginType, String codeVerifier, String codeChallenge,
                                                                 String domain, String lastName, String email);
    /**
     * Requires codeVerifier; the first-name bytes are passed through as given.
     */
    public int loginWithOAuthToken(int loginType, String codeVerifier, String codeChallenge,
                                   @NonNull byte[] firstNameBytes) {
        if (!isInitialized()) {
            return 1;
        }
        if (StringUtils.isEmptyOrNull(codeVerifier)) {
            return 1;
        }

        return loginWithOAuthTokenImpl(loginType, codeVerifier, codeChallenge, firstNameBytes);
    }

    private native int loginWithOAuthTokenImpl(int loginType, String codeVerifier, String codeChallenge,
                                               @NonNull byte[] firstNameBytes);

    /**
     * Combines the first-name bytes of loginWithOAuthToken with the extra fields of
     * loginWithLocalOAuthTokenForRealName; only codeVerifier is checked.
     */
    public int loginWithOAuthTokenForRealName(int loginType, String codeVerifier, String codeChallenge,
                                              @NonNull byte[] firstNameBytes, @NonNull String domain,
                                              @NonNull String lastName, @NonNull String email) {
        if (!isInitialized()) {
            return 1;
        }
        if (StringUtils.isEmptyOrNull(codeVerifier)) {
            return 1;
        }

        return loginWithOAuthTokenForRealNameImpl(loginType, codeVerifier, codeChallenge, firstNameBytes, domain, lastName, email);
    }
    private native int loginWithOAuthTokenForRealNameImpl(int loginType, String codeVerifier, String codeChallenge,
                                                          @NonNull byte[] firstNameBytes, @NonNull String domain,
                                                          @NonNull String lastName, @NonNull String email);


    public int requestOAuthTokenWithCode(int loginType, String sessionOpenId,  @NonNull String idToken) {
        if (!isInitialized()) {
            return 1;
        }
        // An empty session open id returns 1 before any logging or native call.
        if (StringUtils.isEmptyOrNull(sessionOpenId)) {
            return 1;
        }

        ZMLog.d(TAG, "requestOAuthTokenWithCode");

        return requestOAuthTokenWithCodeImpl(loginType, sessionOpenId, idToken);
    }

    private native int requestOAuthTokenWithCodeImpl(int loginType, String authCode, @NonNull String codeVerifier);

    /**
     * No-op before initialization; otherwise native code resets its state for reconnecting.
     */
    public void resetForReconnecting() {
        if (!isInitialized()) {
            return;
        }
        resetForReconnectingImpl();
    }

    private native boolean isAuthenticatingImpl();

    private native void resetForReconnectingImpl();

    @Nullable
    public String getLoginAuthOpenId() {
        // Returns null before initialization; otherwise native code gives the open id of the
        // current login.
        if (!isInitialized()) {
            return null;
        }
        return getLoginAuthOpenIdImpl();
    }

    private native String getLoginAuthOpenIdImpl();

    /**
     * Before initialization this returns false, so autoSignin does not take its
     * already-in-progress shortcut.
     */
    public boolean isAuthenticating() {
        if (!isInitialized()) {
            return false;
        }
        return isAuthenticatingImpl();
    }

    public int getPTLoginType() {
        if (!isInitialized()) {
            // Returns 102 before initialization; autoSignin has no explicit branch for 102.
            return 102;
        }
        return getPTLoginTypeImpl();
    }

    private native int getPTLoginTypeImpl();

    /**
     * Returns false before initialization.
     */
    public boolean isKeepMeLoggedIn() {
        if (!isInitialized()) {
            return false;
        }
        return isKeepMeLoggedInImpl();
    }

    private native boolean isKeepMeLoggedInImpl();

    /**
     * The address is not checked for emptiness here; only initialization is checked.
     */
    public boolean requestResendOtpNotification(String emailAddress) {
        if (!isInitialized()) {
            return false;
        }
        return requestResendOtpNotificationImpl(emailAddress);
    }

    private native boolean requestResendOtpNotificationImpl(String emailAddress);

    /**
     * Returns false before initialization; otherwise native code checks the code.
     */
    public boolean verifyViaOtp(String code) {
        if (!isInitialized()) {
            return false;
        }
        return verifyViaOtpImpl(code);
    }

    private native boolean verifyViaOtpImpl(String code);

    public boolean setPassword(boolean relogin, String oldPassword,
                               String password, String vanityUrl) {
        // Delegates with null country code and phone number, which the full overload turns into
        // empty strings.
        return setPassword(relogin, oldPassword, password, vanityUrl, null, null);
    }

    public boolean setPassword(boolean relogin, String oldPassword,
                               String password, String vanityUrl,
                               @Nullable String countryCode, @Nullable String phoneNumber) {
        if (!isInitialized()) {
            return false;
        }
        // The new password, old password and vanity URL are all required; any empty one returns
        // false.
        if (StringUtils.isEmptyOrNull(password) || StringUtils.isEmptyOrNull(oldPassword) || StringUtils.isEmptyOrNull(vanityUrl)) {
            return false;
        }
        return setPasswordImpl(relogin, oldPassword, password, vanityUrl,
                countryCode != null ? countryCode : "", phoneNumber != null ? phoneNumber : "");
    }

    private native boolean setPasswordImpl(boolean relogin, String oldPassword,
                                           String password, String vanityUrl,
                                           String phone, String code);

    /**
     * Forwards the agreement, code, email and first name unchanged; false before initialization.
     */
    public boolean otpNotificationConfirm(boolean agree, String undecodeCode, String emailAddress, String firstName) {
        if (!isInitialized()) {
            return false;
        }
        return otpNotificationConfirmImpl(agree, undecodeCode, emailAddress, firstName);
    }

    private native boolean otpNotificationConfirmImpl(boolean agree, String undecodeCode, String emailAddress, String firstName);

    /**
     * No-op before initialization; otherwise native code stops the OTP notification check.
     */
    public void stopOtpNotifyCheck() {
        if (!isInitialized()) {
            return;
        }
        stopOtpNotifyCheckImpl();
    }

    private native void stopOtpNotifyCheckImpl();

    /**
     * Returns false before initialization, or the native clear result.
     */
    public boolean nos_ClearDeviceToken() {
        if (!isInitialized()) {
            return false;
        }
        return nosClearDeviceTokenImpl();
    }

    private native boolean nosClearDeviceTokenImpl();

    public boolean submitSignUpInfo(String firstName, String lastName, String downloadUrl, byte[] password, String firstName_en, boolean lastName_en) {
        if (!isInitialized()) {
            return false;
        }
        // First name, last name and download URL are required; the password bytes and the
        // English-name fields are not checked.
        if (StringUtils.isEmptyOrNull(firstName) || StringUtils.isEmptyOrNull(lastName) || StringUtils.isEmptyOrNull(downloadUrl)) {
            return false;
        }
        // The last two arguments go to native code in the order its signature declares, boolean
        // lastName_en first and then firstName_en.
        return submitSignUpInfoImpl(firstName, lastName, downloadUrl, password, lastName_en, firstName_en);
    }

    private native boolean submitSignUpInfoImpl(String firstName, String lastName, String downloadUrl, byte[] password, boolean lastName_en, String firstName_en);

    private native String getFmtRestrictedLoginDomainImpl();

    /**
     * Returns an empty string before initialization.
     */
    public String getFmtRestrictedLoginDomain() {
        if (!isInitialized()) {
            return "";
        }
        return getFmtRestrictedLoginDomainImpl();
    }

    private native void queryUserLicenseRequestImpl();

    /**
     * No-op before initialization; otherwise it asks native code to query the user's license.
     */
    public void queryUserLicenseRequest() {
        if (!isInitialized()) {
            return;
        }
        queryUserLicenseRequestImpl();
    }

    public void requestToUpdateBillingUserAccountStatus() {
        // Logged at error level before the initialization check, so the log line appears even when
        // nothing is sent.
        ZMLog.e(TAG, "billing: updateUserProfile");
        if (!isInitialized()) {
            return;
        }
        updateBillingUserAccountStatusImpl();
    }

    private native void updateBillingUserAccountStatusImpl();

    private native void getInAppSubscriptionsImpl();

    /**
     * No-op before initialization; otherwise it asks native code for in-app subscriptions.
     */
    public void getInAppSubscriptions() {
        if (!isInitialized()) {
            return;
        }
        getInAppSubscriptionsImpl();
    }

    public void setIsSwitchingAccount(boolean isSwitchingAccount) {
        // The call stack is recorded before the flag changes, which helps trace who toggles
        // automatic sign-in.
        printCallStack("autoSignin setIsSwitchingAccount =" + isSwitchingAccount);
        this.mIsSwitchingAccount = isSwitchingAccount;
    }

    @NonNull
    public BillingDataReceiver getBillingDataReceiver() {
        // Always the same receiver instance, whether or not it has been initialized.
        return mBillingDataReceiver;
    }

    public void intiBillingDataReceiver() {
        // Starts the shared billing receiver; pair each call with unIntiBillingDataReceiver.
        mBillingDataReceiver.initialize();
    }

    public void unIntiBillingDataReceiver() {
        // Releases the receiver started by intiBillingDataReceiver; the instance stays in the
        // field, so it can be initialized again.
        mBillingDataReceiver.release();
    }

    /**
     * No-op before initialization; otherwise it tells native code the user skipped signing in to
     * join.
     */
    public void onUserSkipSignToJoinOption() {
        if (!isInitialized()) {
            return;
        }
        onUserSkipSignToJoinOptionImpl();
    }

    private native void onUserSkipSignToJoinOptionImpl();

    /**
     * No-op before initialization; otherwise it asks native code to refresh the recaptcha.
     */
    public void refreshRecaptcha() {
        if (!isInitialized()) {
            return;
        }
        refreshRecaptchaImpl();
    }

    private native void refreshRecaptchaImpl();

    public void confirmRecaptchaChallenge(@Nullable String token, boolean result) {
        if (!isInitialized()) {
            return;
        }
        // A null token is mapped by StringUtils.safeString before the native call, so native code
        // does not get null from here.
        confirmRecaptchaChallengeImpl(StringUtils.safeString(token), result);
    }

    private native void confirmRecaptchaChallengeImpl(String token, boolean result);
    @Nullable
    public String changeUserPassword(String oldPassword, String newPassword) {
        if (!isInitialized()) {
            return "";
        }
        return changeUserPasswordImpl(oldPassword, newPassword, "");
    }

    @Nullable
    private native String changeUserPasswordImpl(String oldPassword, String newPassword, String editVanityURL);

    private native byte[] getInAppBillingImpl();

    @Nullable
    public PTAppProtos.InAppBilling getInAppBilling() {
        if (!isInitialized()) {
            return null;
        }

        byte[] bytes = getInAppBillingImpl();
        // Null and empty byte arrays both give null without a parse attempt.
        if (bytes != null && bytes.length != 0) {
            PTAppProtos.InAppBilling proto;
            try {
                proto = PTAppProtos.InAppBilling.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the exception is logged and null is returned.
                ZMLog.e(TAG, e, "getActiveMeetingItem, parse MeetingInfoProto failed!");
                proto = null;
            }
            return proto;
        } else {
            return null;
        }
    }

    @Nullable
    public PTAppProtos.ZoomAccount getSavedZoomAccount() {
        if (!isInitialized()) {
            return null;
        }
        // Null data returns null; parse errors are logged and also give null, because account is
        // still null when the exception is thrown.
        byte[] accountData = getSavedZoomAccountDataImpl();
        if (accountData == null) {
            return null;
        }
        PTAppProtos.ZoomAccount account = null;
        try {
            account = PTAppProtos.ZoomAccount.parseFrom(accountData);
            String un = account.getUserName();
            String tk = account.getToken();
            // A parsed account missing either its user name or its token is treated as no saved
            // account and discarded.
            if (StringUtils.isEmptyOrNull(un) || StringUtils.isEmptyOrNull(tk)) {
                // the token itself is never written to the log
                ZMLog.d(TAG, "un:" + StringUtils.safeString(account.getUserName()) + ",tk:" + (StringUtils.isEmptyOrNull(tk) ? "" : "***"));
                account = null;
            }
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, e, "getSavedZoomAccount, parse MeetingInfoProto failed!");
        }
        return account;
    }

    @Nullable
    private native byte[] getSavedZoomAccountDataImpl();

    /**
     * All three must hold: web sign-on, an available profile, and a non-empty call-in country code
     * list. A missing list or an empty list both give false.
     */
    public boolean canSetAutoCallMyPhone() {
        if (!isWebSignedOn()) {
            return false;
        }
        PTUserProfile profile = getCurrentUserProfile();
        if (profile == null) {
            return false;
        }
        PTAppProtos.CountryCodelistProto countryCodelist = profile.getCountryCodeList();
        if (countryCodelist == null) {
            return false;
        }
        return !CollectionUtils.isEmpty(countryCodelist.getCallinCountryCodesList());
    }

    /**
     * Does nothing when no main service is registered.
     */
    private void printCallStack(String entering) {
        IMainService s = ServiceLocator.getService(IMainService.class);
        if (s != null) {
            s.printFunctionCallStack(entering);
        }
    }

    /**
     * Treated as false when the sign service is not registered.
     */
    private boolean isForceMicrosoftLogin() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService != null && signService.isForceMicrosoftLogin();
    }
}
