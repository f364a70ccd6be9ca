/*
 * Offers to enable a free summary feature, either for the local user or in answer to another
 * participant's request. showDialog stores the conference info, sender id and request flag as
 * arguments, and onCreate restores them. prepareContent then derives the title, description and
 * label resource from the free-trial info and the requester's name. createDialog and refresh both
 * call prepareContent before using those fields. The "maybe later" button can cancel the request
 * message. The enable button branches on the AIC mode: it either updates the feature list and
 * opens a follow-up dialog, or opens a URL.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class EnableFreeSummaryDialog extends AicBaseDialogFragment {
    /**
     * The requester's user id. It is looked up with getUserById and passed to cancelMessage.
     */
    private long sendId;

    /**
     * title and description stay null until prepareContent succeeds.
     */
    @Nullable
    private String title;

    @Nullable
    private String description;

    /**
     * This is 0 until prepareContent runs, and it is set to one of two labels depending on
     * fromRequest.
     */
    @StringRes
    private int buttonResId;

    private boolean fromRequest = false;

    public static void showDialog(
            @NonNull FragmentManager fragmentManager,
            @NonNull ConfInstInfo meetingApi,
            long sendId,
            boolean fromRequest
    ) {
        Bundle bundle = new Bundle();
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", meetingApi);
        bundle.putLong("send_id", sendId);
        bundle.putBoolean("from_request", fromRequest);

        EnableFreeSummaryDialog dlg = new EnableFreeSummaryDialog();
        dlg.setArguments(bundle);
        dlg.show(fragmentManager, EnableFreeSummaryDialog.class.getName());
    }

    /**
     * The new values replace the stored ones before content is rebuilt. If prepareContent returns
     * false, the fields keep their previous values, and those are what get applied to the dialog.
     */
    public void refresh(@NonNull ConfInstInfo meetingApi, long sendId, boolean fromRequest) {
        this.meetingApi = meetingApi;
        this.sendId = sendId;
        this.fromRequest = fromRequest;
        prepareContent();
        Dialog dialog = getDialog();
        // Only a shown ZMAlertDialog is updated in place; in any other case only the fields
        // change. The button reported as BUTTON_POSITIVE is relabelled only if it exists.
        if (dialog instanceof ZMAlertDialog) {
            Context context = getActivity();
            if (context == null) return;
            ZMAlertDialog alertDialog = (ZMAlertDialog) dialog;
            alertDialog.setTitleText(title);
            alertDialog.setMessage(description);
            TextView button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setText(context.getString(buttonResId));
            }
        }
    }

    /**
     * The message is cancelled only when all of these hold: the dialog came from a request, the
     * current conference instance type is 1, the local user is a meeting account admin, and
     * meetingApi is set. In every other case the click has no effect.
     */
    private void onMaybeLaterClick() {
        if (fromRequest) {
            MeetingSdkManager manager = MeetingSdkManager.instance;
            if (1 == manager.getMeetingContainer().getConfInst().getCurrentConfInstInfo().getConfInstType()) {
                CmmUser user = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
                if (user != null && user.isMeetingAccountAdmin() && meetingApi != null) {
                    AicPlusSdkHelper.getAicPlusApi(manager).cancelMessage(meetingApi, sendId);
                }
            }
        }
    }

    private void onEnableClick() {
        CmmUser user = ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself();
        // Only a meeting account admin with a known conference can enable the feature. Anyone else
        // gets no action.
        if (user == null || !user.isMeetingAccountAdmin() || meetingApi == null) {
            return;
        }
        MeetingSdkManager manager = MeetingSdkManager.instance;
        int strategy = AicPlusSdkHelper.getAicPlusApi(manager).getAicMode(meetingApi);
        // Modes 0 and 3 do nothing. For example, mode 1 takes the feature-update branch, and mode
        // 2 takes the URL branch.
        if (strategy == 0 || strategy == 3) {
            return;
        }

        if (strategy == 1) {
            // The feature list holds the single value 1.
            ArrayList<Integer> featureList = new ArrayList<>();
            featureList.add(1);
            manager.getMeetingContainer()
                    .getUniversalUICtrl().getAicUniversalUiFeatureManager()
                    .updateFeatures(meetingApi, featureList);

            AicConfUniteManager.getInstance().showAicDialog(
                    3,
                    false,
                    true,
                    0L,
                    1L,
                    ""
            );
        }

        // An empty or null URL in mode 2 makes the click do nothing.
        if (strategy == 2) {
            String url = AicPlusSdkHelper.getAicPlusApi(manager).getAicUrl(meetingApi);
            if (!StringUtils.isEmptyOrNull(url)) {
                UiUtils.openUrl(getActivity(), url);
            }
        }
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveEnableFreeSummaryDialogFragment;
    }

    /**
     * Returns false and leaves the fields untouched when any of these is true: there is no
     * activity, meetingApi is null, or, for a request, the requester is not found or has an empty
     * screen name. The free-trial info may be null, and then the built-in title and description
     * strings are used.
     */
    public boolean prepareContent() {
        Context context = getActivity();
        if (context == null) return false;

        if (meetingApi == null) {
            return false;
        }

        ConfAppProtos.AIFreeTrialInfo freeTrialInfo = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getFreeTrialInfo(meetingApi);

        if (fromRequest) {
            CmmUser user = ConfInstMgr.getInstance().getBaseDefaultConfInst().getUserById(sendId);
            if (user == null) {
                return false;
            }

            String userName = user.getScreenName();
            if (StringUtils.isEmptyOrNull(userName)) {
                return false;
            }

            // For a request the title always embeds the requester's screen name, and the
            // free-trial title is ignored.
            title = context.getString(R.string.zm_aic_plus_receive_meeting_summary_title_806694, userName);
        } else {
            title = (freeTrialInfo != null && !StringUtils.isEmptyOrNull(freeTrialInfo.getEnableFeatureTitle())) ?
                    freeTrialInfo.getEnableFeatureTitle() :
                    context.getString(R.string.zm_aic_plus_enable_free_summary_dlg_title_806694);
        }
        description = (freeTrialInfo != null && !StringUtils.isEmptyOrNull(freeTrialInfo.getEnableFeatureDescription())) ?
                freeTrialInfo.getEnableFeatureDescription() :
                context.getString(R.string.zm_aic_plus_enable_free_summary_dlg_desc_806694);
        // For example, fromRequest true gives the "enable" label, and false gives "try it now".
        buttonResId = fromRequest ? R.string.zm_btn_enable_254512 : R.string.zm_try_it_now_806694;
        return true;
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // prepareContent must run here, before building, because the neutral button reads
        // buttonResId, which it sets.
        if (!prepareContent() || description == null || title == null) {
            return createEmptyDialog();
        }

        Dialog dialog = new AicDialogManager.ConfirmDialog.Builder()
                .setMessage(title)
                .setTitle(description)
                .setPositiveButton(
                        new AicDialogManager.ConfirmDialog.ButtonConfig(
                                true,
                                R.string.zm_maybe_later_806694,
                                () -> onMaybeLaterClick()
                        )
                )
                .setNeutralButton(
                        new AicDialogManager.ConfirmDialog.ButtonConfig(
                                true,
                                buttonResId,
                                () -> onEnableClick()
                        )
                )
                .build().create(getActivity());
        // The builder may return null, so an empty dialog is returned in its place.
        return dialog == null ? createEmptyDialog() : dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing arguments leave meetingApi null, so prepareContent fails and createDialog shows
        // the empty dialog.
        if (bundle != null) {
            meetingApi = ConfInstBundleUtils.getConfInstInfo(bundle, "conf_info");
            sendId = bundle.getLong("send_id");
            fromRequest = bundle.getBoolean("from_request");
        }
    }
}
