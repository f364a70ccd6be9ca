/*
 * Asks the user whether to join a breakout room named by a host. The positive button joins it
 * through `ZmBOControl`, while the negative button only sends an event. `showDialog` stores the
 * room id and host name as fragment arguments, and `onCreateDialog` copies the id into `roomId`,
 * which `onRoomAttrUpdated` and `isSameRoom` compare against. While resumed, the dialog observes
 * room-attribute updates on the activity-scoped `ZmNewBOViewModel` and rewrites the message when
 * this room changes, so the room name and share-dependent wording stay current.
 */
package us.zoom.feature.newbo.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ConfEventSender;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.ZmBOControl;
import us.zoom.feature.newbo.ZmNewBOUtils;
import us.zoom.feature.newbo.ZmNewBOViewModel;
import us.zoom.feature.newbo.model.BoRoom;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class BoStartRequestDialog extends BaseDialogFragment {

    private static final String TAG = "ZmNewBOStartRequestDialog";
    protected static final String BO_MASTER_NAME_KEY = "bo_master_name";
    protected static final String ROOM_ID_KEY = "room_id";
    /**
     * Holds -1 until `onCreateDialog` reads the arguments, and stays -1 when there are none.
     */
    private long roomId = -1;

    public static void showDialog(FragmentManager fragmentManager,
                                  long roomId,
                                  @Nullable String boMasterName) {
        LogHelper.e(TAG, " showDialog: ");
        BoStartRequestDialog fragment = new BoStartRequestDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(ROOM_ID_KEY, roomId);
        bundle.putString(BO_MASTER_NAME_KEY, boMasterName);
        fragment.setArguments(bundle);
        // Tagged with the class name and shown asynchronously; no duplicate check is made here.
        fragment.show(fragmentManager, BoStartRequestDialog.class.getName());
    }

    public void onRoomAttrUpdated(@NonNull BoRoom room) {
        // Updates for other rooms are ignored. The text is only rewritten while a `ZMAlertDialog`
        // is showing.
        if (room.getRoomId() == this.roomId) {
            LogHelper.e(TAG, "checkIfNeedUpdate room.getId()" + room.getRoomId() + " roomId==" + roomId);
            Dialog dialog = getDialog();
            if (dialog instanceof ZMAlertDialog && dialog.isShowing()) {
                ZMAlertDialog alertDialog = (ZMAlertDialog) dialog;
                String newMessage = buildMessage();
                alertDialog.setMessageText(newMessage);
            }
        }
    }

    @NonNull
    private String buildMessage() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return "";
        }
        String boMasterName = arguments.getString(BO_MASTER_NAME_KEY);
        String roomName = ZmNewBOUtils.getRoomNameById(roomId);
        boolean shouldShowDialog = MeetingSdkManager.instance.getMeetingContainer().getZoomShare().getShareEngine().isSendingShare(ConfInstBundleUtils.toConfInstInfo(1));

        return shouldShowDialog ? getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, boMasterName, roomName)
                : getString(R.string.zm_bo_msg_start_request_183819, boMasterName, roomName);
    }


    /**
     * onBORoomAttrUpdate
     */
    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ZmNewBOViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmNewBOViewModel.class);
        // Clears every observer this fragment owns on that LiveData, so repeated resumes leave a
        // single active one.
        viewModel.getRoomAttrLiveData().removeObservers(this);
        // Owned by the fragment, not a view, so delivery follows the fragment's own lifecycle.
        viewModel.getRoomAttrLiveData().observe(this, boRoom -> {
            LogHelper.e(TAG, "OnBORoomAttrUpdate onChanged: ");
            if (boRoom == null) {
                ErrorReporter.logNullPointer("OnBORoomAttrUpdate");
                return;
            }
            BoStartRequestDialog.this.onRoomAttrUpdated(boRoom);
        });
    }


    /**
     * 要求房间是否为当前传入的room
     *
     * @param roomID long
     * @return boolean
     */
    public boolean isSameRoom(long roomID) {
        // Before `onCreateDialog` has run, this matches only -1.
        return roomID == this.roomId;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        // The literal equals `ROOM_ID_KEY`.
        roomId = arguments.getLong("room_id");
        String boMasterName = arguments.getString(BO_MASTER_NAME_KEY);
        String roomName = ZmNewBOUtils.getRoomNameById(roomId);
        boolean shouldShowDialog = MeetingSdkManager.instance.getMeetingContainer().getZoomShare().getShareEngine().isSendingShare(ConfInstBundleUtils.toConfInstInfo(1));

        String message = shouldShowDialog ? getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, boMasterName, roomName) : getString(R.string.zm_bo_msg_start_request_183819, boMasterName, roomName);
        // While the user is sending a share, both the message and the button switch to their
        // stop-share variants.
        int btJoinText = shouldShowDialog ? R.string.zm_btn_stop_and_join_222609 : R.string.zm_bo_btn_join_bo;
        return new ZMAlertDialog.Builder(getActivity()).setCancelable(true).setTitle(R.string.zm_bo_btn_breakout).setMessage(message)
                .setNegativeButton(R.string.zm_btn_not_now_87408, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConfEventSender.sendEvent(42, 73);
                    }
                }).setPositiveButton(btJoinText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The join result is not checked; the event is sent either way.
                        ZmBOControl.getInstance().joinBO(roomId);
                        ConfEventSender.sendEvent(72, 73);
                    }
                }).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, replacing the previous observer tied to this dialog.
        observeViewModel();
    }

}
