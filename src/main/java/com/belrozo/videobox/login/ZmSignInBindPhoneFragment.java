/*
 * Lets the user bind a phone number by requesting an SMS code, entering it and submitting both, or
 * lets them skip the step. Both LoginAppInfo requests shown send the fixed country code "+1" and
 * country "US". Results arrive later through the two BindPhoneListener callbacks, which are
 * registered on IMainService in onCreateView and removed in onDestroyView. An accepted request
 * shows a waiting dialog, and the matching callback dismisses it before mapping the result code to
 * a toast or an inline error. A successful verify, or either skip button, finishes the other
 * in-process activities and opens the next screen.
 */
package com.belrozo.videobox.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.model.LoginHelper;
import com.belrozo.videobox.view.ZMVerifyCodeView;

import audioroute.device.DeviceTextUtil;
import us.zoom.bridge.BridgeHolder;
import us.zoom.business.interfaces.BindPhoneListener;
import us.zoom.business.interfaces.ModalSheet;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class ZmSignInBindPhoneFragment extends ZMFragment implements View.OnClickListener, ModalSheet, BindPhoneListener {
    private static final String TAG = "ZmSignInBindPhoneFragment";
    /**
     * The number field is sent exactly as typed, together with these fixed values.
     */
    private static final String mCountryCode = "+1";
    private static final String mPhoneCountry = "US";
    private Button mAddBtn;
    private EditText mEditCode;
    private EditText mEditNumber;
    private TextView mInputCodeErrorView;
    private TextView mInputPhoneErrorView;
    @Nullable
    private IMainService mainService;
    private Button mNotInterestBtn;
    /**
     * Stays 102 when no arguments are set. Only the value 100 changes the flag that gotoNextPage
     * passes on.
     */
    private int mSnsType = 102;
    private Button mSkipBtn;
    private LoginAppInfo zmLoginApp;
    private ZMVerifyCodeView zmVerifyCodeView;

    /**
     * Acts only while an accessibility service is on. After one second, if the view is still
     * visible, it sends a focus event so the error is announced. An error that was hidden again
     * within that second produces no event.
     */
    private void accessibilityForErrorView(final View view) {
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view.getVisibility() == View.VISIBLE) {
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Shows the code error and hides the phone error, so at most one inline error is visible. The
     * text is set only while the fragment is attached to an activity; otherwise the view becomes
     * visible with its previous text.
     */
    private void displayCodeErrorView(int i) {
        if (this.mInputCodeErrorView != null) {
            this.mInputCodeErrorView.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                this.mInputCodeErrorView.setText(LoginHelper.getErrorSpannable(getActivity(), getActivity().getString(i)));
            }
            this.mInputPhoneErrorView.setVisibility(View.GONE);
            accessibilityForErrorView(this.mInputCodeErrorView);
        }
    }

    /**
     * Mirrors displayCodeErrorView for the phone field: it shows the phone error and hides the
     * code error.
     */
    private void displayPhoneErrorView(int i) {
        if (this.mInputPhoneErrorView != null) {
            this.mInputPhoneErrorView.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                this.mInputPhoneErrorView.setText(LoginHelper.getErrorSpannable(getActivity(), getActivity().getString(i)));
            }
            this.mInputCodeErrorView.setVisibility(View.GONE);
            accessibilityForErrorView(this.mInputPhoneErrorView);
        }
    }

    /**
     * Walks the in-process activity stack from the top index down to 0 and finishes every entry
     * except the current front activity. Only the front activity remains when the next page is
     * opened.
     */
    private void finishBackgroundActivity() {
        ZMActivity frontActivity = ZMActivity.getFrontActivity();
        int inProcessActivityCountInStack = ZMActivity.getInProcessActivityCountInStack();
        if (inProcessActivityCountInStack > 0) {
            for (int i = inProcessActivityCountInStack - 1; i >= 0; i--) {
                Activity inProcessActivityInStackAt = ZMActivity.getInProcessActivityInStackAt(i);
                if (inProcessActivityInStackAt != null && frontActivity != inProcessActivityInStackAt) {
                    inProcessActivityInStackAt.finish();
                }
            }
        }
    }

    /**
     * Clears the stack first, then opens the IM activity. The boolean passed is true only when
     * mSnsType is 100.
     */
    private void gotoNextPage() {
        finishBackgroundActivity();
        LoginHelper.showIMActivityForContext(getContext(), this.mSnsType == 100);
    }

    private void hideErrorMsg() {
        if (this.mInputCodeErrorView != null) {
            this.mInputCodeErrorView.setVisibility(View.GONE);
        }
        if (this.mInputPhoneErrorView != null) {
            this.mInputPhoneErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks in this order: network, phone number, then code, and reports only the first failure.
     * A failed network check or a missing zmLoginApp ends the method without any message from it.
     * An accepted request keeps the waiting dialog up until onSendVerifyCodeForBindPhoneDone; a
     * rejected one shows an unknown-error message under the code field.
     */
    private void onClickAdd() {
        FragmentActivity activity = getActivity();
        hideErrorMsg();
        String number = this.mEditNumber.getText().toString();
        String code = this.mEditCode.getText().toString();
        if (activity != null) {
            KeyboardUtils.hideSoftKeyboard(activity, getView(), 0);
        }
        // Continues only when mainService exists and checkNetWork returns true.
        if (!(this.mainService == null || !this.mainService.checkNetWork(this))) {
            if (StringUtils.isEmptyOrNull(number)) {
                displayPhoneErrorView(R.string.zm_signin_enter_phone_number_916786);
            } else if (StringUtils.isEmptyOrNull(code)) {
                displayCodeErrorView(R.string.zm_pbx_call_out_phone_verify_code_hint_553196);
            } else if (this.zmLoginApp != null) {
                boolean submitted = this.zmLoginApp.sendVerifyCodeForBindPhone(mCountryCode, number, mPhoneCountry, code);
                if (submitted) {
                    showWaiting();
                } else {
                    displayCodeErrorView(R.string.zm_alert_unknown_error);
                }
            }
        }
    }

    /**
     * Acts only when the host is a ZMActivity. When the host is ZmSignInBindPhoneActivity, its
     * finish override also plays the reverse slide.
     */
    private void onClickBack() {
        if (getActivity() instanceof ZMActivity) {
            ZMActivity activity = (ZMActivity) getActivity();
            KeyboardUtils.hideSoftKeyboard(activity, getView(), 0);
            activity.finish();
        }
    }

    /**
     * Both skip paths pass true as the first flag and differ only in the second: true here, false
     * for skip. Navigation happens even when zmLoginApp is null and does not wait for any result.
     */
    private void onClickNotInterest() {
        if (this.zmLoginApp != null) {
            this.zmLoginApp.requestBindPhoneSkip(true, true, "");
        }
        gotoNextPage();
    }

    private void onClickSkipBind() {
        if (this.zmLoginApp != null) {
            this.zmLoginApp.requestBindPhoneSkip(true, false, "");
        }
        gotoNextPage();
    }

    /**
     * Tagged by class name so that dismissWaiting can find and close this same dialog.
     */
    private void showWaiting() {
        WaitingDialog.newInstance(R.string.zm_msg_waiting).show(getFragmentManager(), WaitingDialog.class.getName());
    }

    /**
     * Does nothing when the fragment manager or the dialog is absent, so both result callbacks
     * call it unconditionally.
     */
    public void dismissWaiting() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            WaitingDialog waitingDialog = (WaitingDialog) fragmentManager.findFragmentByTag(WaitingDialog.class.getName());
            if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Dispatches by view id. The four buttons wired in onCreateView all use this fragment as their
     * listener.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            onClickBack();
        } else if (id == R.id.btnAdd) {
            onClickAdd();
        } else if (id == R.id.btnSkipBind) {
            onClickSkipBind();
        } else if (id == R.id.btnNotInterest) {
            onClickNotInterest();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.zm_fragment_sms_for_bind, null, false);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        BridgeHolder.getInstance();
        // Services are read here, so they are fetched again each time the view is rebuilt.
        this.mainService = ServiceLocator.getService(IMainService.class);
        IZmSignService iZmSignService = ServiceLocator.getService(IZmSignService.class);
        if (iZmSignService != null) {
            this.zmLoginApp = iZmSignService.getLoginApp();
        }
        // Registration is paired with removal in onDestroyView, so results arrive only while the
        // views that the callbacks use exist.
        if (this.mainService != null) {
            this.mainService.addOnSendVerifyCodeForBindPhoneDoneListener(this);
            this.mainService.addOnSendSMSCodeForBindPhoneDoneListener(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments from the hosting activity override the 102 default.
            this.mSnsType = arguments.getInt("login_sns_type", 102);
        }
        this.zmVerifyCodeView = (ZMVerifyCodeView) view.findViewById(R.id.zmVerifyCodeView);
        this.mEditCode = (EditText) view.findViewById(R.id.edtCode);
        this.mEditNumber = (EditText) view.findViewById(R.id.edtNumber);
        this.mInputPhoneErrorView = (TextView) view.findViewById(R.id.zm_sign_input_phone_error);
        this.mInputCodeErrorView = (TextView) view.findViewById(R.id.zm_sign_input_code_error);
        this.mSkipBtn = (Button) view.findViewById(R.id.btnSkipBind);
        this.mNotInterestBtn = (Button) view.findViewById(R.id.btnNotInterest);
        this.mAddBtn = (Button) view.findViewById(R.id.btnAdd);
        this.mSkipBtn.setOnClickListener(this);
        this.mNotInterestBtn.setOnClickListener(this);
        this.mAddBtn.setOnClickListener(this);
        // Send-code handler for the verify-code view. It returns true only when the SMS request
        // was accepted.
        this.zmVerifyCodeView.setmVerifyCodeCallBack(new ZMVerifyCodeView.VerifyCodeCallback() {
            @Override
            public boolean onClickSendCode() {
                ZmSignInBindPhoneFragment.this.hideErrorMsg();
                String number = ZmSignInBindPhoneFragment.this.mEditNumber.getText().toString();
                // An empty number shows the phone error and returns false without sending any
                // request.
                if (StringUtils.isEmptyOrNull(number)) {
                    ZmSignInBindPhoneFragment.this.displayPhoneErrorView(R.string.zm_signin_enter_phone_number_916786);
                    return false;
                }
                boolean result = false;
                if (ZmSignInBindPhoneFragment.this.zmLoginApp == null) {
                    return false;
                }
                // An accepted request waits for onSendSMSCodeForBindPhoneDone. A rejected one
                // shows the verify-failed toast and returns false.
                boolean sent = ZmSignInBindPhoneFragment.this.zmLoginApp.requestSendSMSCodeForBindPhone(ZmSignInBindPhoneFragment.mCountryCode, number, ZmSignInBindPhoneFragment.mPhoneCountry, "");
                if (sent) {
                    ZmSignInBindPhoneFragment.this.showWaiting();
                    result = sent;
                } else {
                    ToastUtils.show(R.string.zm_signin_verify_failed_tip_916786);
                }
                return result;
            }
        });
        this.mEditNumber.requestFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (this.mainService != null) {
            this.mainService.removeOnSendVerifyCodeForBindPhoneDoneListener(this);
            this.mainService.removeOnSendSMSCodeForBindPhoneDoneListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onSendSMSCodeForBindPhoneDone(int result) {
        String prefix = "onSendSMSCodeForBindPhoneDone: result =";
        String message = DeviceTextUtil.wrapText(prefix, result);
        String tag = TAG;
        LogHelper.e(tag, message);
        dismissWaiting();
        int phoneErrorRes = 0;
        int codeErrorRes = 0;
        switch (result) {
            case 0:
                if (this.mEditNumber != null) {
                    ToastUtils.show(getString(R.string.zm_signin_verification_code_has_been_sent_916786, new Object[]{this.mEditNumber.getText().toString()}));
                    break;
                }
                break;
            case 5500:
                ToastUtils.show(R.string.zm_signin_too_many_attempts_916786);
                break;
            case 5501:
                codeErrorRes = R.string.zm_signin_code_expired_916786;
                break;
            case 5502:
                codeErrorRes = R.string.zm_signin_incorrent_code_916786;
                break;
            default:
                // The nested switches separate 5514 and 5516 from the 5504–5512 group. Codes such
                // as 5507, 5513 and 5515 match none of the cases and leave both error ids at 0.
                if (result != 5514) {
                    if (result == 5516) {
                        codeErrorRes = R.string.zm_signin_verify_failed_tip_916786;
                        break;
                    } else {
                        switch (result) {
                            case 5504:
                                ToastUtils.show(R.string.zm_signin_too_many_attempts_916786);
                                break;
                            case 5505:
                                phoneErrorRes = R.string.zm_signin_have_trouble_with_signin_number__916786;
                                break;
                            case 5506:
                                ToastUtils.show(R.string.zm_signin_change_phone_tip_916786);
                                break;
                            default:
                                switch (result) {
                                    case 5508:
                                        phoneErrorRes = R.string.zm_signin_enter_a_valid_phone_916786;
                                        break;
                                    case 5509:
                                        phoneErrorRes = R.string.zm_signin_landline_number_not_support_916786;
                                        break;
                                    case 5510:
                                        phoneErrorRes = R.string.zm_signin_toll_free_number_not_support_916786;
                                        break;
                                    case 5511:
                                        phoneErrorRes = R.string.zm_signin_have_trouble_add_phone_tip_916786;
                                        break;
                                    case 5512:
                                        phoneErrorRes = R.string.zm_signin_phone_number_not_support_916786;
                                        break;
                                }
                        }
                    }
                } else {
                    ToastUtils.show(R.string.zm_signin_send_toomany_code_1day_916786);
                    break;
                }
        }
        // Zero means no inline error was chosen, since resource ids are positive. Either kind of
        // error also re-enables resend so the user can request another code.
        if (phoneErrorRes > 0) {
            displayPhoneErrorView(phoneErrorRes);
            this.zmVerifyCodeView.setResendEnabled(true);
        }
        if (codeErrorRes > 0) {
            this.zmVerifyCodeView.setResendEnabled(true);
            displayCodeErrorView(codeErrorRes);
        }
    }

    @Override
    public void onSendVerifyCodeForBindPhoneDone(int result) {
        String prefix = "onSendVerifyCodeForBindPhoneDone: result =";
        String message = DeviceTextUtil.wrapText(prefix, result);
        String tag = TAG;
        LogHelper.e(tag, message);
        dismissWaiting();
        int codeErrorRes = 0;
        if (result == 0) {
            gotoNextPage();
            ToastUtils.show(R.string.zm_signin_phone_number_add_successfully_tip_916786);
            return;
        }
        this.zmVerifyCodeView.setResendEnabled(true);
        switch (result) {
            case 5501:
                codeErrorRes = R.string.zm_signin_code_expired_916786;
                break;
            case 5502:
                codeErrorRes = R.string.zm_signin_incorrent_code_916786;
                break;
            case 5503:
                codeErrorRes = R.string.zm_signin_incorrect_password_916786;
                break;
            case 5504:
                ToastUtils.show(R.string.zm_signin_too_many_attempts_916786);
                break;
            default:
                switch (result) {
                    case 5506:
                        ToastUtils.show(R.string.zm_signin_change_phone_tip_916786);
                        break;
                    case 5508:
                        codeErrorRes = R.string.zm_signin_enter_a_valid_phone_916786;
                        break;
                    case 5509:
                        codeErrorRes = R.string.zm_signin_landline_number_not_support_916786;
                        break;
                    case 5510:
                        codeErrorRes = R.string.zm_signin_toll_free_number_not_support_916786;
                        break;
                    case 5511:
                        codeErrorRes = R.string.zm_signin_have_trouble_add_phone_tip_916786;
                        break;
                    case 5512:
                        codeErrorRes = R.string.zm_signin_phone_number_not_support_916786;
                        break;
                    case 5515:
                        codeErrorRes = R.string.zm_signin_wait_verify_code_916786;
                        break;
                }
        }
        // All errors here use the code field, which also hides any visible phone error.
        if (codeErrorRes > 0) {
            displayCodeErrorView(codeErrorRes);
        }
    }
}
