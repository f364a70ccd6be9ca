package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.view.meetinglist.BaseMeetingToolbar;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.ZmModules;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.DeviceCapabilityUtil;
import us.zoom.proguard.LobbyUtil;
import us.zoom.proguard.MinimizeLobbyAdapter;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter;
import us.zoom.proguard.ZappLobbyData;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.bridge.BridgeHolder;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * Base toolbar with the big grid buttons plus a horizontal list that shows minimized lobbies ahead
 * of transferable meetings. Subclasses supply the layout and the fragment manager used for
 * dialogs.
 */
public abstract class ZmBaseGridMeetingToolbar extends BaseMeetingToolbar {

    @Nullable
    private MinimizeLobbyAdapter lobbyAdapter;

    @Nullable
    private TransferMeetingAdapter transferAdapter;

    @Nullable
    private ZMRecyclerView transferListView;

    protected int buttonSize;

    public ZmBaseGridMeetingToolbar(Context context) {
        this(context, null);
    }

    public ZmBaseGridMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public abstract FragmentManager getParentFragmentMgr();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void init(Context context) {
        // The layout must define btnJoin, btnStart, btnShareScreen, btnSchedule and btnCallRoom;
        // the lookups below assume them and would leave null fields otherwise.
        View.inflate(context, getLayoutId(), this);

        // Read before the buttons are set up, because every setupButton call and later refreshes
        // size the buttons with it.
        buttonSize = (int) getResources().getDimensionPixelSize(R.dimen.zm_toolbar_big_size);

        this.btnJoin = this.findViewById(R.id.btnJoin);
        setupButton(this.btnJoin, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        this.btnStart = this.findViewById(R.id.btnStart);
        setupButton(this.btnStart, buttonSize, R.drawable.zm_btn_big_toolbar_orange);
        this.btnShareScreen = this.findViewById(R.id.btnShareScreen);
        setupButton(this.btnShareScreen, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        this.btnSchedule = this.findViewById(R.id.btnSchedule);
        setupButton(this.btnSchedule, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        this.btnCallRoom = this.findViewById(R.id.btnCallRoom);
        setupButton(this.btnCallRoom, buttonSize, R.drawable.zm_btn_big_toolbar_blue);

        this.btnJoin.setOnClickListener(this);
        this.btnStart.setOnClickListener(this);
        this.btnSchedule.setOnClickListener(this);
        this.btnShareScreen.setOnClickListener(this);
        this.btnCallRoom.setOnClickListener(this);

        // May be absent from the layout; every use of the list checks for null.
        this.transferListView = findViewById(R.id.transferListView);

        // Runs last, once all buttons exist, because subclass refreshButtons overrides touch them
        // directly.
        refreshButtons();
    }

    /**
     * Builds the adapters only once: after transferAdapter is set, later calls do nothing. Skipped
     * when the layout has no list or no context is given.
     */
    private void initTransferList(@Nullable Context context) {
        if (transferListView != null && context != null && transferAdapter == null) {

            boolean enabled = DeviceCapabilityUtil.isEnabled(context);
            lobbyAdapter = new MinimizeLobbyAdapter(ZmBaseGridMeetingToolbar.this::openMinimizeLobby);
            transferAdapter = new TransferMeetingAdapter(enabled, (userId, displayName) -> {
                ZmBaseGridMeetingToolbar.this.showTransferDialog(userId, displayName);
            });
            // With the capability on, stable ids and no item animator keep rows from animating as
            // the data is reset.
            if (enabled) {
                transferListView.setItemAnimator(null);
                transferAdapter.setHasStableIds(true);
            }
            transferListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Lobby entries come first, then transfer entries, in one list.
            ConcatAdapter concatAdapter = new ConcatAdapter(lobbyAdapter, transferAdapter);
            transferListView.setAdapter(concatAdapter);
        }
    }

    /**
     * The fragment manager may be null; it is passed on as is.
     */
    private void showTransferDialog(@NonNull String userId, @NonNull String displayName) {
        final FragmentManager fm = getParentFragmentMgr();
        LobbyUtil.showTransferDialog(userId, displayName, fm);
    }

    private void openMinimizeLobby() {
        BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
            ZmZappMsgType.OPEN_MINIMIZE_LOBBY_CONTEXT.ordinal(), null));
    }

    @Override
    public void refreshButtons() {
        // update transfer data list
        updateTransferList(true);
        super.refreshButtons();
    }

    /**
     * Hides the list and stops when transfer is disabled, without building adapters or fetching
     * data.
     */
    public void updateTransferList(boolean forceRefresh) {
        if (this.transferListView == null) {
            return;
        }
        boolean transferEnable = LobbyUtil.isTransferEnabled();
        if (!transferEnable) {
            this.transferListView.setVisibility(View.GONE);
            return;
        }
        this.transferListView.setVisibility(View.VISIBLE);
        initTransferList(getContext());
        MeetingInfoProtos.arrTransferMeeting transferMeeting = ZmPTApp.getInstance().getConfApp().getTransferMeeting(forceRefresh);
        boolean isEmptyData = true;
        if (transferMeeting != null) {
            // Copied into a plain list only to test for emptiness and log it.
            List<?> transferMeetingInfos = new ArrayList<>(transferMeeting.getTransferMeetingInfoList());
            isEmptyData = CollectionUtils.isEmpty(transferMeetingInfos);
            ZMLog.d("MeetingToolbar", "transferMeetingInfos==" + transferMeetingInfos.toString() + " isEmptyData==" + isEmptyData);
        }
        // A null result counts as empty and hides the list, but the adapter still gets the null
        // value.
        transferListView.setVisibility(isEmptyData ? View.GONE : View.VISIBLE);
        if (transferAdapter != null) {
            transferAdapter.setTransferMeeting(transferMeeting);
        }
        // Runs last and can show the list again or hide it, overriding the emptiness check above.
        updateLobbyVisibility();
    }

    // lobby button list visibility
    public void updateLobbyVisibility() {
        final IZmZappInternalService service = BridgeHolder.getInstance().getService(IZmZappInternalService.class);
        // Without the service, both the visibility and the lobby data stay as they are.
        if (service == null) return;
        List<ZappLobbyData.MinimizeLobbyParam> lobbyParams = service.getMinimizeLobbyParams();
        // Hidden only when transfer is off and there are no lobby entries, so lobby entries alone
        // keep the list visible even when there are no transfers.
        boolean shouldHide = !LobbyUtil.isTransferEnabled() && (lobbyParams == null || lobbyParams.size() == 0);
        if (transferListView != null) {
            transferListView.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }
        if (lobbyAdapter != null) {
            lobbyAdapter.setLobbyParams(lobbyParams);
        }
    }

}
