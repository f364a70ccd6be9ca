/*
 * Bridges the app's sign-in API to a native sign-in engine, with most public methods guarding on
 * isInitialized() and forwarding to a private native *Impl method. When the bridge is not
 * initialized they return a fixed fallback instead. Byte arrays from native code are parsed here
 * into PTAppProtos messages, and parse failures become null. A small amount of Java-side state
 * lives alongside the engine: the switching-account flag, a local web-signed-on flag, the last
 * activation code and one billing receiver. autoSignin and reconnect read the current login type
 * and pick a login call from it; logout runs the native logout and then clears Java-side and
 * preference state. initialize must run first or every guarded call takes its fallback, and
 * unInitialize forgets the activation code.
 */
package com.belrozo.videobox.signin;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.billing.BillingDataReceiver;
import com.belrozo.videobox.billing.SubscriptionUtil;
import com.belrozo.videobox.common.ZmIntuneTokenVerificationResult;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.login.model.ReadableLoginError;
import com.belrozo.videobox.ptapp.FBAuthHelper;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry;
import com.belrozo.videobox.util.LoginUtil;
import com.belrozo.videobox.utils.VendorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.common.CommonBridge;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.BuildTarget;
import us.zoom.intunelib.ZmIntuneLoginManager;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.CharsetUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.cci.IZCCIService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.api.sign.model.NativeSsoCloudInfo;
import us.zoom.module.api.sign.model.UserAccount;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.util.DeviceInfoHelper;

/**
 * CommonBridge supplies isInitialized, initialize and unInitialize, and this class extends the
 * last two. Fallbacks differ per method: false, null, or "" for most queries, 1 for most int login
 * calls, and specific codes in a few places (-1, 11, 102, 1041). Callers therefore cannot tell a
 * fallback from an identical engine answer.
 */
public class ZmLoginApp extends CommonBridge implements LoginAppInfo {

    /**
     * Used as the tag for every LogHelper call here and returned by getTag.
     */
    private static final String TAG = "ZmLoginApp";

    /**
     * Written by setSwitchingAccount and by logout, which sets it true only for reason 1 with
     * cleanChatData and false otherwise. autoSignin(true) refuses to start while it is true.
     */
    private boolean switchingAccount = false;
    /**
     * This local flag is separate from the BusinessAppManager sign-in state that setWebSignedOn
     * and isWebSignedOn use. It is written through setWebSignedOnFlag, which logout and initialize
     * also call.
     */
    private boolean webSignedOn = false;

    @NonNull
    private BillingDataReceiver billingManager = new BillingDataReceiver();

    @Nullable
    private String activationCode;

    /**
     * Skips both empty serials and calls made before initialization, so the native setter only
     * ever receives a non-empty value. loginCommonArea and loginWithActivationCode both route
     * their serial through here before logging in.
     */
    private void setSerialNumber(String snCode) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(snCode)) {
            return;
        }

        LogHelper.info(TAG, "setSerialNumber, snCode = %s", snCode);
        setSerialNumberImpl(snCode);

    }

    @Override
    public boolean checkAgeGating(String dayOfBirth) {
        if (!isInitialized()) {
            return false;
        }
        return checkAgeGatingImpl(dayOfBirth);
    }

    @Override
    public void checkVanityUrl(String vanityUrl) {
        // If the engine cannot check (not initialized, or an empty URL), a negative result is
        // pushed straight to IMainService.sinkCheckVanityUrl(false, 0) so the waiting side still
        // gets an answer. If that service is absent, no answer is sent at all.
        if (isInitialized() && !StringUtils.isEmptyOrNull(vanityUrl)) {
            checkVanityUrlImpl(vanityUrl);
        } else {
            IMainService s = ServiceLocator.getService(IMainService.class);
            if (s != null) {
                s.sinkCheckVanityUrl(false, 0);
            }
        }
    }

    @Override
    @Nullable
    public String getActiveUserName() {
        // Null whenever getSavedZoomAccount rejects the saved record, including when the record
        // has a user name but no token.
        PTAppProtos.ZoomAccount zoomAccount = getSavedZoomAccount();
        if (zoomAccount != null) {
            return zoomAccount.getUserName();
        }
        return null;
    }

    /**
     * Reads the serialized saved account from native code and parses it as a ZoomAccount. The
     * record is returned only when both user name and token are non-empty. For example, name "a"
     * with token "" logs "un:a,tk empty:true" and returns null.
     */
    @Nullable
    public PTAppProtos.ZoomAccount getSavedZoomAccount() {
        boolean initialized = isInitialized();
        PTAppProtos.ZoomAccount account = null;
        if (!initialized) {
            return null;
        }
        byte[] data = getSavedZoomAccountDataImpl();
        if (data == null) {
            return null;
        }
        try {
            account = PTAppProtos.ZoomAccount.parseFrom(data);
            if (!StringUtils.isEmptyOrNull(account.getUserName()) && !StringUtils.isEmptyOrNull(account.getToken())) {
                return account;
            }
            // Only whether the token is empty is logged, never the token itself.
            LogHelper.info(TAG, "un:" + StringUtils.safeString(account.getUserName()) + ",tk empty:"
                    + StringUtils.isEmptyOrNull(account.getToken()));
            return null;
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "getSavedZoomAccount, parse MeetingInfoProto failed!");
            // parseFrom threw before any assignment, so account is still null here and a parse
            // failure also yields null.
            return account;
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setWebSignedOn(boolean on) {
        // Writes the shared BusinessAppManager state, not the webSignedOn field. Only when turning
        // it on, and only if a front activity exists and is active, IMainService is asked to check
        // for meeting call notifications. Turning it off has no side effect beyond the state
        // write.
        BusinessAppManager.getInstance().getSignInState().setWebSignedOn(on);
        if (on) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null && activity.isActive()) {
                final IMainService s = ServiceLocator.getService(IMainService.class);
                if (s != null) {
                    s.checkNotifyMeetingCall(activity);
                }
            }
        }
    }

    @Override
    public boolean isWebSignedOn() {
        // This local shadows the field, so the value logged and returned comes from
        // BusinessAppManager, not from setWebSignedOnFlag.
        boolean webSignedOn = BusinessAppManager.getInstance().getSignInState().isWebSignedOn();
        LogHelper.info(TAG, MessageFormatHelper.concat("mWebSignedOn = ", webSignedOn));
        return webSignedOn;
    }

    @Override
    public void setWebSignedOnFlag(boolean on) {
        webSignedOn = on;
    }

    @Override
    public boolean isWebSignedOnFlag() {
        return webSignedOn;
    }

    @Override
    public void setSwitchingAccount(boolean isSwitching) {
        // Each change is first logged with its call stack through IMainService, so whoever set or
        // cleared the flag can be traced.
        printCallStack(MessageFormatHelper.concat("autoSignin setIsSwitchingAccount =", isSwitching));
        switchingAccount = isSwitching;
    }

    @Override
    public boolean isSwitchingAccount(){
        return switchingAccount;
    }

    /**
     * From here on, most feature and user queries follow the same pattern. They return false
     * before initialization and otherwise return the native answer unchanged.
     */
    @Override
    public boolean isPaidUser() {
        if (!isInitialized()) {
            return false;
        }
        return isPaidUserImpl();
    }

    @Override
    public boolean isPremiumFeatureEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isPremiumFeatureEnabledImpl();
    }

    @Override
    public boolean isNoMeetingLicenseUser() {
        if (!isInitialized()) {
            return false;
        }
        return isNoMeetingLicenseUserImpl();
    }

    /**
     * Returns 1 before initialization. The device serial is read with DeviceInfoHelper only when
     * an app context exists and is passed to setSerialNumber, which ignores an empty one. The same
     * snCode then goes to the native local-token login, so without a context the native call
     * receives "". autoSignin uses this for login type 28.
     */
    public int loginCommonArea() {
        if (!isInitialized()) {
            return 1;
        }
        Context ctx = ZmBaseApplication.getAppContext();
        String snCode = "";
        if (ctx != null) {
            DeviceInfoHelper deviceInfoHelper = new DeviceInfoHelper(ctx);
            snCode = deviceInfoHelper.getSerialNumber();
            setSerialNumber(snCode);
        }
        return loginZoomWithLocalTokenForActivationCodeImpl(snCode);
    }

    @Override
    public boolean isCommonAreaLoginType() {
        // Type 28 is the value that autoSignin routes to loginCommonArea. Before initialization
        // getPTLoginType returns 102, so this is false.
        return getPTLoginType() == 28;
    }

    @Override
    public boolean hasCommonAreaToken() {
        // Reads the preference directly, so it works without initialization. A missing, empty or
        // whitespace-only stored token counts as no token.
        return !StringUtils.isBlank(PreferenceUtil.readStringValue("zm_common_area_token", ""));
    }

    @Override
    public int loginWithPhoneNumberPassword(String number, String countryCode, byte[] pwd, boolean rememberMe) {
        if (!isInitialized()) {
            return 1;
        }
        // The number, country code and remember flag are logged, but the password bytes are not.
        LogHelper.info(TAG,
                "loginWithPhoneNumberPassword phoneNumber=" + number + " countryCode=" + countryCode + " rememberMe="
                        + rememberMe);
        return loginWithPhoneNumberPasswordImpl(number, countryCode, pwd, rememberMe);
    }

    /**
     * Forwards the label to IMainService for a call-stack dump, and does nothing if that service
     * is not registered.
     */
    private void printCallStack(String entering) {
        IMainService s = ServiceLocator.getService(IMainService.class);
        if (s != null) {
            s.printFunctionCallStack(entering);
        }
    }

    @Override
    public boolean isSpecialLoginType(int loginType){
        // A pure check on the value: true exactly for 8, 10, 12 and 15, with no initialization or
        // native call involved.
        return loginType == 8
                || loginType == 10
                || loginType == 12
                || loginType == 15;
    }

    @Override
    public boolean isLoginTypeEleven(int loginType) {
        return loginType == 11;
    }

    @Override
    public boolean removeUserAccount(int loginType, String domain, String uid) {
        if (!isInitialized()) {
            return false;
        }
        return removeUserAccountImpl(loginType, domain, uid);
    }

    @Override
    public boolean forgotPassword(String accUserName) {
        if (!isInitialized()) {
            return false;
        }
        // An empty or null name is rejected here, so the native reset request never receives one.
        if (StringUtils.isEmptyOrNull(accUserName)) {
            return false;
        }

        return forgotPasswordImpl(accUserName);
    }

    @Override
    public String getOtpNotifyEmail() {
        if (!isInitialized()) {
            return null;
        }
        return getOtpNotifyEmailImpl();
    }

    @Override
    @Nullable
    public String getSSOLoginIssuer() {
        if (!isInitialized()) {
            return null;
        }
        return getSSOLoginIssuerImpl();
    }

    @Override
    public boolean logoutWithOption(int option) {
        // cleanChatData is always true here, so logoutWithOption(1) also sets switchingAccount to
        // true.
        return logout(option, true);
    }

    @Override
    @Nullable
    public List<UserAccount> getAllUserAccounts() {
        // Returns null before initialization. isFirstLogin treats that null the same as an empty
        // list.
        if (!isInitialized()) {
            return null;
        }
        return getAllUserAccountsImpl();
    }

    /**
     * Parses the native workspace list and copies each entry, in order, into a new ArrayList while
     * logging its domain, postfix and login type. Any exception while parsing or copying returns
     * null instead of a partial list. So null means no engine or unreadable data, while an empty
     * list means the data parsed but held no entries.
     */
    @Nullable
    public ArrayList<PTAppProtos.ZoomWorkSpace> getZoomWorkspaces() {
        if (!isInitialized()) {
            return null;
        }

        byte[] data = getZoomWorkspaceListImpl();
        try {
            PTAppProtos.ZoomWorkSpaceList zoomWorkSpaceList = PTAppProtos.ZoomWorkSpaceList.parseFrom(data);
            ArrayList<PTAppProtos.ZoomWorkSpace> zoomWorkSpaces = new ArrayList<>();
            for (int i = 0; i < zoomWorkSpaceList.getListCount(); i++) {
                zoomWorkSpaces.add(zoomWorkSpaceList.getList(i));
                LogHelper.info(TAG, "ZoomWorkSpace: " + zoomWorkSpaceList.getList(i) +
                        " domain=" + zoomWorkSpaceList.getList(i).getDomain() +
                        " postfix=" + zoomWorkSpaceList.getList(i).getPostfix() +
                        " loginType=" + zoomWorkSpaceList.getList(i).getLoginType());
            }
            return zoomWorkSpaces;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @Nullable
    public Pair<String, String> getWorkspacePrefixAndPostfix() {
        // Both values come from one parsed active workspace, with first as the prefix and second
        // as the postfix. Null whenever getActiveZoomWorkspace yields null.
        PTAppProtos.ZoomWorkSpace workSpace = getActiveZoomWorkspace();
        if (workSpace == null) {
            return null;
        }
        return new Pair<>(workSpace.getPrefix(), workSpace.getPostfix());
    }

    /**
     * Any exception thrown while parsing the native bytes becomes null. getWorkspaceDomain and
     * getWorkspacePrefixAndPostfix both depend on this and pass the null on.
     */
    @Nullable
    public PTAppProtos.ZoomWorkSpace getActiveZoomWorkspace() {
        if (!isInitialized()) {
            return null;
        }
        byte[] data = getActiveZoomWorkspaceImpl();
        try {
            return PTAppProtos.ZoomWorkSpace.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @Nullable
    public String getWorkspaceDomain() {
        PTAppProtos.ZoomWorkSpace workSpace = getActiveZoomWorkspace();
        if (workSpace == null) {
            return null;
        }
        return workSpace.getDomain();
    }

    @Override
    public void idpssoProcessDone() {
        // Logged before the initialization check, so the call is recorded even when it is then
        // skipped.
        LogHelper.error(TAG, "IDPSSOProcessDone");
        if (!isInitialized()) {
            return;
        }
        setIDPSSOProcessDoneImpl();
    }

    @Override
    public boolean isImportPhotosFromDeviceEnable() {
        if (!isInitialized()) {
            return false;
        }
        return isImportPhotosFromDeviceEnableImpl();
    }

    @Override
    public boolean nosClearDeviceToken() {
        if (!isInitialized()) {
            return false;
        }
        return nosClearDeviceTokenImpl();
    }

    @Override
    public boolean notifyUserCancelLogin() {
        if (!isInitialized()) {
            return false;
        }
        return notifyUserCancelLoginImpl();
    }

    @Override
    public boolean isZoomEventActive() {
        if (!isInitialized()) {
            return false;
        }
        return isZoomEventActiveImpl();
    }

    @Override
    public boolean requestResendOtpNotification(String phoneNum) {
        if (!isInitialized()) {
            return false;
        }
        return requestResendOtpNotificationImpl(phoneNum);
    }

    @Override
    public void userDisagreeLoginDisclaimer() {
        if (!isInitialized()) {
            return;
        }
        userDisagreeLoginDisclaimerImpl();
    }

    @Override
    public int detectInputStringType(String input) {
        if (!isInitialized()) {
            // -1 is the fallback before initialization. Otherwise the native classification of the
            // input is returned as is.
            return -1;
        }
        return detectInputStringTypeImpl(input);
    }

    @Override
    public boolean isReportWithMemlogEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isReportWithMemlogEnabledImpl();
    }

    @Override
    public int loginGoogleWithLocalToken() {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginGoogleWithLocalToken");
        // The result is returned unchanged, so autoSignin can pass it on to autoLogout.
        int res = loginGoogleWithLocalTokenImpl();
        // Only a successful local-token Google login (0) changes IM local status, and it sets it
        // to 1, as successful encrypted-code Google, Facebook and Apple logins do.
        if (res == 0) {
            IMainService s = ServiceLocator.getService(IMainService.class);
            if (s != null) {
                s.setIMLocalStatus(1);
            }
        }
        return res;
    }

    @Override
    public int loginGoogleWithEncryptCode(String tokens, String codeVerifier) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginGoogleWithEncryptCode");
        // Unlike loginWithSSOToken, tokens and codeVerifier are not checked for emptiness here;
        // they reach the native call as given.
        int res = loginGoogleWithEncryptTokensImpl(tokens, codeVerifier);
        if (res == 0) {
            IMainService s = ServiceLocator.getService(IMainService.class);
            if (s != null) {
                s.setIMLocalStatus(1);
            }
        }
        return res;
    }


    @Override
    public int retryLoginGoogle() {
        if (!isInitialized()) {
            return 1;
        }
        return retryLoginGoogleImpl();
    }

    @Override
    @Nullable
    public String getGoogleRefreshToken() {
        if (!isInitialized()) {
            return null;
        }
        LogHelper.info(TAG, "getGoogleRefreshToken");
        return getGoogleRefreshTokenImpl();
    }

    @Override
    public int loginMicrosoftWithLocalToken() {
        if (!isInitialized()) {
            return 1;
        }
        return loginMicrosoftWithLocalTokenImpl();
    }

    @Override
    public void loginMicrosoftWithToken(String encryptToken) {
        // Empty tokens and calls made before initialization are dropped silently. The method is
        // void, so the caller gets no failure signal from this layer.
        if (!isInitialized() || StringUtils.isEmptyOrNull(encryptToken)) {
            return;
        }
        LogHelper.info(TAG, "loginMicrosoftWithToken");
        loginMicrosoftWithTokenImpl(encryptToken);
    }

    @Override
    public void loginMicrosoftWithTokenV2(@Nullable byte[] data) {
        // A null byte array is dropped the same way; otherwise the bytes go to the native V2 login
        // unchanged.
        if (!isInitialized() || data == null) {
            return;
        }
        loginMicrosoftWithTokenV2Impl(data);
    }

    @Override
    public int loginSSOWithLocalToken() {
        if (!isInitialized()) {
            return 1;
        }
        return loginSSOWithLocalTokenImpl();
    }

    @Override
    public boolean requestCheckLoginType(int snsType, String account, String origin) {
        if (!isInitialized()) {
            return false;
        }
        LogHelper.info(TAG, "requestCheckLoginType snsType=" + snsType + " account=" + account);
        return requestCheckLoginTypeImpl(snsType, account, origin);
    }

    @Override
    public int requestOAuthTokenWithCode(int snsType, String authCode, @NonNull String origin) {
        // An empty authCode returns 1 without any native call, which is the same value as the
        // not-initialized fallback.
        if (!isInitialized() || StringUtils.isEmptyOrNull(authCode)) {
            return 1;
        }
        LogHelper.info(TAG, "requestOAuthTokenWithCode");
        return requestOAuthTokenWithCodeImpl(snsType, authCode, origin);
    }

    @Override
    public int loginWithSSOToken(@Nullable String ssoToken, @Nullable String codeVerifier) {
        if (!isInitialized()) {
            return 1;
        }
        // Both the token and the verifier must be non-empty. If either is missing, the result is 1
        // and nothing is sent to native code.
        if (!StringUtils.isEmptyOrNull(ssoToken) && !StringUtils.isEmptyOrNull(codeVerifier)) {
            return loginWithSSOTokenImpl(ssoToken, codeVerifier);
        }
        return 1;
    }

    @Override
    public void loginWithFacebook(String accessToken, long tokenExpiresInSeconds) {
        if (!isInitialized()) {
            return;
        }
        // The expiry is logged before the token check, so an empty token still leaves a log line
        // but starts no login. This overload always passes acceptedTos as false.
        LogHelper.info(TAG, "loginWithFacebook, tokenExpiresInSeconds=%d", tokenExpiresInSeconds);
        if (StringUtils.isEmptyOrNull(accessToken)) {
            return;
        }
        loginWithFacebookImpl(accessToken, tokenExpiresInSeconds, false);
    }

    @Override
    public void loginWithFacebook(String accessToken, long tokenExpiresInSeconds, boolean acceptedTos) {
        if (!isInitialized()) {
            return;
        }
        LogHelper.info(TAG, "loginWithFacebook, tokenExpiresInSeconds=%d acceptedTos = %b",
                tokenExpiresInSeconds, acceptedTos);
        if (StringUtils.isEmptyOrNull(accessToken)) {
            return;
        }
        loginWithFacebookImpl(accessToken, tokenExpiresInSeconds, acceptedTos);
    }

    @Override
    public void loginWithFacebookToken(String encryptToken, String codeVerifier, long tokenExpiresInSeconds) {
        // Both the encrypted token and the code verifier are required; if either is empty, the
        // call returns without logging.
        if (!isInitialized() || StringUtils.isEmptyOrNull(encryptToken) || StringUtils.isEmptyOrNull(codeVerifier)) {
            return;
        }
        LogHelper.info(TAG, "loginWithFacebookWithToken, tokenExpiresInSeconds=%d", tokenExpiresInSeconds);
        loginFacebookWithTokenImpl(encryptToken, codeVerifier, tokenExpiresInSeconds);
    }

    /**
     * The gates run in a fixed order. No data network returns false; checkLogin while switching
     * accounts returns false; a sign-in already in progress returns true, so a second call starts
     * nothing. Only after these gates does the method start perf telemetry and choose a login
     * call. Most branches pass the result to autoLogout(res, true) and return res == 0.
     */
    @Override
    public boolean autoSignin(boolean checkLogin) {
        printCallStack("autoSignin");

        if (!ActivityUtils2.hasDataNetwork(ZmBaseApplication.getAppContext())) {
            return false;
        }

        // Only callers passing true honour the switching flag; autoSigninDefault passes false and
        // ignores it.
        if (checkLogin && isSwitchingAccount()) {
            return false;
        }

        if (isAuthenticating()) {
            return true;
        }

        LogHelper.info(TAG, "autoSignin, RingCentral, BuildTarget.isRingCentralLogin(ZMBuildConfig.BUILD_TARGET)=="
                + BuildTarget.isRingCentralLogin(0)
                + " getPTLoginType()=="
                + getPTLoginType());

        // Telemetry starts for every attempt that gets past the gates, before a branch is chosen
        // and even if no branch matches.
        ZoomPerfTelemetry.addPerfTelemetryStart(
                PTAppProtos.PerfMetricsEvents.newBuilder().setLoginEvent(2).build());

        // In this build target, only login type 98 is tried, through IZmSignService. If the
        // service is absent, res stays 1 and still goes through autoLogout. Any other type returns
        // false without trying the branches below.
        if (BuildTarget.isRingCentralLogin(0)) {
            int loginType = getPTLoginType();
            if (loginType == 98) {
                int res = 1;
                IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
                if (signService != null) {
                    res = signService.loginRingCentralWithLocalToken();
                }
                LogHelper.info(TAG, "autoSignin, RingCentral, res=%d", res);

                autoLogout(res, true);
                return res == 0;
            }
            return false;
        }

        // The explicit checks run first: 2 goes to loginGoogleWithLocalToken, 0 to
        // loginFacebookDefault, and 24 to loginZoomWithLocalTokenForType(24). The remaining types
        // are tested with isMeetingLoginType, then 101, 27 and 28, and any type matched by none of
        // these returns false.
        int loginType = getPTLoginType();
        MemLogEx.memlog("2Fno9WaMb2W", 1006, 1, "auto signin=", loginType);
        if (loginType == 2) {
            int res = loginGoogleWithLocalToken();
            LogHelper.info(TAG, "autoSignin, google, res=%d", res);

            autoLogout(res, true);
            return res == 0;
        }

        if (loginType == 0) {
            int res = loginFacebookDefault();
            LogHelper.info(TAG, "autoSignin, facebook, res=%d", res);

            autoLogout(res, true);
            return res == 0;
        }

        if (loginType == 24) {
            int res = loginZoomWithLocalTokenForType(24);
            LogHelper.info(TAG, "autoSignin, apple, res=%d", res);
            autoLogout(res, true);
            return res == 0;
        }

        // Every type that LoginHelper accepts here shares the generic local-token login, with the
        // type passed through unchanged.
        if (LoginHelper.isMeetingLoginType(loginType)) {
            int res = loginZoomWithLocalTokenForType(loginType);
            LogHelper.info(TAG, "autoSignin, zoom, res=%d", res);
            autoLogout(res, true);
            return res == 0;
        }

        if (loginType == 101) {
            int res = loginSSOWithLocalToken();
            LogHelper.info(TAG, "autoSignin, sso, res=%d", res);

            autoLogout(res, true);
            return res == 0;
        }

        // When the vendor check matches, no local-token login runs. If IZmSignService demands a
        // forced login, ZmIntuneLoginManager.doLogin starts on the front activity when there is
        // one, and true is returned even without an activity; otherwise the result is false.
        // autoLogout is not called on this path.
        if (loginType == 27) {
            if (VendorUtils.isVendorName("intune")) {
                IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
                if (signService != null && signService.isForceMicrosoftLogin()) {
                    ZMActivity activity = ZMActivity.getFrontActivity();
                    if (activity != null) {
                        ZmIntuneLoginManager.getInstance().doLogin(activity, false);
                    }
                    return true;
                }
                return false;
            }
            int res = loginMicrosoftWithLocalToken();
            LogHelper.info(TAG, "autoSignin, micro, res=%d", res);

            autoLogout(res, true);
            return res == 0;
        }

        // Unlike the other branches, the common-area result is not passed to autoLogout.
        if (loginType == 28) {
            int res = loginCommonArea();
            LogHelper.info(TAG, "autoSignin, common area, res=%d", res);
            return res == 0;
        }

        return false;
    }

    @Override
    public boolean autoSigninDefault(){
        return autoSignin(false);
    }

    /** Signs in again with the saved credentials of the given login type (the SDK's own types). */
    public int autoLoginWithType(int loginType) {
        // signIn also comes here, and the result is 1 before initialization.
        if (!isInitialized()) {
            return 1;
        }
        return autoLoginWithTypeImpl(loginType);
    }

    /** Signs in again with the saved credentials of the current login type. */
    public int autoLogin() {
        if (!isInitialized()) {
            return 1;
        }
        return autoLoginImpl();
    }

    private native int autoLoginWithTypeImpl(int loginType);

    private native int autoLoginImpl();

    @Override
    public int loginZoom(String emailOrPhone, byte[] pwd, boolean rememberMe, boolean otpAuth) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginZoom account=" + " rememberMe=" + rememberMe);
        return loginZoomImpl(emailOrPhone, pwd, rememberMe, otpAuth);
    }

    @Override
    public int loginZoomWithEmail(String email, byte[] pwd, boolean rememberMe, boolean fromSignup) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginZoomWithEmail email=" + email + " rememberMe=" + rememberMe
                + " fromSignup=" + fromSignup);
        // This sends fromSignup into loginZoomWithEmailImpl's fromSignup parameter.
        return loginZoomWithEmailImpl(email, pwd, rememberMe, fromSignup);
    }

    @Override
    public int sendSMSCodeForLogin(String phoneCountryCode, String phoneNumber) {
        if (!isInitialized()) {
            return 1;
        }
        return sendSMSCodeForLoginImpl(phoneCountryCode, phoneNumber);
    }

    @Override
    public int loginWithSMSCode(String code, String phoneNumber, String countryCode, boolean rememberMe) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginWithSMSCode countryCode=" + countryCode
                + " phoneNumber=" + phoneNumber + " rememberMe=" + rememberMe);
        return loginWithSMSCodeImpl(code, phoneNumber, countryCode, rememberMe);
    }

    /**
     * Before initialization it returns false and touches no Java-side state. Otherwise the CCI
     * session is invalidated, the native logout runs, and then subscriptions, the widget sign-in
     * state, both web-signed-on states, IM status, the saved avatar path and three tip flags are
     * reset. The cleanup runs whatever logoutImpl returns, and that native result is what the
     * method returns.
     */
    @Override
    public boolean logout(int reason, boolean cleanChatData) {
        if (!isInitialized()) {
            return false;
        }

        LogHelper.info(TAG, "logout begin logoutOption=" + reason);

        MemLogEx.memlog("2Fno9WaMb2Y", 1006, 1, "logout");

        // For example, logoutWithOption(1) gives reason 1 with cleanChatData true, so
        // switchingAccount becomes true. logout(1, false) or logout(2, true) make it false.
        if (reason == 1 && cleanChatData) {
            switchingAccount = true;
        } else {
            switchingAccount = false;
        }

        // The CCI session is dropped before the native logout runs.
        IZCCIService zcciService = ServiceLocator.getService(IZCCIService.class);
        if (zcciService != null) {
            zcciService.invalidateCCISession();
        }
        boolean result = logoutImpl(reason);
        SubscriptionUtil.reset();

        IMainService s = ServiceLocator.getService(IMainService.class);
        if (s != null) {
            s.setSignedInForMeetingsWidgetHelper(false);
        }

        // Passing false only writes the shared state; the meeting-call check in setWebSignedOn
        // runs only for true.
        setWebSignedOn(false);
        setWebSignedOnFlag(false);
        if (s != null) {
            s.setIMLocalStatus(0);
        }
        // clear the locally saved avatar
        String avatarFilePath = PreferenceUtil.readStringValue("local_avatar", "");
        // Only the stored path preference is blanked, and only when it held something.
        if (avatarFilePath.length() > 0) {
            PreferenceUtil.saveStringValue("local_avatar", "");
        }
        LogHelper.info(TAG, "logout end");
        // All three keys in the "zoom_phone" group are set to true on every logout that passes the
        // initialization check.
        PreferenceUtil.saveBooleanValue("zoom_phone", "flag_tips_shown_before_log_off_time_5_min_key", true);
        PreferenceUtil.saveBooleanValue("zoom_phone", "flag_tips_shown_before_log_off_time_1_hour_key", true);
        PreferenceUtil.saveBooleanValue("zoom_phone", "flag_tips_shown_before_log_off_time_1_day_key", true);
        return result;
    }

    @Override
    public boolean beforeLogout() {
        if (!isInitialized()) {
            return false;
        }
        // The native result is logged and then returned unchanged.
        boolean result = beforeLogoutImpl();
        LogHelper.info(TAG, MessageFormatHelper.concat("beforeLogout result = ", result));
        return result;
    }

    @Override
    @Nullable
    public String getGoogleRefreshTokenUrl() {
        if (!isInitialized()) {
            return null;
        }
        LogHelper.info(TAG, "getGoogleRefreshTokenUrl");
        return getGoogleRefreshTokenUrlImpl();
    }

    @Override
    public boolean sendVerifyCodeForBindPhone(String phoneCountryCode, String phoneNumber, String phoneCountry, String extra) {
        if (!isInitialized()) {
            return false;
        }
        LogHelper.info(TAG, "sendVerifyCodeForBindPhone countryCode=" + phoneCountryCode
                + " phoneNumber=" + phoneNumber + " phoneCountry=" + phoneCountry);
        // The caller's extra becomes the fourth native argument, and "" always fills the fifth.
        return sendVerifyCodeForBindPhoneImpl(phoneCountryCode, phoneNumber, phoneCountry, extra, "");
    }

    @Override
    public boolean requestSendSMSCodeForBindPhone(String countryCodeForBindPhone, String phoneCodeForBindPhone, String phoneNumberForBindPhone, String otpForBindPhone) {
        if (!isInitialized()) {
            return false;
        }
        LogHelper.info(TAG, "requestSendSMSCodeForBindPhone countryCode=" + countryCodeForBindPhone
                + " phoneNumber=" + phoneCodeForBindPhone + " phoneCountry=" + phoneNumberForBindPhone);
        // The OTP becomes the fourth native argument, and "" always fills the fifth.
        return requestSendSMSCodeForBindPhoneImpl(countryCodeForBindPhone, phoneCodeForBindPhone, phoneNumberForBindPhone, otpForBindPhone, "");
    }

    @Override
    public boolean isKeepMeLoggedIn() {
        if (!isInitialized()) {
            return false;
        }
        return isKeepMeLoggedInImpl();
    }

    @Override
    public boolean requestBindPhoneSkip(boolean skip, boolean keepLoginLater, String skipText) {
        if (!isInitialized()) {
            return false;
        }
        return requestBindPhoneSkipImpl(skip, keepLoginLater, skipText);
    }

    @Override
    public boolean needHardcodeCompanyName() {
        if (!isInitialized()) {
            return false;
        }
        return needHardcodeCompanyNameImpl();
    }

    @Override
    @Nullable
    public String getRequiredCompanyNames() {
        if (!isInitialized()) {
            return null;
        }
        return getRequiredCompanyNamesImpl();
    }

    @Override
    public boolean isRefreshing() {
        if (!isInitialized()) {
            return false;
        }
        return isRefreshingImpl();
    }

    @Override
    public void refresh() {
        if (!isInitialized()) {
            return;
        }
        // requestUserProfile repeats the initialization check, so this guard only saves a call.
        requestUserProfile();
    }

    /** This build takes no in-app purchases: nothing is ever purchased. */
    @Override
    public boolean isInAppSubscriptionPurchased() {
        return false;
    }

    @Override
    public void requestUserProfile() {
        if (!isInitialized()) {
            return;
        }
        requestUserProfileImpl();
    }

    @Override
    @Nullable
    public Object getLoginError() {
        if (!isInitialized()) {
            return null;
        }
        return getLoginErrorImpl();
    }

    @Override
    public void clearLoginState() {
        if (!isInitialized()) {
            return;
        }
        clearLoginStateImpl();
    }

    @Override
    public void queryUserLicenseRequest() {
        if (!isInitialized()) {
            return;
        }
        queryUserLicenseRequestImpl();
    }

    @Override
    public void releaseBillingManager() {
        // Only releases the receiver. resetBilling later calls initialize on the same object
        // rather than creating a new one.
        billingManager.release();
    }

    @NonNull
    public BillingDataReceiver getBillingManager() {
        return billingManager;
    }

    @Override
    public boolean isEnableHideMeetingDeleteActions() {
        if (!isInitialized()) {
            return false;
        }
        return isEnableHideMeetingDeleteActionsImpl();
    }

    @Override
    public boolean isEnableHideMeetingScheduleEditActions() {
        if (!isInitialized()) {
            return false;
        }
        return isEnableHideMeetingScheduleEditActionsImpl();
    }

    @Override
    @Nullable
    public String querySSOVanityURL(String zoomURL) {
        if (!isInitialized()) {
            return null;
        }
        return querySSOVanityURLImpl(zoomURL);
    }

    @Override
    public void getInAppSubscriptions() {
        if (!isInitialized()) {
            return;
        }
        getInAppSubscriptionsImpl();
    }

    @Override
    public void onSubscriptionScreenDisplayed() {
        if (!isInitialized()) {
            return;
        }
        onSubscriptionScreenDisplayedImpl();
    }

    @Override
    @Nullable
    public PTAppProtos.InAppBilling getInAppBilling() {
        if (!isInitialized()) {
            return null;
        }
        // Null or empty native bytes return null without parsing, and a parse failure is logged
        // and also returns null.
        byte[] data = getInAppBillingImpl();
        if (data != null && data.length != 0) {
            try {
                return PTAppProtos.InAppBilling.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "getActiveMeetingItem, parse MeetingInfoProto failed!");
                return null;
            }
        }
        return null;
    }

    @Override
    public void resetBilling() {
        // Reinitializes the existing receiver in place; nothing here calls release first.
        billingManager.initialize();
    }

    @Override
    public void refreshRecaptcha() {
        if (!isInitialized()) {
            return;
        }
        refreshRecaptchaImpl();
    }

    @Override
    public String getSSOAppId() {
        if (!isInitialized()) {
            return null;
        }
        return getSSOAppIdImpl();
    }

    @Override
    public void resetSSOAppIdAndTitle() {
        if (!isInitialized()) {
            return;
        }
        resetSSOAppIdAndTitleImpl();
    }

    @Override
    public void onUserSkipSignToJoinOption() {
        if (!isInitialized()) {
            return;
        }
        onUserSkipSignToJoinOptionImpl();
    }

    @Override
    @Nullable
    public String getLoginAuthOpenId() {
        if (!isInitialized()) {
            return null;
        }
        return getLoginAuthOpenIdImpl();
    }

    @Override
    @Nullable
    public NativeSsoCloudInfo getSSOCloudInfo() {
        if (!isInitialized()) {
            return null;
        }
        return getSSOCloudInfoImpl();
    }

    @Override
    public UserAccount getActiveUserAccount() {
        return getActiveUserAccountImpl();
    }

    @Override
    @Nullable
    public String getActiveAccountUID() {
        if (!isInitialized()) {
            return null;
        }
        return getActiveAccountUIDImpl();
    }

    @Override
    public void resetForReconnecting() {
        if (!isInitialized()) {
            return;
        }
        resetForReconnectingImpl();
    }

    /**
     * resetForReconnecting runs first, even when there is no network, and does its own
     * initialization check. Only types 0 and 2 get a new login attempt, each preceded by an IM
     * local status change of 1 sent before the outcome is known; other types are only reset. The
     * login results are not used.
     */
    @Override
    public void reconnect() {
        LogHelper.info(TAG, "reconnect");
        resetForReconnecting();
        if (!ActivityUtils2.hasDataNetwork(ZmBaseApplication.getAppContext())) {
            LogHelper.info(TAG, "reconnect, no data network, give up");
            return;
        }

        int loginType = getPTLoginType();
        IMainService s = ServiceLocator.getService(IMainService.class);
        if (loginType == 0) {
            if (s != null) {
                s.sinkIMLocalStatusChanged(1);
            }
            // keepTrying is true here, while autoSignin reaches the same login through
            // loginFacebookDefault with false.
            loginFacebookWithLocalToken(true);
        } else if (loginType == 2) {
            if (s != null) {
                s.sinkIMLocalStatusChanged(1);
            }
            retryLoginGoogle();
        }
    }

    @Override
    public boolean kickMeOutOfAllDevices() {
        if (!isInitialized()) {
            return false;
        }
        return kickMeOutOfAllDevicesImpl();
    }

    @Override
    public boolean isGovAccount(String accUserName) {
        if (!isInitialized()) {
            LogHelper.info(TAG, "isGovUser = false not Initialized ");
            return false;
        }
        // The answer is logged both here and on the not-initialized path, so every call leaves a
        // trace.
        boolean isGovUser = isGovAccountImpl(accUserName);
        LogHelper.info(TAG, MessageFormatHelper.concat("isGovUser = ", isGovUser));
        return isGovUser;
    }

    @Override
    public boolean isZoomDevCloud(@Nullable String url) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        return isZoomDevCloudImpl(url);
    }

    @Override
    public boolean isDODUser() {
        if (!isInitialized()) {
            return false;
        }
        return isDODUserImpl();
    }

    @Override
    public boolean isZoomGovCloud(String url) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        return isZoomGovCloudImpl(url);
    }

    @Override
    public boolean isZoomPubCloud(String url) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(url)) {
            return false;
        }
        return isZoomPubCloudImpl(url);
    }

    @Override
    public boolean isGovUser() {
        if (!isInitialized()) {
            return false;
        }
        return isGovUserImpl();
    }

    @Override
    public boolean isCorpUser() {
        if (!isInitialized()) {
            return false;
        }
        return isCorpUserImpl();
    }

    @Override
    public boolean isFederatedUser() {
        if (!isInitialized()) {
            return false;
        }
        return isFederatedUserImpl();
    }

    @Override
    public boolean isSwitchAccountRestricted() {
        if (!isInitialized()) {
            return false;
        }
        return isSwitchAccountRestrictedImpl();
    }

    @Override
    public boolean isFirstLogin() {
        if (!isInitialized()) {
            return false;
        }
        // Any saved account makes this false. With none, the "first_login" preference decides,
        // defaulting to true; for example, a fresh install with no accounts and no preference
        // gives true. Before initialization the result is false.
        List<UserAccount> accountList = getAllUserAccounts();
        if (accountList == null || accountList.size() == 0) {
            return PreferenceUtil.readBooleanValue("first_login", true);
        } else {
            return false;
        }
    }

    @Override
    public boolean needRealNameAuth() {
        if (!isInitialized()) {
            return false;
        }
        return needRealNameAuthImpl();
    }

    @Override
    public boolean needPopupBindMfaPhone2SignPhoneMessage() {
        if (!isInitialized()) {
            return false;
        }
        return needPopupBindMfaPhone2SignPhoneMessageImpl();
    }

    @Override
    public boolean isChangeNameEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isChangeNameEnabledImpl();
    }

    @Override
    public boolean isChangePictureEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isChangePictureEnabledImpl();
    }

    @Override
    public void autoLogout(int errorCode, boolean restrictedDomain) {

        // This method has no initialization check. The error code is always memlogged, and
        // LoginUtil.logoffWithError runs only when LoginUtil.showRestrictedLoginError accepts the
        // code for the given domain flag. autoSignin always passes true for that flag.
        MemLogEx.memlog("2Fno9WaMb2X", 1006, 1, "autoLogout=", errorCode);

        if (LoginUtil.showRestrictedLoginError(errorCode, restrictedDomain)) {
            LoginUtil.logoffWithError(errorCode);
        }
    }

    @Override
    public void disasterModeSignIn() {
        if (!isInitialized()) {
            return;
        }
        disasterModeSignInImpl();

    }

    @Override
    public void disasterModeSignOut() {
        if (!isInitialized()) {
            return;
        }
        disasterModeSignOutImpl();
    }

    @Override
    public boolean canSwitchToDisasterMode(int loginType) {
        if (!isInitialized()) {
            return false;

        }
        return canSwitchToDisasterModeImpl(loginType);
    }

    @Override
    public boolean isDisasterModeSupported() {
        // A constant false that does not consult the native engine, while disasterModeSignIn and
        // disasterModeSignOut still forward to native code.
        return false;
    }

    @Override
    public boolean signOutAllAccount() {
        if (!isInitialized()) {
            return false;

        }
        return signOutAllAccountImpl();
    }

    @Override
    public boolean verifyViaOtp(String otp) {
        if (!isInitialized()) {
            return false;

        }
        return verifyViaOtpImpl(otp);
    }

    @Override
    @Nullable
    public String getRecentJid() {
        // Both JID pairs live only in preferences, with no initialization check. The getters
        // return null until a value has been saved.
        return PreferenceUtil.readStringValue("recent_jid", null);
    }

    @Override
    public void saveRecentJid(String jid) {
        PreferenceUtil.saveStringValue("recent_jid", jid);
    }

    @Override
    @Nullable
    public String getRecentZoomJid() {
        return PreferenceUtil.readStringValue("recent_zoom_jid", null);
    }

    @Override
    public void saveRecentZoomJid(String jid) {
        PreferenceUtil.saveStringValue("recent_zoom_jid", jid);
    }

    @Override
    public String getMicrosoftLoginUrl() {
        if (!isInitialized()) {
            return "";
        }
        // Returns "" before initialization; otherwise the native URL is passed through
        // StringUtils.safeString.
        return StringUtils.safeString(generateMicrosoftLoginUrlImpl());
    }

    @Override
    public int loginFacebookDefault() {
        return loginFacebookWithLocalToken(false);
    }

    /**
     * The second native argument is always false. A result of 0 sets IM local status to 1, as the
     * other successful token logins here do.
     */
    @Override
    public int loginFacebookWithLocalToken(boolean keepTrying) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginFacebookWithLocalToken");
        int res = loginFacebookWithLocalTokenImpl(keepTrying, false);
        if (res == 0) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.setIMLocalStatus(1);
            }
        }
        return res;
    }

    @Override
    public int loginZoomWithLocalTokenForType(int loginType) {
        if (!isInitialized()) {
            return 1;
        }
        return loginZoomWithLocalTokenForTypeImpl(loginType);
    }

    @Override
    public void confirmRecaptchaChallenge(@Nullable String recaptcha, boolean temporary) {
        if (!isInitialized()) {
            return;
        }
        confirmRecaptchaChallengeImpl(StringUtils.safeString(recaptcha), temporary);
    }

    @Override
    public boolean confirmGDPR(boolean optin) {
        if (!isInitialized()) {
            return false;
        }
        return confirmGDPRImpl(optin);
    }

    /**
     * An empty code returns false before anything is stored. The serial goes through
     * setSerialNumber, which drops an empty one, yet the serial is still passed to native code as
     * given. The raw code is saved, and native code receives it with every "-" removed:
     * "AB12-CD34" is sent as "AB12CD34" while getActivationCode returns "AB12-CD34".
     */
    @Override
    public boolean loginWithActivationCode(String code, String serialNumber) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(code)) {
            return false;
        }
        setSerialNumber(serialNumber);
        LogHelper.info(TAG, "loginWithActivationCode");
        activationCode = code;

        return loginWithActivationCodeImpl(code.replaceAll("-", ""), serialNumber);
    }

    @Override
    @Nullable
    public String getActivationCode() {
        return activationCode;
    }

    /**
     * Uses the same parsing and failure rules as getZoomWorkspaces: null on any exception, and an
     * empty list when the data parsed with no entries. The elements are typed as Object.
     */
    @Override
    @Nullable
    public List<Object> getZoomWorkspaceList() {
        if (!isInitialized()) {
            return null;
        }

        byte[] data = getZoomWorkspaceListImpl();

        try {
            PTAppProtos.ZoomWorkSpaceList zoomWorkSpaceList = PTAppProtos.ZoomWorkSpaceList.parseFrom(data);
            ArrayList<Object> zoomWorkSpaces = new ArrayList<>();
            for (int i = 0; i < zoomWorkSpaceList.getListCount(); i++) {
                zoomWorkSpaces.add(zoomWorkSpaceList.getList(i));
                LogHelper.info(TAG, "ZoomWorkSpace: " + zoomWorkSpaceList.getList(i) +
                        " domain=" + zoomWorkSpaceList.getList(i).getDomain() +
                        " postfix=" + zoomWorkSpaceList.getList(i).getPostfix() +
                        " loginType=" + zoomWorkSpaceList.getList(i).getLoginType());
            }
            return zoomWorkSpaces;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null native bytes, a parse failure (which is logged) and a null parsed list all give null.
     * Otherwise the parsed country entries are returned.
     */
    @Nullable
    public List<PTAppProtos.PhoneCountryInfo> getAllowPhoneLoginCountryList() {
        if (!isInitialized()) {
            return null;
        }
        byte[] data = getAllowPhoneLoginCountryListImpl();
        if (data == null) {
            return null;
        }
        try {
            PTAppProtos.PhoneCountryInfoList list = PTAppProtos.PhoneCountryInfoList.parseFrom(data);
            if (list != null) {
                return list.getListList();
            }
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "getAllowPhoneLoginCountryList, parse PhoneCountryInfoProto failed!");
        }
        return null;
    }

    public PTAppProtos.LatestAccountInfo getLatestAccountInfoForNewUI() {
        if (!isInitialized()) {
            return null;
        }
        byte[] data = getLatestAccountInfoForNewUIImpl();
        if (data == null) {
            return null;
        }
        try {
            return PTAppProtos.LatestAccountInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "getLatestAccountInfoForNewUI, parse LatestAccountInfo failed!");
            return null;
        }
    }

    @Override
    public void switchZoomWorkspace(String domain) {
        // An empty domain or an uninitialized bridge drops the request silently; otherwise the
        // domain is logged and switched.
        if (!isInitialized() || StringUtils.isEmptyOrNull(domain)) {
            return;
        }
        LogHelper.info(TAG, StringConcat.concat("switchZoomWorkspace url = ", domain));
        switchZoomWorkspaceImpl(domain);
    }

    @Override
    public void addVanityUrl(String vanityUrl) {
        // Unlike checkVanityUrl, a rejected add or remove sends no callback; it is simply skipped.
        if (isInitialized() && !StringUtils.isEmptyOrNull(vanityUrl)) {
            addVanityUrlImpl(vanityUrl);
        }
    }

    @Override
    public void removeVanityUrl(String vanityUrl) {
        if (isInitialized() && !StringUtils.isEmptyOrNull(vanityUrl)) {
            removeVanityUrlImpl(vanityUrl);
        }
    }

    @Override
    public boolean requestSendSMSCodeForLogin(String countryCodeForLogin, String phoneNumberForLogin, String phoneCountry, String otpForLogin) {
        if (!isInitialized()) {
            return false;
        }
        LogHelper.info(TAG, "requestSendSMSCodeForLogin countryCode=" + countryCodeForLogin
                + " phoneNumber=" + phoneNumberForLogin + " phoneCountry=" + phoneCountry);
        return requestSendSMSCodeForLoginImpl(countryCodeForLogin, phoneNumberForLogin, phoneCountry, otpForLogin, "");
    }

    @Override
    public boolean sendActivationEmail(String email, String firstName, String lastName) {
        if (!isInitialized()) {
            return false;
        }
        // Email, first name and last name must all be non-empty, or the result is false without a
        // native call.
        if (!StringUtils.isEmptyOrNull(email) && !StringUtils.isEmptyOrNull(firstName)
                && !StringUtils.isEmptyOrNull(lastName)) {
            return sendActivationEmailImpl(email, firstName, lastName);
        }
        return false;
    }

    @Override
    public boolean signup(String email, String firstName, String lastName, @Nullable String verificationCode,
            @Nullable String timeZone) {
        if (!isInitialized()) {
            return false;
        }
        if (!StringUtils.isEmptyOrNull(email) && !StringUtils.isEmptyOrNull(firstName)
                && !StringUtils.isEmptyOrNull(lastName)) {
            // A null verification code is sent as "", while timeZone is passed unchanged and may
            // be null.
            return signupImpl(email, firstName, lastName, verificationCode == null ? "" : verificationCode, timeZone);
        }
        return false;
    }

    @Override
    public boolean sendSignUpEmail(String email, boolean subscribeEmail) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(email)) {
            return false;
        }

        // "" always fills the native third argument.
        return sendSignUpEmailImpl(email, subscribeEmail, "");
    }

    @Override
    public boolean verifySignUpCode(String email, String code, String recaptcha) {
        if (!isInitialized()) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(email) || StringUtils.isEmptyOrNull(code)) {
            return false;
        }
        return verifySignUpCodeImpl(email, code, recaptcha);
    }

    @Override
    public boolean submitSignUpInfo(String email, String firstName, String lastName, byte[] password, String lang,
            boolean isAdmin) {
        if (!isInitialized()) {
            return false;
        }
        if (!StringUtils.isEmptyOrNull(email) && !StringUtils.isEmptyOrNull(firstName)
                && !StringUtils.isEmptyOrNull(lastName)) {
            // The three names are required but the password is not checked. Note that the native
            // order puts isAdmin before lang.
            return submitSignUpInfoImpl(email, firstName, lastName, password, isAdmin, lang);
        }
        return false;
    }

    @Override
    @Nullable
    public String changeUserPassword(String oldPwd, String newPwd) {
        if (!isInitialized()) {
            // Returns "" before initialization, although the native result may be null.
            return "";

        }
        return changeUserPasswordImpl(oldPwd, newPwd, "");
    }

    @Override
    public boolean userUpdateMyName(String userid, String firstName, String lastName) {
        if (!isInitialized()) {
            return false;
        }
        return userUpdateMyNameImpl(userid, firstName, lastName);
    }

    @Override
    public boolean userUploadMyPicture(String localImagePath) {
        if (!isInitialized()) {
            return false;
        }
        return userUploadMyPictureImpl(localImagePath);
    }

    @Override
    public boolean setPassword(boolean newPassword, String email, String password, String firstName) {
        // Passes null for the verify code and last name, and the full overload turns both into "".
        return setPassword(newPassword, email, password, firstName, null, null);
    }

    @Override
    public boolean setPassword(boolean newPassword, String email, String password, String firstName, @Nullable String verifyCode, @Nullable String lastName) {
        if (!isInitialized()) {
            return false;
        }
        // Password, email and first name are required. The verify code and last name are optional
        // and are normalized to "" before the native call.
        if (StringUtils.isEmptyOrNull(password) || StringUtils.isEmptyOrNull(email) || StringUtils.isEmptyOrNull(firstName)) {
            return false;
        }

        return setPasswordImpl(newPassword, email, password, firstName,
                verifyCode == null ? "" : verifyCode, lastName == null ? "" : lastName);
    }

    @Override
    public boolean otpNotificationConfirm(boolean allow, String secret, String password, String email) {
        if (!isInitialized()) {
            return false;
        }
        return otpNotificationConfirmImpl(allow, secret, password, email);
    }

    @Override
    public void stopOtpNotifyCheck() {
        if (!isInitialized()) {
            return;
        }
        stopOtpNotifyCheckImpl();
    }

    @Override
    public int confirmAgeGating(boolean over13, int dayofBirth, String monthOfBirth) {
        if (!isInitialized()) {
            // 1041 is this method's own fallback, unlike the 1 used by the other int calls.
            return 1041;
        }
        return confirmAgeGatingImpl(over13, dayofBirth, monthOfBirth);
    }

    @Override
    public int confirmMultiFactorAuth(@NonNull String method, @NonNull String code, int type) {
        if (!isInitialized()) {
            return 1;
        }
        return confirmMultiFactorAuthImpl(method, code, type);
    }

    @Override
    public int requestMFACode(@NonNull String text, int method) {
        if (!isInitialized()) {
            return 1;
        }
        return requestMFACodeImpl(text, method);
    }

    @Override
    public boolean isDODDomain(String domain) {
        if (!isInitialized()) {
            LogHelper.info(TAG, "isDODDomain = false not Initialized ");

            return false;
        }
        boolean isDODDomain = isDODDomainImpl(domain);
        LogHelper.info(TAG, MessageFormatHelper.concat("isDODDomain = ", isDODDomain));

        return isDODDomain;
    }

    @NonNull
    public ZmIntuneTokenVerificationResult getIntuneTokenVerificationResult() {
        ZmIntuneTokenVerificationResult result = getIntuneTokenVerificationResultImpl();
        if (result != null) {
            return result;
        }
        return new ZmIntuneTokenVerificationResult(false, false, "");
    }

    @Override
    public int verifyIntuneToken(@NonNull String code, @NonNull String emailAddress) {
        if (!isInitialized()) {
            return 1;
        }

        return verifyIntuneTokenImpl(code, emailAddress);
    }

    @Override
    public void intuneLoginFailedMemLog(String reason) {
        if (!isInitialized()) {
            return;
        }
        intuneLoginFailedMemLogImpl(reason);
    }

    @Override
    public void unInitialize() {
        // The base teardown runs first and then the activation code is forgotten.
        // switchingAccount, the web-signed-on flag and billingManager keep their values.
        super.unInitialize();
        activationCode = null;
    }

    @Override
    public int loginZoomWithToken(String token, int type) {
        if (!isInitialized()) {
            return 1;
        }
        if (StringUtils.isEmptyOrNull(token)) {
            return 1;
        }
        LogHelper.info(TAG, "loginZoomWithToken");
        // An empty token returns 1. Otherwise the token is encoded with the UTF-8 charset and the
        // backing array of the resulting buffer is passed as bytes.
        return loginZoomWithTokenImpl(CharsetUtils.getUtf8Charset().encode(token).array(), type);
    }

    @Override
    @Nullable
    public String getDefaultUserAgent() {
        if (!isInitialized()) {
            return null;
        }
        // The native user agent is queried twice, once for the log line and once for the returned
        // value.
        LogHelper.info(TAG, "getDefaultUserAgent=" + getDefaultUserAgentImpl());
        return getDefaultUserAgentImpl();
    }

    @Override
    public boolean requestKickOutDevice(String jidOfDevice) {
        if (!isInitialized()) {
            return false;
        }
        return requestKickOutDeviceImpl(jidOfDevice);
    }

    @Override
    public String getSSOAppTitle() {
        if (!isInitialized()) {
            return null;
        }
        return getSSOAppTitleImpl();
    }

    @Override
    public boolean confirmSwitchAccount(String account, String userId, String token, String domain, String origin,
            String requestId, Map<String, String> params, Map<String, String> headers) {
        if (!isInitialized()) {
            return false;
        }
        return confirmSwitchAccountImpl(account, userId, token, domain, origin, requestId, params, headers);
    }

    @Override
    public int loginWithPhonePasswd(String countryCode, String phoneNumber, byte[] pwd, boolean rememberMe) {
        if (!isInitialized()) {
            return 1;
        }
        return loginWithPhonePasswdImpl(countryCode, phoneNumber, pwd, rememberMe);
    }

    @Override
    public int loginApple(int mode, String userId, String email, String token, String firstName, String lastName) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginApple");
        // Both the token and the user id are encoded to UTF-8 byte arrays, while email and names
        // stay strings. A result of 0 sets IM local status to 1.
        byte[] tokenBytes = CharsetUtils.getUtf8Charset().encode(token).array();
        int res = loginAppleImpl(mode, CharsetUtils.getUtf8Charset().encode(userId).array(), email, tokenBytes, firstName, lastName);
        if (res == 0) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.setIMLocalStatus(1);
            }
        }
        return res;
    }

    @Override
    public boolean enableWorkspaceSwitch(boolean enable) {
        if (!isInitialized()) {
            return false;
        }
        return enableWorkspaceSwitchImpl(enable);
    }

    @Override
    public int loginWithPhoneSms(String phoneNumber, String countryCode, byte[] token, boolean keepLoggedIn) {
        if (!isInitialized()) {
            return 1;
        }
        return loginWithPhoneSmsImpl(phoneNumber, countryCode, token, keepLoggedIn);
    }

    @Override
    public int loginWithOAuthToken(int type, String deviceType, String requestId, @NonNull byte[] data) {
        // A missing deviceType returns 1 before any native call; requestId and data are not
        // checked.
        if (!isInitialized() || StringUtils.isEmptyOrNull(deviceType)) {
            return 1;
        }
        return loginWithOAuthTokenImpl(type, deviceType, requestId, data);
    }

    @Override
    public int loginWithLocalOAuthToken(int type, String deviceType, String requestId) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(deviceType)) {
            return 1;
        }
        return loginWithLocalOAuthTokenImpl(type, deviceType, requestId);
    }

    @Override
    public int switchAccount(int type, String account, String password) {
        if (!isInitialized()) {
            // 11 is this method's not-initialized fallback.
            return 11;
        }

        return switchAccountImpl(type, account, password);
    }

    @Override
    public String getSSOSamlUrlParams(boolean isVirtualEmail, boolean apiGranularOauth, boolean isGoogleIdp) {
        if (!isInitialized()) {
            return null;
        }
        return getSSOSamlUrlParamsImpl(isVirtualEmail, apiGranularOauth, isGoogleIdp);
    }

    @Override
    @Nullable
    public String modifyCountryCode(String countryCode) {
        // Both modify methods return "" before initialization, although their native results may
        // be null.
        if (!isInitialized()) {
            return "";
        }
        return modifyCountryCodeImpl(countryCode);
    }

    @Override
    @Nullable
    public String modifyVanityUrl(String vanityUrl) {
        if (!isInitialized()) {
            return "";
        }
        return modifyVanityUrlImpl(vanityUrl);
    }

    /**
     * 102 is the fallback type before initialization. The type comparisons here, such as
     * isCommonAreaLoginType and isUsingEmailLogin, then fail.
     */
    @Override
    public int getPTLoginType() {
        if (!isInitialized()) {
            return 102;
        }
        return getPTLoginTypeImpl();
    }

    @Override
    @Nullable
    public String getZMCID() {
        if (!isInitialized()) {
            return null;
        }
        return getZMCIDImpl();
    }

    @Nullable
    public ReadableLoginError getLoginReadableError() {
        if (!isInitialized()) {
            return null;
        }
        return getLoginReadableErrorImpl();
    }

    @Override
    public String getFmtRestrictedLoginDomain() {
        if (!isInitialized()) {
            return "";
        }
        return getFmtRestrictedLoginDomainImpl();
    }

    @Override
    public boolean isAuthenticating() {
        if (!isInitialized()) {
            return false;
        }
        return isAuthenticatingImpl();
    }

    /**
     * Does nothing if the bridge is already initialized. When the main business module exists and
     * the app reports logged in, the shared web-signed-on state is set true and the local flag
     * false before super.initialize. setWebSignedOn has no initialization guard, so it works here.
     * A missing module is reported to ErrorReporter, and initialization still continues.
     */
    @Override
    public void initialize() {
        if (isInitialized()) {
            return;
        }
        if (BusinessAppManager.getInstance().getMainBaseBusinessModule() == null) {
            ErrorReporter.logNullPointer("ZmLoginApp initialize mainBaseBusinessModule is null");
        } else {
            if (BusinessAppManager.getInstance().isLoggedIn()) {
                setWebSignedOn(true);
                setWebSignedOnFlag(false);
            }
        }
        super.initialize();
    }

    @Override
    @Nullable
    public String[] matchSSOURLWithHost(String zoomURL) {
        if (!isInitialized() || StringUtils.isEmptyOrNull(zoomURL)) {
            return null;
        }

        return matchSSOURLWithHostImpl(zoomURL);
    }

    @Override
    public void updateBillingUserAccountStatus() {
        // Logged before the initialization check, so skipped calls are still recorded.
        LogHelper.error(TAG, "billing: updateUserProfile");
        if (!isInitialized()) {
            return;
        }
        updateBillingUserAccountStatusImpl();
    }

    /**
     * A native handle of 0 means there is no helper and gives null. Any other handle is wrapped in
     * a new FBAuthHelper on every call. getAuthHelper returns this same value typed as Object.
     */
    @Nullable
    public FBAuthHelper getFBAuthHelper() {
        long handle = 0;
        if (!isInitialized()) {
            return null;
        }
        handle = getFBAuthHelperHandle();
        if (handle != 0) {
            return new FBAuthHelper(handle);
        }
        return null;
    }

    @Override
    public void userAgreeLoginDisclaimer() {
        if (!isInitialized()) {
            return;
        }
        userAgreeLoginDisclaimerImpl();
    }

    @Override
    public boolean isSupportEmailLogin(Context context) {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService != null && signService.isSupportEmailLogin(context);
    }

    /**
     * The native methods from here on run in the native sign-in engine. Most of them are reached
     * only through a public wrapper that has already checked isInitialized() and, where shown,
     * rejected empty input.
     */
    private native void addVanityUrlImpl(String vanityUrl);

    private native boolean beforeLogoutImpl();

    private native boolean canSwitchToDisasterModeImpl(int loginType);

    @Nullable
    private native String changeUserPasswordImpl(String oldPassword, String newPassword, String extra);

    private native boolean checkAgeGatingImpl(String dayOfBirth);

    private native void checkVanityUrlImpl(String url);

    private native int confirmAgeGatingImpl(boolean over13, int dayOfBirth, String monthOfBirth);

    private native boolean confirmGDPRImpl(boolean optIn);

    private native int confirmMultiFactorAuthImpl(String method, String code, int type);

    private native void confirmRecaptchaChallengeImpl(String recaptcha, boolean temporary);

    private native boolean confirmSwitchAccountImpl(String account, String userId, String token, String domain,
            String origin, String requestId, Map<String, String> params, Map<String, String> headers);

    private native int detectInputStringTypeImpl(String input);

    private native void disasterModeSignInImpl();

    private native void disasterModeSignOutImpl();

    private native boolean enableWorkspaceSwitchImpl(boolean enable);

    private native boolean forgotPasswordImpl(String account);

    private native String generateMicrosoftLoginUrlImpl();

    private native String getActiveAccountUIDImpl();

    private native UserAccount getActiveUserAccountImpl();

    private native byte[] getActiveZoomWorkspaceImpl();

    private native List<UserAccount> getAllUserAccountsImpl();

    private native byte[] getAllowPhoneLoginCountryListImpl();

    @Nullable
    private native String getDefaultUserAgentImpl();

    private native long getFBAuthHelperHandle();

    private native String getFmtRestrictedLoginDomainImpl();

    @Nullable
    private native String getGoogleRefreshTokenImpl();

    @Nullable
    private native String getGoogleRefreshTokenUrlImpl();

    private native byte[] getInAppBillingImpl();

    private native void getInAppSubscriptionsImpl();

    private native void onSubscriptionScreenDisplayedImpl();

    private native ZmIntuneTokenVerificationResult getIntuneTokenVerificationResultImpl();

    @Nullable
    private native byte[] getLatestAccountInfoForNewUIImpl();

    private native String getLoginAuthOpenIdImpl();

    private native ReadableLoginError getLoginReadableErrorImpl();

    private native String getOtpNotifyEmailImpl();

    private native int getPTLoginTypeImpl();

    private native String getSSOAppIdImpl();

    private native String getSSOAppTitleImpl();

    @Nullable
    private native NativeSsoCloudInfo getSSOCloudInfoImpl();

    private native String getSSOLoginIssuerImpl();

    private native String getSSOSamlUrlParamsImpl(boolean isVirtualEmail, boolean apiGranularOauth, boolean isGoogleIdp);

    @Nullable
    private native byte[] getSavedZoomAccountDataImpl();

    private native String getZMCIDImpl();

    private native byte[] getZoomWorkspaceListImpl();

    private native boolean intuneLoginFailedMemLogImpl(String reason);

    private native boolean isAuthenticatingImpl();

    private native boolean isChangeNameEnabledImpl();

    private native boolean isChangePictureEnabledImpl();

    private native boolean isCorpUserImpl();

    private native boolean isDODDomainImpl(String domain);

    private native boolean isDODUserImpl();

    private native boolean isEnableHideMeetingDeleteActionsImpl();

    private native boolean isEnableHideMeetingScheduleEditActionsImpl();

    private native boolean isGovAccountImpl(String accUserName);

    private native boolean isGovUserImpl();

    private native boolean isFederatedUserImpl();

    private native boolean isSwitchAccountRestrictedImpl();

    private native boolean isImportPhotosFromDeviceEnableImpl();

    private native boolean isKeepMeLoggedInImpl();

    private native boolean isNoMeetingLicenseUserImpl();

    private native boolean isPaidUserImpl();

    private native boolean isPremiumFeatureEnabledImpl();

    private native boolean isReportWithMemlogEnabledImpl();

    private native boolean isZoomDevCloudImpl(String url);

    private native boolean isZoomEventActiveImpl();

    private native boolean isZoomGovCloudImpl(String url);

    private native boolean isZoomPubCloudImpl(String url);

    private native boolean kickMeOutOfAllDevicesImpl();

    private native int loginAppleImpl(int mode, byte[] userId, String email, byte[] token, String firstName, String lastName);

    private native int loginFacebookWithLocalTokenImpl(boolean keepTrying, boolean acceptedTos);

    private native void loginFacebookWithTokenImpl(String encryptedToken, String codeVerifier, long tokenExpiresInSeconds);

    private native int loginGoogleWithEncryptTokensImpl(String authCode, String codeVerifier);

    private native int loginGoogleWithLocalTokenImpl();

    private native int loginMicrosoftWithLocalTokenImpl();

    private native void loginMicrosoftWithTokenImpl(String encryptedToken);

    private native void loginMicrosoftWithTokenV2Impl(byte[] encryptedToken);

    private native int loginSSOWithLocalTokenImpl();

    private native boolean loginWithActivationCodeImpl(String activationCode, String serialNumber);

    private native void loginWithFacebookImpl(String accessToken, long tokenExpiresInSeconds, boolean acceptedTos);

    private native int loginWithLocalOAuthTokenImpl(int type, String xOriginHeaderValue, String xZMRequestIdHeaderValue);

    private native int loginWithOAuthTokenImpl(int type, String xOriginHeaderValue, String xZMRequestIdHeaderValue, byte[] token);

    private native int loginWithPhoneNumberPasswordImpl(String phoneNumber, String countryCode, byte[] pwd, boolean rememberMe);

    private native int loginWithPhonePasswdImpl(String countryCode, String phoneNumber, byte[] passwordOrToken, boolean keepLoggedIn);

    private native int loginWithPhoneSmsImpl(String phoneNumber, String countryCode, byte[] token, boolean keepLoggedIn);

    private native int loginWithSMSCodeImpl(String code, String phoneNumber, String countryCode, boolean rememberMe);

    private native int loginWithSSOTokenImpl(String encryptedToken, String codeVerifier);

    private native int loginZoomImpl(String emailOrPhone, byte[] pwd, boolean rememberMe, boolean otpAuth);

    private native int loginZoomWithEmailImpl(String email, byte[] pwd, boolean rememberMe, boolean fromSignup);

    private native int loginZoomWithLocalTokenForActivationCodeImpl(String snCode);

    private native int loginZoomWithLocalTokenForTypeImpl(int type);

    private native int loginZoomWithTokenImpl(byte[] zoomToken, int userType);

    private native boolean logoutImpl(int option);

    private native String[] matchSSOURLWithHostImpl(String zoomURL);

    @Nullable
    private native String modifyCountryCodeImpl(String countryCode);

    @Nullable
    private native String modifyVanityUrlImpl(String vanityUrl);

    private native boolean needHardcodeCompanyNameImpl();

    @Nullable
    private native String getRequiredCompanyNamesImpl();

    private native void clearLoginStateImpl();

    @Nullable
    private native ReadableLoginError getLoginErrorImpl();

    private native boolean isRefreshingImpl();

    private native void requestUserProfileImpl();

    private native boolean needPopupBindMfaPhone2SignPhoneMessageImpl();

    private native boolean needRealNameAuthImpl();

    private native boolean nosClearDeviceTokenImpl();

    private native boolean notifyUserCancelLoginImpl();

    private native void onUserSkipSignToJoinOptionImpl();

    private native boolean otpNotificationConfirmImpl(boolean allow, String secret, String password, String email);

    @Nullable
    private native String querySSOVanityURLImpl(String ssoURL);

    private native void queryUserLicenseRequestImpl();

    private native void refreshRecaptchaImpl();

    private native boolean removeUserAccountImpl(int loginType, String domain, String uid);

    private native void removeVanityUrlImpl(String vanityUrl);

    private native boolean requestBindPhoneSkipImpl(boolean skip, boolean keepLoginLater, String skipText);

    private native boolean requestCheckLoginTypeImpl(int snsType, String account, String origin);

    private native boolean requestKickOutDeviceImpl(String jidOfDevice);

    private native int requestMFACodeImpl(String text, int method);

    private native int requestOAuthTokenWithCodeImpl(int snsType, String authCode, String codeVerifier);

    private native boolean requestResendOtpNotificationImpl(String extraData);

    private native boolean requestSendSMSCodeForBindPhoneImpl(String phoneCountryCode, String phoneCode, String phoneNumberOrEmail, String verifyCode, String verifySessionId);

    private native boolean requestSendSMSCodeForLoginImpl(String countryCodeForLogin, String phoneNumberForLogin, String phoneCountry, String otpForLogin, String extra);

    private native void resetForReconnectingImpl();

    private native void resetSSOAppIdAndTitleImpl();

    private native int retryLoginGoogleImpl();

    private native boolean sendActivationEmailImpl(String email, String firstName, String lastName);

    private native int sendSMSCodeForLoginImpl(String phoneCountryCode, String phoneNumber);

    private native boolean sendSignUpEmailImpl(String email, boolean subscribeEmail, String recaptcha);

    private native boolean sendVerifyCodeForBindPhoneImpl(String phoneCountryCode, String phoneCode, String phoneNumberOrEmail, String verifyCode, String extra);

    private native void setIDPSSOProcessDoneImpl();

    private native boolean setPasswordImpl(boolean newPassword, String email, String password, String firstName, String verifyCode, String lastName);

    private native boolean setSerialNumberImpl(String snCode);

    private native boolean signOutAllAccountImpl();

    private native boolean signupImpl(String email, String firstName, String lastName, String verificationCode, String timeZone);

    private native void stopOtpNotifyCheckImpl();

    private native boolean submitSignUpInfoImpl(String email, String firstName, String lastName, byte[] password, boolean isAdmin, String lang);

    private native int switchAccountImpl(int type, String account, String password);

    private native void switchZoomWorkspaceImpl(String domain);

    private native void updateBillingUserAccountStatusImpl();

    private native void userAgreeLoginDisclaimerImpl();

    private native void userDisagreeLoginDisclaimerImpl();

    private native boolean userUpdateMyNameImpl(String userId, String firstName, String lastName);

    private native boolean userUploadMyPictureImpl(String localImagePath);

    private native int verifyIntuneTokenImpl(@NonNull String code, @NonNull String emailAddress);

    private native boolean verifySignUpCodeImpl(String email, String verificationCode, String recaptcha);

    private native boolean verifyViaOtpImpl(String key);

    @Override
    @Nullable
    public String getWebDomain() {
        // Returns null before initialization; otherwise the native web domain is returned
        // unchanged.
        if (!isInitialized()) {
            return null;
        }
        return getWebDomainImpl();
    }

    private native String getWebDomainImpl();

    /** Drops the saved login token (of this account; empty: of the current login). */
    @Override
    public void clearLoginToken(String account) {
        if (!isInitialized()) {
            return;
        }
        clearLoginTokenImpl(account);
    }

    private native void clearLoginTokenImpl(String account);

    @Override
    public void setLoginState(int state) {
        // Before initialization the state is dropped; otherwise it goes to native code as is.
        if (!isInitialized()) {
            return;
        }
        setLoginStateImpl(state);
    }

    private native void setLoginStateImpl(int state);

    /** Whether the current login is by email and password (login type 100). */
    @Override
    public boolean isUsingEmailLogin() {
        return getPTLoginType() == 100;
    }

    @Override
    public int signIn(int loginType) {
        // Shares autoLoginWithType's behaviour, including its fallback of 1 before initialization.
        return autoLoginWithType(loginType);
    }

    @Override
    public boolean isLoginBlocked() {
        // Before initialization this reports false, so a blocked state is never seen until the
        // engine is up.
        if (!isInitialized()) {
            return false;
        }
        return isLoginBlockedImpl();
    }

    private native boolean isLoginBlockedImpl();

    @Override
    public boolean isInternationalAuthAction(int action) {
        if (!isInitialized()) {
            return false;
        }
        return isInternationalAuthActionImpl(action);
    }

    private native boolean isInternationalAuthActionImpl(int action);

    @Override
    public boolean isSsoAuthAction(int action) {
        if (!isInitialized()) {
            return false;
        }
        return isSsoAuthActionImpl(action);
    }

    private native boolean isSsoAuthActionImpl(int action);

    @Override
    @Nullable
    public Object getAuthHelper() {
        return getFBAuthHelper();
    }

    @Override
    public int loginWithAppleCode(int type, String code, String idToken, String user, String firstName, String lastName) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginWithAppleCode");
        // A result of 0 sets IM local status to 1, and the native result is returned unchanged.
        int res = loginWithAppleCodeImpl(type, code, idToken, user, firstName, lastName);
        if (res == 0) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.setIMLocalStatus(1);
            }
        }
        return res;
    }

    private native int loginWithAppleCodeImpl(int type, String code, String idToken, String user, String firstName, String lastName);

    @Override
    public int loginWithGoogleToken(String clientId, String oauthToken) {
        if (!isInitialized()) {
            return 1;
        }
        LogHelper.info(TAG, "loginWithGoogleToken");
        // A result of 0 sets IM local status to 1, as the other token logins here do.
        int res = loginWithGoogleTokenImpl(clientId, oauthToken);
        if (res == 0) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.setIMLocalStatus(1);
            }
        }
        return res;
    }

    private native int loginWithGoogleTokenImpl(String clientId, String oauthToken);

    @Override
    public void setPendingData(String data) {
        if (!isInitialized()) {
            return;
        }
        // Before initialization the data is dropped; otherwise it passes through
        // StringUtils.safeString before reaching native code.
        setPendingDataImpl(StringUtils.safeString(data));
    }

    private native void setPendingDataImpl(String data);

    @Override
    public boolean isTeamChatHidden() {
        if (!isInitialized()) {
            return false;
        }
        return isTeamChatHiddenImpl();
    }

    private native boolean isTeamChatHiddenImpl();

    /**
     * isDodUser uses isDodUserImpl, while isDODUser above uses isDODUserImpl; they are two
     * separate native calls.
     */
    @Override
    public boolean isDodUser() {
        if (!isInitialized()) {
            return false;
        }
        return isDodUserImpl();
    }

    @Override
    public boolean isLicensedUser() {
        if (!isInitialized()) {
            return false;
        }
        return isLicensedUserImpl();
    }

    @Override
    public boolean isOnPremUser() {
        if (!isInitialized()) {
            return false;
        }
        return isOnPremUserImpl();
    }

    private native boolean isDodUserImpl();

    private native boolean isLicensedUserImpl();

    private native boolean isOnPremUserImpl();
}
