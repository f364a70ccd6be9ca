/*
 * Static helpers that sign the user out and bring up the login screen, choose which permissions to
 * request after login, report whether fingerprint or biometric login can be offered, and turn
 * login types and restricted-login codes into icons and messages. Each call looks up
 * IZmSignService, IMainService or IZmMeetingService through ServiceLocator, and most methods
 * return quietly when a service or its login app is missing. The logout methods follow one order:
 * if LoginActivity is already in front they only log out; otherwise they finish the other
 * in-process activities from the top of the stack down, log out, and then start LoginActivity from
 * the surviving front activity or from the global context. The permission and secure-login checks
 * read the stored CompanionPrivilegeOptionData, and FingerprintHelper must be initialised with an
 * activity before its hardware check.
 */
package com.belrozo.videobox.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ErrorLogHelper;
import com.belrozo.videobox.CompanionPrivilegeOptionData;
import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.LoginActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.model.AutoLogoffInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.FingerprintHelper;
import us.zoom.libtools.services.ErrorReporter;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.model.UserAccount;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class LoginUtil {
    private static final String LOG_TAG = "LoginUtil";

    /**
     * Returns false when no sign service is registered, so getRequiredPermissions then never adds
     * READ_CALENDAR.
     */
    private static boolean isGoogleMicrosoftCalendarEnabled() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        if (signService != null) {
            return signService.checkGoogleMicrosoftCalendar();
        }
        return false;
    }
    /**
     * Reads the zm_config_use_zoom_login flag, passing true as the default argument, and if it is
     * set returns whatever LoginActivity.show reports. Otherwise it falls back to the class named
     * by zm_config_login_activity, and returns false after logging an error when that name is
     * empty too.
     */
    public static boolean showLoginUI(Context context, boolean finishActivity) {
        boolean useZoomLogin =  ResourceUtils.getBoolean(context,R.bool.zm_config_use_zoom_login,true);
        if(useZoomLogin) return LoginActivity.show(context, finishActivity);

        String configuredLoginActivity =  ResourceUtils.getString(context,R.string.zm_config_login_activity);

        if(!StringUtils.isEmptyOrNull(configuredLoginActivity)) return showLoginActivityByName(context, configuredLoginActivity);

        LogHelper.logError(LOG_TAG,"showLoginUI, either zm_config_use_zoom_login should be true or zm_config_login_activity should be configured in your resource file.");

        return false;
    }
    // Calls the static show(Context) of the configured class by reflection.
    private static boolean showLoginActivityByName(Context context, @NonNull String className) { try
        { Class<?> loginActivityClass =  Class.forName(className);
          // getMethod finds only a public method taking exactly one Context parameter, and
          // invoking it with a null receiver works only if that method is static.
          Method showMethod = loginActivityClass.getMethod("show", Context.class);
          // A result that is not a Boolean throws ClassCastException, and a null result, as from a
          // void method, throws NullPointerException on unboxing. Both are caught below, so the
          // caller gets false.
          return (Boolean) showMethod.invoke(null, context);
        }
        catch (Exception e)
        { ErrorReporter errorReporter = ErrorLogHelper.logAndGetService(LOG_TAG, e, "", new Object[0], ErrorReporter.class);
            if (errorReporter != null) {
                Thread.currentThread();
              }
          }
        return false;
    }
    /**
     * Starts LoginActivity with open_login_activity_from_conf set to true and without finishing
     * the caller. The given activity is preferred as the launching context, with the global
     * context as fallback, and nothing is started when both are unavailable.
     */
    private static void launchLoginToFront(@Nullable ZMActivity activity) {
        LogHelper.logInfo(LOG_TAG, "launchLoginToFront activity = "+ activity );
        Bundle data = new Bundle();
        data.putBoolean("open_login_activity_from_conf", true);
        if (activity != null) {
            LoginActivity.show(activity, false, data);
            return;
        }
        IMainService globalService = ServiceLocator.getService(IMainService.class);
        if (globalService != null) {
            LoginActivity.show(globalService.getGlobalContext(), false, data);
          }
      }


    public static void logoutWithPrefillName(String prefillName, boolean needReturnToMeeting) {
        Activity activity = ZMActivity.getFrontActivity();
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        IZmSignService iSignService = ServiceLocator.getService(IZmSignService.class);

        // When the login screen is already in front, only the session is logged out, and nothing
        // is finished or relaunched.
        if (activity instanceof LoginActivity) {
            if (iSignService == null || iSignService.getLoginApp() == null) {
                return;
            }
            iSignService.getLoginApp().logout(0, false);
            return;
        }

        // Walks the stack from the top index down to 0 and finishes every activity except the
        // front one, which must stay alive to start the login screen further down.
        int stackActivitiesCount = ZMActivity.getInProcessActivityCountInStack();
        if (stackActivitiesCount > 0) {
            for (int i = stackActivitiesCount - 1; i >= 0; i--) {
                Activity stackActivity = ZMActivity.getInProcessActivityInStackAt(i);
                if (stackActivity != null && activity != stackActivity) {
                    stackActivity.finish();
                }
            }
        }
        // This check comes after the stack is cleared, so when a service is missing the other
        // activities are already finished but no logout happens and no login screen is shown.
        if (iMainService == null || iSignService == null || iSignService.getLoginApp() == null) {
            return;
        }

        iSignService.getLoginApp().logout(0, false);
        // The return-to-meeting flag is stored before LoginActivity starts, so it is already set
        // when the app resumes.
        iMainService.setNeedToReturnToMeetingOnResume(needReturnToMeeting);
        if (activity != null) {
            // The login screen is started from the front activity before that activity finishes,
            // so it is the last of the old stack to close.
            LoginActivity.showWithPrefillName(activity, false, prefillName);
            activity.finish();
        } else {
            LoginActivity.showWithPrefillName(iMainService.getGlobalContext(), false, prefillName);
        }
    }
    /**
     * Logs out with an AutoLogoffInfo that carries the error code, clears the stack and shows
     * LoginActivity with that info. Unlike the other logout methods, it logs out before it looks
     * at the stack.
     */
    public static void logoffWithError(int error) {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        if (signService == null || signService.getLoginApp() == null) {
            return;
        }
        AutoLogoffInfo autoLogoffInfo = new AutoLogoffInfo();
        // errorCode passes the caller's value to LoginActivity, and type is fixed at 3 for this
        // path.
        autoLogoffInfo.type = 3;
        autoLogoffInfo.errorCode = error;
        signService.getLoginApp().logout(0, false);
        Activity activity = null;
        int activityCount = ZMActivity.getInProcessActivityCountInStack();
        if (activityCount > 0) {
            IZmMeetingService zmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
            // When activities exist but no meeting service is registered, the method returns after
            // the logout and shows no login screen.
            if (zmMeetingService == null) {
                return;
            }
            // Finish everything except the conference activity.
            for (int i = activityCount - 1; i >= 0; i--) {
                activity = ZMActivity.getInProcessActivityInStackAt(i);
                if (((activity == null ||
                                activity.getClass() != zmMeetingService.getConfActivityImplClass()) &&
                        activity instanceof Activity))
                    activity.finish();
            }
        }
        // The login screen is launched from the global context because the loop above may have
        // finished the front activity.
        IMainService service = ServiceLocator.getService(IMainService.class);
        if (service != null) {
            LoginActivity.show(service.getGlobalContext(), false, autoLogoffInfo);
        }


    }

    /**
     * Logs out while keeping the user name and the meeting-return choice. show_login_window
     * decides whether an AutoLogoffInfo holding the active user name goes to LoginActivity, which
     * the log line calls keepUserName.
     */
    public static void logoutKeepingState(boolean show_login_window, boolean isResumeMeeting)
    {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        IZmSignService iSignService = ServiceLocator.getService(IZmSignService.class);
        if (mainService == null || iSignService == null || iSignService.getLoginApp() == null) {
            return;
        }
        AutoLogoffInfo autoLogoffInfo = null;
        // When show_login_window is false, autoLogoffInfo stays null and LoginActivity.show
        // receives null.
        if (show_login_window) {
            String userName = iSignService.getLoginApp().getActiveUserName();
            autoLogoffInfo = new AutoLogoffInfo();

            // An empty active user name still produces an AutoLogoffInfo, just one with no
            // userName.
            if   (!StringUtils.isEmptyOrNull(userName)) {
                autoLogoffInfo.userName = userName;
            }
        }
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity instanceof LoginActivity) {
            iSignService.getLoginApp().logout(0, false);
            return;
        }
        int activityCount = ZMActivity.getInProcessActivityCountInStack();
        if (activityCount > 0) {
            for (int i = activityCount - 1; i >= 0; i--) {
                Activity stackActivity = ZMActivity.getInProcessActivityInStackAt(i);
                if (stackActivity != null && activity != stackActivity) {
                    stackActivity.finish();
                }
            }
        }
        iSignService.getLoginApp().logout(0, false);
        mainService.setNeedToReturnToMeetingOnResume(isResumeMeeting);
        LogHelper.logInfo(LOG_TAG, "isResumeMeeting=" + isResumeMeeting + " keepUserName=" + show_login_window);
        if (activity != null)
        {
            // For example, isResumeMeeting true with show_login_window false goes through
            // launchLoginToFront with the conference flag. Any other combination calls
            // LoginActivity.show with autoLogoffInfo, which is null when show_login_window is
            // false.
            if (isResumeMeeting && !show_login_window) {
                launchLoginToFront(activity);
            } else {
                LoginActivity.show(activity, false, autoLogoffInfo);
            }
            activity.finish();
            return;
        }
        // This is the same choice as above, used when there is no front activity, so
        // launchLoginToFront falls back to the global context.
        if (isResumeMeeting && !show_login_window) {
            launchLoginToFront(null);
        } else {
            LoginActivity.show(mainService.getGlobalContext(), false, autoLogoffInfo);
        }
    }

    /**
     * Logs out with the given reason code. Here isResumeMeeting clears the stored login state
     * instead of setting the return-to-meeting flag.
     */
    public static void logoutWithReason(int reason, boolean isResumeMeeting)
    {
        ZMActivity activity = ZMActivity.getFrontActivity();
        IZmSignService loginService = ServiceLocator.getService(IZmSignService.class);
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (activity instanceof LoginActivity)
        {
            if ((loginService == null) || (loginService.getLoginApp() == null)) {
                return;
            }
            loginService.getLoginApp().logout(reason, false);
            return;
        }
        int stackActivitiesCount = ZMActivity.getInProcessActivityCountInStack();
        if (stackActivitiesCount > 0) {
            for (int i = stackActivitiesCount - 1; i >= 0; i--) {
                Activity stackActivity = ZMActivity.getInProcessActivityInStackAt(i);
                if (stackActivity != null && activity != stackActivity) {
                    stackActivity.finish();
                }
            }
        }
        if ((loginService == null) || (loginService.getLoginApp() == null)) {
            return;
        }
        loginService.getLoginApp().logout(reason, false);
        if (isResumeMeeting) {
            // clearLoginState runs only after logout, and only when the caller asked to resume a
            // meeting.
            loginService.getLoginApp().clearLoginState();
        }
        if (mainService != null) {
            // The login screen always starts from the global context here, and the front activity
            // is kept open, unlike in the other logout methods.
            LoginActivity.show(mainService.getGlobalContext(), false);
        }
    }
    /**
     * Returns null once the APP_PERMISSIONS_GUIDE_KEY preference is true. Otherwise it returns an
     * array, possibly empty, so a caller can tell "guide already done" (null) apart from "nothing
     * to ask" (empty).
     */
    @Nullable
    public static String[] getRequiredPermissions(Context context) {
        if(!PreferenceUtil.readBooleanValue("APP_PERMISSIONS_GUIDE_KEY",
                false)){
            ArrayList<String> permissions = new ArrayList<>();
            // POST_NOTIFICATIONS exists only from Android API 33, so on older releases it is never
            // requested.
            if (ZmOsUtils.isAtLeastT()) {
                if (!PermissionUtils.isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
            // Calendar is requested only when enabled and not yet granted, like notifications.
            if(LoginUtil.isGoogleMicrosoftCalendarEnabled()
                    && !PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_CALENDAR)){
                permissions.add(Manifest.permission.READ_CALENDAR);
            }
            // The fingerprint marker is considered only when no real permission is pending, so it
            // is never mixed into a runtime-permission request.
            if(permissions.size() == 0){
                // Missing stored options are replaced by a fresh CompanionPrivilegeOptionData, so
                // isGuidePrompted below is read from its default state.
                CompanionPrivilegeOptionData pov = CompanionPrivilegeOptionData.getStored();
                if (pov == null) {
                    pov = new CompanionPrivilegeOptionData();
                }
                IZmSignService loginService = ServiceLocator.getService(IZmSignService.class);
                // The context must be a ZMActivity because isBiometricLoginReady initialises
                // FingerprintHelper with it, and the login type must be exactly 100.
                if (loginService != null && (loginService.getLoginApp() != null)
                        && context instanceof ZMActivity
                        && (loginService.getLoginApp().getPTLoginType()== 100)){
                    if(isBiometricLoginReady((ZMActivity) context)
                            && !pov.isGuidePrompted()
                            && isSingleAccountLogin()){
                        // Marker entry, not an Android permission.
                        permissions.add("FingerprintOption");
                    }
                }
            }
            // toArray yields Object[], and copyOf with String[].class converts it into the
            // String[] the signature promises. An empty list becomes a zero-length array.
            return Arrays.copyOf(permissions.toArray(), permissions.size(), String[].class);
        }
        return null;
    }

    /**
     * Returns true only on API 24 or later with fingerprint hardware detected and stored options
     * that allow fingerprint and do not block secure login. Missing stored options give false.
     * isBiometricLoginReady and isFingerprintLoginAllowed share this gate and differ only in the
     * stored flags they check.
     */
    public static boolean isSecureLoginAvailable(@NonNull ZMActivity activity) {
        boolean secureLoginEnable = false;
        if(ZmOsUtils.isAtLeastN()) {
            FingerprintHelper privilegeHelper = FingerprintHelper.getInstance();
            // init must run before isHardwareDetected, because the helper needs the activity to
            // query the hardware.
            privilegeHelper.init(activity);
            if (privilegeHelper.isHardwareDetected()) {
                CompanionPrivilegeOptionData privilegeOptionData = CompanionPrivilegeOptionData.getStored();
                if(privilegeOptionData != null &&
                        privilegeOptionData.isFingerprintAllowed() &&
                        !privilegeOptionData.isSecureLoginBlocked()) {
                    secureLoginEnable = true;
                }
            }
        }

        return secureLoginEnable;
    }

    /**
     * Same gate as isSecureLoginAvailable, but only the stored isBiometricReady flag decides the
     * result, and the secure-login block is not consulted.
     */
    public static boolean isBiometricLoginReady(@NonNull ZMActivity activity) {
        boolean biometricLoginReady = false;
        if(ZmOsUtils.isAtLeastN()) {
            FingerprintHelper privilegeHelper = FingerprintHelper.getInstance();
            privilegeHelper.init(activity);
            if(privilegeHelper.isHardwareDetected()) {
                CompanionPrivilegeOptionData privilegeOptionData = CompanionPrivilegeOptionData.getStored();
                if(privilegeOptionData != null && privilegeOptionData.isBiometricReady()) {
                    biometricLoginReady = true;
                }
            }
        }
        return biometricLoginReady;
    }

    /**
     * Same as isSecureLoginAvailable without the isSecureLoginBlocked check, so it can return true
     * even while secure login is blocked.
     */
    public static boolean isFingerprintLoginAllowed(@NonNull ZMActivity activity) {
        boolean secureLoginEnable = false;
        if(ZmOsUtils.isAtLeastN()) {
            FingerprintHelper privilegeHelper = FingerprintHelper.getInstance();
            privilegeHelper.init(activity);
            if (privilegeHelper.isHardwareDetected()) {
                CompanionPrivilegeOptionData privilegeOptionData = CompanionPrivilegeOptionData.getStored();
                if(privilegeOptionData != null && privilegeOptionData.isFingerprintAllowed()) {
                    secureLoginEnable = true;
                }
            }
        }
        return secureLoginEnable;
    }

    /**
     * Returns null when a service, its login app or the global context is missing, or when no
     * company names are required. Otherwise "A&B" becomes "A,B" and is inserted into the localized
     * message.
     */
    @Nullable
    static public String getCompanySignMessage() {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        if(mainService == null || signService == null ||
                signService.getLoginApp() == null ||
                mainService.getGlobalContext() == null) return null;
        String companySign = signService.getLoginApp().getRequiredCompanyNames();
        if(StringUtils.isEmptyOrNull(companySign)) return null;
        companySign = companySign.replace("&", ",");
        return String.format(mainService.getGlobalContext().getString(R.string.zm_require_sign_with_company_message_129757),
                companySign);
    }

    /**
     * Maps a restricted-login code to a localized message and returns whether the code is one of
     * the handled ones. The notice is raised only when the result does not come from an automatic
     * login.
     */
    static public boolean showRestrictedLoginError(int error, boolean isPTAutoLoginResult) {
        IMainService mainService = (IMainService) JbhTimeLauncher.getServiceWithLog(LOG_TAG,
                "ShowRestrictedLoginErrorDlg error==" + error +
                        " isAutoSignin==" + isPTAutoLoginResult,
                new Object[0], IMainService.class);
        if (mainService == null) return false;
        String errorMsg = "";
        boolean needShowError = true;
        if (mainService.getGlobalContext() != null) {
            switch (error) {
                case 6002:
                case 6003:
                    errorMsg = mainService.getGlobalContext().getString(R.string.zm_restricted_login_web_start_129757);
                    break;

                case 6005:
                    errorMsg = mainService.getGlobalContext().getString(R.string.zm_restricted_email_login_129757);
                    break;
                case 6001:
                    // The company message comes from getCompanySignMessage and can be null when no
                    // company names are set.
                    errorMsg = LoginUtil.getCompanySignMessage();
                    break;

                default:
                    errorMsg = "";
                    needShowError = false;
                    break;

            }
            // For example, error 6005 with isPTAutoLoginResult true returns true but shows
            // nothing, while an unlisted code such as 7000 returns false and shows nothing.
            if (needShowError && !isPTAutoLoginResult) {
                mainService.runZMNoticeProtocolActionBlockedTask(errorMsg);
            }
            return needShowError;
        }
        // Without a global context, even a known code returns false and nothing is shown.
        return false;
    }

    /**
     * Treats the login as single-account when switching between accounts is disabled, the account
     * list is null, or it holds at most one entry. It returns false when the sign service or its
     * login app is missing.
     */
    public static boolean isSingleAccountLogin() {
        IZmSignService loginService = ServiceLocator.getService(IZmSignService.class);
        if (loginService == null || (loginService.getLoginApp() == null)) {
            return false;
        }

        List<UserAccount> userAccounts = loginService.getLoginApp().getAllUserAccounts();

        return  (loginService.isMultipleAccountsSwitchDisabled()
                || userAccounts == null || userAccounts.size() <=1) ;
    }

    /**
     * Unlisted types keep the zm_ic_setting_nolink default, and types 11 and 100 share the same
     * icon.
     */
    static public int getLoginIconResId(int type) {
        int res = R.drawable.zm_ic_setting_nolink;
        switch (type) {
            case 0:
                res = R.drawable.zm_ic_fb;
                break;
            case 2:
                res = R.drawable.zm_ic_google;
                break;
            case 11:
                res = R.drawable.zm_ic_zoom;
                break;
            case 24:
                res = R.drawable.zm_ic_apple;
                break;
            case 27:
                res = R.drawable.zm_ic_microsoft;
                break;
            case 101:
                res = R.drawable.zm_ic_sso;
                break;
            case 100:
                res = R.drawable.zm_ic_zoom;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Returns 102 when the sign service or its login app is missing, so callers always receive a
     * type value.
     */
    static public int getLoginType() {
        IZmSignService loginService = ServiceLocator.getService(IZmSignService.class);
        if (loginService == null || (loginService.getLoginApp() == null)) {
            return 102;
        }
        int type = loginService.getLoginApp().getPTLoginType();
        // Type 100 without login info is reported as 102.
        if(type == 100 &&
                loginService.getLoginApp().getActiveUserAccount()==null){
            return 102;
        }
        return type;
    }
}
