/*
 * Shows the recording menu sheet under one fixed tag and keeps it current with conference events
 * while its view exists. onViewCreated registers a handler for UI commands and one for inner
 * messages, and onDestroyView removes both. The handlers reach the sheet through references that
 * may be cleared, and turn a matching event into a named task pushed to the retained task manager,
 * most often the update sink that rebuilds the items.
 */
package com.belrozo.videobox.conference.ui.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class ScrollOldRecordActionSheet extends RecordMoreActionSheet {

    private static final String TAG = "ZmScrollOldRecordActionSheet";
    /**
     * Command types subscribed for this sheet; handleUICommand itself acts only on status changes
     * and deleted messages and returns false for the rest.
     */
    private static final HashSet<ZmConfUICmdType> UI_CMD_TYPES = new HashSet<>();

    static {
        UI_CMD_TYPES.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CHAT_MESSAGE_DELETED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CHAT_MESSAGES_RECEIVED);
    }

    /**
     * The only inner message type subscribed, handled by RecordInnerHandler.
     */
    private static final HashSet<ZmConfInnerMsgType> INNER_MSG_TYPES = new HashSet<>();

    static {
        INNER_MSG_TYPES.add(ZmConfInnerMsgType.ANNOTATE_STATUS_CHANGED);
    }

    @Nullable
    private RecordUIHandler uiHandler;

    @Nullable
    private RecordInnerHandler innerHandler;

    public ScrollOldRecordActionSheet() {

    }

    /**
     * Uses showNow, so the sheet is added before this returns, under the same tag the guard and
     * configureRetainedFragment use; shouldShow gets no bundle.
     */
    public static void showIfNotShown(@NonNull FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, "ZmScrollOldRecordActionSheet", null)) {
            new ScrollOldRecordActionSheet().showNow(fragmentManager, "ZmScrollOldRecordActionSheet");
        }
    }

    /**
     * Dismisses the sheet shown under this class's tag and returns true only when one was found.
     */
    public static boolean configureRetainedFragment(@Nullable FragmentManager fragmentManager) {
        return dismissByTag(fragmentManager, "ZmScrollOldRecordActionSheet");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.innerHandler == null) {
            this.innerHandler = new RecordInnerHandler(this);
        } else {
            this.innerHandler.setTarget(this);
        }
        if (this.uiHandler == null) {
            this.uiHandler = new RecordUIHandler(this);
        } else {
            this.uiHandler.setTarget(this);
        }
        // Both registrations use the Dialog session type and are matched by removals in
        // onDestroyView with the same session, handler and type set.
        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.Dialog, this.innerHandler, INNER_MSG_TYPES);
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, this.uiHandler, UI_CMD_TYPES);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registrations in onViewCreated; a handler that was never created is skipped.
        if (this.innerHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.Dialog, this.innerHandler, INNER_MSG_TYPES, false);
        }
        if (this.uiHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, this.uiHandler, UI_CMD_TYPES, false);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // getNonNullTaskManager throws when no retained task manager exists, so a result arriving
        // before onActivityCreated fails here.
        getNonNullTaskManager().push("sinkMoreBottomSheetPermissionResult", new EventRunnable("sinkMoreBottomSheetPermissionResult") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
            }
        });
    }

    private void subscribeFeedbackUpdate() {
        getNonNullTaskManager().push("sinkUpdateFeedback", new EventRunnable("sinkUpdateFeedback") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
            }
        });
    }

    private void subscribeRaiseHandUpdate() {
        getNonNullTaskManager().push("sinkUpdateRaiseHandBtn", new EventRunnable("sinkUpdateRaiseHandBtn") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
            }
        });
    }

    private void subscribeLobbyChanged(final boolean isLobbyStart) {
        getNonNullTaskManager().push("sinkLobbyChanged", new EventRunnable("sinkLobbyChanged") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
            }
        });
    }

    private void subscribeMoreRecordUpdate() {
        // The task receives the EventInfo it is run against; only this sheet type gets
        // checkAndRefresh, anything else is reported as unexpected.
        getNonNullTaskManager().push("sinkUpdateMoreRecord", new EventRunnable("sinkUpdateMoreRecord") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ScrollOldRecordActionSheet) {
                    ((ScrollOldRecordActionSheet) eventInfo).checkAndRefresh();
                } else {
                    ErrorReporter.reportUnexpected("MoreActionSheet: sinkUpdateRecord");
                }
            }

        });
    }

    /**
     * Returns true for events it acts on, false when the sheet is gone or the event is not one it
     * handles.
     */
    public static class RecordUIHandler extends WeakTargetUIHandler<ScrollOldRecordActionSheet> {
        private static final String TAG = "MyWeakConfUIExternalHandler in MoreActionSheet";

        public RecordUIHandler(@NonNull ScrollOldRecordActionSheet scrollOldRecordActionSheet) {
            super(scrollOldRecordActionSheet);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> confUICommand) {
            LogHelper.info(TAG, "handleUICommand cmd=%s", confUICommand.toString());
            // With mRef absent or cleared nothing is done and false is returned.
            if (this.mRef == null) {
                return false;
            }
            ScrollOldRecordActionSheet ref = this.mRef.get();
            if (ref == null) {
                return false;
            }
            ZmConfUICmdType cmdType = confUICommand.getCmdInfo().getType();
            Object data = confUICommand.getData();
            // Status changes are claimed with true whatever the payload, even when the data is not
            // ConfStatusData or its cmd matches no branch.
            if (cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
                if (data instanceof ConfStatusData) {
                    ConfStatusData confStatusData = (ConfStatusData) data;
                    // Each cmd value selects one task; only 177 also requires a value of 1, and
                    // for 59 a value of 1 is passed on as the lobby flag.
                    if (confStatusData.getCmd() == 120) {
                        ScrollOldRecordActionSheet.subscribeFeedbackUpdateFor(ref);
                    } else if (confStatusData.getCmd() == 177) {
                        if (confStatusData.getValue() == 1) {
                            ref.registerUpdateSink();
                        }
                    } else if (confStatusData.getCmd() == 95) {
                        ScrollOldRecordActionSheet.subscribeMoreRecordUpdateFor(ref);
                    } else if (confStatusData.getCmd() == 59) {
                        ScrollOldRecordActionSheet.setLobbyChangedFor(ref, confStatusData.getValue() == 1);
                    } else if (confStatusData.getCmd() == 34) {
                        ScrollOldRecordActionSheet.subscribeRaiseHandUpdateFor(ref);
                    }
                }
                return true;
            } else if (cmdType != ZmConfUICmdType.CHAT_MESSAGE_DELETED) {
                return false;
            } else {
                ref.registerUpdateSink();
                return true;
            }
        }

        @Override
        public boolean onChatMessagesReceived(int type, boolean isLargeGroup, @NonNull List<ChatMessage> list) {
            LogHelper.info(TAG, "onChatMessagesReceived isLargeGroup=%B", Boolean.valueOf(isLargeGroup));
            if (this.mRef == null) {
                return false;
            }
            ScrollOldRecordActionSheet ref = this.mRef.get();
            if (ref == null) {
                return false;
            }
            // Any received batch rebuilds the items, whatever its type, group size or contents.
            ref.registerUpdateSink();
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int type, int cmd, long userId, int value) {
            if (this.mRef == null) {
                return false;
            }
            ScrollOldRecordActionSheet ref = this.mRef.get();
            if (ref == null) {
                return false;
            }
            // cmd 43, 44 and 48 push the feedback task, 29 and 1 rebuild the items, and any other
            // value is left unhandled.
            if (cmd == 43 || cmd == 44 || cmd == 48) {
                ScrollOldRecordActionSheet.subscribeFeedbackUpdateFor(ref);
                return true;
            } else if (cmd == 29 || cmd == 1) {
                ref.registerUpdateSink();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads the sheet through target rather than mRef and uses it as a SinkRecordActionSheet,
     * needing only registerUpdateSink.
     */
    public static class RecordInnerHandler extends WeakTargetHandler<ScrollOldRecordActionSheet> {
        private static final String TAG = "MyWeakConfInnerHandler in MoreActionSheet";

        public RecordInnerHandler(@NonNull ScrollOldRecordActionSheet scrollOldRecordActionSheet) {
            super(scrollOldRecordActionSheet);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> conferenceMessage) {
            LogHelper.info(TAG, "handleInnerMsg msg=%s mRef=" + this.target, conferenceMessage.toString());
            if (this.target == null) {
                return false;
            }
            SinkRecordActionSheet sinkRecordActionSheet = this.target.get();
            if (sinkRecordActionSheet == null) {
                return false;
            }
            // Only annotation status changes rebuild the items; other inner messages return false.
            if (conferenceMessage.getType() == ZmConfInnerMsgType.ANNOTATE_STATUS_CHANGED) {
                sinkRecordActionSheet.registerUpdateSink();
                return true;
            }
            return false;
        }
    }

    /**
     * Static forwarders to the private subscribe methods, called by RecordUIHandler with the sheet
     * it resolved.
     */
    public static void subscribeMoreRecordUpdateFor(ScrollOldRecordActionSheet scrollOldRecordActionSheet) {
        scrollOldRecordActionSheet.subscribeMoreRecordUpdate();
    }

    public static void setLobbyChangedFor(ScrollOldRecordActionSheet scrollOldRecordActionSheet, boolean isLobbyStart) {
        scrollOldRecordActionSheet.subscribeLobbyChanged(isLobbyStart);
    }

    public static void subscribeFeedbackUpdateFor(ScrollOldRecordActionSheet scrollOldRecordActionSheet) {
        scrollOldRecordActionSheet.subscribeFeedbackUpdate();
    }

    public static void subscribeRaiseHandUpdateFor(ScrollOldRecordActionSheet scrollOldRecordActionSheet) {
        scrollOldRecordActionSheet.subscribeRaiseHandUpdate();
    }
}
