/*
 * Static helpers for the sign-in flow. They pass credentials to the sign service, sort integer
 * login-type codes into groups, turn error codes and the sign service's last login error into
 * display text and styled spans, and move the user from the current ZMActivity to the next screen.
 * The class keeps no state of its own. Each method looks up IZmSignService, IMainService or
 * IZmMeetingService at call time and falls back to a default or does nothing when the lookup
 * returns null. The screen-switching methods share one pattern: check the context type, start the
 * next screen, finish the current one, then set the slide transition.
 */
package com.belrozo.videobox.login.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.LoginActivity;
import com.belrozo.videobox.PermissionGuideActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.LoginStackHelper;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.span.CenteredImageSpan;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.bridge.BridgeHolder;
import us.zoom.libtools.services.ServiceRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.HtmlUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Has no fields or instances; every member is static, so callers can use it from any activity
 * without setup.
 */
public class LoginHelper {

  public static int loginWithCredentials(String email, byte[] password, boolean autoLogin,
      Boolean smsLogin) {
    // An input of exactly eleven digits whose first digit is 1 (for example "12345678901") goes
    // down the phone branch, and anything else, including an e-mail, goes to loginZoom. The
    // smsLogin flag reaches only the e-mail branch.
    boolean isPhone = HtmlUtils.matchesPattern("^[1][\\d]{10}$", email);
    if (isPhone) {
      IZmSignService signService = ServiceLocator.get(IZmSignService.class);
      LoginAppInfo loginApp = signService != null ? signService.getLoginApp() : null;
      // Returns 1 without trying a login when either the sign service or its login app is missing;
      // otherwise it returns whatever the login app returns.
      return loginApp != null ? loginApp.loginWithPhonePasswd("86", email, password, autoLogin)
          : 1;
    } else {
      IZmSignService signService = ServiceLocator.get(IZmSignService.class);
      LoginAppInfo loginApp = signService != null ? signService.getLoginApp() : null;

      return loginApp != null ? loginApp.loginZoom(email, password, autoLogin, smsLogin)
          : 1;
    }
  }

  public static void finishLoginActivity() {
    // The activity is looked up by class name, and it is finished only if that lookup returns a
    // LoginActivity, so a missing login screen makes this a no-op.
    Activity loginActivity = ZMActivity.getActivity(LoginActivity.class.getName());
    if (loginActivity instanceof LoginActivity) {
      loginActivity.finish();
    }
  }

  @NonNull
  public static String getWorkspacePortalAppid() {
    IZmSignService signService = ServiceLocator.get(IZmSignService.class);
    // Never returns null: a missing service gives "", and a null app id from the service is mapped
    // to "".
    return StringUtils.nullToEmpty(signService != null ? signService.getWorkspaceMobilePortalAppid() : "");
  }

  public static boolean isSmsLoginType(int type) {
    // Type 11 is also the code that getLoginErrorMessage and getConnectFailedMsgRes handle
    // specially.
    return type == 11
        || type == 28;
  }

  /**
   * Whether the login type is an e-mail account sign-in: a plain e-mail (100) or one through a
   * provider (Facebook 0, Google 2, Apple 24, Microsoft 27, SSO 101); not phone or common-area.
   */
  public static boolean isNormalTypeLogin(int type) {
    return type == 0
        || type == 2
        || type == 24
        || type == 27
        || type == 100
        || type == 101;
  }

  public static boolean isPhoneLoginDisabled(int type) {
    return false;
  }

  public static boolean isAppForeground() {
    IMainService mainService = ServiceLocator.get(IMainService.class);
    // True only when the main service exists and RegionUtils reports its global context as being
    // in the China region.
    return mainService != null && RegionUtils.isChinaRegion(mainService.getGlobalContext());
  }

  public static boolean isMeetingInProgress() {
    IMainService mainService = ServiceLocator.get(IMainService.class);
    // Both conditions must hold: an active call alone, or a running conference process alone,
    // gives false.
    return mainService != null
        && mainService.hasActiveCall()
        && mainService.isConfProcessRunning();
  }


  public static String getLoginEmail(int type) {
    IZmSignService signService = ServiceLocator.get(IZmSignService.class);
    // The type argument is not read; the e-mail always comes from the sign service and is "" when
    // the service is absent.
    return StringUtils.nullToEmpty(signService != null ? signService.getUserEmail() : "");
  }

  public static String getMaskedEmail(int type) {
    String email = getLoginEmail(type);
    // Only whether an email is present is written to the log before masking.
    LogHelper.log("ZmLoginHelper", "getShowEmail isEmpty = " + email.isEmpty());

    if (email.isEmpty()) {
      return "";
    }

    // An empty e-mail returns "" before this point, so masking runs only on real input; if the
    // sign service is absent, the e-mail is returned unmasked.
    IZmSignService signService = ServiceLocator.get(IZmSignService.class);
    return signService != null
        ? signService.getMaskSensitiveInfo(email) : email;
  }

  public static String getLoginTypeName(Context ctx, int loginType) {
    switch (loginType) {
      case 0:
        return ctx.getString(R.string.zm_login_with_facebook_account_504738);
      case 2:
        return ctx.getString(R.string.zm_login_with_google_account_504738);
      case 101:
        return ctx.getString(R.string.zm_login_with_sso_account_504738);
      case 24:
        return ctx.getString(R.string.zm_login_with_apple_account_504738);
      case 27:
        return ctx.getString(R.string.zm_login_with_microsoft_account_915196);
    }
    // Types with no matching case, including 11 and 100, get an empty name, so callers should
    // check for "" before showing it.
    return "";
  }

  @Nullable
  public static byte[] getTextBytes(@Nullable EditText editTextPassword) {
    // A null or empty field gives null, not an empty array.
    if (editTextPassword == null || editTextPassword.length() == 0) {
      return null;
    }
    // The text is copied straight from the Editable into a char array rather than through
    // toString(), and that array is then converted by StringUtils.toBytes.
    char[] password = new char[editTextPassword.length()];
    editTextPassword.getText().getChars(0, editTextPassword.length(), password, 0);
    return StringUtils.toBytes(password);
  }

  @Nullable
  public static byte[] getStringBytes(@Nullable String editTextPassword) {
    // Same contract as getTextBytes: null or "" gives null.
    if (editTextPassword == null || editTextPassword.isEmpty()) {
      return null;
    }
    char[] password = new char[editTextPassword.length()];
    editTextPassword.getChars(0, editTextPassword.length(), password, 0);
    return StringUtils.toBytes(password);
  }

  public static void showCustomModelIMActivity(@Nullable Context context, @NonNull Bundle args) {
    if (context == null) {
      return;
    }
    if (!(context instanceof ZMActivity)) {
      ErrorReporter.logIllegalThreadState("context is not of ZMActivity");
      return;
    }
    // The current activity is finished even when the main service is missing and no new screen was
    // started.
    Activity activity = (ZMActivity) context;
    IMainService mainService = ServiceLocator.get(IMainService.class);
    if (mainService != null) {
      mainService.showIMActivityForLoginCustomModel(context, args);
    }
    activity.finish();
    ActivityAnimationUtils.overrideTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
  }

  public static void showPermissionGuideActivity(@Nullable Context context, String action,
      String title, String content) {
    if (context == null) {
      return;
    }
    if (!(context instanceof ZMActivity)) {
      ErrorReporter.logRuntimeException(
          new ClassCastException("ZmLoginHelper-> showPermissionGuideActivity: " + context));
      return;
    }

    ZMActivity activity = (ZMActivity) context;
    // The stack above this activity is cleared before the guide opens; the guide receives an empty
    // permission array together with the caller's action, title and content.
    LoginStackHelper.clearTop(activity);
    PermissionGuideActivity.show(activity, new String[0], action, title, content);
    activity.finish();

    ActivityAnimationUtils.overrideTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
  }

  public static void showIMActivityForContext(@Nullable Context context, boolean showPwd) {
    if (context == null) {
      return;
    }

    if (!(context instanceof ZMActivity)) {
      ErrorReporter.logRuntimeException(
          new ClassCastException("ZmLoginHelper-> showIMActivityForContext: " + context));
      return;
    }

    showIMActivityInternal((ZMActivity) context, showPwd);
  }

  private static void showIMActivityInternal(@NonNull ZMActivity context, boolean showPwd) {
    LoginStackHelper.clearTop(context);

    // BridgeHolder.get() runs before the ServiceRegistry lookup; its return value is not used.
    BridgeHolder.get();
    IMainService mainService = ServiceRegistry.getInstance().get(IMainService.class);
    // With no main service, this returns before finish(), so the caller stays on screen; the stack
    // above it has already been cleared.
    if (mainService == null) {
      return;
    }
    if (showPwd) {
      mainService.showIMActivityWithPasswd(context);
    } else {
      mainService.showIMActivity(context);
    }

    context.finish();
    ActivityAnimationUtils.overrideTransition(context, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
  }

  public static void showIMActivityWithExtras(@NonNull Context context, boolean showPwd,
      Bundle args) {
    if (context == null) {
      return;
    }

    if (!(context instanceof ZMActivity)) {
      ErrorReporter.logRuntimeException(
          new ClassCastException("ZmLoginHelper-> showIMActivityForContext: " + context));
      return;
    }

    // Unlike the other show methods, this one does not finish the calling activity or clear the
    // stack; it only sets the transition, and only when the service exists.
    IMainService mainService = ServiceLocator.get(IMainService.class);
    if (mainService != null) {
      mainService.showIMActivityWithExtras((ZMActivity) context, showPwd, args);
      ActivityAnimationUtils
          .overrideTransition((Activity) context, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
    }
  }

  public static int getConnectFailedMsgRes(int type) {
    switch (type) {
      case 0:
        return R.string.zm_alert_connect_facebook_failed_msg;
      case 2:
        return R.string.zm_alert_connect_google_failed_msg;
      case 11:
      case 24:
      case 27:
      case 100:
      case 101:
        return R.string.zm_alert_connect_zoomus_failed_msg;
    }
    // 0 means no message resource exists for this type, so callers must check it before passing it
    // to getString.
    return 0;
  }

  public static String getLoginErrorMessage(@NonNull Context context, long error, int type) {
    // The long code is cast to int, so only its low 32 bits pick a case.
    switch ((int) error) {
      case 1019:
        return context.getResources().getString(R.string.zm_alert_account_locked);

      case 2025:
      case 2026:
        return context.getResources().getString(R.string.zm_alert_login_disable_19086);

      case 1003:
        return context.getResources().getString(R.string.zm_alert_account_inactive_or_locked_126436);

      case 1000:
      case 1001:
      case 1002:
        // Codes 1000 to 1002 share one wrong-credentials text; type 11 gets the
        // number-and-password variant and every other type gets the e-mail variant.
        if (type == 11) {
          return context.getResources()
              .getString(R.string.zm_signin_wrong_number_password_tip_916786);
        }
        return context.getResources()
            .getString(R.string.zm_signin_wrong_email_password_tip_916786);

      case 2006:
        return context.getString(R.string.zm_rc_alert_meetings_feature_is_not_enabled);
      case 2029:
        return context.getResources().getString(R.string.zm_alert_disable_signed_in_142165);
      case 1041:
        return context.getResources().getString(R.string.zm_input_illegal_sign_in_msg_148333);
      case 1042:
        // For 1042, type 11 gets the SMS sign-up block text; any other type gets the same text as
        // 2006.
        if (type == 11) {
          return context.getResources().getString(R.string.zm_alert_disable_sign_up_sms_block_154471);
        }
        return context.getString(R.string.zm_rc_alert_meetings_feature_is_not_enabled);
      case 1006:
        return context.getResources().getString(R.string.zm_alert_auth_token_failed_msg);
      }

    // For unlisted codes, the sign service's own error description wins. Only when that is empty
    // is the generic message used, with the numeric code filled in: for example, code 5000 with no
    // description gives the auth-error text containing 5000.
    String msg = getLoginErrorDesc(context);
    if (StringUtils.isEmpty(msg)) {
      msg = context.getResources().getString(R.string.zm_alert_auth_error_code_msg, error);
    }
    return msg;
  }

  public static SpannableStringBuilder getErrorSpannable(Context context, String error) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    Drawable icon = ContextCompat.getDrawable(context, R.drawable.zm_signin_error_icon);
    if (icon != null) {
      int px = icon.getIntrinsicWidth();
      int py = icon.getIntrinsicHeight();
      icon.setBounds(0, 0, px, py);
      // The icon takes up two placeholder spaces drawn by the image span, with bounds set to its
      // intrinsic size; if the drawable can't be loaded, no icon is added.
      spannableStringBuilder.append("  ", new CenteredImageSpan(icon), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // The red span starts after the icon. For example, with the icon and error "bad", the text is
    // "  " + " bad", so the span covers indices 2 to 6; without the icon it covers 0 to 4.
    int end = spannableStringBuilder.length();
    spannableStringBuilder.append(" ").append(error);
    spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.zm_signin_error_red)), end, spannableStringBuilder.length(),
                                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableStringBuilder;
  }

  public static SpannableStringBuilder getErrorSpannableWithLink(Context context, int errorStringRes,
      int linkStringRes, String url) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    Drawable icon = ContextCompat.getDrawable(context, R.drawable.zm_signin_error_icon);
    if (icon != null) {
      int px = icon.getIntrinsicWidth();
      int py = icon.getIntrinsicHeight();
      icon.setBounds(0, 0, px, py);
      spannableStringBuilder.append("  ", new CenteredImageSpan(icon), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    String error;
    // A linkStringRes of 0 or below means there is no link: the error string is used unformatted
    // and no blue or clickable span is added.
    if (linkStringRes > 0) {
      error = context.getString(errorStringRes, context.getString(linkStringRes));
    } else {
      error = context.getString(errorStringRes);
    }

    int end = spannableStringBuilder.length();
    spannableStringBuilder.append(" ").append(error);
    spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.zm_signin_error_red)), end, spannableStringBuilder.length(),
                                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (linkStringRes > 0) {
      String linkString = context.getString(linkStringRes);
      int end2 = spannableStringBuilder.length();
      // The link must be the final part of the formatted error string. The range starts one
      // character before it, so it takes in the preceding character. For example, with the icon,
      // "Failed. Learn more" ends at index 21, and the 10-character link gives start2 = 21 - 10 -
      // 1 = 10, which is the space before "Learn". If the format puts text after the link, the
      // blue, clickable range falls on the wrong characters.
      int start2 = end2 - linkString.length() - 1;
      spannableStringBuilder.setSpan(
          new ForegroundColorSpan(context.getColor(R.color.zm_signin_tip_blue)), start2,
          spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Clicks reach onClick only if the TextView showing this text has a movement method such as
      // LinkMovementMethod; an empty url makes the click do nothing.
      spannableStringBuilder.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          if (!StringUtils.isEmpty(url)) {
            UiUtils.openUrl(context, url);
          }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);
          // The underline that ClickableSpan draws by default is turned off, so the link is shown
          // only by its blue colour.
          ds.setUnderlineText(false);
        }
      }, start2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableStringBuilder;
  }

  public static void launchLoginFromWeb(PTAppProtos.WebLaunchedToLoginParam param) {
    IMainService mainService = ServiceLocator.get(IMainService.class);
    if (mainService == null) {
      return;
    }
    // Both checks come before any activity is finished, so a missing service or context leaves the
    // current stack untouched.
    if (mainService.getGlobalContext() == null) {
      return;
    }

    AutoLogoffInfo autoLogoffInfo = new AutoLogoffInfo();
    // The login screen receives logoff info of type 4 that carries the web request's SSO vanity
    // URL and SNS type.
    autoLogoffInfo.type = 4;
    autoLogoffInfo.ssoVanityURL = param.getSsoVanityURL();
    autoLogoffInfo.snsType = param.getSnsType();

    // The stack is read and finished before LoginActivity.show is called, so the new login screen
    // is not part of the activities being finished.
    finishStackedActivities();
    LoginActivity.show(mainService.getGlobalContext(), false, autoLogoffInfo);
  }

  // Finishes every in-process activity in the stack except the meeting activity.
  private static void finishStackedActivities() {
    int stackSize = ZMActivity.getInProcessActivityCountInStack();
    if (stackSize > 0) {
      IZmMeetingService meetingService = ServiceLocator.get(IZmMeetingService.class);
      if (meetingService != null) {
        // The loop walks from the top of the stack (index stackSize - 1) down to 0. The check
        // compares exact classes, so a subclass of the conference activity class would still be
        // finished. With no meeting service, nothing is finished.
        for (int i = stackSize - 1; i >= 0; i--) {
          Activity topActivity = ZMActivity.getInProcessActivityInStackAt(i);
          if (topActivity != null
              && topActivity.getClass() != meetingService.getConfActivityImplClass()) {
            topActivity.finish();
          }
        }
      }
    }
  }

  public static String getLoginErrorDesc(Context ctx) {
    if (ctx == null) {
      return "";
    }
    IZmSignService signService = ServiceLocator.get(IZmSignService.class);
    LoginAppInfo loginApp = signService != null ? signService.getLoginApp() : null;
    Object loginError = loginApp != null ? loginApp.getLoginError() : null;
    ReadableLoginError error = loginError instanceof ReadableLoginError
        ? (ReadableLoginError) loginError : null;
    // Returns "" when there is no context, service, login app or ReadableLoginError, or when its
    // desc is empty or its result is 0, so callers can treat "" as "no description".
    if (error == null || StringUtils.isEmpty(error.desc) || error.result == 0) {
      return "";
    }
    if (error.hasErrorCode()) {
      // When the error carries a code, the desc and result are both formatted into the custom
      // message; otherwise the raw desc is returned.
      return ctx.getString(R.string.zm_custom_login_error_msg_295075, error.desc, error.result);
    }
    return error.desc;
  }

  public static boolean isRetryableLoginType(int type) {
    // Holds the same seven codes as isThirdPartyLoginType, and isNormalTypeLogin is this set
    // without 11, so a change to one of these lists may need the same change in the others.
    return type == 100
        || type == 0
        || type == 2
        || type == 101
        || type == 11
        || type == 24
        || type == 27;
  }

  public static boolean isSsoType(int type) {
    return type == 101;
  }

  public static boolean isWebLoginOnly(int type) {
    // Always false for every type, like isPhoneLoginDisabled.
    return false;
  }

  public static boolean isSocialLoginType(int type) {
    // The widest type set here: the retryable set plus 98.
    return type == 0
        || type == 2
        || type == 11
        || type == 24
        || type == 27
        || type == 98
        || type == 100
        || type == 101;
  }

  public static boolean isThirdPartyLoginType(int type) {
    return type == 0
        || type == 2
        || type == 11
        || type == 24
        || type == 27
        || type == 100
        || type == 101;
  }

  public static boolean isMeetingLoginType(int type) {
    // A subset of the retryable types: 100, 11 and 24 only.
    return type == 100
        || type == 11
        || type == 24;
  }
}
