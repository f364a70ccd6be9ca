/*
 * Shows a non-cancelable list of breakout rooms and lets the user pick one and join it.
 * `loadRooms` rebuilds `roomItems` from the `ZmNewBOMgr` list and skips the room the user is
 * already in. It also flags the assigned room and carries the selection across reloads by matching
 * room id. Observers on the activity-scoped `ZmNewBOViewModel` then reload the whole list, patch
 * one row, toggle the warning, or close the dialog. `selectedRoom` is the state shared by row
 * clicks, the join button and saved state, which keeps only its room id. `onCreateView` restores
 * the selection and loads rooms before `onViewCreated` registers the observers.
 */
package us.zoom.feature.newbo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.control.StringConcatHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.ZmBOControl;
import us.zoom.feature.newbo.ZmNewBOMgr;
import us.zoom.feature.newbo.ZmNewBOUtils;
import us.zoom.feature.newbo.ZmNewBOViewModel;
import us.zoom.feature.newbo.model.BoList;
import us.zoom.feature.newbo.model.BoRoom;
import us.zoom.feature.newbo.model.BoRoomItem;
import us.zoom.feature.newbo.view.adapter.ZmNewBORoomListAdapter;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class BoRoomListDialog extends BaseDialogFragment implements View.OnClickListener, ZmNewBORoomListAdapter.OnItemClickListener {

    /**
     * Serves three roles: fragment tag for `show`/`shouldShow`, log tag, and the tag passed to
     * `showJoinFailure`.
     */
    private static final String TAG = "ZmNewBORoomsFragment";
    /**
     * Written only when a room is selected, so a restore without a selection reads
     * `Bundle.getLong`'s default of 0.
     */
    private static final String SELECT_ROOM_ID_KEY = "mSelectBORoomId";
    @Nullable
    private Button joinButton;
    @Nullable
    private AppCompatImageView backButton;
    // 已经选择的展示
    @Nullable
    private BoRoomItem selectedRoom;
    /**
     * Rows on screen: rebuilt by `loadRooms`, patched in place by `updateRoomAttr`, and handed as
     * this same instance to the adapter's `setData`.
     */
    @Nullable
    private ArrayList<BoRoomItem> roomItems;
    @Nullable
    private View warningView;

    @Nullable
    private ZmNewBORoomListAdapter roomAdapter;
    @Nullable
    private ZmNewBOViewModel viewModel;
    @Nullable
    private RecyclerView roomList;

    public BoRoomListDialog() {
    }

    public static void show(FragmentManager fragmentManager) {
        // Returns without showing when `shouldShow` declines for this tag; `showNow` commits the
        // fragment synchronously.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new BoRoomListDialog().showNow(fragmentManager, TAG);
    }

    /**
     * 更新 warning view 是否展示
     *
     * @param isReachParticipantLimits 是否达到参会者人数上限
     */
    private void updateWarningVisibility(@Nullable Boolean isReachParticipantLimits) {
        LogHelper.e(TAG, StringConcatHelper.concatWithFlag(" updateReachParticipantLimits == ", isReachParticipantLimits));
        if (this.warningView != null) {
            // A null value hides the warning just as false does; only `Boolean.TRUE` shows it.
            this.warningView.setVisibility(Boolean.TRUE.equals(isReachParticipantLimits) ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 收到BO状态改变的推送，状态为 3 或 0 时关闭房间列表Fragment
     *
     * @param NewBOStatus 新的BO状态
     */
    private void onBOStatusChanged(Integer NewBOStatus) {
        if (NewBOStatus == 3 || NewBOStatus == 0) {
            LogHelper.e(TAG, "OnBOStatusChanged cloase select");
            dismiss();
        }
    }

    /**
     * 更新单个room 属性信息
     *
     * @param data boRoom
     */
    private void updateRoomAttr(@NonNull BoRoom data) {
        // Before `loadRooms` has filled the list there is nothing to patch.
        if (roomItems == null || roomItems.size() == 0 || roomAdapter == null) {
            return;
        }
        LogHelper.e(TAG, "updateRoomsList data==" + data);
        for (int i = 0; i < roomItems.size(); i++) {
            // Matches by room id. A room absent from the list, such as the user's own room dropped
            // by `loadRooms`, is ignored.
            if (roomItems.get(i).getRoomId() == data.getRoomId()) {
                // A fresh item recomputes the assigned and selected flags. `selectedRoom` is
                // re-pointed to it so that joining and later clicks see the updated data.
                BoRoomItem boRoomItem = new BoRoomItem(data);
                boRoomItem.setAssigned(ZmBOControl.getInstance().getAssignedRoomId() == data.getRoomId());
                if (selectedRoom != null && selectedRoom.getRoomId() == data.getRoomId()) {
                    boRoomItem.setSelect(true);
                    selectedRoom = boRoomItem;
                }
                roomItems.set(i, boRoomItem);
                roomAdapter.updateItem(i, boRoomItem);
                return;
            }
        }
    }

    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Activity scope means this `ViewModel` instance is shared with other fragments of the
        // same activity that request it the same way.
        this.viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmNewBOViewModel.class);

        // Without a view lifecycle owner no observer is registered, and the dialog then receives
        // no updates.
        if (UiUtils.getViewLifecycleOwnerSafe(this) == null) {
            return;
        }
        // The Boolean is only a trigger: null is reported and skipped, while any non-null value
        // causes a full reload.
        this.viewModel.getmOnBORoomUpdate().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isReachParticipantLimits) {
                LogHelper.e(TAG, "getmOnBORoomUpdate onChanged: ");
                if (isReachParticipantLimits == null) {
                    ErrorReporter.logNullPointer("getmOnBORoomUpdate");
                    return;
                }
                BoRoomListDialog.this.loadRooms();
            }
        });

        this.viewModel.getRoomAttrLiveData().observe(getViewLifecycleOwner(), new Observer<BoRoom>() {
            @Override
            public void onChanged(@Nullable BoRoom boRoom) {
                LogHelper.e(TAG, "getmOnBORoomAttrUpdate onChanged: ");
                if (boRoom == null) {
                    ErrorReporter.logNullPointer("getmOnBORoomAttrUpdate");
                    return;
                }
                BoRoomListDialog.this.updateRoomAttr(boRoom);
            }
        });

        this.viewModel.getOnBoStatusChanged().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer newBOStatus) {
                LogHelper.e(TAG, "getmOnBOStatusChanged onChanged:newBOStatus== " + newBOStatus);
                BoRoomListDialog.this.onBOStatusChanged(newBOStatus);
            }
        });

        // The value is passed through unchecked; `updateWarningVisibility` treats null as hidden.
        this.viewModel.getmOnReachParticipantLimitsUpdate().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReachLimitsAfterJoinBO) {
                BoRoomListDialog.this.updateWarningVisibility(isReachLimitsAfterJoinBO);
            }
        });
    }


    public boolean isBOStateIdle() {
        // Reads the state live on every call, so each `onResume` sees the current value.
        int boState = ConfInstMgr.getInstance().getFeatureManager().getBOState();
        return boState != 2 && boState != 1;
    }

    /**
     * 点击"加入"按钮回调方法.
     */
    private void onClickJoinBO() {
        if (selectedRoom == null) {
            LogHelper.e(TAG, "onClickJoinBO:mSelectBORoom null ");
            return;
        }
        long roomId = this.selectedRoom.getRoomId();
        // On failure the dialog stays open and the selection is kept, so the user can press join
        // again.
        boolean joinRet = ZmBOControl.getInstance().joinBO(roomId);
        if (joinRet) {
            dismiss();
            LogHelper.e(TAG, "onClickJoinBO:joinBO success ");
        } else {
            LogHelper.e(TAG, "onClickJoinBO:joinBO failed ");
        }
    }

    /**
     * 加入"BO列表" 构造
     */
    private void loadRooms() {
        ZmNewBOMgr zmNewBOMgr = ZmNewBOMgr.getInstance();
        BoList zmBOList = zmNewBOMgr.getBOList();
        // With no list the current rows and warning are left untouched.
        if (zmBOList == null) {
            LogHelper.e(TAG, "getRoomsInfo:zmBOList null ");
            return;
        }
        boolean isReachParticipantLimits = zmBOList.isReachParticipantLimits();
        LogHelper.e(TAG, "getRoomsInfo:isReachParticipantLimits == " + isReachParticipantLimits + " zmBOList==" + zmBOList.toString());
        if (this.warningView != null) {
            this.warningView.setVisibility(isReachParticipantLimits ? View.VISIBLE : View.GONE);
        }
        if (this.roomItems == null) {
            this.roomItems = new ArrayList<>();
        }
        // Cleared before the emptiness check, so an empty room set leaves `roomItems` empty and
        // closes the dialog.
        this.roomItems.clear();
        List<BoRoom> rooms = zmBOList.getRooms();
        if (rooms.isEmpty()) {
            LogHelper.e(TAG, "getRoomsInfo:rooms null ");
            dismiss();
            return;
        }
        //更新BO房间列表
        boolean isInBO = ConfFeatureHelper.isInBreakoutMeeting();
        // 加在 BO 中的話
        long myRoomId = isInBO ? zmNewBOMgr.getCurrentRoomId() : -1;
        long validRoomId = ZmBOControl.getInstance().getAssignedRoomId();


        //去除自己的房间号
        for (BoRoom r : rooms) {
            long roomId = r.getRoomId();
            if (myRoomId != roomId) {
                BoRoomItem boRoom = new BoRoomItem(r);
                boRoom.setAssigned(validRoomId == roomId);
                // Keeps the selection across reloads. For example, if room 5 was selected, the new
                // item for id 5 is marked selected and replaces `selectedRoom`. If room 5 is gone,
                // `selectedRoom` keeps the old item.
                if (this.selectedRoom != null && this.selectedRoom.getRoomId() == roomId) {
                    boRoom.setSelect(true);
                    this.selectedRoom = boRoom;
                }
                this.roomItems.add(boRoom);
            }
        }
        if (this.roomAdapter != null) {
            this.roomAdapter.setData(this.roomItems);
        }

    }

    /**
     * Announces the selected room's name, participant count and selected state to accessibility
     * services. Does nothing when no such service is enabled.
     */
    private void updateJoinButtonDescription(@Nullable View itemView) {
        if (itemView == null || selectedRoom == null) {
            return;
        }
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            return;
        }

        String selectedDesc = getString(R.string.zm_accessibility_icon_item_selected_19247);

        String name = " ";
        // In view-only main meetings the count is omitted, leaving a single space in its place.
        if (!ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting()) {
            int count = (int) selectedRoom.getUserCount();
            // For example, a count of 3 selects the plural form for 3 with 3 inserted, giving
            // "<room name> <3 participants text> <selected text>".
            name = getResources().getQuantityString(R.plurals.zm_lbl_participant_184616, count, count);
        }
        name = selectedRoom.getRoomName() + ' ' + name + ' ' + selectedDesc;

        if (selectedRoom != null && !StringUtils.isEmptyOrNull(name)) {
            selectedDesc = StringUtils.safeString(name);
        }

        AccessibilityUtils.announceTextWithMode(itemView, selectedDesc, true);
    }

    //================    override   =====================


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btnBack) {
            dismiss();
        } else if (vId == R.id.btnJoinBO) {
            onClickJoinBO();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ZMDialog_NoTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches don't close the dialog. It closes only through the back
        // button, a successful join, an empty list, a status change or the idle check.
        setCancelable(false);
        View view = inflater.inflate(R.layout.zm_join_newbo, null);

        this.backButton = view.findViewById(R.id.btnBack);
        joinButton = view.findViewById(R.id.btnJoinBO);
        warningView = view.findViewById(R.id.viewWarning);
        roomList = view.findViewById(R.id.zmJoinBOlist);
        roomList.setLayoutManager(new LinearLayoutManager(getContext()));
        boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
        // With an accessibility service on, removing the item animator and using stable ids keeps
        // the rows from being animated on each `setData` refresh.
        this.roomAdapter = new ZmNewBORoomListAdapter(accessibilityEnabled, getContext());
        if (accessibilityEnabled) {
            roomList.setItemAnimator(null);
            roomAdapter.setHasStableIds(true);
        }

        roomList.setAdapter(roomAdapter);
        roomAdapter.setmOnItemClickListener(this);
        // The saved id is resolved against current rooms. If the room no longer exists, no
        // selection is restored.
        if (savedInstanceState != null) {
            long selectRoomId = savedInstanceState.getLong(SELECT_ROOM_ID_KEY);
            BoRoom selectRoom = ZmNewBOUtils.findBORoom(selectRoomId);
            if (selectRoom != null) {
                this.selectedRoom = new BoRoomItem(selectRoom);
            }
        }

        // Runs after the restore so the restored room is matched by id and marked selected in the
        // rebuilt list.
        loadRooms();
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (joinButton != null) {
            joinButton.setOnClickListener(this);
            // Only enabled here when a selection was restored; otherwise the first row click
            // enables it.
            if (selectedRoom != null) {
                joinButton.setEnabled(true);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than in `onCreateView` because the observers use the view
        // lifecycle owner.
        observeViewModel();
    }

    @Override
    public void onItemClick(View v, int position) {
        LogHelper.e(TAG, "onItemClick:position == " + position);
        if (this.roomItems == null || roomItems.size() == 0 || this.joinButton == null) {
            return;
        }

        // Marks exactly the clicked position. A position outside the list deselects every row and
        // leaves `selectedRoom` unchanged.
        for (int i = 0; i < this.roomItems.size(); i++) {
            if (i != position) {
                roomItems.get(i).setSelect(false);
            } else {
                roomItems.get(i).setSelect(true);
                this.selectedRoom = roomItems.get(i);
            }
        }
        if (this.roomAdapter != null) {
            // The whole list is reset so every row redraws its selection mark.
            roomAdapter.setData(roomItems);
        }
        // 如果满员再点击 -> 显示提示
        if (this.selectedRoom != null && ZmNewBOUtils.isRoomFull(selectedRoom)) {
            FragmentManager fm = getFragmentManager();
            if (fm == null || this.selectedRoom == null) {
                return;
            }
            BoRoomItem selectedRoom = this.selectedRoom;
            ZmNewBOUtils.showJoinFailure(18, selectedRoom.getRoomId(), fm, TAG);
        } else {
            if (this.selectedRoom != null && !this.joinButton.isEnabled()) {
                joinButton.setEnabled(true);
            }
            updateJoinButtonDescription(v);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.e(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.e(TAG, "onResume: ");
        // Observers are added once per view in onViewCreated, with the view lifecycle as owner,
        // so they end with the view.
        // Checked after registering observers; if the breakout state is neither 1 nor 2 the list
        // has nothing to offer, so the dialog closes at once.
        if (isBOStateIdle()) {
            dismiss();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores only the room id; `onCreateView` rebuilds the item from current room data.
        if (selectedRoom != null) {
            long roomId = selectedRoom.getRoomId();
            outState.putLong(SELECT_ROOM_ID_KEY, roomId);
        }
    }
}
