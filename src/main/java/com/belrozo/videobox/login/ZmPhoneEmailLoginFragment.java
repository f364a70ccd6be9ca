/*
 * Runs the second sign-in step after an account has been chosen, where the user either types a
 * password or enters an SMS code, and passes either one to the login app taken from the service
 * locator. onCreateView reads the fragment arguments to choose which password and code panels are
 * offered, and tab clicks switch between them. The first time the code panel is shown, an SMS may
 * be sent and a 60-second resend countdown starts. Login results arrive through onPTAppEvent,
 * which notes whether a waiting dialog was open, closes it and posts the result so that
 * handleOnWebLogin runs later on this fragment. Whether a WaitingDialog is present in the fragment
 * manager serves as the "login in progress" state read by isConnecting. Listeners added to the
 * main service in onCreateView are removed in onDestroy, and the countdown is cancelled in
 * onDestroyView.
 */
package com.belrozo.videobox.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ForgetPasswordActivity;
import com.belrozo.videobox.PermissionGuideActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.CompanionPrivilegeOptionData;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.conference.ui.dialog.EditTextUtils;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.login.model.LoginManager;
import com.belrozo.videobox.login.model.LoginUiCallback;
import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.util.LoginUtil;
import com.belrozo.videobox.utils.ActivityAnimationUtils;
import com.belrozo.videobox.utils.VendorUtils;
import com.belrozo.videobox.view.ZMVerifyCodeView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.belrozo.videobox.ptapp.ZmPTApp;
import us.zoom.business.interfaces.AuthorizingListener;
import us.zoom.business.interfaces.LoginStateListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.business.interfaces.SignInEventListener;
import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.intunelib.ZmIntuneLoginManager;
import us.zoom.libtools.helper.FingerprintHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.EncryptUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.PhoneNumberHelper;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class ZmPhoneEmailLoginFragment extends ZMFragment implements View.OnClickListener,
        PTUIListener, LoginStateListener, ZMVerifyCodeView.VerifyCodeCallback, ZmVerifySmsCodeView.SmsCodeListener,
        SignInEventListener, AuthorizingListener, LoginUiCallback {

    private static final String TAG = "ZmPhoneEmailLoginFragment";

    /**
     * Resend countdown length in milliseconds, ticked every COUNTDOWN_INTERVAL. The label uses
     * millisUntilFinished / 1000 with integer division, so 59999 ms shows as 59.
     */
    private static final long MILLIS_IN_FUTURE = 60000;
    private static final String mPhoneCode = "US";
    private static final long COUNTDOWN_INTERVAL = 1000;
    /**
     * Dial prefix passed to phone-number logins and SMS sends, and shown before the account in the
     * title when mSnsType is 11.
     */
    private static final String mCountryCode = "+1";

    private Button mBtnSignIn;

    private Button mBtnChange;
    private Button mShowPwdBtn;
    private TextView mSigninText;
    private EditText edtPassword;

    private boolean showPasswordChecked = false;
    /**
     * Set once a login error has been reported. handleOnWebLogin shows its generic error only
     * while this is false. onClickSignIn and afterCallLoginAPISuccess reset it to false for each
     * new attempt.
     */
    public boolean loginFailed = false;

    private TextView mSignPassErrorView;
    private TextView mSignCodeErrorView;
    private TextView mPassSignInView;
    private TextView mCodeSignInView;
    private Button mForgetPassBtn;
    /**
     * True once onClickSignIn has issued a login call. It is saved across recreation, chooses
     * which message set handleReturnSMSCode uses, and is cleared there.
     */
    private boolean mIsSignIng = false;
    /**
     * Comes from the "login_account" argument. It is "" when the key is absent and stays null when
     * the fragment has no arguments.
     */
    private String mLoginAccount = null;
    /**
     * Time of the last accepted sign-in click, used by the 500 ms debounce in onClickSignIn.
     */
    private long mLastLoginStamp;
    /**
     * Comes from "support_login_type". setUpView shows only the password panel for 0 and 1, both
     * tabs with password selected for 2, and both tabs with code selected for 3. For -1 or any
     * other value, setUpView changes no panel and only sets the title.
     */
    private int mSupportType = -1;

    /**
     * Comes from "login_sns_type". Value 100 signs in through loginZoom and may store credentials.
     * Value 11 treats the account as a phone number with the +1 prefix and allows SMS sends. Any
     * other value, including the default 102, triggers neither login call.
     */
    private int mSnsType = 102;

    private View mPassSignInLayout;
    private View mCodeSignInLayout;
    /**
     * Captured once in onCreateView. After a successful login it decides whether the permission
     * guide may be shown.
     */
    private boolean isFirstLogin = false;

    /**
     * Optional bundle from "loginCustomiedModel". On a successful login a copy of it opens the
     * custom-model IM activity, and the field is nulled so the bundle is used once.
     */
    @Nullable
    private Bundle mLoginBundle;

    private ZmVerifySmsCodeView zmVerifySmsCodeView;
    /**
     * Non-null only while a countdown is running. It is nulled by onFinish and by resetCountDown.
     */
    private CountDownTimer mCountDownTimer;

    private TextView countDownView;
    private TextView resendTxt;
    private TextView descTxt;
    private View mSignInLayout;

    private int mSigningType;

    /**
     * Limits the automatic SMS to the first time the code panel appears, whether through setUpView
     * or a tab click. After that, SMS is sent again only through the resend link.
     */
    private boolean isFirstSendSms = true;

    /**
     * Holds the isConnecting value captured in onPTAppEvent just before the waiting dialog is
     * dismissed. handleOnWebLogin runs later, when the dialog is already gone, and reads this
     * value instead.
     */
    private boolean mWasConnectingOnWebLogin = false;

    @Nullable
    private IMainService mainService;

    /**
     * Login backend from IZmSignService. It is null when that service is missing; sign-in, SMS
     * sends and result steps that need it are then skipped.
     */
    private LoginAppInfo zmLoginApp;

    /**
     * Shows the countdown and description, hides the resend link, and starts a timer that rewrites
     * the label once per second and shows the link again when it ends. Nothing happens unless all
     * three views exist.
     */
    private void startCountDownTimer() {
        if (resendTxt != null && descTxt != null && countDownView != null) {
            countDownView.setVisibility(View.VISIBLE);
            descTxt.setVisibility(View.VISIBLE);
            if (resendTxt != null) {
                resendTxt.setVisibility(View.GONE);
            }
            mCountDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNTDOWN_INTERVAL) {

                @Override
                public void onTick(long millisUntilFinished) {
                    LogHelper.logInfo(TAG, "onTick: mCurTime =" +
                            MILLIS_IN_FUTURE + " millisUntilFinished =" + millisUntilFinished);
                    if (getContext() != null && countDownView != null) {
                        // The check for getContext is needed because getString throws once the
                        // fragment is detached.
                        countDownView.setText(getString(R.string.zm_description_resend_code_seconds_109213,
                                millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // A null context means the fragment is detached, so the views are left
                    // untouched.
                    if (getContext() == null) {
                        return;
                    }

                    if (resendTxt != null) {
                        resendTxt.setVisibility(View.VISIBLE);
                    }
                    if (countDownView != null) {
                        countDownView.setText("");
                        countDownView.setVisibility(View.GONE);
                    }
                    // Nulled so that a later resetCountDown does not try to cancel a timer that
                    // has already finished.
                    mCountDownTimer = null;
                    // Also closes any waiting dialog still open when the countdown runs out.
                    dismissWaiting();
                }
            }.start();
        }
    }

    /**
     * Cancels the running countdown, if any. Because the field is nulled, repeated calls do
     * nothing further.
     */
    private void resetCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Handles the resend link. It stops the old timer, clears the typed code, and re-sends the SMS
     * only for a non-empty phone account (mSnsType 11). The countdown restarts even when no SMS
     * was sent.
     */
    private void clickResend() {
        resetCountDown();
        if (zmVerifySmsCodeView != null) {
            zmVerifySmsCodeView.resetCode();
        }

        if (zmLoginApp != null) {
            if (!StringUtils.isEmpty(mLoginAccount) && mSnsType == 11) {
                zmLoginApp.sendSMSCodeForLogin(mCountryCode, mLoginAccount);
            }
        }
        startCountDownTimer();
    }

    /**
     * Sets the tab's accessibility description while it is visible.
     */
    private void accessibilityForTabLayoutView(View view, String content) {
        if (view != null) {
            // A hidden tab keeps whatever description it had before.
            if (view.getVisibility() == View.VISIBLE) {
                view.setContentDescription(content);
            }
        }
    }

    /**
     * When an accessibility service is on, it sends a focus event for the error view one second
     * later so the message gets announced. At run time the event is skipped if the view was hidden
     * during that second.
     */
    private void accessibilityForErrorView(final View view) {
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            return;
        }
        view.postDelayed(new Runnable() {
            public void run() {
                if (view.getVisibility() == View.VISIBLE) {
                    view.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        }, 1000);
    }

    /**
     * The visible panel decides the mode, so the result follows tab switches rather than
     * mSupportType. It returns false before the view is inflated.
     */
    private boolean isPassLoginType() {
        return mPassSignInLayout != null && mPassSignInLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Writes the message into the error view of whichever panel is active, makes it visible and
     * queues the accessibility announcement.
     */
    private void displayErrorView(SpannableStringBuilder message) {
        if (isPassLoginType()) {
            mSignPassErrorView.setVisibility(View.VISIBLE);
            mSignPassErrorView.setText(message);
            // accessibility
            accessibilityForErrorView(mSignPassErrorView);
        } else {
            mSignCodeErrorView.setVisibility(View.VISIBLE);
            mSignCodeErrorView.setText(message);
            // accessibility
            accessibilityForErrorView(mSignCodeErrorView);
        }
    }


    /**
     * Applies mSupportType to the tab strip and panels, moves focus into the selected panel, and
     * always sets the title from mLoginAccount. Types 0 and 1 produce the same layout.
     */
    private void setUpView() {
        if (mSupportType == 0) {
            mSignInLayout.setVisibility(View.GONE);
            mForgetPassBtn.setVisibility(View.VISIBLE);
            mPassSignInView.setVisibility(View.GONE);
            mCodeSignInView.setVisibility(View.GONE);
            mPassSignInLayout.setVisibility(View.VISIBLE);
            mCodeSignInLayout.setVisibility(View.GONE);
            edtPassword.requestFocus();
        } else if (mSupportType == 1) {
            mSignInLayout.setVisibility(View.GONE);
            mForgetPassBtn.setVisibility(View.VISIBLE);
            mPassSignInView.setVisibility(View.GONE);
            mCodeSignInView.setVisibility(View.GONE);
            mPassSignInLayout.setVisibility(View.VISIBLE);
            mCodeSignInLayout.setVisibility(View.GONE);
            edtPassword.requestFocus();
        } else if (mSupportType == 2) {
            mSignInLayout.setVisibility(View.VISIBLE);
            mPassSignInView.setVisibility(View.VISIBLE);
            mCodeSignInView.setVisibility(View.VISIBLE);
            mPassSignInView.setTextColor(getResources().getColor(R.color.zm_v2_setting_button_background));
            mPassSignInView.setBackgroundResource(R.drawable.zm_signin_code_pwd_select_bg);
            // accessibility view content is different from mPassSignInView && mCodeSignInView
            accessibilityForTabLayoutView(mPassSignInView, getString(R.string.zm_msg_selected_292937) + ","
                    + getString(R.string.zm_signin_password_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "1", "2"));
            accessibilityForTabLayoutView(mCodeSignInView, getString(R.string.zm_msg_not_selected_292937) + ","
                    + getString(R.string.zm_signin_code_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "2", "2"));
            mForgetPassBtn.setVisibility(View.VISIBLE);
            mPassSignInLayout.setVisibility(View.VISIBLE);
            mCodeSignInLayout.setVisibility(View.GONE);
            edtPassword.requestFocus();
        } else if (mSupportType == 3) {
            mSignInLayout.setVisibility(View.VISIBLE);
            mPassSignInView.setVisibility(View.VISIBLE);
            mCodeSignInView.setVisibility(View.VISIBLE);
            mForgetPassBtn.setVisibility(View.GONE);
            mPassSignInLayout.setVisibility(View.GONE);
            mCodeSignInLayout.setVisibility(View.VISIBLE);
            zmVerifySmsCodeView.setVisibility(View.VISIBLE);
            mCodeSignInView.setTextColor(getResources().getColor(R.color.zm_v2_setting_button_background));
            mCodeSignInView.setBackgroundResource(R.drawable.zm_signin_code_pwd_select_bg);
            zmVerifySmsCodeView.setEnabled(true);
            zmVerifySmsCodeView.focusInput();
            zmVerifySmsCodeView.setEnableParseText(true);
            // accessibility view content is different from mPassSignInView && mCodeSignInView
            accessibilityForTabLayoutView(mPassSignInView, getString(R.string.zm_msg_not_selected_292937) + ","
                    + getString(R.string.zm_signin_password_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "1", "2"));
            accessibilityForTabLayoutView(mCodeSignInView, getString(R.string.zm_msg_selected_292937) + ","
                    + getString(R.string.zm_signin_code_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "2", "2"));

            // Only consumes isFirstSendSms when zmLoginApp exists. With no login app the flag
            // stays true, so a later code-tab click tries again.
            if (zmLoginApp != null) {
                if (isFirstSendSms) {
                    if (!StringUtils.isEmpty(mLoginAccount) && mSnsType == 11) {
                        zmLoginApp.sendSMSCodeForLogin(mCountryCode, mLoginAccount);
                    }
                    // Cleared even when no SMS went out (a non-phone account), so the countdown
                    // still starts and later tab switches do not resend.
                    isFirstSendSms = false;

                    startCountDownTimer();
                }
            }
        }

        // A phone account is shown with its prefix, for example "+1 5551234567". Other accounts
        // are shown as they are.
        if (mSnsType == 11) {
            mSigninText.setText(mCountryCode + " " + mLoginAccount);

        } else {
            mSigninText.setText(mLoginAccount);
        }
    }

    /**
     * HideReturnsTransformationMethod shows the password as plain text, and
     * PasswordTransformationMethod masks it. Either way the cursor is put back at the end after
     * the swap. The icon and description are set to the action the next click will perform.
     */
    private void updatePasswordUI(boolean isShown) {
        if (isShown) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            EditTextUtils.moveCursorToEnd(edtPassword);
            mShowPwdBtn.setBackgroundResource(R.drawable.zm_signup_pwd_hide_icon);
            mShowPwdBtn.setContentDescription(getString(R.string.zm_sign_create_account_hide_password_610388));
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            EditTextUtils.moveCursorToEnd(edtPassword);
            mShowPwdBtn.setBackgroundResource(R.drawable.zm_signup_pwd_show_icon);
            mShowPwdBtn.setContentDescription(getString(R.string.zm_sign_create_account_show_password_610388));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Arguments and saved state are read before inflating because setUpView and updatePasswordUI
     * depend on the fields they set. The layout is inflated without a parent, and the view is
     * returned to be attached by the fragment framework.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The second argument is the default, so a missing key gives "" rather than null.
            mLoginAccount = arguments.getString("login_account", "");
            mSupportType = arguments.getInt("support_login_type", -1);
            mSnsType = arguments.getInt("login_sns_type", 102);
            mLoginBundle = arguments.getBundle("loginCustomiedModel");
        }

        // Only mIsSignIng and the show-password toggle are restored. The panel choice is rebuilt
        // from the arguments, so a tab switch made before recreation is not kept.
        if (savedInstanceState != null) {
            mIsSignIng = savedInstanceState.getBoolean("mIsSignIng");
            showPasswordChecked = savedInstanceState.getBoolean("show_password_check", false);
        }

        mainService = ServiceLocator.getService(IMainService.class);

        IZmSignService zmSignService = ServiceLocator.getService(IZmSignService.class);

        if (zmSignService != null) {
            zmLoginApp = zmSignService.getLoginApp();
        }

        // False whenever no login app is available.
        isFirstLogin = zmLoginApp != null && zmLoginApp.isFirstLogin();

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.zm_fragment_phone_email_login, null, false);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        mBtnChange = view.findViewById(R.id.zm_change_btn);
        mSigninText = view.findViewById(R.id.zm_display_title);

        mShowPwdBtn = view.findViewById(R.id.zm_sign_pwd_show_btn);
        edtPassword = view.findViewById(R.id.txtPassword);
        mBtnSignIn = view.findViewById(R.id.btnSignIn);

        mPassSignInView = view.findViewById(R.id.zm_password_signin_text);
        mCodeSignInView = view.findViewById(R.id.zm_code_signin_text);
        mSignInLayout = view.findViewById(R.id.zm_signin_type_layout);
        mSignPassErrorView = view.findViewById(R.id.zm_sign_pass_errorMsgView);
        mSignCodeErrorView = view.findViewById(R.id.zm_sign_code_errorMsgView);
        mForgetPassBtn = view.findViewById(R.id.zm_forget_password_btn);
        zmVerifySmsCodeView = view.findViewById(R.id.zm_sign_verify_code_view);
        mPassSignInLayout = view.findViewById(R.id.zm_sign_password_layout);
        mCodeSignInLayout = view.findViewById(R.id.zm_sign_code_layout);
        countDownView = view.findViewById(R.id.zm_sign_verification_countdown);
        descTxt = view.findViewById(R.id.descText);
        // The description and resend link start out visible. startCountDownTimer hides the link
        // while the countdown runs.
        descTxt.setVisibility(View.VISIBLE);
        descTxt.setText(R.string.zm_signin_didnot_get_code_916786);

        resendTxt = view.findViewById(R.id.resend);
        resendTxt.setVisibility(View.VISIBLE);
        resendTxt.setText(R.string.zm_otp_resend_code_344945);
        resendTxt.setOnClickListener(this);

        mBtnSignIn.setOnClickListener(this);
        mForgetPassBtn.setOnClickListener(this);
        mShowPwdBtn.setOnClickListener(this);
        mPassSignInView.setOnClickListener(this);
        mCodeSignInView.setOnClickListener(this);
        mBtnChange.setOnClickListener(this);
        setUpView();

        // Sends the code view's listener callbacks to this fragment. onDestroyView detaches the
        // listener again.
        zmVerifySmsCodeView.setmVerifyCodeListener(this);

        // Each listener added here has a matching removal in onDestroy. Without the removals, the
        // main service would keep calling a destroyed fragment.
        if (mainService != null) {
            mainService.addPTUIListener(this);
            mainService.addLoginFailListener(this);
            mainService.addOnMultiFactorAuthRequestListener(this);
            mainService.addNotifyNeedBindPhoneListener(this);
            mainService.addOnSendSMSCodeForBindPhoneDoneListener(this);
            mainService.addOnSendVerifyCodeForBindPhoneDoneListener(this);
        }

        // Applies the restored or default show-password state to the field and the toggle button.
        updatePasswordUI(showPasswordChecked);

        return view;
    }

    /**
     * Detaches the code listener and stops the countdown before the views go away, so no tick or
     * code callback lands on views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        if (zmVerifySmsCodeView != null) {
            zmVerifySmsCodeView.setmVerifyCodeListener(null);
        }
        resetCountDown();
        super.onDestroyView();
    }

    /**
     * Unregisters the same six listeners added in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainService != null) {
            mainService.removeNotifyNeedBindPhoneListener(this);
            mainService.removeOnSendSMSCodeForBindPhoneDoneListener(this);
            mainService.removePTUIListener(this);
            mainService.removeOnMultiFactorAuthRequestListener(this);
            mainService.removeLoginFailListener(this);
            mainService.removeOnSendVerifyCodeForBindPhoneDoneListener(this);
        }
    }

    /**
     * zm_change_btn does the same as back: it hides the keyboard and finishes the host activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            onClickBack();
        } else if (id == R.id.btnSignIn) {
            onClickSignIn();
        } else if (id == R.id.zm_change_btn) {
            onClickBack();
        } else if (id == R.id.zm_password_signin_text) {
            // Password tab: restyles both tabs, shows the password panel and hides the code panel.
            // Unlike the code tab, it never sends an SMS.
            if (mCodeSignInView != null) {
                mCodeSignInView.setVisibility(View.VISIBLE);
                mCodeSignInView.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
                mCodeSignInView.setBackgroundResource(R.drawable.zm_signin_code_pwd_bg);
            }
            if (mPassSignInView != null) {
                mPassSignInView.setVisibility(View.VISIBLE);
                mPassSignInView.setBackgroundResource(R.drawable.zm_signin_code_pwd_select_bg);
                mPassSignInView.setTextColor(getResources().getColor(R.color.zm_v2_setting_button_background));
            }
            if (mPassSignInLayout != null) {
                mPassSignInLayout.setVisibility(View.VISIBLE);
            }
            if (mCodeSignInLayout != null) {
                mCodeSignInLayout.setVisibility(View.GONE);
            }
            // accessibility view content is different from mPassSignInView && mCodeSignInView
            accessibilityForTabLayoutView(mPassSignInView, getString(R.string.zm_msg_selected_292937) + ","
                    + getString(R.string.zm_signin_password_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "1", "2"));
            accessibilityForTabLayoutView(mCodeSignInView, getString(R.string.zm_msg_not_selected_292937) + ","
                    + getString(R.string.zm_signin_code_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "2", "2"));
        } else if (id == R.id.zm_code_signin_text) {
            // Code tab: restyles both tabs the other way, shows the code panel and focuses the
            // code input.
            if (mCodeSignInView != null) {
                mCodeSignInView.setVisibility(View.VISIBLE);
                mCodeSignInView.setTextColor(getResources().getColor(R.color.zm_v2_setting_button_background));
                mCodeSignInView.setBackgroundResource(R.drawable.zm_signin_code_pwd_select_bg);
            }
            if (mPassSignInView != null) {
                mPassSignInView.setVisibility(View.VISIBLE);
                mPassSignInView.setBackgroundResource(R.drawable.zm_signin_code_pwd_bg);
                mPassSignInView.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
            }

            if (mPassSignInLayout != null) {
                mPassSignInLayout.setVisibility(View.GONE);
            }
            if (mCodeSignInLayout != null) {
                mCodeSignInLayout.setVisibility(View.VISIBLE);
                zmVerifySmsCodeView.setVisibility(View.VISIBLE);
                zmVerifySmsCodeView.focusInput();
                zmVerifySmsCodeView.setEnableParseText(true);
            }
            // accessibility view content is different from mPassSignInView && mCodeSignInView
            accessibilityForTabLayoutView(mPassSignInView, getString(R.string.zm_msg_not_selected_292937) + ","
                    + getString(R.string.zm_signin_password_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "1", "2"));
            accessibilityForTabLayoutView(mCodeSignInView, getString(R.string.zm_msg_selected_292937) + ","
                    + getString(R.string.zm_signin_code_sign_in_916786) + ","
                    + getString(R.string.zm_signin_ax_for_tab_916786, "2", "2"));
            // Same one-time automatic SMS and countdown as in setUpView for support type 3,
            // guarded by the same isFirstSendSms flag.
            if (zmLoginApp != null) {
                if (isFirstSendSms) {
                    if (!StringUtils.isEmpty(mLoginAccount) && mSnsType == 11) {
                        zmLoginApp.sendSMSCodeForLogin(mCountryCode, mLoginAccount);
                    }
                    isFirstSendSms = false;

                    startCountDownTimer();
                }
            }
        } else if (id == R.id.zm_forget_password_btn) {
            onClickBtnForgetPassword();
        } else if (id == R.id.zm_sign_pwd_show_btn) {
            onClickShowPwdBtn();
        } else if (id == R.id.resend) {
            clickResend();
        }
    }

    /**
     * The toggle state is written only after the view has been created (when mShowPwdBtn is set).
     * Otherwise the restore falls back to false.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("mIsSignIng", mIsSignIng);
        if (mShowPwdBtn != null) {
            outState.putBoolean("show_password_check", showPasswordChecked);
        }
    }

    /**
     * Result 0 confirms with a toast naming the account. Results 5514 and 5500 show toasts, and
     * 5515 and 5516 show an inline error in the active panel. Any other result is only logged.
     */
    @Override
    public void onSendSMSCodeForLoginDone(int ret) {
        LogHelper.logInfo(TAG, "onSendSMSCodeForLoginDone: result =" + ret);
        switch (ret) {
            case 0:
                ToastUtils.showToast(getString(R.string.zm_signin_verification_code_has_been_sent_916786, mLoginAccount));
                break;

            case 5514:
                ToastUtils.showToast(R.string.zm_signin_send_toomany_code_1day_916786);
                break;

            case 5500:
                ToastUtils.showToast(R.string.zm_signin_wait_verify_code_916786);
                break;

            case 5515:
                displayErrorView(LoginHelper.getErrorSpannable(getContext(), getString(R.string.zm_signin_wait_verify_code_916786)));
                break;

            case 5516:
                displayErrorView(LoginHelper.getErrorSpannable(getContext(), getString(R.string.zm_signin_verify_failed_tip_916786)));
                break;

            default:

                break;
        }
    }

    /**
     * A null request is ignored. Otherwise it closes the waiting dialog and marks the main service
     * as being in MFA. It then opens the first-time link in a browser, or, when the host is a
     * ZMActivity, opens ZmMultiFactorAuthActivity. With any other host nothing opens.
     */
    @Override
    public void OnMultiFactorAuthRequest(PTAppProtos.MultiFactorAuth multiFactorAuth) {
        if (multiFactorAuth != null) {
            LogHelper.logInfo(TAG, "handleOnMultiFactorAuthRequest: " + multiFactorAuth.toString());
            dismissWaiting();
            if (mainService != null) {
                mainService.setmIsInMFA(true);
            }
            if (multiFactorAuth.getIsFirstTimeMFA()) {
                UiUtils.openUrl(getActivity(), multiFactorAuth.getFirstMFALink());
            } else {
                if (getActivity() instanceof ZMActivity) {
                    ZmMultiFactorAuthActivity.show((ZMActivity) getActivity(),
                            multiFactorAuth);
                }
            }
        }
    }

    /**
     * A boolean config resource chooses between opening a web URL, taken from the common app by
     * URL type 7, and starting ForgetPasswordActivity. When no URL is available, only a warning is
     * logged. The method returns early when detached or when the host is not a ZMActivity, and the
     * latter case is reported.
     */
    private void onClickBtnForgetPassword() {
        if (getContext() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(
                    new ClassCastException("ZmPhoneEmailLoginFragment-> onClickBtnForgetPassword: " + getContext()));
            return;
        }

        ZMActivity activity = (ZMActivity) getContext();
        if (activity == null) {
            return;
        }

        boolean isPromptWebPage = ResourceUtils.getBoolean(activity,
                R.bool.zm_config_show_forgot_password_as_web_url, false);

        if (isPromptWebPage) {
            String url = ZmPTApp.getInstance().getCommonApp().getURLByType(7);
            if (url != null) {
                UiUtils.openUrl(activity, url);
            } else {
                LogHelper.logWarning(TAG,
                        "onClickBtnForgetPassword, "
                                + "cannot get forgot password URL via PT_NAV_FORGOTPASSWORD");
            }
        } else {
            ForgetPasswordActivity.show(activity);
        }
    }

    /**
     * Hides the soft keyboard, then finishes the host. Nothing happens when the host is not a
     * ZMActivity.
     */
    private void onClickBack() {
        if (getActivity() instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) getActivity();
            KeyboardUtils.toggleSoftInput(zmActivity, getView(), 0);
            zmActivity.finish();
        }
    }

    /**
     * Called after a successful login and on several error results so that the typed password does
     * not stay in the field.
     */
    public void clearPassword() {
        if (edtPassword != null) {
            edtPassword.setText("");
        }
    }

    private void onClickShowPwdBtn() {
        showPasswordChecked = !showPasswordChecked;
        updatePasswordUI(showPasswordChecked);
    }

    /**
     * Checks the input, checks the network, then calls the login method that matches mSnsType, and
     * shows the waiting dialog whose presence later marks the attempt as in flight.
     */
    private void onClickSignIn() {

        //Prevent frequently login
        long currentStamp = System.currentTimeMillis();
        // Debounce: a click within 500 ms of the last accepted one is dropped. For example, with
        // acceptance at t=1000, a click at t=1300 is ignored and one at t=1600 goes through. The
        // stamp is updated only after mainService is confirmed, so a click that returns for lack
        // of a service does not move the window.
        if (currentStamp - mLastLoginStamp < 500) {
            LogHelper.logInfo(TAG, "frequently login , ignore it");
            return;
        }
        if (mainService == null) {
            return;
        }
        mLastLoginStamp = currentStamp;

        // Holds either the password bytes or the SMS code bytes, depending on the active panel.
        // The same variable is passed to both login calls.
        byte[] pwdBuf = null;

        if (isPassLoginType()) {
            pwdBuf = LoginHelper.getTextBytes(edtPassword);
            if (pwdBuf == null || pwdBuf.length == 0) {
                displayErrorView(
                        LoginHelper.getErrorSpannableWithLink(getContext(), R.string.zm_signin_enter_password_916786, 0, null));
                return;
            }
        } else {

            // In code mode, a missing code view, an empty code or empty bytes all show the same
            // incorrect-code message.
            if (zmVerifySmsCodeView == null) {
                displayErrorView(
                        LoginHelper.getErrorSpannableWithLink(getContext(), R.string.zm_signin_incorrent_code_916786, 0, null));
                return;
            }
            String verifyCode = zmVerifySmsCodeView.getVerifyCode();
            if (StringUtils.isEmpty(verifyCode)) {
                displayErrorView(
                        LoginHelper.getErrorSpannableWithLink(getContext(), R.string.zm_signin_incorrent_code_916786, 0, null));
                return;
            }

            pwdBuf = LoginHelper.getStringBytes(verifyCode);
            if (pwdBuf == null || pwdBuf.length == 0) {
                displayErrorView(
                        LoginHelper.getErrorSpannableWithLink(getContext(), R.string.zm_signin_incorrent_code_916786, 0, null));
                return;
            }
        }

        // Clears both error views before a new attempt so stale messages do not remain.
        mSignPassErrorView.setVisibility(View.GONE);
        mSignCodeErrorView.setVisibility(View.GONE);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.toggleSoftInput(activity, getView(), 0);
        }
        // When offline, an error dialog is shown in the host and no login call is made.
        if (!ActivityUtils2.isNetworkConnected(mainService.getGlobalContext())) {
            String message = getResources().getString(R.string.zm_alert_network_disconnected);
            if (getContext() != null) {
                if (!(getContext() instanceof ZMActivity)) {
                    ErrorReporter.logRuntimeException(
                            new ClassCastException("ZmPhoneEmailLoginFragment-> loginZoom: " + getContext()));
                    return;
                }
                ZMActivity zmActivity = (ZMActivity) activity;
                LoginDialogHelper.showErrorDialog(zmActivity, message);
            }
            return;
        }

        if (zmLoginApp != null) {
            // Starts at 1, so when mSnsType is neither 100 nor 11 no login call is made and the
            // restricted-login check sees 1.
            int loginRet = 1;
            if (mSnsType == 100) {
                loginRet = zmLoginApp.loginZoom(mLoginAccount, pwdBuf, true, false);
            } else if (mSnsType == 11) {
                loginRet = zmLoginApp.loginWithPhoneNumberPassword(mLoginAccount, mCountryCode, pwdBuf, true);
            }
            // When showRestrictedLoginError reports true, the attempt stops here without showing
            // the waiting dialog and without setting mIsSignIng.
            boolean showDlg = LoginUtil.showRestrictedLoginError(loginRet, false);
            if (showDlg) {
                LogHelper.logInfo(TAG, "loginZoom ShowRestrictedLoginErrorDlg==true");
                dismissWaiting();
                return;
            }
            // Overwrites this local array with zeros so the secret does not stay in it after the
            // login call.
            Arrays.fill(pwdBuf, (byte) 0);

            // These three steps mark the attempt as started. onPTAppEvent reads the waiting dialog
            // to decide whether a later web-login result belongs to an attempt.
            mIsSignIng = true;
            showWaiting();

            loginFailed = false;
        }
    }

    /**
     * Looks up the waiting dialog by its class-name tag and dismisses it. Nothing happens when the
     * dialog is absent or the fragment has no fragment manager.
     */
    public void dismissWaiting() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            final WaitingDialog waitingDlg = (WaitingDialog) fragmentManager.findFragmentByTag(
                    WaitingDialog.class.getName());

            if (waitingDlg != null) {
                waitingDlg.dismiss();
            }
        }
    }

    /**
     * Closes the waiting dialog only for result 3 and only while the login app is not
     * authenticating. Any other result is just logged.
     */
    private void handleOnIMLogin(long result) {
        LogHelper.logInfo(TAG, "handleOnIMLogin, result=%d", result);
        if (zmLoginApp != null) {
            if (result == 3 && !zmLoginApp.isAuthenticating()) {
                dismissWaiting();
            }
        }
    }

    /**
     * LoginHelper maps mSnsType to a message resource. A resource of 0 means the dialog is closed
     * silently. Otherwise loginFailed is set and an error dialog is shown.
     */
    private void handleOnWebAccessFail() {
        dismissWaiting();
        int connectFailMsg = LoginHelper.getConnectFailedMsgRes(mSnsType);
        if (connectFailMsg != 0) {
            loginFailed = true;
            String errMsg = getResources().getString(connectFailMsg);
            LoginDialogHelper.showErrorDialog((ZMActivity) getContext(), errMsg);
        }
    }

    /**
     * Walks the in-process activity stack from the highest index down to 0 and finishes every
     * activity except the current front one. The activity that the login result opens next then
     * starts from a stack holding only that front activity.
     */
    private void finishBackgroundActivity() {
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        int activityCount = ZMActivity.getInProcessActivityCountInStack();
        if (activityCount > 0) {
            Activity activity;
            for (int i = activityCount - 1; i >= 0; i--) {
                activity = ZMActivity.getInProcessActivityInStackAt(i);
                if (activity != null && frontActivity != activity) {
                    activity.finish();
                }
            }
        }
    }


    /**
     * Toggles the soft keyboard against the password field, but only when input is enabled and the
     * fragment is attached.
     */
    @Override
    public void beforeShowLoginUI(boolean isInputEnabled) {
        if (getContext() != null && isInputEnabled) {
            KeyboardUtils.toggleSoftInput(getContext(), edtPassword, 0);
        }
    }

    /**
     * Stores the signing type. When the login UI opens, loginFailed is reset and the waiting
     * dialog is shown, so the later result counts as an attempt in flight.
     */
    @Override
    public void afterCallLoginAPISuccess(int signingType, boolean isOpenUi) {
        mSigningType = signingType;
        if (isOpenUi) {
            loginFailed = false;
            showWaiting();
        }
    }

    /**
     * Posts the IM-login result under a named event. The runnable receives the event target, casts
     * it back to this fragment and calls handleOnIMLogin. If the target is any other type, the
     * runnable logs the mismatch instead.
     */
    private void sinkIMLogin(final long result) {
        getNonNullEventTaskManagerOrThrowException().postEvent("sinkIMLogin", new EventRunnable("sinkIMLogin") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZmPhoneEmailLoginFragment) {
                    ((ZmPhoneEmailLoginFragment) eventInfo).handleOnIMLogin(result);
                } else {
                    ErrorReporter.logNullPointer("ZmPhoneEmailLoginFragment sinkIMLogin");
                }
            }
        });
    }

    /**
     * Same posting pattern as sinkIMLogin, with handleOnWebAccessFail on the fragment target.
     */
    private void sinkWebAccessFail() {
        getNonNullEventTaskManagerOrThrowException().postEvent("sinkWebAccessFail", new EventRunnable("sinkWebAccessFail") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZmPhoneEmailLoginFragment) {
                    ((ZmPhoneEmailLoginFragment) eventInfo).handleOnWebAccessFail();
                } else {
                    ErrorReporter.logNullPointer("ZmPhoneEmailLoginFragment sinkWebAccessFail");
                }
            }
        });
    }

    private void sinkSendSmsCode(final long result) {
        getNonNullEventTaskManagerOrThrowException().post(new EventRunnable("sinkSendSmsCode") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                 if (eventInfo instanceof ZmPhoneEmailLoginFragment) {
                    ((ZmPhoneEmailLoginFragment) eventInfo).handleReturnSMSCode(result);
                }
            }
        });
    }

    /**
     * Same posting pattern as sinkIMLogin; the result value is captured and passed to
     * handleOnWebLogin.
     */
    private void sinkWebLogin(final long result) {
        getNonNullEventTaskManagerOrThrowException().postEvent("sinkWebLogin", new EventRunnable("sinkWebLogin") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZmPhoneEmailLoginFragment) {
                    ((ZmPhoneEmailLoginFragment) eventInfo).handleOnWebLogin(result);
                } else {
                    ErrorReporter.logNullPointer(TAG + " sinkWebLogin");
                }
            }
        });
    }

    /**
     * Same posting pattern as sinkIMLogin, with handleOnWebLogout on the fragment target.
     */
    private void sinkWebLogout() {
        getNonNullEventTaskManagerOrThrowException().postEvent("sinkWebLogout", new EventRunnable("sinkWebLogout") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZmPhoneEmailLoginFragment) {
                    ((ZmPhoneEmailLoginFragment) eventInfo).handleOnWebLogout();
                } else {
                    ErrorReporter.logNullPointer(TAG + " sinkWebLogout");
                }
            }
        });
    }

    private void handleOnWebLogout() {
        dismissWaiting();
    }

    /**
     * Always closes the waiting dialog and clears mIsSignIng. A result of 0 shows nothing. During
     * a sign-in, 3086, 3084 and 3085 get their own texts, and other codes get a connect-failed
     * text followed by an unknown-error text that contains the code. Outside a sign-in, 3086 and
     * 3088 get their own texts, and other codes get a send-failed text plus the code.
     */
    private void handleReturnSMSCode(long result) {
        LogHelper.logInfo(TAG, "sinkReturnSMSCode, result=%d", result);
        dismissWaiting();
        if (result != 0) {
            String errorMessage;
            if (mIsSignIng) {
                errorMessage = result == 3086
                        ? getString(R.string.zm_msg_verify_invalid_phone_num_109213)
                        : result == 3084
                        ? getString(R.string.zm_msg_error_verification_code_109213)
                        : (result == 3085
                        ? getString(R.string.zm_msg_expired_verification_code_109213)
                        : (getString(R.string.zm_alert_connect_zoomus_failed_msg) +
                        getString(R.string.zm_lbl_unknow_error, result)));
            } else {
                errorMessage = result == 3086
                        ? getString(R.string.zm_msg_verify_invalid_phone_num_109213)
                        : (result == 3088
                        ? getString(R.string.zm_msg_verify_phone_num_send_too_frequent_109213)
                        : (getString(R.string.zm_msg_verify_send_sms_failed_109213) +
                        getString(R.string.zm_lbl_unknow_error, result)));
            }
            DialogFragmentHelper.newInstance(errorMessage).show(getFragmentManager(), DialogFragmentHelper.class.getName());
        }
        mIsSignIng = false;
    }

    /**
     * Routes a web-login result. Result 0 finishes sign-in and moves to the next screen. A few
     * specific codes open dedicated screens or clear the token. Everything else goes first to
     * LoginManager and then, only for an attempt that was in flight, to generic error reporting.
     */
    private void handleOnWebLogin(long result) {
        LogHelper.logInfo(TAG, "onWebLogin, result=%d", result);
        if (result == 0) {
            // Credentials are stored before clearPassword runs because saveZoomUserInfo reads them
            // from the password field.
            if (mSnsType == 100) {
                saveZoomUserInfo();
            }

            clearPassword();
            PreferenceUtil.saveBooleanValue("timed_chat", false);
            PreferenceUtil.saveBooleanValue("timed_chat_mynote", false);
            PreferenceUtil.saveBooleanValue("out_of_storage_alert", false);
            PreferenceUtil.saveBooleanValue("first_login", false);

            // The navigation order is as follows. A custom bundle always opens the custom-model IM
            // activity. A first login with required permissions and a ZMActivity host opens the
            // permission guide, then finishes the host with a slide transition. Every other case
            // opens the IM activity after an optional toast.
            if (this.mLoginBundle == null) {
                if (this.isFirstLogin) {
                    String[] permissions = LoginUtil.getRequiredPermissions(getContext());
                    boolean hasPermissionRequest = permissions != null && permissions.length > 0;

                    if (hasPermissionRequest) {
                        if (getContext() instanceof ZMActivity) {
                            finishBackgroundActivity();
                            ZMActivity zmActivity = (ZMActivity) getContext();
                            PermissionGuideActivity.show(zmActivity, permissions, "", "", "sign_in");
                            zmActivity.finish();
                            ActivityAnimationUtils.overrideTransition(zmActivity,
                                    R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
                        } else {
                            finishBackgroundActivity();
                            popupInfoToast();
                            LoginHelper.showIMActivityForContext(getContext(), mSnsType == 100);

                        }
                    } else {
                        finishBackgroundActivity();
                        popupInfoToast();
                        LoginHelper.showIMActivityForContext(getContext(), mSnsType == 100);

                    }
                } else {
                    finishBackgroundActivity();
                    popupInfoToast();
                    LoginHelper.showIMActivityForContext(getContext(), mSnsType == 100);
                }
            } else {
                // Copies the bundle before nulling the field, so the activity receives the data
                // and the bundle cannot be used twice.
                Bundle arguments = new Bundle(mLoginBundle);
                mLoginBundle = null;
                finishBackgroundActivity();
                popupInfoToast();
                LoginHelper.showCustomModelIMActivity(getContext(), arguments);
            }

            return;
        }

        // Results 1230 and 1245 each close the waiting dialog and open a dedicated activity for
        // the account. The password is cleared only when the host is a ZMActivity.
        if (result == 1230) {

            dismissWaiting();
            Context context = getContext();
            if (context instanceof ZMActivity) {
                ZmOTPLoginActivity.show((ZMActivity) context, mLoginAccount);
                clearPassword();
            }

        } else if (result == 1245) {
            dismissWaiting();
            Context context = getContext();
            if (context instanceof ZMActivity) {
                ZmAllowDeviceActivity.show((ZMActivity) context, mLoginAccount);
                clearPassword();
            }

        } else if (result == 1037 || result == 1038) {
            // For 1037 and 1038 the token and login state are reset before the main service shows
            // its incompatible-client dialog in the host's fragment manager.
            if (zmLoginApp != null) {
                zmLoginApp.clearLoginToken("");
                zmLoginApp.setLoginState(0);
            }

            dismissWaiting();

            Context context = getContext();
            if (context instanceof ZMActivity) {
                FragmentManager fragmentManager = ((ZMActivity) context).getSupportFragmentManager();
                if (mainService != null) {
                    mainService.showIncompatibleClientDialog(fragmentManager, result);
                }
            }
        } else if (result == 1054) {
            // 1054 clears the token, marks the attempt failed and clears the password without
            // showing a message here.
            if (zmLoginApp != null) {
                zmLoginApp.clearLoginToken("");
            }
            loginFailed = true;
            dismissWaiting();

            clearPassword();
        } else if (result == 5502) {
            displayErrorView(LoginHelper.getErrorSpannable(getContext(),
                    getString(R.string.zm_signin_incorrent_code_916786)));
        } else {
            // LoginManager gets the first chance at any other code. A return of true means it
            // handled the result, and nothing else happens here.
            if (LoginManager.getInstance().onWebLogin(result)) {
                return;
            }
            // Computed before the in-flight check so that the later inline-error decision can take
            // into account whether a restricted-login dialog was shown.
            boolean showDlg = LoginUtil.showRestrictedLoginError((int) result, false);

            // Errors are processed only if the waiting dialog was present when the result arrived,
            // meaning a login was in flight. A late result with no dialog open is ignored.
            if (mWasConnectingOnWebLogin) {
                if (zmLoginApp == null) {
                    return;
                }
                // Read before the token is cleared and then passed to the error-message lookup.
                int lastLoginType = zmLoginApp.getPTLoginType();
                zmLoginApp.clearLoginToken("");

                LogHelper.logInfo(TAG, "onWebLogin, logout result=%d", result);
                zmLoginApp.setLoginState(0);
                dismissWaiting();

                // 407 goes through the token and state reset but shows no message.
                if (result != 407) {
                    String errMsg = LoginHelper.getLoginErrorMessage(getContext(), result, lastLoginType);

                    // The loginFailed guard limits each attempt to one error. It is reset by
                    // onClickSignIn and afterCallLoginAPISuccess.
                    if (!loginFailed) {
                        loginFailed = true;

                        LogHelper.logInfo(TAG, "onWebLogin, logout result=%d", result);
                        zmLoginApp.setLoginState(0);
                        // 1132 opens the account-locked screen instead of an inline error,
                        // provided the host is a ZMActivity.
                        if (result == 1132) {
                            if (getActivity() instanceof ZMActivity) {
                                AccountLockHelper.showAccountLocked((ZMActivity) getActivity());
                            }
                        } else {
                            String errDesc = LoginHelper.getLoginErrorDesc(getContext());
                            boolean isEmpty = StringUtils.isEmpty(errDesc);
                            // The inline error is skipped only when a restricted-login dialog was
                            // shown and there is no error description. For example, showDlg true
                            // with an empty description shows nothing inline, while showDlg true
                            // with a description still shows the inline error.
                            if (!(showDlg && isEmpty)) {
                                displayErrorView(LoginHelper.getErrorSpannable(getContext(), errMsg));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the waiting dialog, then shows the message in an error dialog on a ZMActivity host. A
     * detached fragment does nothing, and a host of another type is reported.
     */
    @Override
    public void onAuthFailed(@Nullable String errorMsg) {
        dismissWaiting();
        if (getContext() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(
                    new ClassCastException("ZmPhoneEmailLoginFragment-> onAuthFailed: " + getContext()));
            return;
        }
        ZMActivity zmActivity = (ZMActivity) getContext();
        LoginDialogHelper.showErrorDialog(zmActivity, errorMsg);
    }

    @Override
    public boolean isUiAuthorizing() {
        return isConnecting();
    }

    /**
     * The attempt counts as in progress exactly when a WaitingDialog tagged with its class name
     * sits in the host's support fragment manager. The result is false when detached or when the
     * host is not a ZMActivity, and the latter case is also reported.
     */
    public boolean isConnecting() {
        if (getContext() == null) {
            return false;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException("ZmPhoneEmailLoginFragment-> isConnecting: " + getContext()));
            return false;
        }
        FragmentManager fragmentManager = ((ZMActivity) getContext()).getSupportFragmentManager();
        if (fragmentManager == null) {
            return false;
        }
        WaitingDialog waitingDialog = (WaitingDialog) fragmentManager.findFragmentByTag(WaitingDialog.class.getName());
        return waitingDialog != null;
    }

    /**
     * The tag used here must match the lookups in dismissWaiting and isConnecting, which find the
     * dialog by that tag.
     */
    private void showWaiting() {
        WaitingDialog.newInstance(R.string.zm_msg_waiting).show(getFragmentManager(), WaitingDialog.class.getName());
    }

    @Override
    public void showAuthorizing(boolean isNeedShow) {
        // Shows the waiting dialog whatever isNeedShow says.
        showWaiting();
    }

    /**
     * Returns false when the main service is missing, the network check fails, or the normalized
     * text is empty. Otherwise it returns true, even without a login app. A zero send result shows
     * the waiting dialog, and a nonzero one shows a failure dialog.
     */
    @Override
    public boolean onClickSendCode() {
        if (mainService != null && mainService.checkNetWork(this)) {
            String phoneNumber = PhoneNumberHelper.normalize(edtPassword.getText().toString());
            if (StringUtils.isEmpty(phoneNumber)) {
                return false;
            }

            if (zmLoginApp != null) {
                int result = zmLoginApp.sendSMSCodeForLogin("86", phoneNumber);
                mIsSignIng = false;
                if (result == 0) {
                    WaitingDialog.newInstance(R.string.zm_msg_waiting)
                            .show(getFragmentManager(), WaitingDialog.class.getName());
                } else {
                    DialogFragmentHelper.newInstance(R.string.zm_msg_verify_phone_number_failed)
                            .show(getFragmentManager(), DialogFragmentHelper.class.getName());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Closes the waiting dialog and opens the bind-phone activity, passing mSnsType. A detached
     * fragment does nothing, and a host that is not a ZMActivity is reported.
     */
    @Override
    public void onNotifyNeedBindPhone() {
        if (getContext() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException("ZmPhoneEmailLoginFragment-> onNotifyNeedBindPhone: " + getContext()));
            return;
        }
        dismissWaiting();
        ZMActivity zmActivity = (ZMActivity) getContext();
        if (zmActivity == null) {
            return;
        }
        ZmSignInBindPhoneActivity.show(zmActivity, mSnsType);
    }

    /**
     * Stores the account and password for fingerprint sign-in. The method stops early on Android
     * versions below M, on devices that cannot authenticate, or when either value is empty. Each
     * value is encrypted with the package name as the third argument, and the pair is saved only
     * when both encryptions return text.
     */
    private void saveZoomUserInfo() {
        if (!ZmOsUtils.isAtLeastM()) {
            return;
        }
        FingerprintHelper fingerprintHelper = FingerprintHelper.getInstance();
        fingerprintHelper.init((ZMActivity) getContext());
        if (!fingerprintHelper.canAuthenticate()) {
            return;
        }
        String account = mLoginAccount;
        int length = edtPassword.length();
        if (StringUtils.isEmpty(account) || length <= 0) {
            return;
        }

        // Reuses the stored option data when there is any. Otherwise a new object receives the
        // credentials.
        CompanionPrivilegeOptionData privilegeOptData = CompanionPrivilegeOptionData.getStored();
        if (privilegeOptData == null) {
            privilegeOptData = new CompanionPrivilegeOptionData();
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }

        LogHelper.logInfo(TAG, "saveZoomUserInfo mLoginAccount=" + mLoginAccount);
        byte[] pwdBuf = LoginHelper.getTextBytes(edtPassword);
        final String encodeAccount = EncryptUtils.encrypt(appContext, account, appContext.getPackageName());
        final String encodePwd = EncryptUtils.encrypt(appContext,
                pwdBuf == null ? null : new String(pwdBuf, StandardCharsets.UTF_8), appContext.getPackageName());

        if (StringUtils.isEmpty(encodeAccount) || StringUtils.isEmpty(encodePwd)) {
            return;
        }

        privilegeOptData.saveCredentials(encodeAccount, encodePwd);
    }

    /**
     * Each listed event closes the waiting dialog and posts its handling. Event types not listed
     * are only logged.
     */
    @Override
    public void onPTAppEvent(int eventType, long result) {
        LogHelper.logInfo(TAG, "onPTAppEvent event = " + eventType + " result = " + result);
        switch (eventType) {
            case 0:
                // Must run before dismissWaiting, because once the dialog is gone isConnecting
                // would return false for every result.
                mWasConnectingOnWebLogin = isConnecting();
                dismissWaiting();
                sinkWebLogin(result);
                break;
            case 1:
                dismissWaiting();
                sinkWebLogout();
                break;
            case 8:
                dismissWaiting();
                sinkIMLogin(result);
                break;
            case 38:
                dismissWaiting();
                sinkWebAccessFail();
                break;
            case 83:
                dismissWaiting();
                sinkIntuneTokenVerification(result);
                break;
        }
    }

    @Override
    public void onPTAppCustomEvent(int eventType, long result) {

    }

    /**
     * Unlike the other sink methods, the event target is treated as a ZMActivity, and the result
     * is passed on only when the vendor is "intune".
     */
    public void sinkIntuneTokenVerification(final long result) {
        getNonNullEventTaskManagerOrThrowException().postEvent("sinkIntuneTokenVerification", new EventRunnable("sinkIntuneTokenVerification") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZMActivity && VendorUtils.isVendorName("intune")) {
                    ZmIntuneLoginManager.getInstance().handleIntuneTokenVerification((ZMActivity) eventInfo, result);
                }
            }
        });
    }

    /**
     * Starts the SMS-code login as soon as the code view delivers its input. It hides the keyboard
     * and shows the waiting dialog. An empty code is only logged, and without a login app nothing
     * happens.
     */
    @Override
    public void onInputComplete(String code) {
        if (!StringUtils.isEmpty(code)) {
            if (zmLoginApp != null) {
                KeyboardUtils.toggleSoftInput(getActivity(), getView(), 0);
                zmLoginApp.loginWithSMSCode(code, mLoginAccount, mCountryCode, true);
                showWaiting();
            }
        } else {
            LogHelper.logInfo(TAG, "onInputComplete: verify code is null");
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {

    }

    /**
     * Shown only when the login app reports that email login is in use. The text includes the
     * account.
     */
    private void popupInfoToast() {
        if (zmLoginApp != null && zmLoginApp.isUsingEmailLogin()) {
            ToastUtils.showToast(getString(R.string.zm_signin_sign_in_number_with_email_tip_916786, mLoginAccount));
        }
    }

}
