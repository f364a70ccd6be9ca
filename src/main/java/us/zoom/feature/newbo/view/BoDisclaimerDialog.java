/*
 * Shows a non-cancelable breakout disclaimer that the user must accept before either picking a
 * room or joining the room a host invited them to. The DISCLAIMER_TYPE_ARG argument picks the
 * variant; onCreateDialog builds the message and button text from it and, for a host invite,
 * stores the room id from JOIN_ROOM_ID_ARG. Accepting records agreement on the default conference
 * context, then opens the room list or joins the stored room. While resumed, the dialog observes
 * room attribute updates from the activity-scoped view model and rewrites the message when the
 * updated room matches the stored id, so the shown room name stays current.
 */
package us.zoom.feature.newbo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.ZmBOControl;
import us.zoom.feature.newbo.ZmNewBOUtils;
import us.zoom.feature.newbo.ZmNewBOViewModel;
import us.zoom.feature.newbo.model.BoRoom;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class BoDisclaimerDialog extends BaseDialogFragment {
  private static final String TAG = "us.zoom.feature.newbo.view.a";
  public static final String SELECT_ROOM_TAG = "select_room_disclaimer_tag";
  public static final String HOST_INVITE_TAG = "host_invite_disclaimer_tag";
  public static final String JOIN_ROOM_ID_ARG = "join_room_id";
  public static final String DISCLAIMER_TYPE_ARG = "disclaimer_type";
  /**
   * Stays -1 unless onCreateDialog handles a host-invite disclaimer; updateRoomAttr and
   * isCurrentRoom compare incoming ids against it.
   */
  private long roomId = -1L;


  /**
   * Back press and outside touches cannot dismiss it, so the user must answer with one of the two
   * buttons.
   */
  public BoDisclaimerDialog() {
    setCancelable(false);
  }

  /**
   * The caller's bundle must carry DISCLAIMER_TYPE_ARG and, for a host invite, JOIN_ROOM_ID_ARG.
   * showNow commits at once, so the fragment can be found by TAG right after this returns.
   */
  public static void showDisclaimer(FragmentManager fragmentManager, @NonNull Bundle args) {
    if (shouldShow(fragmentManager, TAG, null)) {
      BoDisclaimerDialog disclaimerDialog = new BoDisclaimerDialog();
      disclaimerDialog.setArguments(args);
      disclaimerDialog.showNow(fragmentManager, TAG);
    }
  }

  /**
   * Returns an empty string when detached, when arguments are absent or for any type other than
   * host invite.
   */
  @NonNull
  private String getDisclaimerMessage() {
    Context context = getActivity();
    if (context == null) return "";
    Bundle args = getArguments();
    if (args == null) return "";
    String type = args.getString(DISCLAIMER_TYPE_ARG);
    if (StringUtils.isSameString(type, HOST_INVITE_TAG)) {
      // The name is looked up again here, so a renamed room shows its new name.
      String roomName = ZmNewBOUtils.getRoomNameById(roomId);
      return context.getString(R.string.zm_webinarbo_attendee_host_invite_disclaimer_msg_359980, roomName);
    } else {
      return "";
    }
  }

  private void observeRoomAttr() {
    FragmentActivity activity = getActivity();
    if (activity == null) return;
    // The view model is keyed to the activity, so this dialog sees the same room attribute stream
    // as other users of that activity.
    ZmNewBOViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmNewBOViewModel.class);
    // Observes with the dialog as owner and runs on every resume, so the previous observer is
    // removed first.
    viewModel.getRoomAttrLiveData().removeObservers(this);
    viewModel.getRoomAttrLiveData().observe(this, boRoom -> onRoomAttrChanged(boRoom));
  }

  /**
   * A null update is reported and otherwise ignored.
   */
  private void onRoomAttrChanged(BoRoom boRoom) {
    LogHelper.e(TAG, "OnBORoomAttrUpdate onChanged: ");
    if (boRoom == null) {
      ErrorReporter.report("OnBORoomAttrUpdate");
      return;
    }
    updateRoomAttr(boRoom);
  }

  /**
   * Updates for other rooms are ignored, and the text changes only while a ZMAlertDialog is
   * actually showing.
   */
  public void updateRoomAttr(@NonNull BoRoom boRoom) {
    long id = boRoom.getRoomId();
    if (id == roomId) {
      LogHelper.e(TAG, "checkIfNeedUpdate room.getId()" + id + " roomId==" + roomId);
      Dialog dialog = getDialog();
      if (dialog instanceof ZMAlertDialog) {
        if (dialog.isShowing()) {
          ZMAlertDialog alertDialog = (ZMAlertDialog) dialog;
          String msg = getDisclaimerMessage();
          alertDialog.setMessageText(msg);
        }
      }
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    Activity activity = getActivity();
    // Without arguments or an attached activity there is nothing to build, so a placeholder dialog
    // is returned.
    if (arguments != null && activity != null) {
      String title = "";
      String msg = "";

      final String type = arguments.getString(DISCLAIMER_TYPE_ARG);
      if (StringUtils.isSameString(type, SELECT_ROOM_TAG)) {
        msg = activity.getString(R.string.zm_webinarbo_attendee_selectroom_disclaimer_msg_359980);
        title = activity.getString(R.string.zm_webinarbo_attendee_selectroom_confirm_joinbtn_359980);
      } else if (StringUtils.isSameString(type, HOST_INVITE_TAG)) {
        // Bundle.getLong returns 0 when the key is missing.
        roomId = arguments.getLong(JOIN_ROOM_ID_ARG);
        String roomName = ZmNewBOUtils.getRoomNameById(roomId);
        msg = activity.getString(R.string.zm_webinarbo_attendee_host_invite_disclaimer_msg_359980, roomName);
        title = activity.getString(R.string.zm_bo_btn_join_bo);
      }

      // The title is the same for both types; only the message and the positive button label
      // differ.
      return new ZMAlertDialog.Builder(activity)
          .setMessage(msg)
          .setTitle(R.string.zm_bo_btn_breakout)
          .setCancelable(false)
        .setPositiveButton(title, (dialog, which) -> {
          // Agreement is recorded before acting, and is skipped when no conference context exists.
          IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
          if (confContext != null) {
            confContext.agreeWebinarBODisclaimer(true);
          }
          if (StringUtils.isSameString(type, SELECT_ROOM_TAG) && activity instanceof ZMActivity) {
            LogHelper.e(getLogTag(), "BO_MEETING_SELECT_ROOM_DISCLAIMER_TAG disclaimer");
            BoRoomListDialog.show(((ZMActivity) activity).getSupportFragmentManager());
          } else {
            LogHelper.e(getLogTag(), "BO_MEETING_HOST_INVITE_DISCLAIMER_TAG disclaimer");
            ZmBOControl.getInstance().joinBO(roomId);
          }
        })
        .setNegativeButton(R.string.zm_btn_confirm_join_not_now_90859, (DialogInterface.OnClickListener)null)
        .create();
    } else {
        return createEmptyDialog();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on each resume, which is why observeRoomAttr first drops its earlier observer.
    observeRoomAttr();
  }

  public static String getLogTag() {
    return TAG;
  }

  public boolean isCurrentRoom(long id) {
    return (id == roomId);
  }

  public static long getRoomId(BoDisclaimerDialog disclaimerDialog) {
    return disclaimerDialog.roomId;
  }
}
