/*
 * The sheet's content is one plain TextView, filled once with the code from the SDK encryption
 * helper when the framework asks for the content view; the text is not refreshed afterwards.
 */
package com.belrozo.videobox.conference.ui.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.internal.jni.helper.ZoomMeetingSDKEncryptionHelper;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

/**
 * The end-to-end encryption security code of the meeting, for the participants to compare.
 */
public class VerifyCodeSheet extends BaseBottomSheetFragment {

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        TextView codeView = new TextView(inflater.getContext());
        codeView.setText(ZoomMeetingSDKEncryptionHelper.getInstance().getE2EEMeetingSecurityCode());
        return codeView;
    }

    /**
     * Dismisses even after the host has saved its instance state.
     */
    public void dismissSheet() {
        dismissAllowingStateLoss();
    }
}
