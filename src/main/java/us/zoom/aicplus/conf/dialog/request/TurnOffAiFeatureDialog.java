/*
 * Shows a dialog asking the host to turn off all AI features. Its neutral button runs the static
 * onConfirmTurnOff, which uses no fragment state. That handler first checks whether host/co-host
 * control of the companion is supported. If not, it shows the host tip and stops. Otherwise it
 * checks permission with flags from AiCompanionStatus, shows a request tip on success, and always
 * records a meeting-interaction tracking event.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.mgr.AicTipsToaster;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.aicplus.conf.utils.AicPlusConfHelper;
import us.zoom.videomeetings.R;

public class TurnOffAiFeatureDialog extends AicBaseDialogFragment {


  public static void onConfirmTurnOff() {
    //request host turn off all aic features
    turnOffAiFeatures();
  }

  private static void turnOffAiFeatures() {
    boolean bSupport = ZmCmmUserMultiHelper.getInstance()
        .getDefaultInstUserSetting().hasSupportControlAICompanionHostCoHost();
    // When support is missing, showAiHostTips(1) is the only effect; the return skips the
    // permission check and the tracking event.
    if (!bSupport) {
      AicTipsToaster.getInstance().showAiHostTips(1);
      return;
    }
    // buildMeetingFlags(false) yields a long that is cast to int before being passed to
    // hasConfPermission. The second argument here is 1, while the start dialogs pass 2.
    long flags = AiCompanionStatus.buildMeetingFlags(false);
    if (AicPlusConfHelper.INSTANCE.hasConfPermission((int) flags, 1)) {
      AicTipsToaster.getInstance().showRequestTips(1);
    }
    // Runs whenever the support check passed, whatever hasConfPermission returned. The protobuf
    // message is serialized with toByteArray because trackingMeetingInteract takes raw bytes.
    ConfInstMgr.getInstance().getCurrentConfInst().trackingMeetingInteract(
        ConfAppProtos.MeetingInteractInfo.newBuilder()
            .setEventSource(86)
            .setFeatureName(62)
            .setEventType(2)
            .setEventName(421).setEventLocation(206).build()
            .toByteArray());
  }

  /**
   * 展示该 DialogFragment
   *
   * @param fragmentManager FragmentManager
   */
  public static void show(@NonNull FragmentManager fragmentManager) {
    Bundle bundle = new Bundle();
    TurnOffAiFeatureDialog dlg = new TurnOffAiFeatureDialog();
    dlg.setArguments(bundle);
    dlg.show(fragmentManager, TurnOffAiFeatureDialog.class.getName());
  }

  @NonNull
  @Override
  public AicDialogFragmentType getDialogType() {
    return AicDialogFragmentType.ZmAicRequestTurnOffAIFeatureDialogFragment;
  }

  @Nullable
  @Override
  public Dialog createDialog(@Nullable Bundle savedInstanceState) {
    // Only the neutral button triggers the turn-off request; the cancel button has no callback and
    // no title is set.
    return new AicDialogManager.ConfirmDialog.Builder()
        .setMessageRes(R.string.zm_aic_plus_ask_turn_off_features_806694)
        .setPositiveButton(
                new AicDialogManager.ConfirmDialog.ButtonConfig(
                    true,
                    R.string.zm_btn_cancel,
                    null
                )
            )
        .setNeutralButton(
            new AicDialogManager.ConfirmDialog.ButtonConfig(
                true,
                R.string.zm_ask_host_turn_off_ai_ask_647125,
                TurnOffAiFeatureDialog::onConfirmTurnOff
            )
        ).build().create(getActivity());
  }
}
