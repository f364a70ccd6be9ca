/*
 * Declares what other modules may ask of the sign-in module, looked up as an IZmService. Most
 * members are boolean checks of which login options, calendars and policies apply, alongside a few
 * actions. Account data and the login and logout calls sit one level down, in the LoginAppInfo
 * that getLoginApp returns.
 */
package us.zoom.module.api.sign;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import us.zoom.module.api.sign.model.SignUserInfo;
import us.zoom.bridge.template.IZmService;

/**
 * The sign-in module's service: login state, login options and policies.
 */
public interface IZmSignService extends IZmService {

    boolean isIntuneFetchingToken();
    boolean isForceSsoLogin();
    boolean shouldAutoShowSsoLogin();
    boolean isForceSSOUrl();
    boolean isForceMicrosoftLogin();
    boolean checkMicrosoftCalendar();
    boolean checkGoogleCalendar();
    boolean checkGoogleMicrosoftCalendar();
    boolean canAccessOutlookExchange();
    boolean canAccessGoogleCalendar();
    void doServiceActionInFrontForSignIn();
    /**
     * Takes a resource id rather than text, so the caller passes the message as an Android string
     * resource.
     */
    void showLoginExpiredNotification(int messageResId);
    SignUserInfo getPTUserProfile();
    /**
     * Declared non-null, so callers can reach the login app through this without a null check.
     */
    @NonNull LoginAppInfo getLoginApp();
    /**
     * Judges from an error code, while the LoginAppInfo method of the same name takes a login type
     * instead.
     */
    boolean canSwitchToDisasterMode(int errorCode);
    String getBrandingDomain();
    String getWorkspaceMobilePortalAppid();
    String getMaskSensitiveInfo(String text);
    boolean isDisableAutoLaunchSSO();
    boolean isEnableEmbedBrowserForSSO();
    boolean isEnforceAppSignInToJoin(@NonNull Context context);
    boolean isEnforceAppSignInToJoinWebinar(@NonNull Context context);
    boolean isDisableReportProblem();
    boolean isMultipleAccountsSwitchDisabled();
    boolean isShowConfirmDialogWhenWebJoin();
    /**
     * Read side of the flag that setMeetingSignedIn writes.
     */
    boolean isMeetingSignIn();
    void setMeetingSignedIn(boolean isSignIn);
    boolean isShowNickName();
    String getMyName();
    boolean isDisablePersonalLinkNameChange();
    boolean hideLogoutButton();
    boolean isSupportEmailLogin(@NonNull Context context);
    boolean isSupportFaceBookLogin(Context context);
    boolean isSupportGoogleLogin(Context context);
    boolean isSupportMicrosoftLogin(Context context);
    boolean isSupportSsoLogin(Context context);
    boolean isSupportAppleLogin(Context context);
    boolean isSupportSignup(@NonNull Context context);
    /**
     * Needs an Activity; unInitCNLoginProxy is the matching teardown call.
     */
    void initCNLoginProxy(Activity activity);
    void registerCNLoginProxyApp();
    void unInitCNLoginProxy();
    boolean isLoginActivity(String className);
    int getPTLoginType();
    boolean isIMSignedOn();
    void clearGDPRConfirmFlag();
    void clearLoginDisclaimerConfirmFlag();
    String getActivationCodeToForceLogin();
    String getUserEmail();
    int loginRingCentralWithLocalToken();
}

