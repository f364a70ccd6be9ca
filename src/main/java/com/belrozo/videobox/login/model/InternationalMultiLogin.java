/*
 * Runs sign-in through Facebook, Google, Apple and Microsoft. Each provider takes the same path: a
 * show or login method checks the network and the login app, tries a local-token login, and on a
 * non-zero result resets the login state and, unless a restricted-login error is shown, opens a
 * browser login URL through ThirdPartyLoginFactory. When the browser returns,
 * handleThirdPartyLogin registers this object with the main service and forwards the URL. The
 * matching result callback then deregisters it and finishes login with the returned token or code.
 * Outcomes reach the screen only through the optional uiCallback.
 */
package com.belrozo.videobox.login.model;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.login.LoginDialogFragment;
import com.belrozo.videobox.ptapp.FBAuthHelper;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.thirdparty.ThirdPartyAction;
import com.belrozo.videobox.util.LoginUtil;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.business.interfaces.AuthHandler;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmUiUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.thirdparty.login.LoginType;
import us.zoom.thirdparty.login.ThirdPartyLoginFactory;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Implements AuthHandler so the main service can deliver provider results here while this object
 * is registered; handleThirdPartyLogin adds the registration and each result callback removes it.
 */
public class InternationalMultiLogin extends BaseLoginHandler implements AuthHandler {

  private static final String TAG = "ZmInternationalMultiLogin";
  /**
   * Optional value that appendEntry adds to every browser login URL; skipped when null or empty.
   */
  private String entry;

  public InternationalMultiLogin(String entry) {
    this.entry = entry;
  }

  @Override
  public void onCreate(@NonNull Bundle savedInstanceState) {

  }

  @Override
  public void onRestoreState(@NonNull Bundle savedInstanceState) {

  }

  @Override
  public void setUiCallback(@Nullable LoginUiCallback uiCallback) {
    this.uiCallback = uiCallback;
  }

  /**
   * ret starts at 1, so a blocked login skips the local-token attempt and goes straight to the
   * fallback: state reset to 0, then the browser flow unless LoginUtil reports code 1 as a
   * restricted-login error.
   */
  public void loginWithFacebook() {
    LogHelper.info(TAG, "onClickLoginFacebookButton");
    if (mainService == null) {
      return;
    }
    // Checked first so an offline user gets an error instead of a browser page.
    if (!ActivityUtils2.isNetworkAvailable(mainService.getGlobalContext())) {
      showNetworkError();
      return;
    }

    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    int ret = 1;
    if (!loginAppInfo.isLoginBlocked()) {
      ret = loginAppInfo.loginFacebookDefault();
    }
    if (ret == 0) {
      if (uiCallback != null) {
        // The first argument is the same action code handleLoginAction dispatches on: 0 Facebook,
        // 2 Google, 24 Apple, 27 Microsoft.
        uiCallback.afterCallLoginAPISuccess(0, true);
      }
    } else {
      // Login state is cleared before the fallback so the browser flow starts from an idle state.
      loginAppInfo.setLoginState(0);
      // When this returns true the error has already been shown, and no browser login is opened.
      if (!LoginUtil.showRestrictedLoginError(ret, false)) {
        startFacebookLogin();
      }
    }
  }

  @Override
  public void handleMicrosoftAuthV2(byte[] msgBody) {
    if (mainService != null) {
      // Deregistering before parsing means even a malformed message ends this handler's
      // registration.
      mainService.removeAuthInternationalHandler(this);
    }
    try {
      PTAppProtos.MicrosoftAuthV2Info info = PTAppProtos.MicrosoftAuthV2Info.parseFrom(msgBody);
      LogHelper.info(TAG, "onMicrosoftAuthReturnV2: " + info.getErrorCode());
      // A non-zero error code shows the same error as a parse failure.
      if (info.getErrorCode() == 0) {
        // The raw message bytes, not the parsed info, are handed on for the token login.
        finishMicrosoftLogin(msgBody);
      } else {
        showAuthError(R.string.zm_alert_web_auth_failed_33814);
      }
    } catch (Exception e) {
      LogHelper.info(TAG, BtErrorMessage.formatWithException("onMicrosoftAuthReturnV2: Exception: ", e));
      showAuthError(R.string.zm_alert_web_auth_failed_33814);
    }
  }

  @Override
  public void handleLoginAction(int action) {
    // Codes not listed are ignored; 101 resumes a pending authentication instead of starting a
    // provider.
    switch (action) {
      case 0:
        showFacebookLogin();
        break;
      case 2:
        showGoogleLogin();
        break;
      case 24:
        showAppleLogin();
        break;
      case 27:
        showMicrosoftLogin();
        break;
      case 101:
        resumeAuth();
    }
  }

  /**
   * Each show method tells the UI a login screen is coming before starting that provider's flow.
   */
  public void showMicrosoftLogin() {
    if (uiCallback != null) {
      uiCallback.beforeShowLoginUI(true);
    }
    loginWithMicrosoft();
  }

  public void showAppleLogin() {
    if (uiCallback != null) {
      uiCallback.beforeShowLoginUI(true);
    }
    loginWithApple();
  }

  public void showGoogleLogin() {
    if (uiCallback != null) {
      uiCallback.beforeShowLoginUI(true);
    }
    loginWithGoogle();
  }

  public void showFacebookLogin() {
    if (uiCallback != null) {
      uiCallback.beforeShowLoginUI(true);
    }
    loginWithFacebook();
  }

  /**
   * Hands the whole Microsoft message to the login app and reports success under action 27 without
   * checking a return value.
   */
  public void finishMicrosoftLogin(byte[] mbBody) {
    if (mainService == null) {
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    loginAppInfo.loginMicrosoftWithTokenV2(mbBody);
    if (uiCallback != null) {
      uiCallback.afterCallLoginAPISuccess(27, true);
    }
  }

  @Override
  public void onGoogleAuthResult(String appID, String oAuthCode, long exParam, String extImInfo) {
    if (mainService != null) {
      mainService.removeAuthInternationalHandler(this);
    }
    // A zero exParam means the browser flow succeeded and the code can be exchanged; anything else
    // shows the generic web-auth error.
    if (exParam == 0) {
      startGoogleImAuth(appID, oAuthCode);
    } else {
      showAuthError(R.string.zm_alert_web_auth_failed_33814);
    }
  }

  @Override
  public void onFacebookAuthResult(String token, String nonce, long status, long errorCode,
      String extImInfo) {
    if (mainService != null) {
      mainService.removeAuthInternationalHandler(this);
    }
    if (errorCode == 0) {
      // The callback's token, nonce and status become startFbImAuth's fbID, oauthToken and
      // exParam.
      startFbImAuth(token, nonce, status);
    } else {
      showAuthError(R.string.zm_alert_web_auth_failed_33814);
    }
  }

  /**
   * Example: with entry "abc", "...?a=1" becomes "...?a=1&entry=abc"; the separator is always "&",
   * so addr is expected to carry a query already.
   */
  private String appendEntry(String addr) {
    if (!StringUtils.isEmptyOrNull(entry)) {
      return addr.concat("&entry=").concat(entry);
    }
    return addr;
  }

  @Override
  public void onAppleAuthResult(int requestType, long exParam, String redUrl, String code,
      String idtoken, String user, String firstName, String lastName, long status) {
    if (mainService != null) {
      mainService.removeAuthInternationalHandler(this);
    }
    // Only a result tagged with the Apple action code 24 and a zero exParam is accepted.
    if (exParam != 0 || requestType != 24) {
      showAuthError(R.string.zm_alert_web_auth_failed_33814);
      return;
    }
    // loginWithFbCode passes these values to the login app's Apple code login.
    loginWithFbCode(requestType, code, idtoken, user, firstName, lastName);
  }

  /**
   * Result 3 restarts the browser login for Google (action 2) or Facebook (action 0). Results 1
   * and 2 count as handled with no action. Any other case returns false so LoginManager can offer
   * it to the SSO handler.
   */
  @Override
  public boolean handleAuthState(long result, int action) {
    if (result == 3) {
      LoginAppInfo appInfo = getLoginApp();
      // While the login app is still authenticating, the retry is skipped and the result left
      // unhandled.
      if (appInfo != null && appInfo.isAuthenticating()) {
        return false;
      }
      if (uiCallback != null) {
        uiCallback.showAuthorizing(false);
      }
      if (action == 2) {
        startGoogleLogin();
        return true;
      } else if (action == 0) {
        startFacebookLogin();
        return true;
      }
    } else if (result == 2) {
      return true;
    } else if (result == 1) {
      return true;
    }
    return false;
  }

  @Override
  public boolean handleThirdPartyLogin(ThirdPartyAction loginMessage) {
    // On API 28, a null action on affected devices counts as handled
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && ZmUiUtils.isSpecialDevice()) {
      if (loginMessage == null) {
        return true;
      }
    }
    // Without the main service or login app, the message is reported as unhandled.
    if (mainService == null) {
      return false;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return false;
    }

    int action = loginMessage.getAction();
    // Provider actions are finished by the main service, which calls back into the result methods
    // of this registered handler.
    if (loginAppInfo.isInternationalAuthAction(action)) {
      if (mainService != null) {
        mainService.addAuthInternationalHandler(this);
        mainService.notifyUrlAction(loginMessage.getUrl());
      }
      return true;
    }

    // SSO actions are always reported handled: either the URL is forwarded with this object as SSO
    // handler, or the code in the message is used directly.
    if (loginAppInfo.isSsoAuthAction(action)) {
      boolean isklMode = loginMessage.shouldNotifyUrl();
      if (isklMode) {
        if (mainService != null) {
          mainService.addAuthSsoHandler(this);
          mainService.notifyUrlAction(loginMessage.getUrl());
        }
      } else {
        loginWithSsoCode(loginMessage.getCode());
      }

      return true;
    }
    return false;
  }

  /**
   * Empty id or token logs a warning and stops without any UI callback.
   */
  public void startFbImAuth(String fbID, String oauthToken, long exParam) {
    if (StringUtils.isEmptyOrNull(fbID) || StringUtils.isEmptyOrNull(oauthToken)) {
      LogHelper.warn(TAG, "startFBIMAuth, why token is empty");
      return;
    }
    if (mainService == null) {
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    loginAppInfo.loginWithFacebookToken(fbID, oauthToken, exParam);
    if (uiCallback != null) {
      uiCallback.afterCallLoginAPISuccess(0, true);
    }
  }

  /**
   * Each start method builds a provider URL, appends the entry and opens it in the default
   * browser; any missing piece ends it silently.
   */
  private void startAppleLogin() {
    if (mainService == null) {
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    Object authHelper = loginAppInfo.getAuthHelper();
    if (authHelper == null) {
      return;
    }
    // getAuthHelper returns Object, and the cast expects an FBAuthHelper.
    String url = ((FBAuthHelper) authHelper).generateAppleLoginURL();
    ZMActivity activity = getActivity();
    if (url == null || activity == null) {
      return;
    }
    url = appendEntry(url);
    ThirdPartyLoginFactory.build(LoginType.Apple, ThirdPartyLoginFactory.buildAppleBundle(url))
        .login(activity, mainService.getDefaultBrowserPkgName(activity));
  }

  /**
   * Despite the name, this calls the login app's Apple code login and reports success under action
   * 24. Non-zero results show the restricted-login error if one applies, otherwise a generic
   * failure with no title.
   */
  public void loginWithFbCode(int type, String code, String sign,
      String user, String firstName, String lastName) {
    int ret = 1;
    if (mainService != null) {
      LoginAppInfo appInfo = getLoginApp();
      if (appInfo != null) {
        ret = appInfo.loginWithAppleCode(type, code, sign, user, firstName, lastName);
      }
    }
    if (ret == 0) {
      if (uiCallback != null) {
        uiCallback.afterCallLoginAPISuccess(24, true);
      }
    } else if (!LoginUtil.showRestrictedLoginError(ret, false)) {
      if (uiCallback != null) {
        uiCallback.onAuthFailed(null);
      }
    }
  }

  private void startFacebookLogin() {
    if (mainService == null) {
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    Object authHelper = loginAppInfo.getAuthHelper();
    if (authHelper == null) {
      return;
    }
    String url = ((FBAuthHelper) authHelper).generateFBLoginURL();
    ZMActivity activity = getActivity();
    if (url == null || activity == null) {
      return;
    }
    url = appendEntry(url);
    // Request code 100 matches the only code onActivityResult claims.
    ThirdPartyLoginFactory.build(LoginType.Facebook, ThirdPartyLoginFactory.buildFacebookBundle(url, 100))
        .login(activity, mainService.getDefaultBrowserPkgName(activity));

  }

  private void startGoogleLogin() {
    if (mainService == null) {
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    Object authHelper = loginAppInfo.getAuthHelper();
    if (authHelper == null) {
      return;
    }
    String url = ((FBAuthHelper) authHelper).generateGoogleLoginURL();
    ZMActivity activity = getActivity();
    if (url == null || activity == null) {
      return;
    }
    url = appendEntry(url);
    ThirdPartyLoginFactory.build(LoginType.Google, ThirdPartyLoginFactory.buildGoogleBundle(url))
        .login(activity, mainService.getDefaultBrowserPkgName(activity));
  }

  private void startMicrosoftLogin() {
    if (mainService == null) {
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    // The Microsoft URL comes from the login app itself rather than the auth helper.
    String url = loginAppInfo.getMicrosoftLoginUrl();
    ZMActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    url = appendEntry(url);
    ThirdPartyLoginFactory.build(LoginType.Microsoft, ThirdPartyLoginFactory.buildMicrosoftBundle(url))
        .login(activity, mainService.getDefaultBrowserPkgName(activity));
  }


  /**
   * ret 6000 shows the web-auth-failed text as the failure title; other non-zero codes go through
   * the restricted-login check, then a generic failure.
   */
  public void startGoogleImAuth(String googleClientID, String googleOAuthToken) {
    if (StringUtils.isEmptyOrNull(googleClientID) || StringUtils.isEmptyOrNull(googleOAuthToken)) {
      LogHelper.warn(TAG, "startGoogleIMAuth, why token is empty");
      return;
    }
    int ret = 1;
    if (mainService != null) {
      LoginAppInfo appInfo = getLoginApp();
      if (appInfo != null) {
        ret = appInfo.loginWithGoogleToken(googleClientID, googleOAuthToken);
      }
    }
    if (ret == 0) {
      if (uiCallback != null) {
        uiCallback.afterCallLoginAPISuccess(2, true);
      }
    } else if (ret == 6000) {
      AppCompatActivity activity = getActivity();
      if (activity != null && uiCallback != null) {
        String promptTitle = activity.getResources().getString(R.string.zm_alert_web_auth_failed_33814);
        uiCallback.onAuthFailed(promptTitle);
      }
    } else if (!LoginUtil.showRestrictedLoginError(ret, false)) {
      if (uiCallback != null) {
        uiCallback.onAuthFailed(null);
      }
    }
  }

  public void loginWithApple() {
    LogHelper.info(TAG, "doLoginWithApple");

    if (mainService == null) {
      return;
    }
    if (!ActivityUtils2.isNetworkAvailable(mainService.getGlobalContext())) {
      showNetworkError();
      return;
    }
    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    // Unlike the other providers, Apple login does not check isLoginBlocked before trying the
    // local token for type 24.
    int ret = loginAppInfo.loginZoomWithLocalTokenForType(24);

    if (ret == 0) {
      if (uiCallback != null) {
        uiCallback.afterCallLoginAPISuccess(24, true);
      }
    } else {
      loginAppInfo.setLoginState(0);
      if (!LoginUtil.showRestrictedLoginError(ret, false)) {
        startAppleLogin();
      }
    }
  }

  public void loginWithGoogle() {
    LogHelper.info(TAG, "onClickLoginGoogleButton");
    if (mainService == null) {
      return;
    }
    if (!ActivityUtils2.isNetworkAvailable(mainService.getGlobalContext())) {
      showNetworkError();
      return;
    }

    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    int ret = 1;
    if (!loginAppInfo.isLoginBlocked()) {
      ret = loginAppInfo.loginGoogleWithLocalToken();
    }
    if (ret == 0) {
      if (uiCallback != null) {
        uiCallback.afterCallLoginAPISuccess(2, true);
      }
    } else {
      loginAppInfo.setLoginState(0);
      if (!LoginUtil.showRestrictedLoginError(ret, false)) {
        startGoogleLogin();
      }
    }
  }

  public void loginWithMicrosoft() {
    LogHelper.info(TAG, "onClickLoginMicrosoftButton");
    if (mainService == null) {
      return;
    }
    if (!ActivityUtils2.isNetworkAvailable(mainService.getGlobalContext())) {
      showNetworkError();
      return;
    }

    LoginAppInfo loginAppInfo = getLoginApp();
    if (loginAppInfo == null) {
      return;
    }
    int ret = 1;
    if (!loginAppInfo.isLoginBlocked()) {
      ret = loginAppInfo.loginMicrosoftWithLocalToken();
    }
    if (ret == 0) {
      if (uiCallback != null) {
        uiCallback.afterCallLoginAPISuccess(27, true);
      }
    } else {
      loginAppInfo.setLoginState(0);
      if (!LoginUtil.showRestrictedLoginError(ret, false)) {
        startMicrosoftLogin();
      }
    }
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 100 is claimed, whatever the result code or data.
    if (requestCode == 100) {
      return true;
    }
    return false;
  }

  /**
   * The base class gets the first chance. Statuses 2012, 1133, 1037 and 1038 are always reported
   * handled, but the UI and login state change only while the UI shows authorizing.
   */
  @Override
  public boolean onWebLogin(long statusCode) {
    if (super.onWebLogin(statusCode)) {
      return true;
    }
    LoginAppInfo appInfo = getLoginApp();
    if (statusCode == 2012) {
      if (uiCallback != null && uiCallback.isUiAuthorizing()) {
        if (appInfo != null) {
          appInfo.setLoginState(0);
        }
        uiCallback.showAuthorizing(false);
        FragmentActivity activity = getActivity();
        if (activity == null) {
          // Without an activity, the status still counts as handled even though no dialog appears.
          return true;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance(
            1);
        dialogFragment.show(fragmentManager, LoginDialogFragment.class.getName());
      }
      return true;
    } else if (statusCode == 1133) {
      if (uiCallback != null && uiCallback.isUiAuthorizing()) {
        if (appInfo != null) {
          // Pending data and login state are both cleared so an interrupted login cannot resume.
          appInfo.setPendingData("");
          appInfo.setLoginState(0);
        }
      }
      return true;
    } else if (statusCode == 1037 || statusCode == 1038) {
      if (uiCallback != null && uiCallback.isUiAuthorizing()) {
        if (appInfo != null) {
          appInfo.setPendingData("");
          appInfo.setLoginState(0);
        }
        uiCallback.showAuthorizing(false);
        FragmentActivity activity = getActivity();
        if (activity == null) {
          return true;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (mainService != null) {
          // The status code is passed so the dialog can reflect which of the two statuses arrived.
          mainService.showIncompatibleClientDialog(fragmentManager, statusCode);
        }
      }
      return true;
    }
    return false;
  }

}
