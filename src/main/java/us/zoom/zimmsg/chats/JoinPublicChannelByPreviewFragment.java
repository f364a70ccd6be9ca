/*
 * Shows a dialog that previews a public channel by group id and lets the user join it.
 * onViewCreated requests preview info and keeps the returned request id. The messenger listener
 * matches replies by that id and either shows an access message and closes, or opens the join
 * dialog under the join_from_chat result key. That key's result listener starts joinRoom and shows
 * a waiting dialog. The room search listener then reports the outcome to onJoinRoom or
 * onForbidJoinRoom, which close both dialogs. Listeners added in onCreateView are removed in
 * onDestroyView.
 */
package us.zoom.zimmsg.chats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.belrozo.videobox.confapp.meeting.WaitingDialogHelper;
import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.single.PublicRoomSearchUISingleton;
import us.zoom.zimmsg.view.mm.JoinChannelDialogs;
import us.zoom.zmsg.dialog.InformationBarrierDialog;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.model.MMZoomXMPPRoom;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI;
import com.belrozo.videobox.ptapp.mm.ZoomPublicRoomSearchData;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class JoinPublicChannelByPreviewFragment extends BaseDialogFragment {
    /**
     * shouldShow checks for an existing instance under this tag, and showNow adds the dialog under
     * it.
     */
    protected static final String TAG = "MMJoinPublicChannelByPreviewFragment";

    /**
     * Bundle key for the group id that onViewCreated reads.
     */
    public static final String ARG_GROUP_ID = "groupid";

    /**
     * Id of the pending preview request. It stays null until onViewCreated sends one, and replies
     * carrying any other id are ignored.
     */
    @Nullable
    private String previewRequestId = null;

    @NonNull
    private ZoomPublicRoomSearchUI.IZoomPublicRoomSearchUIListener publicRoomSearchListener = new ZoomPublicRoomSearchUI.IZoomPublicRoomSearchUIListener() {
        @Override
        public void onForbidJoinRoom(@Nullable String groupId, int result) {
            JoinPublicChannelByPreviewFragment.this.onForbidJoinRoom(groupId, result);
        }

        @Override
        public void onJoinRoom(@Nullable String groupID, int error) {
            JoinPublicChannelByPreviewFragment.this.onJoinRoom(groupID, error);
        }

        // Search results are not used by this dialog.
        @Override
        public void onSearchResponse(int totalSize, int pageNum, int result) {
        }
    };

    @NonNull
    private IZoomMessengerUIListener messengerUIListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void notify_PreviewGroupInfoReceivedImpl(@Nullable IMProtos.PrevewGroupInfo info) {
            if (info == null) {
                return;
            }

            // Drops preview replies to requests this dialog did not send.
            if (!StringUtils.isSameString(info.getReqID(), previewRequestId)) {
                return;
            }

            // Result 12 shows the unable-to-access-channel message and closes without offering to
            // join.
            if (12 == info.getResult()) {
                ToastUtils.showToast(getResources().getString(R.string.zm_mm_unable_access_channel_311654), Toast.LENGTH_LONG);
                dismiss();
                return;
            }

            // Without a fragment manager the join dialog is not shown and this dialog stays open.
            FragmentManager fragmentManager = getFragmentManagerByType(2);
            if (fragmentManager == null) {
                return;
            }
            // The join dialog reports back under join_from_chat, the key whose listener
            // onCreateView registers.
            JoinChannelDialogs.show(fragmentManager, info.getGroupID(), info.getGroupName(), "join_from_chat", 28);
        }
    };

    public static void showDialog(@Nullable FragmentManager fragmentManager, @NonNull String groupId) {
        // Returns when shouldShow declines for this tag. showNow commits at once, so the dialog
        // exists when this returns.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        JoinPublicChannelByPreviewFragment dialog = new JoinPublicChannelByPreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GROUP_ID, groupId);
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, TAG);
    }

    /**
     * Without an activity nothing is shown. Error 8 has its own message. Error 40 with a positive
     * limit shows that limit, e.g. 50 is formatted into the max-allowed text, and any other code
     * goes into the generic failure text.
     */
    private void showMakeGroupError(int error, @Nullable GroupAction groupAction) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (error == 8) {
            ToastUtils.showToast(R.string.zm_mm_msg_make_group_failed_too_many_buddies_59554, Toast.LENGTH_LONG);
            return;
        }
        String message = context.getString(R.string.zm_mm_msg_make_group_failed_59554, Integer.valueOf(error));
        if (error == 40 && groupAction != null && groupAction.getMaxAllowed() > 0) {
            message = context.getString(R.string.zm_mm_msg_max_allowed_buddies_50731, Integer.valueOf(groupAction.getMaxAllowed()));
        }
        ToastUtils.showToast(message, Toast.LENGTH_LONG);
    }

    private void onForbidJoinRoom(@Nullable String groupId, int error) {
        dismissWaitingDialog();
        // Only error 1 shows the information-barrier message. Every outcome closes the waiting
        // dialog and then this dialog.
        if (error == 1) {
            Context context = getActivity();
            int resID = R.string.zm_mm_information_barries_dialog_join_channel_115072;
            if (context != null) {
                InformationBarrierDialog.showMessage(context, context.getString(resID), false);
            }
        }
        dismiss();
    }

    public void dismissWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Uses the same tag that showWaitingDialog uses. Dismissing with state loss allowed
            // also works after state has been saved.
            Fragment fragment = fragmentManager.findFragmentByTag("WaitingDialog");
            if (fragment instanceof BaseDialogFragment) {
                ((BaseDialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    public void showWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        WaitingDialogHelper.show(R.string.zm_msg_waiting, true, fragmentManager, "WaitingDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable final Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.zm_mm_join_public_channel_by_preview, viewGroup, false);

        //监听MessengerListener
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerUIListener);
        // The messenger and room search listeners are added together here and removed together in
        // onDestroyView.
        PublicRoomSearchUISingleton.getInstance().addListener(this.publicRoomSearchListener);
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return view;
        }
        // Registered with this fragment as lifecycle owner, so it is dropped when the fragment is
        // destroyed.
        fragmentManager.setFragmentResultListener("join_from_chat", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if ("join_from_chat".equals(requestKey)) {
                    // An empty result means the join dialog closed without a choice, so this
                    // dialog closes too.
                    if (result.isEmpty()) {
                        dismiss();
                        return;
                    }
                    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                    if (zoomMessenger != null) {
                        // With no search data or no room the method returns early and the result
                        // listener stays registered.
                        MMZoomXMPPRoom room = (MMZoomXMPPRoom) result.getSerializable("room");
                        ZoomPublicRoomSearchData publicRoomSearchData = zoomMessenger.getPublicRoomSearchData();
                        if (publicRoomSearchData == null || room == null) {
                            return;
                        }
                        // A started join waits for onJoinRoom behind the waiting dialog. A refused
                        // start shows the generic failure with code 1 and closes.
                        if (publicRoomSearchData.joinRoom(room.getJid())) {
                            showWaitingDialog();
                        } else {
                            showMakeGroupError(1, null);
                            dismiss();
                        }

                    }
                    FragmentManager fragmentManager = getFragmentManagerByType(2);
                    if (fragmentManager == null) {
                        return;
                    }
                    // After a handled result, later results under this key are no longer delivered
                    // here.
                    fragmentManager.clearFragmentResultListener("join_from_chat");
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        //不监听MessengerListener
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUIListener);
        // Mirrors the registration in onCreateView so the listener managers stop calling this
        // fragment once its view is gone.
        PublicRoomSearchUISingleton.getInstance().removeListener(this.publicRoomSearchListener);
        super.onDestroyView();
    }

    public void onJoinRoom(@Nullable String groupID, int errorCode) {
        dismissWaitingDialog();
        // A non-zero code is formatted into the join-failed toast. Without an activity the method
        // returns before dismiss, and the dialog stays open.
        if (errorCode != 0) {
            Context context = getActivity();
            if (context == null) {
                return;
            }
            ToastUtils.showToast(context.getString(R.string.zm_mm_msg_join_group_failed_59554, Integer.valueOf(errorCode)), Toast.LENGTH_LONG);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // A missing or empty group id, or no messenger, sends no request and leaves
        // previewRequestId null.
        String groupId = args.getString(ARG_GROUP_ID, null);
        if (StringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // Each preview reply is compared against this returned request id.
        previewRequestId = zoomMessenger.fetchPreviewGroupInfo(groupId);
    }
}
