/*
 * A fragment module that answers session, messenger, navigation and chat-option queries, and
 * handles message conversion, update and refresh, by delegating to the MessageHost given at
 * construction. It also exposes the attached fragment, its activity and context, and obtains a
 * participants view model shared across the host activity.
 */
package us.zoom.zmsg.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.module.api.bridge.aic.AicUiContext;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.view.mm.MessageItem;

public class MessageModule extends MMFragmentModule implements MessageContext {

    /**
     * Set once in the constructor; every delegating method reads through it, so session and
     * messenger state come from the host.
     */
    @NonNull
    protected final MessageHost messageHost;

    public MessageModule(@NonNull MessageHost messageHost) {
        this.messageHost = messageHost;
    }

    @NonNull
    public final String getSessionId() {
        // The session id is the session model's name.
        return messageHost.getSessionModel().getSessionName();
    }

    public final boolean isSessionFlagSet() {
        // Reports whether the host's session model is a channel.
        return messageHost.getSessionModel().isChannel();
    }

    @NonNull
    @Override
    public final MessengerInstance getMessengerInst() {
        return messageHost.getMessengerInst();
    }

    @NonNull
    @Override
    public final NavigationComponent getNavContext() {
        return messageHost.getNavContext();
    }

    @NonNull
    @Override
    public final ChatOption getChatOption() {
        return messageHost.getChatOption();
    }

    @Nullable
    public final AicUiContext getAiCompanion() {
        return messageHost.getAiCompanion();
    }

    @Nullable
    public final MessageItem toMessageItem(@Nullable ZoomMessage message) {
        // A null message is answered here because the host method requires a non-null one.
        if (message == null) {
            return null;
        }
        return messageHost.toMessageItem(message);
    }

    public final void updateMessage(@NonNull MessageItem messageItem) {
        messageHost.updateMessage(messageItem);
    }

    public final void refreshMessage(@NonNull MessageItem messageItem, boolean fullRefresh) {
        messageHost.refreshMessage(messageItem, fullRefresh);
    }

    /**
     * Removal reuses refreshMessage without sorting; nothing else is done with the item.
     */
    public final void removeMessage(@NonNull MessageItem messageItem) {
        messageHost.refreshMessage(messageItem, false);
    }

    /** The fragment this module is attached to, or null when detached. */
    @Nullable
    public final androidx.fragment.app.Fragment getHostFragment() {
        return fragment;
    }

    /** The attached fragment's activity when it is a ZMActivity, else null. */
    @Nullable
    public final us.zoom.uicommon.activity.ZMActivity getHostActivity() {
        // Also null when an activity exists but is not a ZMActivity.
        return getActivity() instanceof us.zoom.uicommon.activity.ZMActivity
                ? (us.zoom.uicommon.activity.ZMActivity) getActivity() : null;
    }

    @Nullable
    public final android.content.Context getHostContext() {
        return getContext();
    }

    /** The participant list of the host activity's screens, or null when detached. */
    @Nullable
    public final us.zoom.uicommon.model.ParticipantsModel getParticipantsModel() {
        us.zoom.uicommon.activity.ZMActivity activity = getHostActivity();
        if (activity == null) {
            return null;
        }
        // The provider is scoped to the activity, so every fragment under it gets the same
        // ParticipantsModel instance, created on first request.
        return new androidx.lifecycle.ViewModelProvider(activity).get(us.zoom.uicommon.model.ParticipantsModel.class);
    }
}
