/*
 * Shows up to three adapters in one RecyclerView and hides or shows the list, a content view and
 * an empty-hint view depending on whether they hold any items. The adapters are the
 * transfer-meeting adapter (mainAdapter), an adapter fed minimized-lobby entries (extraAdapter)
 * and an optional scheduled-meeting adapter. setAdapters must run before setupAdapters or
 * setupLayout, which both return early while mainAdapter is null. Each update method feeds its
 * adapter from the conf app, the zapp service or a given list, then works out emptiness and
 * applies it to all three views.
 */
package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.adapter.ScheduledMeetingAdapter;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter2;
import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.zr.model.ZRMeetingActionDialog;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.data.model.LobbyModels;

public class ActiveMeetingsArea {
    @Nullable
    private ScheduledMeetingAdapter meetingAdapter;
    @Nullable
    protected TransferMeetingAdapter2 mainAdapter;
    @Nullable
    protected TransferMeetingAdapter extraAdapter;

    @Nullable
    protected RecyclerView recyclerView;
    @Nullable
    protected View contentView;
    @Nullable
    protected View emptyHintView;

    @NonNull
    private String tag;

    public void clearMeetingAdapter() {
        meetingAdapter = null;
    }

    /**
     * 除传入的 adapter 外，其余 adapter 是否都为空
     */
    public boolean isAdapterEmpty(@Nullable RecyclerView.Adapter<?> adapter) {
        // A passed adapter counts as empty, and so does a null field. Example: with meetingAdapter
        // passed, mainAdapter at 0 items and extraAdapter at 2, the third clause fails and the
        // result is false; passing null checks all three.
        return (adapter == meetingAdapter || meetingAdapter == null || meetingAdapter.getItemCount() == 0) &&
                (adapter == mainAdapter || mainAdapter == null || mainAdapter.getItemCount() == 0) &&
                (adapter == extraAdapter || extraAdapter == null || extraAdapter.getItemCount() == 0);
    }

    public void setupAdapters(
            @NonNull Context context,
            @Nullable ScheduledMeetingAdapter meetingAdapter,
            int orientation,
            boolean reverseLayout
    ) {
        // All three must exist, so setAdapters must have stored the two transfer adapters first.
        if (recyclerView == null || extraAdapter == null || mainAdapter == null) {
            return;
        }
        this.meetingAdapter = meetingAdapter;

        // ConcatAdapter lays out items in argument order, so lobby entries come first, then
        // transfer meetings, then scheduled meetings.
        ConcatAdapter adapter = meetingAdapter == null ?
                new ConcatAdapter(extraAdapter, mainAdapter) :
                new ConcatAdapter(extraAdapter, mainAdapter, meetingAdapter);
        // A new layout manager and ConcatAdapter are built on every call, replacing any earlier
        // ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, reverseLayout));
        recyclerView.setAdapter(adapter);
    }

    public void setupLayout(@Nullable Context context) {
        if (recyclerView == null || context == null || mainAdapter == null) {
            return;
        }
        // Always horizontal and not reversed, unlike setupAdapters, which takes both as arguments.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Unlike setupAdapters, this still works without extraAdapter and then shows only the
        // transfer meetings.
        ConcatAdapter adapter = extraAdapter == null ?
                new ConcatAdapter(mainAdapter) : new ConcatAdapter(extraAdapter, mainAdapter);
        recyclerView.setAdapter(adapter);
    }

    public void setAdapters(
            @NonNull TransferMeetingAdapter2 adapter,
            @NonNull TransferMeetingAdapter extraAdapter,
            boolean setHasStableIds
    ) {
        // Without a RecyclerView nothing is stored, so later setupAdapters and setupLayout calls
        // also do nothing.
        if (recyclerView == null) {
            return;
        }
        this.mainAdapter = adapter;
        this.extraAdapter = extraAdapter;
        if (setHasStableIds) {
            // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers, so this
            // must run before the adapter is attached by setupAdapters or setupLayout. Only
            // mainAdapter gets stable ids.
            recyclerView.setItemAnimator(null);
            mainAdapter.setHasStableIds(true);
        }
    }

    public void updateMeetingList(@Nullable List<ScheduledMeetingItem> meetingList, boolean isForceRefresh) {
        if (meetingAdapter == null || recyclerView == null) {
            return;
        }
        // pre is true when mainAdapter and extraAdapter are both empty, since meetingAdapter is
        // excluded; cur also needs the incoming list to be null or empty. Example: both at 0 items
        // and a list of 3 meetings gives cur false, so the views are shown.
        boolean pre = isAdapterEmpty(meetingAdapter),
                cur = pre && (meetingList == null || meetingList.isEmpty());

        if (isForceRefresh) {
            // isAdaptersEmpty gives the same result as pre, checking mainAdapter and extraAdapter
            // only.
            meetingAdapter.setItems(meetingList, isAdaptersEmpty());
        } else {
            meetingAdapter.setItems(meetingList);
        }

        // Non-forced, so the adapter is redrawn only if MeetingUtils reports a change.
        refreshList(false);

        if (contentView != null) {
            contentView.setVisibility(cur ? View.GONE : View.VISIBLE);
        }
        if (emptyHintView != null) {
            emptyHintView.setVisibility(cur ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(cur ? View.GONE : View.VISIBLE);
        }
    }

    public void refreshList(boolean isForceRefresh) {
        if (meetingAdapter == null) {
            return;
        }
        List<ScheduledMeetingItem> newMeetingList = meetingAdapter.getItems();
        // isForceRefresh is passed on to MeetingUtils.isListChanged, which decides whether to
        // notify; a null item list never triggers a redraw.
        if (newMeetingList != null && MeetingUtils.isListChanged(newMeetingList, isForceRefresh)) {
            meetingAdapter.notifyDataSetChanged();
        }
    }

    public ActiveMeetingsArea(@NonNull String tag, @Nullable RecyclerView recyclerView, @Nullable View contentView, @Nullable View emptyHintView) {
        // The prefixed tag is used for logging in refreshTransferMeetingView.
        this.tag = StringConcat.concat("ZmActiveMeetingsArea-", tag);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.emptyHintView = emptyHintView;
        // A missing RecyclerView is reported but the object is still built; most methods then
        // return early.
        if (this.recyclerView == null) {
            ErrorReporter.logNullPointer("ZmActiveMeetingsArea recyclerView can not be null");
        }
    }

    private boolean isAdaptersEmpty() {
        return (mainAdapter == null || mainAdapter.getItemCount() == 0) &&
                (extraAdapter == null || extraAdapter.getItemCount() == 0);
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public boolean hasRecyclerView() {
        return recyclerView != null;
    }

    /** Shows the current transfer list and minimized lobbies again. */
    public void refresh() {
        refreshTransferMeetingView();
        updateLobbyView();
    }

    public void updateLobbyView() {
        // Without the service, neither visibility nor the lobby list changes.
        IZmZappInternalPtService zappService = ServiceLocator.getService(IZmZappInternalPtService.class);
        if (zappService == null) {
            return;
        }
        List<LobbyModels.LobbyInfo> lobbyInfoList = zappService.getMinimizeLobbyParams();
        // Emptiness uses the incoming lobby list rather than extraAdapter's current count, because
        // extraAdapter is excluded here and only updated below.
        boolean cur = isAdapterEmpty(extraAdapter) && (lobbyInfoList == null || lobbyInfoList.size() == 0);

        if (contentView != null) {
            contentView.setVisibility(cur ? View.GONE : View.VISIBLE);
        }
        if (emptyHintView != null) {
            emptyHintView.setVisibility(cur ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(cur ? View.GONE : View.VISIBLE);
        }
        if (extraAdapter != null) {
            extraAdapter.setItems(lobbyInfoList);
        }
    }

    public void refreshTransferMeetingView() {
        if (recyclerView == null) {
            return;
        }
        // The transfer list comes from the conf app. The action dialog from ZRController goes with
        // it to mainAdapter.
        MeetingInfoProtos.arrTransferMeeting transferMeetings = ZmPTApp.getInstance().getConfApp().getTransferMeeting();
        ZRMeetingActionDialog actionDialog = ZRController.getInstance().getMeetingActionDialog();
        if (mainAdapter != null) {
            mainAdapter.updateTransferMeetings(transferMeetings, actionDialog);
        }
        // Computed after mainAdapter is updated. With null no adapter is excluded, so all three
        // must be empty to hide the list.
        boolean cur = isAdapterEmpty(null);
        // Logged at error level under the prefixed tag.
        LogHelper.logError(tag, MessageFormatHelper.format("refreshTransferMeetingView isEmptyData=", cur));
        if (contentView != null) {
            contentView.setVisibility(cur ? View.GONE : View.VISIBLE);
        }
        if (emptyHintView != null) {
            emptyHintView.setVisibility(cur ? View.VISIBLE : View.GONE);
        }
        // No null check is needed, since the method returned early when recyclerView was null.
        recyclerView.setVisibility(cur ? View.GONE : View.VISIBLE);
    }

}
