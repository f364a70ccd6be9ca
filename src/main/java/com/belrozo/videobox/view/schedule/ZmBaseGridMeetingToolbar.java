/*
 * Base class for the large grid-style meeting toolbars. It inflates the layout chosen by the
 * subclass, finds the join, start, share-screen, schedule and call-room buttons, and routes their
 * clicks to this view. It also drives a horizontal transfer list that joins lobby entries with
 * meeting-transfer entries. A subclass refresh sets its button states and then calls up to this
 * refresh, which updates the transfer list and lobby entries before the parent refresh runs. The
 * list adapters are built lazily, once, on the first list update. The list's final visibility
 * depends on the alter-host setting, the transfer data and the minimized-lobby entries.
 */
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
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.CollectionUtils;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.PairedZRConfHolder;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter2;
import com.belrozo.videobox.zr.ZRController;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.bridge.BridgeHolder;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public abstract class ZmBaseGridMeetingToolbar extends BaseMeetingToolbar {

    /**
     * Supplies the lobby rows, which come first in the combined adapter; clicking one opens the
     * minimized lobby.
     */
    @Nullable
    private TransferMeetingAdapter lobbyAdapter;

    /**
     * Once non-null it marks the list as built, so initTransferList builds nothing more.
     */
    @Nullable
    private TransferMeetingAdapter2 transferAdapter;

    /**
     * Null when the layout has no transfer list; in that case every list update returns at once.
     */
    @Nullable
    private ZMRecyclerView transferListView;

    /**
     * Pixel size of the big buttons, read in initView and reused by subclasses when they restyle a
     * button during refresh.
     */
    protected int buttonSize;

    public ZmBaseGridMeetingToolbar(Context context) {
        this(context, null);
    }

    public ZmBaseGridMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read on each transfer action click rather than cached, so it reflects the current host; it
     * may be null.
     */
    @Nullable
    public abstract FragmentManager getParentFragmentMgr();

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    public abstract FragmentManager getTabletFragmentMgr();

    /**
     * Empty because all view setup happens in initView.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public void initView(@NonNull Context context) {
        // The layout must define joinButton, startButton, shareScreenButton, scheduleButton and callRoomButton;
        // the lookups below assume them and would leave null fields otherwise.
        View.inflate(context, getLayoutId(), this);

        // Read before any setupButton call, because each of those calls takes this size.
        buttonSize = getResources().getDimensionPixelSize(R.dimen.zm_toolbar_big_size);

        this.joinButton = this.findViewById(R.id.btnJoin);
        setupButton(this.joinButton, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        this.startButton = this.findViewById(R.id.btnStart);
        setupButton(this.startButton, buttonSize, R.drawable.zm_btn_big_toolbar_orange);
        this.shareScreenButton = this.findViewById(R.id.btnShareScreen);
        setupButton(this.shareScreenButton, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        this.scheduleButton = this.findViewById(R.id.btnSchedule);
        setupButton(this.scheduleButton, buttonSize, R.drawable.zm_btn_big_toolbar_blue);
        this.callRoomButton = this.findViewById(R.id.btnCallRoom);
        setupButton(this.callRoomButton, buttonSize, R.drawable.zm_btn_big_toolbar_blue);

        this.joinButton.setOnClickListener(this);
        this.startButton.setOnClickListener(this);
        this.scheduleButton.setOnClickListener(this);
        this.shareScreenButton.setOnClickListener(this);
        this.callRoomButton.setOnClickListener(this);

        this.transferListView = findViewById(R.id.transferListView);

        // Runs last, so subclass refreshes, which use the buttons without null checks, see every
        // button field already set.
        refreshToolbar();
    }

    private void initTransferList(@Nullable Context context) {
        if (transferListView != null && context != null && transferAdapter == null) {

            // Read only once, when the adapters are built; later accessibility changes do not
            // reconfigure the list.
            boolean enabled = AccessibilityUtils.isAccessibilityServiceEnabled(context);
            lobbyAdapter = new TransferMeetingAdapter(ZmBaseGridMeetingToolbar.this::openMinimizeLobby);
            transferAdapter = new TransferMeetingAdapter2(enabled, new TransferMeetingAdapter2.TransferActionListener() {
                @Override
                public void onSwitchClick(@NonNull PairedZRConfHolder holder) {
                    // Each action passes the current parent manager, which may be null if the host
                    // is gone.
                    holder.switchMeeting(getParentFragmentMgr());
                }

                @Override
                public void onSwitchToMyDeviceClick(@NonNull PairedZRConfHolder holder) {
                    holder.switchToMyDevice(getParentFragmentMgr());
                }

                @Override
                public void onConnectCompanionClick(@NonNull PairedZRConfHolder holder) {
                    holder.connectCompanion(getParentFragmentMgr());
                }
            });
            // With an accessibility service on, item animations are removed and stable IDs are
            // requested, so rebinding keeps item identity.
            if (enabled) {
                transferListView.setItemAnimator(null);
                transferAdapter.setHasStableIds(true);
            }
            transferListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The order of the adapters puts all lobby items before all transfer items in the
            // single list.
            ConcatAdapter concatAdapter = new ConcatAdapter(lobbyAdapter, transferAdapter);
            transferListView.setAdapter(concatAdapter);
        }
    }

    private void openMinimizeLobby() {
        // Sends a bridge message to the internal module, with the message type as an ordinal and
        // no payload.
        BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
            ZmZappMsgType.OPEN_MINIMIZE_LOBBY_CONTEXT.ordinal(), null));
    }

    @Override
    public void refreshToolbar() {
        // update transfer data list
        updateTransferList(true);
        super.refreshToolbar();
    }

    /**
     * When transfer is disabled, shows only lobby entries, if any, without fetching transfer
     * data.
     */
    public void updateTransferList(boolean forceRefresh) {
        if (this.transferListView == null) {
            return;
        }
        boolean transferEnable = AlterHostUtils.isAlterHostEnabled();
        // Called on every update but builds the adapters only the first time.
        initTransferList(getContext());
        // When alter host is off, the transfer data is never fetched; the lobby check alone
        // decides whether the list shows.
        if (!transferEnable) {
            this.transferListView.setVisibility(View.GONE);
            updateLobbyVisibility();
            return;
        }
        this.transferListView.setVisibility(View.VISIBLE);
        MeetingInfoProtos.arrTransferMeeting transferMeeting = ZmPTApp.getInstance().getConfApp().getTransferMeeting();
        boolean isEmptyData = true;
        if (transferMeeting != null) {
            // The copy is used only to test emptiness and to log it.
            List<?> transferMeetingInfos = new ArrayList<>(transferMeeting.getTransferMeetingInfoList());
            isEmptyData = CollectionUtils.isEmpty(transferMeetingInfos);
            ZMLog.d("MeetingToolbar", "transferMeetingInfos==" + transferMeetingInfos.toString() + " isEmptyData==" + isEmptyData);
        }
        // A null transferMeeting leaves isEmptyData true, so the list is hidden and the adapter
        // still receives null.
        transferListView.setVisibility(isEmptyData ? View.GONE : View.VISIBLE);
        if (transferAdapter != null) {
            transferAdapter.updateTransferMeetings(transferMeeting, ZRController.getInstance().getMeetingActionDialog());
        }
        // With alter host enabled, shouldHide is false, so this call makes the list visible again
        // even when the previous step hid it for empty transfer data.
        updateLobbyVisibility();
    }

    // lobby button list visibility
    public void updateLobbyVisibility() {
        final IZmZappInternalPtService service = ServiceLocator.getService(IZmZappInternalPtService.class);
        // Without the service, both the list visibility and the lobby items keep their previous
        // state.
        if (service == null) return;
        List<LobbyModels.LobbyInfo> lobbyParams = service.getMinimizeLobbyParams();
        // Example: with alter host off and no lobby entries the list hides; with alter host off
        // and one lobby entry it shows.
        boolean shouldHide = !AlterHostUtils.isAlterHostEnabled() && (lobbyParams == null || lobbyParams.size() == 0);
        if (transferListView != null) {
            transferListView.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }
        if (lobbyAdapter != null) {
            // The list may be null here; it is passed to the adapter unchanged.
            lobbyAdapter.setItems(lobbyParams);
        }
    }

}
