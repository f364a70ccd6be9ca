/*
 * Lazily creates one callback for conference instance type 1. For four join events (user confirm,
 * password request, password check result, terms and privacy confirm), it first runs the inherited
 * handling and then forwards the event to an optional JoinMeetingConfirmHandler. While no handler
 * is set, only the inherited handling runs.
 */
package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import us.zoom.biz_wrraper.JoinMeetingConfirmHandler;

/**
 * Singleton conf callback of the default meeting bound to conference instance type 1; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmConfDefaultCallback extends ZmConfCallback {
    private static final String TAG = "ZmConfDefaultCallback";

    @Nullable
    private static ZmConfDefaultCallback instance;

    @NonNull
    public static synchronized ZmConfDefaultCallback getInstance() {
        // The method is synchronized, so concurrent first calls cannot create two instances.
        if (instance == null) {
            instance = new ZmConfDefaultCallback(1);
        }
        return instance;
    }

    /** Receives the join-confirmation events of the default meeting. */
    @Nullable
    private JoinMeetingConfirmHandler mMeetingConfirmHandler;

    /**
     * Replaces any earlier handler; passing null stops forwarding without touching the inherited
     * handling.
     */
    public void setmMeetingConfirmHandler(@Nullable JoinMeetingConfirmHandler handler) {
        mMeetingConfirmHandler = handler;
    }

    private ZmConfDefaultCallback(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void onRequestUserConfirm() {
        // The base handling runs before the handler sees the event, in each of the four overrides.
        super.onRequestUserConfirm();
        if (mMeetingConfirmHandler != null) {
            mMeetingConfirmHandler.dispatchRequestUserConfirm(mConfinstType);
        }
    }

    @Override
    public void OnRequestPassword() {
        super.OnRequestPassword();
        if (mMeetingConfirmHandler != null) {
            mMeetingConfirmHandler.dispatchRequestPassword(mConfinstType);
        }
    }

    @Override
    public void OnVerifyPasswordResult(boolean result) {
        super.OnVerifyPasswordResult(result);
        if (mMeetingConfirmHandler != null) {
            // The password check outcome is passed to the handler unchanged, together with the
            // instance type.
            mMeetingConfirmHandler.dispatchVerifyPasswordResult(mConfinstType, result);
        }
    }

    @Override
    public void onUserConfirmTosPrivacy(String title, String message) {
        super.onUserConfirmTosPrivacy(title, message);
        if (mMeetingConfirmHandler != null) {
            mMeetingConfirmHandler.dispatchTosPrivacyConfirm(mConfinstType, title, message);
        }
    }
}
