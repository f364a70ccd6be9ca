/*
 * Connects the conference listener registry and the attention-tracking sink to the activity's
 * ZmPlistViewModel. The constructor fetches the view model and builds two handlers around it.
 * attach registers those handlers for the types in the static sets and adds the attention
 * listener; detach removes the very same instances. Each handler callback reads the view model
 * through the handler's reference, returns false if that reference is gone, and otherwise forwards
 * the event, sometimes dropping arguments.
 */
package us.zoom.plist.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.confapp.AttentionTrackEventSinkUI;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.HashSet;
import java.util.List;

import us.zoom.proguard.InnerMsgHandler;

/**
 * Passes the conference events that concern the participant list into the activity's
 * {@link ZmPlistViewModel}, from attach until detach.
 */
public class ZmPlistEventFeeder {

    /**
     * Built once in the static block and passed to both the add and the remove calls, so detach
     * unregisters the same types that attach registered.
     */
    @NonNull
    private static final HashSet<ZmConfUICmdType> UI_CMD_TYPES = new HashSet<>();
    @NonNull
    private static final HashSet<ZmConfInnerMsgType> INNER_MSG_TYPES = new HashSet<>();

    static {
        UI_CMD_TYPES.add(ZmConfUICmdType.CHAT_MESSAGES_RECEIVED);
        UI_CMD_TYPES.add(ZmConfUICmdType.USER_EVENTS);
        UI_CMD_TYPES.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.ON_IDP_VERIFY_RESULT);

        // The only inner message type registered, matching the one case InnerHandler handles.
        INNER_MSG_TYPES.add(ZmConfInnerMsgType.PROMOTE_OR_DOWNGRADE);
    }

    @NonNull
    private final FragmentActivity activity;
    @NonNull
    private final ZmPlistViewModel viewModel;
    @NonNull
    private final UIHandler uiHandler;
    @NonNull
    private final InnerHandler innerHandler;
    /**
     * Kept in a field so detach can remove the same listener object that attach added; it passes
     * only the user id on and drops status.
     */
    @NonNull
    private final AttentionTrackEventSinkUI.SimpleAttentionTrackEventSinkUIListener attentionListener =
            new AttentionTrackEventSinkUI.SimpleAttentionTrackEventSinkUIListener() {
                @Override
                public void OnUserAttentionStatusChanged(int userId, boolean status) {
                    viewModel.onUserAttentionStatusChanged(userId);
                }
            };

    public ZmPlistEventFeeder(@NonNull FragmentActivity activity) {
        this.activity = activity;
        // Scoped to the activity, so each feeder on the same activity shares one ZmPlistViewModel.
        // NewInstanceFactory builds it through its no-arg constructor the first time it is asked
        // for.
        this.viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmPlistViewModel.class);
        // Both handlers are created once here and reused; detach relies on that when it removes
        // them.
        this.uiHandler = new UIHandler(viewModel);
        this.innerHandler = new InnerHandler(viewModel);
    }

    /**
     * Each registration uses the Dialog session type, which detach must match for the removal to
     * find it.
     */
    public void attach() {
        ConfUIListenerRegistry.addConfUIListener(activity, ZmUISessionType.Dialog, uiHandler, UI_CMD_TYPES);
        ConfUIListenerRegistry.addInnerMsgListener(activity, ZmUISessionType.Dialog, innerHandler, INNER_MSG_TYPES);
        AttentionTrackEventSinkUI.getInstance().addListener(attentionListener);
    }

    public void detach() {
        // Passes activity.isFinishing() with each removal, so the registry is told whether the
        // activity is finishing.
        ConfUIListenerRegistry.removeConfUIListener(activity, ZmUISessionType.Dialog, uiHandler, UI_CMD_TYPES,
                activity.isFinishing());
        ConfUIListenerRegistry.removeInnerMsgListener(activity, ZmUISessionType.Dialog, innerHandler, INNER_MSG_TYPES,
                activity.isFinishing());
        AttentionTrackEventSinkUI.getInstance().removeListener(attentionListener);
    }

    /**
     * Holds the view model through its parent's mRef. Each override fetches it first and reports
     * false when mRef or its target is null, so events that arrive after the view model is gone
     * are dropped.
     */
    private static class UIHandler extends WeakTargetUIHandler<ZmPlistViewModel> {

        UIHandler(@NonNull ZmPlistViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public boolean onChatMessagesReceived(int type, boolean batch, @NonNull List<ChatMessage> messages) {
            ZmPlistViewModel viewModel = mRef != null ? mRef.get() : null;
            if (viewModel == null) {
                return false;
            }
            // type is not passed on; only batch and the messages reach the view model.
            viewModel.onChatMessagesReceived(batch, messages);
            return true;
        }

        @Override
        public boolean onUserEvents(int type, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
            ZmPlistViewModel viewModel = mRef != null ? mRef.get() : null;
            if (viewModel == null) {
                return false;
            }
            viewModel.onUserEvents(type, batch, eventType, events);
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int type, int cmd, long userId, int value) {
            ZmPlistViewModel viewModel = mRef != null ? mRef.get() : null;
            if (viewModel == null) {
                return false;
            }
            // value is dropped, and the call goes to onPlistEvent, the single-user path.
            viewModel.onPlistEvent(type, cmd, userId);
            return true;
        }

        @Override
        public boolean onUsersStatusChanged(int type, boolean batch, int cmd, @NonNull List<Long> userIds) {
            ZmPlistViewModel viewModel = mRef != null ? mRef.get() : null;
            if (viewModel == null) {
                return false;
            }
            viewModel.onUsersStatusChanged(type, batch, cmd, userIds);
            return true;
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZmPlistViewModel viewModel = mRef != null ? mRef.get() : null;
            if (viewModel == null) {
                return false;
            }
            ZmConfUICmdType cmdType = cmd.getCmdInfo().getType();
            T data = cmd.getData();
            // Both the type and the data's class must match; a CONF_CMD_STATUS_CHANGED command
            // whose data is not ConfStatusData falls through and returns false.
            if (cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && data instanceof ConfStatusData) {
                viewModel.onConfStatusChanged((ConfStatusData) data);
                return true;
            }
            // The data is ignored for this type; the view model is only told that a result
            // arrived.
            if (cmdType == ZmConfUICmdType.ON_IDP_VERIFY_RESULT) {
                viewModel.onIdpVerifyResult();
                return true;
            }
            // Any other command type is reported as unhandled with false.
            return false;
        }
    }

    private static class InnerHandler extends InnerMsgHandler<ZmPlistViewModel> {

        InnerHandler(@NonNull ZmPlistViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            ZmPlistViewModel viewModel = mRef != null ? mRef.get() : null;
            if (viewModel == null) {
                return false;
            }
            // Needs both the PROMOTE_OR_DOWNGRADE type and Long data; any other message, or this
            // type with other data, returns false without touching the view model.
            if (msg.getType() == ZmConfInnerMsgType.PROMOTE_OR_DOWNGRADE && msg.getData() instanceof Long) {
                viewModel.onPromoteOrDowngrade((Long) msg.getData());
                return true;
            }
            return false;
        }
    }
}
