package com.belrozo.videobox.view.sip;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SipCall;

import java.lang.ref.WeakReference;

import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

/**
 * The phone in-call screen: the current call's peer and state, the keypad, the in-call panel and
 * the end button. Phone systems override how a call ends and how the screen refreshes.
 */
public class SipInCallBaseActivity extends ZMActivity {

    private static final String TAG = "SipInCallBaseActivity";

    /** How long after a network change the error banner is checked, in ms. */
    private static final long CHECK_ERROR_DELAY = 1000L;

    @NonNull
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /** The context menu on show, so it can be closed when its choices go stale. */
    @Nullable
    protected WeakReference<Dialog> mContextMenuDialog;

    @Nullable
    private View mPanelKeyboard;
    @Nullable
    private View mBtnHideKeyboard;
    @Nullable
    private View mPanelInCall;
    @Nullable
    private View mPanelCallBtns;
    @Nullable
    private View mBtnEndCall;
    @Nullable
    private TextView mTxtBuddyName;
    @Nullable
    private TextView mTxtDialState;
    @Nullable
    private ZMAlertView mPanelSipError;

    private boolean mKeyboardShown;

    @NonNull
    private final Runnable mCheckErrorRunnable = new Runnable() {
        @Override
        public void run() {
            checkErrorMessage();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_sip_in_call);
        mPanelKeyboard = findViewById(R.id.keyboard);
        mBtnHideKeyboard = findViewById(R.id.btnHideKeyboard);
        mPanelInCall = findViewById(R.id.panelInCall);
        mPanelCallBtns = findViewById(R.id.panelCallBtns);
        mBtnEndCall = findViewById(R.id.btnEndCall);
        mTxtBuddyName = findViewById(R.id.txtOneBuddyName);
        mTxtDialState = findViewById(R.id.txtOneDialState);
        mPanelSipError = findViewById(R.id.panelSipError);
        if (mBtnEndCall != null) {
            mBtnEndCall.setOnClickListener(v -> onClickEndCall(0));
        }
        if (mBtnHideKeyboard != null) {
            mBtnHideKeyboard.setOnClickListener(v -> {
                mKeyboardShown = false;
                updatePanelKeybord();
                updatePanelInCall(false);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
        checkErrorMessageDelayed();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        Dialog dialog = mContextMenuDialog == null ? null : mContextMenuDialog.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** Refreshes every panel from the current call. */
    public void updateUI() {
        updatePanelKeybord();
        updatePanelBuddyInfo();
        updatePanelCallBtns();
        updatePanelInCall(false);
        updateTopPanelTips();
    }

    /** Ends the current call. */
    public boolean onClickEndCall(int credit) {
        return onClickEndCall(CmmSIPCallManager.getInstance().getCurrentCallId(), credit);
    }

    /** Ends this call; credit tells the engine why it ends. */
    public boolean onClickEndCall(@Nullable String callID, int credit) {
        if (StringUtils.isEmptyOrNull(callID)) {
            return false;
        }
        return CmmSIPCallManager.getInstance().hangupCall(callID, credit);
    }

    /** Handles a click on an item of the in-call panel, then refreshes the panel. */
    public void onPanelItemClick(int viewId) {
        updatePanelInCall(false);
    }

    /** Whether the current call is still ringing (not yet answered). */
    public boolean isCurrentCallInRinging() {
        SipCall currentCall = CmmSIPCallManager.getInstance().getCurrentCallItem();
        return currentCall != null && currentCall.getCallStatus() == 1;
    }

    /** Checks the error banner once the network had time to settle. */
    public void checkErrorMessageDelayed() {
        mHandler.removeCallbacks(mCheckErrorRunnable);
        mHandler.postDelayed(mCheckErrorRunnable, CHECK_ERROR_DELAY);
    }

    private void checkErrorMessage() {
        if (mPanelSipError == null) {
            return;
        }
        if (ActivityUtils2.hasDataNetwork(this)) {
            mPanelSipError.hide();
        } else {
            mPanelSipError.setText(R.string.zm_sip_error_network_unavailable_99728);
            mPanelSipError.show();
        }
    }

    public void updatePanelKeybord() {
        if (mPanelKeyboard != null) {
            mPanelKeyboard.setVisibility(mKeyboardShown ? View.VISIBLE : View.GONE);
        }
        if (mBtnHideKeyboard != null) {
            mBtnHideKeyboard.setVisibility(mKeyboardShown ? View.VISIBLE : View.GONE);
        }
    }

    public void updatePanelBuddyInfo() {
        SipCall currentCall = CmmSIPCallManager.getInstance().getCurrentCallItem();
        if (mTxtBuddyName != null) {
            String name = currentCall == null ? null : currentCall.getDisplayName();
            if (StringUtils.isEmptyOrNull(name) && currentCall != null) {
                name = currentCall.getPeerNumber();
            }
            mTxtBuddyName.setText(name == null ? "" : name);
        }
        if (mTxtDialState != null) {
            mTxtDialState.setVisibility(isCurrentCallInRinging() ? View.VISIBLE : View.GONE);
        }
    }

    public void updatePanelCallBtns() {
        boolean hasCall = CmmSIPCallManager.getInstance().getCurrentCallItem() != null;
        if (mPanelCallBtns != null) {
            mPanelCallBtns.setVisibility(hasCall ? View.VISIBLE : View.GONE);
        }
        if (mBtnEndCall != null) {
            mBtnEndCall.setEnabled(hasCall);
        }
    }

    /** Shows the in-call panel while there is a call and the keypad is hidden. */
    public void updatePanelInCall(boolean animate) {
        if (mPanelInCall == null) {
            return;
        }
        boolean show = !mKeyboardShown && CmmSIPCallManager.getInstance().getCurrentCallItem() != null;
        mPanelInCall.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateTopPanelTips() {
        checkErrorMessageDelayed();
    }

    /** Called (on the handler) once the user confirmed to act on the number: the current call ends, then the number is called. */
    public static void onActionConfirmed(@Nullable SipInCallBaseActivity activity, @Nullable String phoneNumber) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.onClickEndCall(42);
        callNumber(phoneNumber);
    }

    /** Called (on the handler) once the user confirmed to call the number. */
    public static void onConfirmed(@Nullable SipInCallBaseActivity activity, @Nullable String phoneNumber) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        callNumber(phoneNumber);
        activity.updateUI();
    }

    private static void callNumber(@Nullable String phoneNumber) {
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return;
        }
        CmmSIPCallManager callManager = CmmSIPCallManager.getInstance();
        callManager.startCall(callManager.createCallBean(phoneNumber, null, null));
    }
}
