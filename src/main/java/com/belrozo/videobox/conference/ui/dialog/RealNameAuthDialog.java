/*
 * Shows the real-name authentication dialog as a single tagged fragment and feeds it two UI
 * commands from the conference. On view creation it registers observers, keyed by command type,
 * that pass an SMS request result and a meeting-info verification result to handlers inherited
 * from the base dialog. The observers are registered against the view lifecycle and removed when
 * the view is destroyed. dismissDialog can also reset the activity's requested orientation.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.VerifyMeetingInfoResult;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;

public class RealNameAuthDialog extends BaseRealNameDialog {
    private static final String TAG = "ZmNewRealNameAuthDialog";
    /**
     * Holds this fragment's observer registrations, which are released in onDestroyView.
     */
    @NonNull
    private AddOrRemoveConfLiveData liveDataHolder = new AddOrRemoveConfLiveData();

    @NonNull
    public static RealNameAuthDialog showDialog(@NonNull ZMActivity zmActivity) {
        FragmentManager fm = zmActivity.getSupportFragmentManager();
        // Any dialog already under the tag is dismissed first, so a second call replaces it rather
        // than stacking.
        dismissExisting(fm);
        RealNameAuthDialog dialog = new RealNameAuthDialog();
        dialog.show(fm, TAG);
        return dialog;
    }

    public static void dismissDialog(@NonNull ZMActivity zmActivity, boolean needRestoreOrientation) {
        // The orientation is reset before the dismissal, and even when no dialog is found under
        // the tag.
        if (needRestoreOrientation) {
            zmActivity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        RealNameAuthDialog dialog = (RealNameAuthDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void dismissExisting(@NonNull FragmentManager fragmentManager) {
        RealNameAuthDialog dialog = (RealNameAuthDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public @NonNull String getLogTag() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the base teardown, so the handlers are unhooked before the
        // view goes away.
        liveDataHolder.removeObservers();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashMap<ZmConfUICmdType, Observer> observerMap = new HashMap<>();
        // A null payload is only reported, so each handler receives only non-null values.
        observerMap.put(ZmConfUICmdType.JB_REQUEST_REAL_NAME_AUTH_SMS, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    ErrorReporter.logNullPointer("JB_REQUEST_REAL_NAME_AUTH_SMS");
                } else {
                    onRequestRealNameAuthSms(integer);
                }
            }
        });
        observerMap.put(ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO_RESULT, new Observer<VerifyMeetingInfoResult>() {
            @Override
            public void onChanged(@Nullable VerifyMeetingInfoResult verifyMeetingInfoResult) {
                if (verifyMeetingInfoResult == null) {
                    ErrorReporter.logNullPointer("JB_CONFIRM_VERIFY_MEETING_INFO_RESULT");
                } else {
                    onConfirmVerifyMeetingInfoResult(verifyMeetingInfoResult.getResultCode(), verifyMeetingInfoResult.getResultInfo());
                }
            }
        });
        // Observers are bound to the view lifecycle owner rather than the fragment itself,
        // matching their removal in onDestroyView.
        liveDataHolder.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observerMap);
    }
}
