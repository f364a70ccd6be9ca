/*
 * Confirmation dialog whose positive button runs applyTurnOffAction through confirmTurnOff. That
 * action checks whether host/co-host control is supported, shows a host tip or, when a permission
 * check passes, a request tip, and then reports a meeting-interaction tracking event. show passes
 * an options value in the fragment arguments, and createDialog reads it back.
 */
package us.zoom.aicplus.conf.dialog.internal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.moreactionhelper.MoreActionHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicTipsToaster;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.aicplus.conf.utils.AicPlusConfHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class AskHostTurnOffDialogFragment extends AicBaseDialogFragment {
    private static final String TAG = "ZmAskHostTurnOffTurnOnAIDialogFragment";
    private static final String ARG_OPTIONS = "arg_options";

    /**
     * Starts at 1 and is replaced from the arguments in createDialog.
     */
    private int options = 1;

    /**
     * Marks the fragment non-cancelable; DialogFragment applies this to the dialog it shows.
     */
    public AskHostTurnOffDialogFragment() {
        setCancelable(false);
    }

    private void dismissIfSupported() {
        if(MoreActionHelper.isSelfControlEnabled()) {
            dismiss();
        }
    }

    /**
     * Keeping options in the arguments lets the value survive fragment recreation; the class name
     * serves as the transaction tag.
     */
    public static void show(@NonNull FragmentManager manager, int options) {
        AskHostTurnOffDialogFragment fragment = new AskHostTurnOffDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_OPTIONS, options);
        fragment.setArguments(bundle);
        fragment.show(manager, AskHostTurnOffDialogFragment.class.getName());
    }

    public static void confirmTurnOff(AskHostTurnOffDialogFragment fragment) {
        fragment.applyTurnOffAction();
    }

    private void applyTurnOffAction() {
        // Without a ZMActivity host the click does nothing: no tip and no tracking event.
        if(!(getActivity() instanceof ZMActivity)) {
            return;
        }

        // When this is false the user only sees the host tip and no tracking event is sent.
        boolean isTurnOffOrTurnOnAllowed = ZmCmmUserMultiHelper.getInstance()
            .getDefaultInstUserSetting().hasSupportControlAICompanionHostCoHost();

        if(!isTurnOffOrTurnOnAllowed) {
            AicTipsToaster.getInstance().showAiHostTips(1);
            return;
        } else {
            // If the permission check fails no tip appears, but the tracking event below is still
            // sent.
            if(AicPlusConfHelper.INSTANCE.hasConfPermission((int) AiCompanionStatus.buildMeetingFlags(false), 1)) {
                AicTipsToaster.getInstance().showRequestTips(1);
            }
        }

        // Event fields are fixed codes; the built message is serialized to bytes for the current
        // conference instance.
        ConfAppProtos.MeetingInteractInfo meetingInteractInfo = ConfAppProtos.MeetingInteractInfo.newBuilder()
            .setEventSource(86)
            .setFeatureName(62)
            .setEventType(2)
            .setEventName(421)
            .setEventLocation(206)
            .build();

        ConfInstMgr.getInstance()
            .getCurrentConfInst().trackingMeetingInteract(meetingInteractInfo.toByteArray());
    }


    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAskHostTurnOffTurnOnAIDialogFragment;
    }

    @Nullable
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity == null) {
            return createEmptyDialog();
        }
        // With no arguments options stays 1; arguments without the key give 0, the default of
        // Bundle.getInt.
        Bundle bundle = getArguments();
        if(bundle != null) {
            options = bundle.getInt(ARG_OPTIONS);
        }

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(fragmentActivity)
            .setTheme(R.style.ZMDialog_Material_RoundRect)
            .setCancelable(true)
            .setPositiveButton(R.string.zm_ask_host_turn_off_ai_ask_647125, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    confirmTurnOff(AskHostTurnOffDialogFragment.this);
                }
            })
            .setNegativeButton(R.string.zm_btn_cancel, null);
        builder.setVerticalOptionStyle(true);
        builder.setMessage(R.string.zm_aic_plus_ask_host_stop_features_806694);
        return builder.create();
    }
}
