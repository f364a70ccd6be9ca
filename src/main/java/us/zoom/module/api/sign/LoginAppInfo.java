/*
 * Declares the login app behind the sign-in service. It covers the signed-in account and its
 * properties, the many ways to sign in, sign up, log out and switch accounts, billing, and flags
 * read by the UI. Some sign-in calls return an int and others a boolean, so callers check
 * whichever result the signature gives. Several values come back typed as Object (getLoginError,
 * getInAppBilling, getAuthHelper, and the elements of getZoomWorkspaceList), and the caller casts
 * them to the type it expects.
 */
package us.zoom.module.api.sign;

import android.content.Context;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;
import us.zoom.module.api.sign.model.NativeSsoCloudInfo;
import us.zoom.module.api.sign.model.UserAccount;

/**
 * The login app: the signed-in account, its login and logout, and the login events.
 */
public interface LoginAppInfo {

    /**
     * Takes the date of birth as one string; confirmAgeGating later takes the answer as an over-13
     * flag, a day number and a month string.
     */
    boolean checkAgeGating(String dayOfBirth);
    void checkVanityUrl(String vanityUrl);
    @Nullable String getActiveUserName();
    String getTag();
    /**
     * Two separate setter and getter pairs follow: setWebSignedOn goes with isWebSignedOn, and
     * setWebSignedOnFlag goes with isWebSignedOnFlag, so keep the two flags apart when changing
     * either.
     */
    void setWebSignedOn(boolean on);
    boolean isWebSignedOn();
    void setWebSignedOnFlag(boolean on);
    boolean isWebSignedOnFlag();
    /**
     * Setter for the flag that isSwitchingAccount reads back while an account switch is under way.
     */
    void setSwitchingAccount(boolean isSwitching);
    boolean isSwitchingAccount();
    boolean isPaidUser();
    boolean isPremiumFeatureEnabled();
    boolean isNoMeetingLicenseUser();
    boolean isCommonAreaLoginType();
    boolean hasCommonAreaToken();
    /**
     * The password travels as a byte array, like the passwords of loginZoom, loginZoomWithEmail,
     * loginWithPhonePasswd and submitSignUpInfo. setPassword, changeUserPassword,
     * otpNotificationConfirm and switchAccount take theirs as Strings instead.
     */
    int loginWithPhoneNumberPassword(String number, String countryCode, byte[] pwd, boolean rememberMe);
    boolean isSpecialLoginType(int loginType);
    boolean isLoginTypeEleven(int loginType);
    boolean removeUserAccount(int loginType, String domain, String uid);
    boolean forgotPassword(String accUserName);
    String getOtpNotifyEmail();
    @Nullable String getSSOLoginIssuer();
    /**
     * An alternative to logout below: this takes one option code, while logout takes a reason code
     * and whether to clean chat data.
     */
    boolean logoutWithOption(int option);
    /**
     * Nullable, so an empty account list and no list at all are separate cases callers must both
     * handle.
     */
    @Nullable List<UserAccount> getAllUserAccounts();
    /**
     * Both parts come back in one Pair, which itself may be null.
     */
    @Nullable Pair<String, String> getWorkspacePrefixAndPostfix();
    @Nullable String getWorkspaceDomain();
    void idpssoProcessDone();
    boolean isImportPhotosFromDeviceEnable();
    boolean nosClearDeviceToken();
    boolean notifyUserCancelLogin();
    boolean isZoomEventActive();
    boolean requestResendOtpNotification(String phoneNum);
    void userDisagreeLoginDisclaimer();
    int detectInputStringType(String input);
    boolean isReportWithMemlogEnabled();
    int loginGoogleWithLocalToken();
    /**
     * A codeVerifier is passed here, and to loginWithSSOToken and loginWithFacebookToken, together
     * with the encrypted code or token of the same sign-in.
     */
    int loginGoogleWithEncryptCode(String tokens, String codeVerifier);
    int retryLoginGoogle();
    @Nullable String getGoogleRefreshToken();
    int loginMicrosoftWithLocalToken();
    void loginMicrosoftWithToken(String encryptToken);
    /**
     * The V2 form takes raw, nullable bytes, where loginMicrosoftWithToken takes an encrypted
     * token string.
     */
    void loginMicrosoftWithTokenV2(@Nullable byte[] data);
    int loginSSOWithLocalToken();
    boolean requestCheckLoginType(int snsType, String account, String origin);
    int requestOAuthTokenWithCode(int snsType, String authCode, @NonNull String origin);
    int loginWithSSOToken(@Nullable String ssoToken, @Nullable String codeVerifier);
    void loginWithFacebook(String accessToken, long tokenExpiresInSeconds);
    /**
     * Overload of the call above that adds an acceptedTos flag.
     */
    void loginWithFacebook(String accessToken, long tokenExpiresInSeconds, boolean acceptedTos);
    void loginWithFacebookToken(String encryptToken, String codeVerifier, long tokenExpiresInSeconds);
    /**
     * checkLogin is the only input; autoSigninDefault below takes none.
     */
    boolean autoSignin(boolean checkLogin);
    boolean autoSigninDefault();
    int loginZoom(String emailOrPhone, byte[] pwd, boolean rememberMe, boolean otpAuth);
    int loginZoomWithEmail(String email, byte[] pwd, boolean rememberMe, boolean fromSignup);
    int sendSMSCodeForLogin(String phoneCountryCode, String phoneNumber);
    int loginWithSMSCode(String code, String phoneNumber, String countryCode, boolean rememberMe);
    /**
     * Returns a boolean, unlike the int results of most login calls.
     */
    boolean logout(int reason, boolean cleanChatData);
    boolean beforeLogout();
    @Nullable String getGoogleRefreshTokenUrl();
    boolean sendVerifyCodeForBindPhone(String phoneCountryCode, String phoneNumber, String phoneCountry, String extra);
    boolean requestSendSMSCodeForBindPhone(String countryCodeForBindPhone, String phoneCodeForBindPhone, String phoneNumberForBindPhone, String otpForBindPhone);
    boolean isKeepMeLoggedIn();
    boolean requestBindPhoneSkip(boolean skip, boolean keepLoginLater, String skipText);
    boolean needHardcodeCompanyName();
    /** The companies the user must sign in with, joined by "&"; null when none. */
    @Nullable String getRequiredCompanyNames();
    void clearLoginState();
    /** The error of the last sign-in that failed (a ReadableLoginError), or null. */
    @Nullable Object getLoginError();
    /** Whether the user profile (and so the purchase state) is being fetched again. */
    boolean isRefreshing();
    /** Fetches the user profile again. */
    void refresh();
    boolean isInAppSubscriptionPurchased();
    void requestUserProfile();
    /**
     * Typed as Object and nullable, so callers null-check and cast it themselves.
     */
    @Nullable Object getInAppBilling();
    void queryUserLicenseRequest();
    void releaseBillingManager();
    boolean isEnableHideMeetingDeleteActions();
    boolean isEnableHideMeetingScheduleEditActions();
    @Nullable String querySSOVanityURL(String zoomURL);
    void getInAppSubscriptions();
    /** Tells the engine the subscription plans screen is shown. */
    void onSubscriptionScreenDisplayed();
    void resetBilling();
    void refreshRecaptcha();
    String getSSOAppId();
    void resetSSOAppIdAndTitle();
    void onUserSkipSignToJoinOption();
    @Nullable String getLoginAuthOpenId();
    @Nullable NativeSsoCloudInfo getSSOCloudInfo();
    UserAccount getActiveUserAccount();
    @Nullable String getActiveAccountUID();
    void resetForReconnecting();
    void reconnect();
    boolean kickMeOutOfAllDevices();
    boolean isGovAccount(String accUserName);
    boolean isZoomDevCloud(@Nullable String url);
    boolean isDODUser();
    boolean isZoomGovCloud(String url);
    boolean isZoomPubCloud(String url);
    boolean isGovUser();
    boolean isCorpUser();

    /** Signed in through a federated identity provider. */
    boolean isFederatedUser();

    /** The account may not switch to another account. */
    boolean isSwitchAccountRestricted();
    boolean isFirstLogin();
    boolean needRealNameAuth();
    boolean needPopupBindMfaPhone2SignPhoneMessage();
    boolean isChangeNameEnabled();
    boolean isChangePictureEnabled();
    void autoLogout(int errorCode, boolean restrictedDomain);
    /**
     * Paired calls to enter and leave disaster mode; canSwitchToDisasterMode and
     * isDisasterModeSupported are the checks declared beside them.
     */
    void disasterModeSignIn();
    void disasterModeSignOut();
    /**
     * Takes a login type here, while the sign-in service's method of the same name takes an error
     * code.
     */
    boolean canSwitchToDisasterMode(int loginType);
    boolean isDisasterModeSupported();
    boolean signOutAllAccount();
    boolean verifyViaOtp(String otp);
    /**
     * Each recent id has a getter that may return null and a save call that stores a new value.
     * The plain and the getRecentZoomJid variants are kept as separate values.
     */
    @Nullable String getRecentJid();
    void saveRecentJid(String jid);
    @Nullable String getRecentZoomJid();
    void saveRecentZoomJid(String jid);
    String getMicrosoftLoginUrl();
    int loginFacebookDefault();
    int loginFacebookWithLocalToken(boolean keepTrying);
    int loginZoomWithLocalTokenForType(int loginType);
    void confirmRecaptchaChallenge(@Nullable String recaptcha, boolean temporary);
    boolean confirmGDPR(boolean optin);
    boolean loginWithActivationCode(String code, String serialNumber);
    @Nullable String getActivationCode();
    /**
     * The workspace entries are untyped Objects, so callers cast each element; switchZoomWorkspace
     * then picks one by domain.
     */
    @Nullable List<Object> getZoomWorkspaceList();
    void switchZoomWorkspace(String domain);
    void addVanityUrl(String vanityUrl);
    void removeVanityUrl(String vanityUrl);
    boolean requestSendSMSCodeForLogin(String countryCodeForLogin, String phoneNumberForLogin, String phoneCountry, String otpForLogin);
    boolean sendActivationEmail(String email, String firstName, String lastName);
    boolean signup(String email, String firstName, String lastName, @Nullable String verificationCode, @Nullable String timeZone);
    boolean sendSignUpEmail(String email, boolean subscribeEmail);
    boolean verifySignUpCode(String email, String code, String recaptcha);
    boolean submitSignUpInfo(String email, String firstName, String lastName, byte[] password, String lang, boolean isAdmin);
    /**
     * Unlike the other account updates here, this returns a nullable String rather than a boolean.
     */
    @Nullable String changeUserPassword(String oldPwd, String newPwd);
    boolean userUpdateMyName(String userid, String firstName, String lastName);
    boolean userUploadMyPicture(String localImagePath);
    boolean setPassword(boolean newPassword, String email, String password, String firstName);
    /**
     * The longer overload adds an optional verification code and last name; both may be null.
     */
    boolean setPassword(boolean newPassword, String email, String password, String firstName, @Nullable String verifyCode, @Nullable String lastName);
    boolean otpNotificationConfirm(boolean allow, String secret, String password, String email);
    void stopOtpNotifyCheck();
    int confirmAgeGating(boolean over13, int dayofBirth, String monthOfBirth);
    /**
     * method and code must not be null; type is an int selector.
     */
    int confirmMultiFactorAuth(@NonNull String method, @NonNull String code, int type);
    int requestMFACode(@NonNull String text, int method);
    boolean isDODDomain(String domain);
    int verifyIntuneToken(@NonNull String code, @NonNull String emailAddress);
    void intuneLoginFailedMemLog(String reason);
    void unInitialize();
    int loginZoomWithToken(String token, int type);
    @Nullable String getDefaultUserAgent();
    boolean requestKickOutDevice(String jidOfDevice);
    String getSSOAppTitle();
    /**
     * Carries the switch's params and headers as two string maps, alongside the account, user id,
     * token, domain, origin and request id.
     */
    boolean confirmSwitchAccount(String account, String userId, String token, String domain, String origin, String requestId, Map<String, String> params, Map<String, String> headers);
    int loginWithPhonePasswd(String countryCode, String phoneNumber, byte[] pwd, boolean rememberMe);
    int loginApple(int mode, String userId, String email, String token, String firstName, String lastName);
    boolean enableWorkspaceSwitch(boolean enable);
    int loginWithPhoneSms(String phoneNumber, String countryCode, byte[] token, boolean keepLoggedIn);
    /**
     * Needs non-null token bytes; loginWithLocalOAuthToken below takes the same type, device type
     * and request id without them.
     */
    int loginWithOAuthToken(int type, String deviceType, String requestId, @NonNull byte[] data);
    int loginWithLocalOAuthToken(int type, String deviceType, String requestId);
    int switchAccount(int type, String account, String password);
    String getSSOSamlUrlParams(boolean isVirtualEmail, boolean apiGranularOauth, boolean isGoogleIdp);
    @Nullable String modifyCountryCode(String countryCode);
    @Nullable String modifyVanityUrl(String vanityUrl);
    int getPTLoginType();
    @Nullable String getZMCID();
    String getFmtRestrictedLoginDomain();
    boolean isAuthenticating();
    /**
     * Counterpart of unInitialize, which is declared earlier.
     */
    void initialize();
    /**
     * May return null, so callers check before indexing the array.
     */
    @Nullable String[] matchSSOURLWithHost(String zoomURL);
    void updateBillingUserAccountStatus();
    void userAgreeLoginDisclaimer();
    boolean isSupportEmailLogin(Context context);
    /** The web domain of the signed-in account, without scheme. */
    @Nullable String getWebDomain();
    void clearLoginToken(String account);
    void setLoginState(int state);
    boolean isUsingEmailLogin();

    /** Signs in with the saved credentials of the given login type; 0 when the sign-in started. */
    int signIn(int loginType);

    /** Whether signing in is blocked on this device (the in-app attempt is skipped). */
    boolean isLoginBlocked();

    /** Whether the third-party action is a Google, Facebook, Apple or Microsoft web sign-in result. */
    boolean isInternationalAuthAction(int action);

    /** Whether the third-party action is an SSO web sign-in result. */
    boolean isSsoAuthAction(int action);

    /** The engine's web sign-in helper (an FBAuthHelper), or null. */
    @Nullable Object getAuthHelper();

    /**
     * Takes the code and id token together with user and name fields, and returns an int as
     * loginApple does.
     */
    int loginWithAppleCode(int type, String code, String idToken, String user, String firstName, String lastName);

    /**
     * Takes a client id and an OAuth token; compare loginGoogleWithEncryptCode, which takes tokens
     * plus a code verifier.
     */
    int loginWithGoogleToken(String clientId, String oauthToken);

    /** Sets (or with "" clears) the data kept for the sign-in in progress. */
    void setPendingData(String data);

    /** Whether team chat is hidden for the signed-in account. */
    boolean isTeamChatHidden();

    /** Whether the signed-in user belongs to a DoD (defense) account. */
    boolean isDodUser();

    /** Whether the signed-in user holds a licence (a licensed, not basic, user). */
    boolean isLicensedUser();

    /** Whether the signed-in user's account runs on an on-premise deployment. */
    boolean isOnPremUser();
}
