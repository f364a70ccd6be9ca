/*
 * Implements the sign-in service interface by answering questions about login options, MDM policy,
 * calendar access and the current user, mostly by delegating to ZmPTApp, CurrentUserProfiles,
 * ZMPolicyDataHelper and the MDM policy provider of the common app. Each check reads state afresh
 * on every call; the only held state is the SignInModule, which is created lazily. Boolean policy
 * lookups through ZMPolicyDataHelper share one pattern: a failed query yields false, otherwise the
 * stored value is returned. Most login-option checks pair a resource flag with an MDM policy, so
 * either one can switch an option off.
 */
package com.belrozo.videobox.signin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.cnthirdparty.cnlogin.model.CnLoginProxy;
import com.belrozo.videobox.LoginActivity;
import com.belrozo.videobox.PTService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTSettingHelper;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.common.user.SettingHelperProvider;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.ZMPolicyDataHelper;
import com.belrozo.videobox.util.ServiceActionHelper;
import com.belrozo.videobox.utils.BusinessFeatureUtils;
import com.belrozo.videobox.utils.VendorUtils;
import com.belrozo.videobox.widget.MeetingListCache;

import us.belrozo.mdm.ZoomMdmPolicyProvider;
import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.intunelib.ZmIntuneLoginManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.module.ZmModules;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.api.sign.model.SignUserInfo;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.ptapp.IMHelper;

@ZmRoute(path = "/zsignin/service/ZmSignInService", name = "IZmSignService", group = "signin")
public class ZmSignInServiceImpl implements IZmSignService {
    private static final String TAG = "ZmSignInServiceImpl";

    /**
     * Created by the first createModule call and reused after that; until then getSignInModule
     * returns null.
     */
    @Nullable
    private SignInModule mSignInModule;

    @Nullable
    public SignInModule getSignInModule() {
        return mSignInModule;
    }

    @Override
    @Nullable
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // A repeat call returns the existing module and ignores the new type, so the module keeps
        // the mainboard type from the first call.
        if(mSignInModule != null) {
            AnnotateLogger.log("ZmSignInServiceImpl createModule");
            return mSignInModule;
        }
        mSignInModule = new SignInModule(TAG, type);
        return mSignInModule;
    }

    @Override
    @NonNull
    public String getModuleName() {
        return ZmModules.MODULES_SIGN_IN.toString();
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> event) {
    }

    @Override
    public boolean isIntuneFetchingToken() {
        // True only in the intune vendor build, when Microsoft login is forced and the latest
        // Intune token has not yet been acquired.
        return VendorUtils.isVendorName("intune") && isForceMicrosoftLogin()
                && !ZmIntuneLoginManager.getInstance().isLatestIntuneTokenAcquired();
    }

    @Override
    public boolean isForceSsoLogin() {
        // Forced SSO is stricter than auto-show: it needs every auto-show condition and also
        // policy key 4 locked. Without an MDM provider, neither one applies.
        ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
        if (config == null) {
            return false;
        }
        return shouldAutoShowSsoLogin() && config.isPolicyLocked(4);
    }

    @Override
    public boolean shouldAutoShowSsoLogin() {
        ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
        if (config == null) {
            return false;
        }
        // Logs each input before deciding, so the log shows why the result came out as it did; the
        // return statement then queries the same policies again.
        LogHelper.warn(TAG, "shouldAutoShowSsoLogin isLockDisableLoginWithSSO=%b hasPolicy=%b queryBooleanPolicy=%b microsoft=%b", config.queryBooleanPolicy(8), config.hasPolicy(4), config.queryBooleanPolicy(4), isForceMicrosoftLogin());
        // Auto-show needs Microsoft login not forced, policy 8 false and policy 4 true. For
        // example, with Microsoft not forced, 8 false and 4 true, the result is true; if policy 8
        // becomes true, the result is false.
        return !isForceMicrosoftLogin() && !config.queryBooleanPolicy(8) && config.queryBooleanPolicy(4);
    }

    @Override
    public boolean isForceSSOUrl() {
        ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
        if (config == null) {
            return false;
        }
        // Any non-empty string under policy key 3 counts as a forced SSO URL; the URL itself is
        // only logged, not returned.
        String forceSsoUrl = config.queryStringPolicy(3);
        LogHelper.info(TAG, StringConcat.concat("forceSSOUrl = ", forceSsoUrl));
        return !StringUtils.isEmptyOrNull(forceSsoUrl);
    }

    @Override
    public boolean isForceMicrosoftLogin() {
        // Outside the intune vendor build the policy is never queried and Microsoft login is never
        // forced.
        if (VendorUtils.isVendorName("intune")) {
            ZMPolicyDataHelper.BooleanQueryResult intunePolicyResult = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(29);
            // A failed query for policy key 29 is treated as not forced rather than as an error.
            if (!intunePolicyResult.isSuccess()) {
                LogHelper.debug(TAG, "isForceMicrosoftLogin failed");
                return false;
            }
            LogHelper.info(TAG, "isForceMicrosoftLogin boolResult==" + intunePolicyResult.getResult());
            return intunePolicyResult.getResult();
        }
        return false;
    }

    @Override
    public boolean checkMicrosoftCalendar() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        // Each calendar check needs a current profile with calendars not disabled; a missing
        // profile gives false instead of throwing.
        return userProfile != null && !userProfile.isCalendarDisabled() && userProfile.hasMicrosoftCalendar();
    }

    @Override
    public boolean checkGoogleCalendar() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        return userProfile != null && !userProfile.isCalendarDisabled() && userProfile.hasGoogleCalendar();
    }

    @Override
    public boolean checkGoogleMicrosoftCalendar() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        // True when either provider's calendar is present, which makes it the OR of
        // checkMicrosoftCalendar and checkGoogleCalendar under the same guards.
        return userProfile != null && !userProfile.isCalendarDisabled() && (userProfile.hasMicrosoftCalendar() || userProfile.hasGoogleCalendar());
    }

    @Override
    public boolean canAccessOutlookExchange() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        return userProfile != null && userProfile.canAccessOutlookExchange();
    }

    @Override
    public boolean canAccessGoogleCalendar() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        return userProfile != null && userProfile.canAccessGoogleCalendar();
    }

    @Override
    public void doServiceActionInFrontForSignIn() {
        ServiceActionHelper.startService(PTService.ACTION_SIGN_IN, PTService.class);
    }

    @Override
    public void showLoginExpiredNotification(int messageResId) {
        NotificationMgr.showLoginExpiredNotification(VideoBoxApplication.getInstance(), messageResId);
    }

    @Override
    public SignUserInfo getPTUserProfile() {
        // Returns the current profile directly, so the result can be null, a case the other
        // profile methods here guard against.
        return CurrentUserProfiles.getCurrentProfile();
    }

    @Override
    @NonNull
    public LoginAppInfo getLoginApp() {
        return ZmPTApp.getInstance().getLoginApp();
    }

    @Override
    public boolean canSwitchToDisasterMode(int errorCode) {
        // The login app decides from the error code whether disaster mode may be used.
        return getLoginApp().canSwitchToDisasterMode(errorCode);
    }

    @Override
    public String getBrandingDomain() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        // Gives null without a profile, while getWorkspaceMobilePortalAppid and getUserEmail give
        // an empty string in that case, so callers must handle both conventions.
        if (userProfile == null) {
            return null;
        }
        return userProfile.getBrandingDomain();
    }

    @Override
    public String getWorkspaceMobilePortalAppid() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return "";
        }
        return userProfile.getWorkspaceMobilePortalAppid();
    }

    @Override
    public String getMaskSensitiveInfo(String text) {
        PTSettingHelper settingHelper = SettingHelperProvider.getSettingHelper();
        // Masking runs only when a setting helper exists, masking is enabled and the text is
        // non-empty; otherwise the input comes back unchanged, including null.
        if (settingHelper != null && settingHelper.shouldMaskSensitiveInfo() && !StringUtils.isEmptyOrNull(text)) {
            text = StringUtils.safeString(settingHelper.maskSensitiveInfo(text));
        }
        LogHelper.debug(TAG, StringConcat.concat("getMaskSensitiveInfo = ", text));
        return text;
    }

    @Override
    public boolean isDisableAutoLaunchSSO() {
        // PolicyQueryHelper logs the method name before querying policy key 31; a failed query
        // means auto-launch is not disabled.
        ZMPolicyDataHelper.BooleanQueryResult zPolicy_DisableAutoLaunchSSO = PolicyQueryHelper.queryBooleanPolicy(TAG, "isDisableAutoLaunchSSO", new Object[0], 31);
        if (!zPolicy_DisableAutoLaunchSSO.isSuccess()) {
            LogHelper.debug(TAG, "isDisableAutoLaunchSSO failed");
            return false;
        }
        LogHelper.info(TAG, "isDisableAutoLaunchSSO boolResult==" + zPolicy_DisableAutoLaunchSSO.getResult());
        return zPolicy_DisableAutoLaunchSSO.getResult();
    }

    @Override
    public boolean isEnableEmbedBrowserForSSO() {
        // Policy key 172; a failed query leaves the embedded browser off for SSO.
        ZMPolicyDataHelper.BooleanQueryResult zPolicy_EnableEmbedBrowserForSSO = PolicyQueryHelper.queryBooleanPolicy(TAG, "isEnableEmbedBrowserForSSO", new Object[0], 172);
        if (!zPolicy_EnableEmbedBrowserForSSO.isSuccess()) {
            LogHelper.debug(TAG, "isEnableEmbedBrowserForSSO failed");
            return false;
        }
        LogHelper.info(TAG, "isEnableEmbedBrowserForSSO boolResult==" + zPolicy_EnableEmbedBrowserForSSO.getResult());
        return zPolicy_EnableEmbedBrowserForSSO.getResult();
    }

    @Override
    public boolean isEnforceAppSignInToJoin(@NonNull Context context) {
        // The context is not used: only policy key 192 decides, and a failed query does not
        // enforce sign-in.
        ZMPolicyDataHelper.BooleanQueryResult queryResult = PolicyQueryHelper.queryBooleanPolicy(
                TAG, "isEnforceAppSignInToJoin", new Object[0], 192);
        if (!queryResult.isSuccess()) {
            LogHelper.debug(TAG, "isEnforceAppSignInToJoin failed");
            return false;
        }

        return queryResult.getResult();
    }

    @Override
    public boolean isEnforceAppSignInToJoinWebinar(@NonNull Context context) {
        // Same as isEnforceAppSignInToJoin, but reads policy key 193 for webinars.
        ZMPolicyDataHelper.BooleanQueryResult dataResult = PolicyQueryHelper.queryBooleanPolicy(
                TAG, "isEnforceAppSignInToJoinWebinar", new Object[0], 193);
        if (!dataResult.isSuccess()) {
            LogHelper.debug(TAG, "isEnforceAppSignInToJoinWebinar failed");
            return false;
        }
        return dataResult.getResult();
    }

    @Override
    public boolean isDisableReportProblem() {
        // Queries the helper directly, so no method-entry log is written as with
        // PolicyQueryHelper. A failure is logged at info level and leaves problem reporting
        // enabled.
        ZMPolicyDataHelper.BooleanQueryResult zPolicy_DisableReportProblem = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(101);
        if (!zPolicy_DisableReportProblem.isSuccess()) {
            LogHelper.info(TAG, "zPolicy_DisableReportProblem failed");
            return false;
        }
        LogHelper.info(TAG, "zPolicy_DisableReportProblem boolResult==" + zPolicy_DisableReportProblem.getResult());
        return zPolicy_DisableReportProblem.getResult();
    }

    @Override
    public boolean isMultipleAccountsSwitchDisabled() {
        return BusinessFeatureUtils.isMultipleAccountsSwitchDisabled2();
    }

    @Override
    public boolean isShowConfirmDialogWhenWebJoin() {
        ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
        if (config == null) {
            return false;
        }
        // Without an MDM provider no confirmation is asked; otherwise policy key 171 decides.
        return config.queryBooleanPolicy(171);
    }

    @Override
    public boolean isMeetingSignIn() {
        return MeetingListCache.isMeetingSignIn();
    }

    @Override
    public void setMeetingSignedIn(boolean isSignIn) {
        MeetingListCache.setMeetingSignedIn(isSignIn);
    }

    @Override
    public boolean isShowNickName() {
        return ZmPTApp.getInstance().getUserApp().shouldShowNickName();
    }

    @Override
    public String getMyName() {
        return ZmPTApp.getInstance().getUserApp().getUserName();
    }

    @Override
    public boolean isDisablePersonalLinkNameChange() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        return userProfile != null && userProfile.isDisablePersonalLinkNameChange();
    }

    @Override
    public boolean hideLogoutButton() {
        // Policy key 37; a failed query keeps the logout button visible.
        ZMPolicyDataHelper.BooleanQueryResult zPolicy_HideLogoutButton = PolicyQueryHelper.queryBooleanPolicy(TAG, "hideLogoutButton", new Object[0], 37);
        if (!zPolicy_HideLogoutButton.isSuccess()) {
            LogHelper.debug(TAG, "hideLogoutButton failed");
            return false;
        }
        LogHelper.info(TAG, "hideLogoutButton boolResult==" + zPolicy_HideLogoutButton.getResult());
        return zPolicy_HideLogoutButton.getResult();
    }

    @Override
    public boolean isSupportEmailLogin(@NonNull Context context) {
        // The resource lookup passes true as its fallback. When the flag is on, a missing MDM
        // provider allows email login; otherwise policy key 10 set to true blocks it.
        if (ResourceUtils.getBoolean(context, R.bool.zm_config_enable_email_login, true)) {
            ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
            return config == null || !config.queryBooleanPolicy(10);
        }
        return false;
    }

    @Override
    public boolean isSupportFaceBookLogin(Context context) {
        if (ResourceUtils.getBoolean(context, R.bool.zm_config_enable_facebook_login, true)) {
            ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
            return config == null || !config.queryBooleanPolicy(7);
        }
        return false;
    }

    @Override
    public boolean isSupportGoogleLogin(Context context) {
        // Google login is also ruled out in the intune vendor build, whatever the resource or
        // policy say.
        if (ResourceUtils.getBoolean(context, R.bool.zm_config_enable_google_login, true) && !VendorUtils.isVendorName("intune")) {
            ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
            return config == null || !config.queryBooleanPolicy(6);
        }
        return false;
    }

    @Override
    public boolean isSupportMicrosoftLogin(Context context) {
        // Always true for any context: Microsoft login is not gated by resources or policy here.
        return true;
    }

    @Override
    public boolean isSupportSsoLogin(Context context) {
        // Policy key 8 is the same key that stops auto-show in shouldAutoShowSsoLogin, so setting
        // it both removes SSO login and suppresses its auto-show.
        if (ResourceUtils.getBoolean(context, R.bool.zm_config_enable_sso_login, true)) {
            ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
            return config == null || !config.queryBooleanPolicy(8);
        }
        return false;
    }

    @Override
    public boolean isSupportAppleLogin(Context context) {
        if (ResourceUtils.getBoolean(context, R.bool.zm_config_enable_apple_login, true)) {
            ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
            // Unlike the other options, Apple login is opt-in: it needs an MDM provider with
            // policy key 55 set to true, so without a provider it is off.
            return config != null && config.queryBooleanPolicy(55);
        }
        return false;
    }

    @Override
    public boolean isSupportSignup(@NonNull Context context) {
        if (ResourceUtils.getBoolean(context, R.bool.zm_config_enable_signup, true)) {
            ZoomMdmPolicyProvider config = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
            // Policy key 33 set to true turns sign-up off when the resource flag allows it.
            return config == null || !config.queryBooleanPolicy(33);
        }
        return false;
    }

    @Override
    public void initCNLoginProxy(Activity activity) {
        // A null activity skips initialisation; otherwise init is called with false as its first
        // argument.
        if (activity != null) {
            CnLoginProxy.getInstance().init(false, activity);
        }
    }

    @Override
    public void registerCNLoginProxyApp() {
        CnLoginProxy.getInstance().registerApp();
    }

    @Override
    public void unInitCNLoginProxy() {
        CnLoginProxy.getInstance().unInit();
    }

    @Override
    public boolean isLoginActivity(String className) {
        // Compares the fully qualified name, so only LoginActivity itself matches, not a subclass
        // or a simple name.
        return LoginActivity.class.getName().equals(className);
    }

    @Override
    public int getPTLoginType() {
        // Returns the constant 102 when getLoginApp yields null.
        if (getLoginApp() != null) {
            return getLoginApp().getPTLoginType();
        }
        return 102;
    }

    @Override
    public boolean isIMSignedOn() {
        IMHelper imHelper = ZmPTApp.getInstance().getCommonApp().getIMHelper();
        // False when the common app has no IM helper.
        return imHelper != null && imHelper.isIMSignedOn();
    }

    @Override
    public void clearGDPRConfirmFlag() {
        PTUI.getInstance().ClearGDPRConfirmFlag();
    }

    @Override
    public void clearLoginDisclaimerConfirmFlag() {
        PTUI.getInstance().ClearLoginDisclaimerConfirmFlag();
    }

    @Override
    public String getActivationCodeToForceLogin() {
        LogHelper.info(TAG, "getActivationCodeToForceLogin");
        // Policy key 579 holds the code; a failed query returns null, and the log records only
        // that a code arrived, never its value.
        ZMPolicyDataHelper.StringQueryResult activationCode = ZMPolicyDataHelper.getInstance().queryStringPolicy(579);
        if (!activationCode.isSuccess()) {
            return null;
        }
        String activationCodeInfo = activationCode.getResult();
        LogHelper.info(TAG, "getActivationCodeToForceLogin activationCode received");
        return activationCodeInfo;
    }

    @Override
    public String getUserEmail() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        // Without a profile this returns an empty string rather than null.
        if (userProfile == null) {
            return "";
        }
        LogHelper.debug(TAG, "getUserEmail = " + userProfile.getEmail());
        return userProfile.getEmail();
    }

    @Override
    public int loginRingCentralWithLocalToken() {
        return ZmPTApp.getInstance().getRcApp().loginRingCentralWithLocalToken();
    }
}
