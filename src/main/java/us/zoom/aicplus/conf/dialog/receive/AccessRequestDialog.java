/*
 * Answers an incoming access request with one of three choices. showDialog packs the conference
 * info, request id, sender id and expected setting into the arguments. onCreate reads them back
 * into fields, and the button handlers pass those fields to the AIC+ API. "Deny recording"
 * declines the request with the flag true. "Deny all" first turns the feature off through
 * allowAic(false) and then declines the same way. "Allow host unmute" declines with false and
 * applies the expected setting. Title and message texts switch between webinar and meeting
 * wording.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class AccessRequestDialog extends AicBaseDialogFragment {

    /**
     * This stays null when the arguments lack "req_id", so every use wraps it in
     * StringUtils.safeString.
     */
    @Nullable
    private String requestId;

    /**
     * Read with Bundle.getLong, so it is 0 when the key is absent.
     */
    private long sendId;

    /**
     * This is passed unchanged to ConfHelper.applyExpectSetting by the unmute choice. It is 0 when
     * absent.
     */
    private int expectSetting;

    public static void showDialog(
            @NonNull FragmentManager fragmentManager,
            @NonNull ConfInstInfo meetingApi,
            @NonNull String requestId,
            long sendId,
            int expectSetting
    ) {
        // These keys must match the ones read in onCreate. Keeping the values in the arguments
        // lets them be restored when the fragment is recreated.
        Bundle bundle = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", meetingApi);
        bundle.putString("req_id", requestId);
        bundle.putLong("send_id", sendId);
        bundle.putInt("expect_setting", expectSetting);

        AccessRequestDialog dlg = new AccessRequestDialog();
        dlg.setArguments(bundle);
        dlg.show(fragmentManager, AccessRequestDialog.class.getName());
    }

    private void denyRecording() {
        AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).declineRequest(
                meetingApi,
                StringUtils.safeString(requestId),
                sendId,
                true
        );
    }

    /**
     * The allowAic(false) call runs before the decline, so the feature is already off when the
     * request is answered.
     */
    private void denyAll() {
        AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).allowAic(
                meetingApi,
                false
        );
        AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).declineRequest(
                meetingApi,
                StringUtils.safeString(requestId),
                sendId,
                true
        );
    }

    /**
     * The request is declined with false before the expected setting is applied locally.
     */
    private void allowHostUnmute() {
        AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).declineRequest(
                meetingApi,
                StringUtils.safeString(requestId),
                sendId,
                false
        );
        ConfHelper.applyExpectSetting(expectSetting);
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveAccessQueryRequestDialogFragment;
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // meetingApi is null when the arguments were missing or held no conference info. An empty
        // dialog is returned instead of a confirm dialog with nothing to act on.
        if (meetingApi == null) {
            return createEmptyDialog();
        }
        // ConfHelper.isWebinar is read separately for the message and the title. Each picks the
        // webinar string when true and the meeting string otherwise.
        Dialog dialog = new AicDialogManager.ConfirmDialog.Builder()
                .setMessageRes(ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_request_access_questions_title_793510 : R.string.zm_aic_plus_receive_request_query_806694)
                .setTitleRes(
                        ConfHelper.isWebinar() ?
                                R.string.zm_aic_plus_webinar_receive_start_info_793510
                                : R.string.zm_aic_plus_receive_start_info_806694
                )
                .setAutoDismiss(true)
                .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_deny_recording_460872,
                        () -> denyRecording()
                ))
                .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_deny_all_806694,
                        () -> denyAll()
                ))
                .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_allow_host_unmute_btn_169817,
                        () -> allowHostUnmute()
                ))
                .build().create(getActivity());
        // The builder may return null, for example with no activity, so the base class's empty
        // dialog is used as a fallback.
        return dialog == null ? createEmptyDialog() : dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default. That leaves meetingApi null, and
        // createDialog then shows the empty dialog.
        Bundle bundle = getArguments();
        if (bundle != null) {
            meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
            requestId = bundle.getString("req_id");
            sendId = bundle.getLong("send_id");
            expectSetting = bundle.getInt("expect_setting");
        }
    }
}
